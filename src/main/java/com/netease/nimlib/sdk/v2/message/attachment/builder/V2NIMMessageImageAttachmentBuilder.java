package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.ImageAttachmentImpl;

/**
 * 图片消息附件构造器
 */
public final class V2NIMMessageImageAttachmentBuilder {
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
   * Width and height stay 0 when unset or when only negative values were given.
   */
  private int width;
  private int height;

  /**
   * Private so that instances come only from builder().
   */
  private V2NIMMessageImageAttachmentBuilder() {

  }

  /**
   * 获取图片消息附件构造器
   *
   * @return 图片消息附件构造器
   */
  public static V2NIMMessageImageAttachmentBuilder builder() {
    return new V2NIMMessageImageAttachmentBuilder();
  }

  /**
   * 构造消息附件
   *
   * @return {@link V2NIMMessageImageAttachment}对象
   */
  public V2NIMMessageImageAttachment build() {
    // The null argument fills a constructor slot this builder never sets. Width and height go in
    // as they stand when build is called.
    return new ImageAttachmentImpl(path, size, md5, url, ext, name, sceneName, null, width, height);
  }

  /**
   * 设置图片文件扩展名
   *
   * @param ext 图片文件扩展名
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withExt(String ext) {
    this.ext = ext;
    return this;
  }

  /**
   * 设置图片文件高
   *
   * @param height 图片文件高
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withHeight(int height) {
    // A negative height is dropped and the earlier height is kept, so zero is accepted but -1 is
    // not.
    if (height >= 0) {
      this.height = height;
    }
    return this;
  }

  /**
   * 设置图片文件md5编码
   *
   * @param md5 图片文件md5编码
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withMd5(String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * 设置图片文件名字
   *
   * @param name 图片文件名字
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * 设置图片文件本地路径
   *
   * @param path 图片文件本地路径
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * 设置图片文件所属存储场景
   *
   * @param sceneName 图片文件所属存储场景
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withSceneName(String sceneName) {
    // No check is made here, so null replaces the default scene.
    this.sceneName = sceneName;
    return this;
  }

  /**
   * 设置图片文件大小
   *
   * @param size 图片文件大小
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withSize(long size) {
    // A negative size is ignored and the previous size is kept, which is 0 if none was set.
    if (size >= 0) {
      this.size = size;
    }
    return this;
  }

  /**
   * 设置图片文件URL地址
   *
   * @param url 图片文件URL地址
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * 设置图片文件宽
   *
   * @param width 图片文件宽
   * @return 图片消息附件构造器
   */
  public V2NIMMessageImageAttachmentBuilder withWidth(int width) {
    // A negative width is dropped and the earlier width is kept. For example, withWidth(640)
    // followed by withWidth(-1) leaves the width at 640.
    if (width >= 0) {
      this.width = width;
    }
    return this;
  }
}
