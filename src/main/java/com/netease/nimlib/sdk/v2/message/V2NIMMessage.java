package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageInner;

import java.io.Serializable;

/**
 * 消息实体属性
 */
public interface V2NIMMessage extends V2NIMMessageRefer, V2NIMMessageInner, Serializable {
    /**
     * AI代答配置
     * <p>@see {@link V2NIMMessageAIConfig}</p>
     */
    V2NIMMessageAIConfig getAIConfig();

    /**
     * 消息反垃圾配置
     * <p>@see {@link V2NIMMessageAntispamConfig}</p>
     */
    V2NIMMessageAntispamConfig getAntispamConfig();

    /**
     * 消息附件
     * <p>不同的消息可能有相应的附件，可通过{@link #getMessageType()}来判断。</p>
     * <p>@see {@link V2NIMMessageAttachment}</p>
     */
    V2NIMMessageAttachment getAttachment();

    /**
     * 附件上传状态
     * <p>@see {@link V2NIMMessageAttachmentUploadState}</p>
     */
    V2NIMMessageAttachmentUploadState getAttachmentUploadState();

    /**
     * 回调参数
     * <p>用于开发者服务器校验消息的合法性</p>
     */
    String getCallbackExtension();


    /**
     * 会话ID<br/>
     * 消息所属的会话，同{@link V2NIMMessageInner}
     */
    @Override
    String getConversationId();


    /**
     * 会话类型<br/>
     * {@link V2NIMConversationType}
     */
    @Override
    V2NIMConversationType getConversationType();

    /**
     * 消息创建时间
     */
    @Override
    long getCreateTime();

    /**
     * 消息本地扩展字段<br/>
     * 只保存在本地
     */
    String getLocalExtension();

    /**
     * 消息客户端ID<br/>
     * 发送消息时由客户端生成
     */
    @Override
    String getMessageClientId();

    /**
     * 消息配置
     * <p>@see{@link V2NIMMessageConfig}</p>
     */
    V2NIMMessageConfig getMessageConfig();

    /**
     * 消息服务端ID<br/>
     * 同{@link V2NIMMessageInner}
     */
    @Override
    String getMessageServerId();

    /**
     * 消息来源
     */
    int getMessageSource();

    /**
     * 本地消息状态
     * <p>@see{@link V2NIMMessageStatus}</p>
     */
    V2NIMMessageStatus getMessageStatus();

    /**
     * 消息类型
     * <p>@see{@link V2NIMMessageType}</p>
     */
    V2NIMMessageType getMessageType();

    /**
     * 消息修改者ID
     */
    String getModifyAccountId();

    /**
     * 消息修改时间
     */
    long getModifyTime();

    /**
     * 消息推送配置
     * <p>@see {@link V2NIMMessagePushConfig}</p>
     */
    V2NIMMessagePushConfig getPushConfig();

    /**
     * 接收者ID，同{@link V2NIMMessageInner}
     */
    @Override
    String getReceiverId();

    /**
     * 机器人配置
     */
    V2NIMMessageRobotConfig getRobotConfig();

    /**
     * 消息路由配置
     * <p>@see {@link V2NIMMessageRouteConfig}</p>
     */
    V2NIMMessageRouteConfig getRouteConfig();

    /**
     * 发送者ID，同{@link V2NIMMessageInner}
     */
    @Override
    String getSenderId();

    /**
     * SDK内部消息状态<br/>
     * <p>@see {@link V2NIMMessageSendingState}</p>
     * <p>注意，这和{@link V2NIMMessageStatus}不一样</p>
     */
    V2NIMMessageSendingState getSendingState();

    /**
     * 服务端拓展字段<br/>
     * <p>注意，跟{@link #getLocalExtension()}不同</p>
     */
    String getServerExtension();

    /**
     * 流式消息配置
     * <p>@see {@link V2NIMMessageStreamConfig}</p>
     */
    V2NIMMessageStreamConfig getStreamConfig();

    /**
     * 消息子类型
     */
    int getSubType();

    /**
     * 消息文本
     */
    String getText();

    /**
     * 被回复消息的引用
     */
    V2NIMMessageRefer getThreadReply();

    /**
     * 子会话根消息的引用
     */
    V2NIMMessageRefer getThreadRoot();

    /**
     * 是否已被删除
     */
    boolean isDeleted();

    /**
     * 是否是自己发送的消息
     */
    boolean isSelf();

    /**
     * 设置AI代答配置
     *
     * @param config AI代答配置，{@link V2NIMMessageAIConfig}
     */
    void setAIConfig(V2NIMMessageAIConfig config);

    /**
     * 设置附件
     *
     * @param attachment 附件
     */
    void setAttachment(V2NIMMessageAttachment attachment);

    /**
     * 设置本地扩展字段
     *
     * @param localExtension 本地扩展字段
     */
    void setLocalExtension(String localExtension);

    /**
     * 设置服务端扩展字段
     *
     * @param serverExtension 服务端扩展字段
     */
    void setServerExtension(String serverExtension);

    /**
     * 设置流式消息配置
     *
     * @param config 流式消息配置，{@link V2NIMMessageStreamConfig}
     */
    void setStreamConfig(V2NIMMessageStreamConfig config);

    /**
     * 设置消息的子类型
     */
    void setSubType(int subType);

    /**
     * 设置消息的文本
     *
     * @param text 消息的文本
     */
    void setText(String text);


}
