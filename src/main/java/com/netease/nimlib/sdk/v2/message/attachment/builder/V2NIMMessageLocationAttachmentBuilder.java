/*
 * Builds a location attachment from latitude, longitude and address set by chained calls and
 * passed to LocationAttachmentImpl in build. Coordinate setters silently ignore out-of-range
 * values and keep the earlier value, which defaults to 0.0.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;

/**
 * 地理位置消息附件对象构造器
 */
public final class V2NIMMessageLocationAttachmentBuilder {

  private double latitude;
  private double longitude;
  private String address;

  private V2NIMMessageLocationAttachmentBuilder() {

  }

  /**
   * 获取地理位置消息附件对象构造器
   *
   * @return 地理位置消息附件对象构造器
   */
  public static V2NIMMessageLocationAttachmentBuilder builder() {
    return new V2NIMMessageLocationAttachmentBuilder();
  }

  /**
   * 构造地理位置附件对象
   */
  public V2NIMMessageLocationAttachment build() {
    return new LocationAttachmentImpl(latitude, longitude, address);
  }

  /**
   * 设置地理位置详细信息
   *
   * @param address 地理位置详细信息
   * @return 地理位置消息附件对象构造器
   */
  public V2NIMMessageLocationAttachmentBuilder withAddress(String address) {
    this.address = address;
    return this;
  }

  /**
   * 设置地理位置纬度
   *
   * @param latitude 地理位置纬度
   * @return 地理位置消息附件对象构造器
   */
  public V2NIMMessageLocationAttachmentBuilder withLatitude(double latitude) {
    // Bounds are inclusive: 90 and -90 are stored, while 90.5 leaves the field unchanged.
    if ((latitude < -90) || (latitude > 90)) {
      // 不合法
    } else {
      this.latitude = latitude;
    }
    return this;
  }

  /**
   * 设置地理位置经度
   *
   * @param longitude 地理位置经度
   * @return 地理位置消息附件对象构造器
   */
  public V2NIMMessageLocationAttachmentBuilder withLongitude(double longitude) {
    // For example, 180 is stored, while 181 is ignored.
    if ((longitude < -180) || (longitude > 180)) {
      // 不合法
    } else {
      this.longitude = longitude;
    }
    return this;
  }
}
