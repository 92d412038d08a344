package com.netease.nimlib.sdk.v2.message;

/**
 * 消息删除通知数据
 */
public interface V2NIMMessageDeletedNotification {

    /**
     * 删除时间戳
     * @return 删除时间戳
     */
    long getDeleteTime();

    /**
     * 删除的消息
     * @return 被删除的消息
     */
    V2NIMMessageRefer getMessageRefer();

    /**
     * 服务端扩展字段
     * @return 服务端扩展字段
     */
    String getServerExtension();
}
