package com.netease.nimlib.sdk.v2.message;

/**
 * 群消息已读回执
 */
public interface V2NIMTeamMessageReadReceipt {
  /**
   * 获取会话ID
   *
   * @return 会话ID
   */
  String getConversationId();

  /**
   * 获取群消息客户端ID
   *
   * @return 消息客户端ID
   */
  String getMessageClientId();

  /**
   * 获取群消息服务端ID
   *
   * @return 消息服务端ID
   */
  String getMessageServerId();

  /**
   * 获取消息已读消息数
   *
   * @return 已读消息数
   */
  int getReadCount();

  /**
   * 获取消息未读消息数
   * @return 未读消息数
   */
  int getUnreadCount();

  /**
   * 获取最新的已读回执群成员账号
   */
  String getLatestReadAccount();
}
