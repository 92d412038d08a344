package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessagePinState;

/**
 * 消息置顶通知
 */

public interface V2NIMMessagePinNotification {
    /**
     * 置顶信息
     *
     * @return 置顶信息
     */
    V2NIMMessagePin getPin();

    /**
     * 置顶状态
     *
     * @return 置顶状态
     */
    V2NIMMessagePinState getPinState();
}
