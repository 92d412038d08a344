package com.netease.nimlib.sdk.v2.message;

import java.util.List;

/**
 * 消息监听回调
 */
public interface V2NIMMessageListener {

    /**
     * 消息发送通知
     *
     * @param message 消息实例
     */
    void onSendMessage(V2NIMMessage message);

    /**
     * 收到新消息通知
     *
     * @param messages 消息数据
     */
    void onReceiveMessages(List<V2NIMMessage> messages);

    /**
     * 消息被修改通知
     *
     * @param messages 被修改的消息
     */
    void onReceiveMessagesModified(List<V2NIMMessage> messages);

    /**
     * 消息撤回通知
     *
     * @param notifications 消息撤回通知列表
     */
    void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> notifications);

    /**
     * 消息删除通知
     *
     * @param deletedNotifications 消息删除通知
     */
    void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> deletedNotifications);

    /**
     * 消息历史清除通知
     *
     * @param notifications 消息历史清除通知列表
     */
    void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> notifications);

    /**
     * 单聊阅读回执
     *
     * @param receipts 单聊阅读回执数据
     */
    void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> receipts);

    /**
     * 群阅读回执
     *
     * @param receipts 群阅读回执数据
     */
    void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> receipts);

    /**
     * 消息置顶通知
     *
     * @param notification 置顶消息通知
     */
    void onMessagePinNotification(V2NIMMessagePinNotification notification);

    /**
     * 消息快捷评论的通知
     *
     * @param notification 快捷评论通知
     */
    void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification notification);
}
