/*
 * Builds outgoing messages of each supported type, all starting from createV2Message, which gives
 * a fresh message a generated client ID, its type and a sender. Each type-specific factory then
 * adds text and/or an attachment. File-backed attachments are filtered the same way as in the
 * attachment factories: empty strings and null numbers stay unset, and the scene defaults to the
 * IM storage scene. These message versions take no size, url, extension or name. Forwarding copies
 * a source message's content into a new message and returns null for types it refuses.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.SessionInfoUtil;
import com.netease.nimlib.util.ClientInfoUtil;
import com.netease.nimlib.report.util.ReportInfoUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.impl.attachment.AudioAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.CallAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.CustomAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.FileAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.ImageAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.LocationAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.VideoAttachmentImpl;
import com.netease.nimlib.v2.message.impl.V2NIMMessageImpl;

import java.util.List;

/**
 * 消息创建类
 */
public class V2NIMMessageCreator {
    private static final String TAG = "V2NIMMessageCreator";

    /**
     * 创建一个音频消息
     *
     * @param path      音频文件本地路径
     * @param md5       音频文件md5
     * @param sceneName 场景名
     * @param duration  音频时长
     * @return 音频消息实例
     */
    public static V2NIMMessage createAudioMessage(String path, String md5, String sceneName, Integer duration) {
        // Client ID, type and sender are already set by createV2Message, so the attachment is the
        // only thing left to add.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO);
        AudioAttachmentImpl.AudioAttachmentBuilder builder = AudioAttachmentImpl.AudioAttachmentBuilder.builder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }
        // A null or empty scene name falls back to the default IM scene, so the attachment always
        // names a scene.
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        // Null skips the duration, but 0 is a real value and is set.
        if (duration != null) {
            builder.setDuration(duration);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建一个通话消息
     *
     * @param type      邀请方式
     * @param channelId 音视频频道id
     * @param status    通话状态
     * @param durations 通话时长
     * @param text      消息文本
     * @return 通话消息实例
     */
    public static V2NIMMessage createCallMessage(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations, String text) {
        V2NIMMessageImpl innerMessage = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL);
        // Text is stored as given, even null. The call attachment receives type, channel ID,
        // status and durations without any checks here.
        innerMessage.setText(text);
        CallAttachmentImpl callAttachment = new CallAttachmentImpl(type, channelId, status, durations);
        innerMessage.setAttachment(callAttachment);
        return innerMessage;
    }

    /**
     * 创建一个自定义消息
     *
     * @param text          消息文本
     * @param attachmentRaw 自定义消息附件内容
     * @return 自定义消息实例
     */
    public static V2NIMMessage createCustomMessage(String text, String attachmentRaw) {
        // The raw attachment string is wrapped as-is in a custom attachment, next to the optional
        // text.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        message.setText(text);
        V2NIMMessageAttachment attachment = new CustomAttachmentImpl(attachmentRaw);
        message.setAttachment(attachment);
        return message;
    }

