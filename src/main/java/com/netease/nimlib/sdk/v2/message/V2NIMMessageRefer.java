package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.io.Serializable;

/**
 * 消息Refer信息
 */
public interface V2NIMMessageRefer extends Serializable {

  /**
   * 获取消息Refer的创建时间
   *
   * @return 消息Refer的创建时间
   */
  long getCreateTime();

  /**
   * 获取消息Refer的发送者账号
   *
   * @return 消息Refer的发送者账号
   */
  String getSenderId();


  /**
   * 获取消息Refer的接收者ID，用户ID或群ID
   *
   * @return 消息Refer的接收者ID，用户ID或群ID
   */
  String getReceiverId();

  /**
   * 获取消息Refer的客户端ID
   *
   * @return 消息Refer的客户端ID
   */
  String getMessageClientId();

  /**
   * 获取消息Refer的服务端ID
   *
   * @return 消息Refer的服务端ID
   */
  String getMessageServerId();


  /**
   * 获取消息Refer所属会话类型
   *
   * @return 消息Refer的会话类型
   */
  V2NIMConversationType getConversationType();

  /**
   * 获取消息Refer所属会话ID
   *
   * @return 消息Refer所属会话ID
   */
  String getConversationId();
}
