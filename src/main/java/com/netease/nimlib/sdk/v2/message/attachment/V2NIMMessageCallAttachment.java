package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import java.util.List;

/**
 * 音视频通话消息
 */
public interface V2NIMMessageCallAttachment extends V2NIMMessageAttachment {

  /**
   * 获取通话消息类型
   */
  int getType();

  /**
   * 获取通话频道ID
   */
  String getChannelId();

  /**
   * 获取通话状态
   */
  int getStatus();

  /**
   * 获取通话时长
   */
  List<V2NIMMessageCallDuration> getDurations();
}
