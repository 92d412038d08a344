package com.netease.nimlib.sdk.v2.message;

/**
 * 消息置顶
 */
public interface V2NIMMessagePin {
    /**
     * 创建时间
     *
     * @return 创建时间
     */
    long getCreateTime();

    /**
     * 消息
     *
     * @return 消息
     */
    V2NIMMessageRefer getMessageRefer();

    /**
     * 操作者ID
     *
     * @return 操作者ID
     */
    String getOperatorId();

    /**
     * 服务端扩展字段
     *
     * @return 服务端扩展字段
     */
    String getServerExtension();

    /**
     * 更新时间
     *
     * @return 更新时间
     */
    long getUpdateTime();
}
