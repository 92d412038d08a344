package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.AudioAttachmentImpl;

/**
 * 音频消息附件构造器
 */
public final class V2NIMMessageAudioAttachmentBuilder {

  private String path;
  private long size;
  private String md5;
  private String url;
  private String ext;
  private String name;
  /**
   * Defaults to the DEFAULT_IM storage scene, so the attachment always carries a scene unless
   * withSceneName replaces it.
   */
  private String sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
  /**
   * Stays 0 when never set or when only negative values were passed.
   */
  private int duration;

  /**
   * Private so that instances come only from builder().
   */
  private V2NIMMessageAudioAttachmentBuilder() {

  }

  /**
   * 获取构造器
   *
   * @return 音频消息附件构造器
   */
  public static V2NIMMessageAudioAttachmentBuilder builder() {
    return new V2NIMMessageAudioAttachmentBuilder();
  }

  /**
   * 构造语音消息附件
   *
   * @return {@link V2NIMMessageAudioAttachment}对象
   */
  public V2NIMMessageAudioAttachment build() {
    // The null argument fills a constructor slot that this builder never sets. Every field goes in
    // as it stands at this call, so a later build reflects any setters called in between.
    return new AudioAttachmentImpl(path, size, md5, url, ext, name, sceneName, null, duration);
  }

  /**
   * 设置音频文件时长，负数忽略
   *
   * @param duration 音频文件时长
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withDuration(int duration) {
    // A negative duration is dropped silently and the earlier value is kept. For example,
    // withDuration(5) followed by withDuration(-1) leaves the duration at 5.
    if (duration >= 0) {
      this.duration = duration;
    }
    return this;
  }

  /**
   * 设置音频文件扩展名
   *
   * @param ext 音频文件扩展名
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withExt(String ext) {
    this.ext = ext;
    return this;
  }

  /**
   * 设置音频文件的md5编码
   *
   * @param md5 音频文件的md5编码
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withMd5(String md5) {
    this.md5 = md5;
    return this;
  }

  /**
   * 设置音频文件名字
   *
   * @param name 音频文件名字
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * 设置音频文件本地路径
   *
   * @param path 音频文件本地路径
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * 设置音频文件所属存储场景
   *
   * @param sceneName 音频文件所属存储场景
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withSceneName(String sceneName) {
    // No check is made here, so passing null replaces the default scene with null.
    this.sceneName = sceneName;
    return this;
  }

  /**
   * 设置音频文件的大小，负数忽略
   *
   * @param size 音频文件的大小
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withSize(long size) {
    // A negative size is ignored and the previous size is kept, which is 0 if none was set.
    if (size >= 0) {
      this.size = size;
    }
    return this;
  }

  /**
   * 设置音频文件的URL地址
   *
   * @param url 音频文件的URL地址
   * @return 音频消息附件构造器
   */
  public V2NIMMessageAudioAttachmentBuilder withUrl(String url) {
    this.url = url;
    return this;
  }
}