    /**
     * 创建一个文件消息
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @return 文件消息实例
     */
    public static V2NIMMessage createFileMessage(String path, String md5, String sceneName) {
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE);
        // Only path, md5 and scene are applied. Size, url, extension and name stay at the
        // builder's own values.
        FileAttachmentImpl.FileAttachmentBuilder builder = FileAttachmentImpl.FileAttachmentBuilder.builder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建一个转发消息
     *
     * @param message 需要转发的消息实例
     * @return 转发消息实例
     */
    public static V2NIMMessage createForwardMessage(V2NIMMessage message) {
        // Only messages of the V2NIMMessageImpl class can be forwarded. Any other V2NIMMessage,
        // and null, yields null.
        if (!(message instanceof V2NIMMessageImpl)) return null;
        // Notification, robot, tips and AVChat messages are refused with null, so callers must
        // check the result before using it.
        if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION || message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_ROBOT ||
                message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS || message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT) {
            return null;
        }
        // Content is read from copyForForward's result rather than from the source itself, and a
        // null copy ends the forward with null.
        V2NIMMessageImpl tempMsg = ((V2NIMMessageImpl) message).copyForForward();
        if (tempMsg == null) {
            return null;
        }
        // A fresh base message is made, so the forward gets a new client ID instead of reusing the
        // original's.
        V2NIMMessageImpl v2NIMMessage = createV2Message(tempMsg.getMessageType());
        // The sender from createV2Message is replaced with SessionInfoUtil.getAccountId, and the
        // message is marked as outgoing and sending.
        v2NIMMessage.setSenderId(SessionInfoUtil.getAccountId());
        v2NIMMessage.setDirection(MsgDirectionEnum.Out);
        v2NIMMessage.setStatus(MsgStatusEnum.sending);
        // Only text, both extensions, sub-type and attachment are carried over. The source's
        // thread, config and server ID fields are not copied here.
        v2NIMMessage.setText(tempMsg.getText());
        v2NIMMessage.setServerExtension(tempMsg.getServerExtension());
        v2NIMMessage.setLocalExtension(tempMsg.getLocalExtension());
        v2NIMMessage.setSubType(tempMsg.getSubType());
        // The attachment object from the copy is attached directly, not rebuilt.
        v2NIMMessage.setAttachment(tempMsg.getAttachment());
        return v2NIMMessage;
    }

    /**
     * 创建一个图片消息
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @param width     图片宽度
     * @param height    图片高度
     * @return 图片消息实例
     */
    public static V2NIMMessage createImageMessage(String path, String md5, String sceneName, Integer width, Integer height) {
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE);
        ImageAttachmentImpl.ImageAttachmentBuilder builder = ImageAttachmentImpl.ImageAttachmentBuilder.builder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        // Width and height are independent, so passing null for either leaves only that one unset.
        if (width != null) {
            builder.setWidth(width);
        }
        if (height != null) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建一个位置消息
     *
     * @param latitude  地理位置纬度
     * @param longitude 地理位置经度
     * @param address   地理位置，显示用
     * @return 位置消息实例
     */
    public static V2NIMMessage createLocationMessage(double latitude, double longitude, String address) {
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION);
        // Unlike the attachment factory, this passes the address as given, so a null address is
        // not replaced by an empty string.
        LocationAttachmentImpl locationAttachment = new LocationAttachmentImpl(latitude, longitude, address);
        message.setAttachment(locationAttachment);
        return message;
    }

    /**
     * 创建一个文本消息
     *
     * @param text 文本消息文本
     * @return 文本消息实例
     */
    public static V2NIMMessage createTextMessage(String text) {
        // Text messages carry no attachment; only the text is added to the base message.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT);
        message.setText(text);
        return message;
    }

    /**
     * 创建一个提示消息
     *
     * @param text 提示消息文本
     * @return 提示消息实例
     */
    public static V2NIMMessage createTipsMessage(String text) {
        // Built exactly like a text message and differs only in type, yet createForwardMessage
        // refuses this type.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS);
        message.setText(text);
        return message;
    }

    /**
     * Shared base for every factory here. It generates the client ID, sets the type and takes the
     * sender from ReportInfoUtil.getAccountId, leaving text and attachment to the caller.
     */
    private static V2NIMMessageImpl createV2Message(V2NIMMessageType messageType) {
        V2NIMMessageImpl message = new V2NIMMessageImpl();
        message.setMessageClientId(ClientInfoUtil.generateMessageClientId());
        message.setMessageType(messageType);
        message.setSenderId(ReportInfoUtil.getAccountId());
        return message;
    }

    /**
     * 创建一个视频消息
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @param duration  视频时长
     * @param width     视频宽度
     * @param height    视频高度
     * @return 视频消息实例
     */
    public static V2NIMMessage createVideoMessage(String path, String md5, String sceneName, Integer duration, Integer width, Integer height) {
        // Video applies both the audio duration check and the image width and height checks.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO);
        VideoAttachmentImpl.VideoAttachmentBuilder builder = VideoAttachmentImpl.VideoAttachmentBuilder.builder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        if (duration != null) {
            builder.setDuration(duration);
        }
        if (width != null) {
            builder.setWidth(width);
        }
        if (height != null) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建一个自定义消息
     *
     * @param customMessageAttachment 自定义消息附件
     * @return 自定义消息实例
     */
    public static V2NIMMessage createCustomMessageWithAttachment(V2NIMMessageCustomAttachment customMessageAttachment) {
        // The custom attachment object is attached directly, and the sub-type is left as
        // createV2Message left it.
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        message.setAttachment(customMessageAttachment);
        return message;
    }

    /**
     * 携带子类型创建自定义消息
     *
     * @param customMessageAttachment 自定义消息附件实体
     * @param subType                 子类型，大于0时才设置
     * @return 自定义消息
     */
    public static V2NIMMessage createCustomMessageWithAttachment(V2NIMMessageCustomAttachment customMessageAttachment, int subType) {
        V2NIMMessageImpl message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        message.setAttachment(customMessageAttachment);
        // Only positive sub-types are set. A sub-type of 5 is stored, while 0 or -1 leaves the
        // sub-type as it was after createV2Message.
        if (subType > 0) {
            message.setSubType(subType);
        }
        return message;
    }
}
