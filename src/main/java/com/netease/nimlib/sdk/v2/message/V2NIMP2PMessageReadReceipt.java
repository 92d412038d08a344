package com.netease.nimlib.sdk.v2.message;

/**
 * 点对点会话已读回执
 */
public interface V2NIMP2PMessageReadReceipt {
  /**
   * 获取会话ID
   *
   * @return 会话ID
   */
  String getConversationId();

  /**
   * 获取已读时间
   *
   * @return 已读时间
   */
  long getTimestamp();
}
