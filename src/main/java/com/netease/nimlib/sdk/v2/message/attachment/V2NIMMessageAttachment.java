package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

/**
 * 消息附件信息, 具体的消息附件需要强转对应的子类处理
 */
public interface V2NIMMessageAttachment extends Serializable {
  /**
   * 获取消息附件的内容
   *
   * @return 消息附件的内容
   */
  String getRaw();
}
