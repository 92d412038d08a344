package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * 视频类型消息
 */
public interface V2NIMMessageVideoAttachment extends V2NIMMessageFileAttachment {
  /**
   * 获取视频时长
   *
   * @return 视频时长
   */
  int getDuration();

  /**
   * 获取视频宽
   *
   * @return 视频宽
   */
  int getWidth();

  /**
   * 获取视频高
   *
   * @return 视频高
   */
  int getHeight();
}
