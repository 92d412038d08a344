package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQuickCommentType;

/**
 * 消息快捷回复通知
 */
public interface V2NIMMessageQuickCommentNotification {

  /**
   * 获取快捷回复的对象实体
   *
   * @return 消息快捷回复的对象实体
   */
  V2NIMMessageQuickComment getQuickComment();

  /**
   * 获取快捷回复通知的操作类型
   *
   * @return 快捷回复通知的操作类型
   */
  V2NIMMessageQuickCommentType getOperationType();
}
