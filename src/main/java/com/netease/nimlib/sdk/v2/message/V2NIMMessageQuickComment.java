package com.netease.nimlib.sdk.v2.message;

/**
 * 消息快捷回复
 */
public interface V2NIMMessageQuickComment {

  /**
   * 获取消息快捷评论的创建时间
   *
   * @return 消息快捷评论的创建时间
   */
  long getCreateTime();

  /**
   * 获取消息快捷评论的Index
   *
   * @return 消息快捷评论的Index
   */
  long getIndex();

  /**
   * 获取消息快捷评论的消息 refer
   *
   * @return 消息快捷评论的消息 refer
   */
  V2NIMMessageRefer getMessageRefer();

  /**
   * 获取消息快捷评论的操作者账号
   *
   * @return 消息快捷评论的操作者账号
   */
  String getOperatorId();

  /**
   * 获取消息快捷评论的扩展字段
   *
   * @return 消息快捷评论的扩展字段
   */
  String getServerExtension();
}
