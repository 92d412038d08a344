package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * Subclasses rebuild their own fields from the raw content passed to parse.
 */
public interface V2NIMMessageCustomAttachment extends V2NIMMessageAttachment {

  /**
   * 自定义消息的解析方法
   *
   * @param raw 消息的原始内容
   */
  void parse(String raw);
}
