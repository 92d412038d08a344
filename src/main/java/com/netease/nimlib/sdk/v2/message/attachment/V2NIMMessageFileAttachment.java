package com.netease.nimlib.sdk.v2.message.attachment;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;

/**
 * 文件类型消息
 */
public interface V2NIMMessageFileAttachment extends V2NIMMessageAttachment {
  /**
   * 获取文件的本地路径
   *
   * @return 文件的本地路径
   */
  String getPath();

  /**
   * 获取文件名称
   *
   * @return 文件名称
   */
  String getName();

  /**
   * 获取文件扩展名
   *
   * @return 文件扩展名
   */
  String getExt();

  /**
   * 获取文件的md5
   *
   * @return 文件的md5
   */
  String getMd5();

  /**
   * 获取文件的在线访问地址
   *
   * @return 文件的在线访问地址
   */
  String getUrl();

  /**
   * 获取文件大小
   *
   * @return 文件大小
   */
  long getSize();

  /**
   * 获取文件上传状态
   *
   * @return 上传状态
   */
  V2NIMMessageAttachmentUploadState getUploadState();


  /**
   * 获取文件所属存储场景
   *
   * @return 存储场景
   */
  @NonNull
  String getSceneName();
}
