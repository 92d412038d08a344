package com.netease.nimlib.sdk.v2.message;

/**
 * 消息历史清除通知数据
 */
public interface V2NIMClearHistoryNotification {
    /**
     * @return 会话ID
     */
    String getConversationId();

    /**
     * @return 删除时间戳
     */
    long getDeleteTime();

    /**
     * @return 服务端扩展字段
     */
    String getServerExtension();
}
