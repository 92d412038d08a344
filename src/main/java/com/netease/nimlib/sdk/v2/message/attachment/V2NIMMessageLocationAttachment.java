package com.netease.nimlib.sdk.v2.message.attachment;

/**
 * 位置类型消息
 */
public interface V2NIMMessageLocationAttachment extends V2NIMMessageAttachment {
  /**
   * 获取纬度
   *
   * @return 纬度
   */
  double getLatitude();

  /**
   * 获取经度
   *
   * @return 经度
   */
  double getLongitude();

  /**
   * 获取位置信息
   *
   * @return 位置信息
   */
  String getAddress();
}
