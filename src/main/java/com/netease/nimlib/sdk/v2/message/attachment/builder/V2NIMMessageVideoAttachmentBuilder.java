package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.VideoAttachmentImpl;

/**
 * 视频消息附件对象构造器
 */
public final class V2NIMMessageVideoAttachmentBuilder {

  private String path;
  private long size;
  private String md5;
  private String url;
  private String ext;
  private String name;
  /**
   * Defaults to the DEFAULT_IM storage scene until withSceneName replaces it.
   */
  private String sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
  /**
   * Duration, width and height all stay 0 when unset or when only negative values were given.
   */
  private int duration;
  private int width;
  private int height;

  /**
   * Private so that instances come only from builder().
   */
  private V2NIMMessageVideoAttachmentBuilder() {

  }

  /**
   * 获取视频消息附件对象构造器
   *
   * @return 视频消息附件构造器
   */
  public static V2NIMMessageVideoAttachmentBuilder builder() {
    return new V2NIMMessageVideoAttachmentBuilder();
  }

  /**
   * 构造视频消息附件对象
   */
  public V2NIMMessageVideoAttachment build() {
    // The null argument fills a constructor slot this builder never sets. Duration, width and
    // height follow it in that order.
    return new VideoAttachmentImpl(path, size, md5, url, ext, name, sceneName, null, duration, width, height);
  }

  /**
   * 设置视频消息附件对象文件时长
   *
   * @param duration 视频消息附件对象文件时长
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withDuration(int duration) {
    // A negative duration is dropped and the previous value is kept, so zero is accepted.
    if (duration >= 0) {
      this.duration = duration;
    }
    return this;
  }

  /**
   * 设置视频消息附件对象文件扩展名
   *
   * @param ext 视频消息附件对象文件扩展名
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withExt(String ext) {
    this.ext = ext;
    return this;
  }

  /**
   * 设置视频消息附件对象文件高
   *
   * @param height 视频消息附件对象文件高
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withHeight(int height) {
    // A negative height is ignored and the earlier height is kept.
    if (height >= 0) {
      this.height = height;
    }
    return this;
  }

  /**
   * 设置视频消息附件对象文件MD5编码
   *
   * @param md5 视频消息附件对象文件MD5编码
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withMd5(String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * 设置视频消息附件对象文件名字
   *
   * @param name 视频消息附件对象文件名字
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * 设置视频消息附件对象文件本地路径
   *
   * @param path 视频消息附件对象文件本地路径
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * 设置视频消息附件对象文件所属存储场景
   *
   * @param sceneName 视频消息附件对象文件所属存储场景
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withSceneName(String sceneName) {
    // No check is made here, so null replaces the default scene.
    this.sceneName = sceneName;
    return this;
  }

  /**
   * 设置视频消息附件对象文件大小
   *
   * @param size 视频消息附件对象文件大小
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withSize(long size) {
    // A negative size is ignored and the previous size is kept. For example, withSize(2048)
    // followed by withSize(-1) leaves the size at 2048.
    if (size >= 0) {
      this.size = size;
    }
    return this;
  }

  /**
   * 设置视频消息附件对象文件远程URL地址
   *
   * @param url 视频消息附件对象文件远程URL地址
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * 设置视频消息附件对象文件宽
   *
   * @param width 视频消息附件对象文件宽
   * @return 视频消息附件对象构造器
   */
  public V2NIMMessageVideoAttachmentBuilder withWidth(int width) {
    // A negative width is ignored and the earlier width is kept.
    if (width >= 0) {
      this.width = width;
    }
    return this;
  }
}
