/*
 * Shared constants for the conversation UI: a log tag, a team member cap, an error code, two
 * action route strings and three view type numbers.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.common;

public class ConversationConstant {

  // Log label
  public static final String LIB_TAG = "ConversationKit-UI";

  public static final int MAX_TEAM_MEMBER = 200;

  public static final int ERROR_CODE_NETWORK = 192003;

  public static class Action {
    public static final String ACTION_STICK = "conversation/action/stick";
    public static final String ACTION_DELETE = "conversation/action/delete";
  }

  /**
   * The view types come out as 1, 2 and 3, so each one is distinct.
   */
  public static class ViewType {
    public static final int CHAT_VIEW = 1;
    public static final int TEAM_VIEW = 1 + 1;
    public static final int HORIZON_VIEW = 1 + 2;
  }
}
