package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.FileAttachmentImpl;

/**
 * 文件消息附件对象构造器
 */
public final class V2NIMMessageFileAttachmentBuilder {

  private String path;
  private long size;
  private String md5;
  private String url;
  private String ext;
  private String name;
  /**
   * Defaults to the DEFAULT_IM storage scene, so a file built without withSceneName still names a
   * scene.
   */
  private String sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();

  /**
   * Private so that instances come only from builder().
   */
  private V2NIMMessageFileAttachmentBuilder() {

  }

  /**
   * 获取文件消息附件对象构造器
   *
   * @return 文件消息附件构造器
   */
  public static V2NIMMessageFileAttachmentBuilder builder() {
    return new V2NIMMessageFileAttachmentBuilder();
  }

  /**
   * 构造文件消息附件对象
   *
   * @return 文件消息附件对象
   */
  public FileAttachmentImpl build() {
    // Returns the concrete FileAttachmentImpl, while the other builders return their interface
    // type. The null argument fills a slot this builder never sets.
    return new FileAttachmentImpl(path, size, md5, url, ext, name, sceneName, null);
  }

  /**
   * 设置文件消息附件对象扩展名
   *
   * @param ext 文件消息附件对象扩展名
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withExt(String ext) {
    this.ext = ext;
    return this;
  }

  /**
   * 设置文件消息附件对象MD5编码
   *
   * @param md5 文件消息附件对象MD5编码
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withMd5(String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * 设置文件消息附件对象名字
   *
   * @param name 文件消息附件对象名字
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * 设置文件消息附件对象本地路径
   *
   * @param path 文件消息附件对象本地路径
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * 设置文件消息附件对象所属存储场景
   *
   * @param sceneName 文件消息附件对象所属存储场景
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withSceneName(String sceneName) {
    // No check is made here, so null replaces the default scene.
    this.sceneName = sceneName;
    return this;
  }

  /**
   * 设置文件消息附件对象大小
   *
   * @param size 文件消息附件对象大小
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withSize(long size) {
    // A negative size is ignored and the prior value is kept. For example, withSize(100) followed
    // by withSize(-5) leaves the size at 100.
    if (size >= 0) {
      this.size = size;
    }
    return this;
  }

  /**
   * 设置文件消息附件对象远程URL地址
   *
   * @param url 文件消息附件对象远程URL地址
   * @return 文件消息附件构造器
   */
  public V2NIMMessageFileAttachmentBuilder withUrl(String url) {
    this.url = url;
    return this;
  }
}
