/*
 * Keeps a static map from conversation ID to an ait flag, shared by the whole process.
 * updateAitInfo writes the flags and hasAit reads them.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationHelper {
  private static Map<String, Boolean> aitInfo = new HashMap<>();

  public static boolean hasAit(String conversationId) {
    // An ID that was never set reads as false, not null.
    if (aitInfo.containsKey(conversationId)) {
      return aitInfo.get(conversationId);
    }
    return false;
  }

  public static void updateAitInfo(List<String> conversationIds, boolean ait) {
    // A null list is ignored. Each ID in a list overwrites any flag it had before.
    if (conversationIds != null) {
      for (String conversationId : conversationIds) {
        aitInfo.put(conversationId, ait);
      }
    }
  }
}
