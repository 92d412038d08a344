package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * 图片类型消息
 */
public interface V2NIMMessageImageAttachment extends V2NIMMessageFileAttachment {
  /**
   * 获取图片宽
   *
   * @return 图片宽
   */
  int getWidth();

  /**
   * 获取图片高
   *
   * @return 图片高
   */
  int getHeight();
}
