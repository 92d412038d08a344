package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * 音频类型消息
 */
public interface V2NIMMessageAudioAttachment extends V2NIMMessageFileAttachment {
  /**
   * 获取音频时长
   *
   * @return 音频时长
   */
  int getDuration();
}
