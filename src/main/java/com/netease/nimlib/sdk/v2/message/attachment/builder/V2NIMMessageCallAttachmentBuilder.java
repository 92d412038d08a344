/*
 * Collects a call attachment's type, channel ID, status and duration list through chained setters
 * on a builder from builder(), then passes them to CallAttachmentImpl in build. No setter checks
 * its input, so unset ints stay 0 and unset references stay null. Each build call makes a new
 * attachment from the current field values.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.v2.message.model.attachment.CallAttachmentImpl;

import java.util.List;

public final class V2NIMMessageCallAttachmentBuilder {

  private int type;
  private String channelId;
  private int status;
  private List<V2NIMMessageCallDuration> durations;

  /**
   * Private, so instances come only from builder().
   */
  private V2NIMMessageCallAttachmentBuilder() {

  }

  /**
   * 获取通话消息附件对象构造器
   *
   * @return 通话消息附件构造器
   */
  public static V2NIMMessageCallAttachmentBuilder builder() {
    return new V2NIMMessageCallAttachmentBuilder();
  }

  /**
   * 构造通话消息附件
   *
   * @return {@link V2NIMMessageCallAttachment} 对象
   */
  public V2NIMMessageCallAttachment build() {
    return new CallAttachmentImpl(type, channelId, status, durations);
  }

  /**
   * 设置通话消息附件对象所属频道ID
   *
   * @param channelId 通话消息附件对象所属频道ID
   * @return 通话消息附件构造器
   */
  public V2NIMMessageCallAttachmentBuilder withChannelId(String channelId) {
    this.channelId = channelId;
    return this;
  }

  /**
   * 设置通话消息附件对象时长
   *
   * @param durations 通话消息附件对象时长
   * @return 通话消息附件构造器
   */
  public V2NIMMessageCallAttachmentBuilder withDurations(List<V2NIMMessageCallDuration> durations) {
    // Keeps the caller's list reference rather than a copy, so edits to that list before build are
    // seen by build.
    this.durations = durations;
    return this;
  }

  /**
   * 设置通话消息附件对象状态
   *
   * @param status 通话消息附件对象状态
   * @return 通话消息附件构造器
   */
  public V2NIMMessageCallAttachmentBuilder withStatus(int status) {
    this.status = status;
    return this;
  }

  /**
   * 设置通话消息附件对象类型
   *
   * @param type 通话消息附件对象类型
   * @return 通话消息附件构造器
   */
  public V2NIMMessageCallAttachmentBuilder withType(int type) {
    this.type = type;
    return this;
  }
}
