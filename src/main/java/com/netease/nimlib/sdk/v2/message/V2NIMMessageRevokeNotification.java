package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;

import java.io.Serializable;

/**
 * 消息撤回通知实体
 */
public interface V2NIMMessageRevokeNotification extends Serializable {

  /**
   * 返回被撤回消息的 messageRefer
   *
   * @return Message refer
   */
  V2NIMMessageRefer getMessageRefer();

  /**
   * 获取消息撤回类型
   *
   * @return 消息撤回类型
   */
  V2NIMMessageRevokeType getRevokeType();

  /**
   * 获取撤回的账号Id
   *
   * @return 操作撤回的账号Id
   */
  String getRevokeAccountId();

  /**
   * 获取消息撤回的扩展字段
   *
   * @return 消息撤回的扩展字段
   */
  String getServerExtension();

  /**
   * 获取通知消息的回调字段
   *
   * @return 通知消息的回调字段
   */
  String getCallbackExtension();

  /**
   * 获取消息被撤回的附言
   *
   * @return 被撤回的附言
   */
  String getPostscript();
}
