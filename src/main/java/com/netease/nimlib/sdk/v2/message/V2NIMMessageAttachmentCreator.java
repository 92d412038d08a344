/*
 * Builds standalone audio, custom, file, image, location and video attachments without creating a
 * message. The four file-backed kinds share one pattern: only non-empty strings, non-null
 * dimensions and durations, and positive sizes reach the matching builder, so any skipped input
 * keeps whatever value that builder already holds. The scene name is the one field that always
 * gets a value, falling back to the default IM storage scene. Custom and location attachments are
 * constructed directly from their arguments.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.impl.attachment.AudioAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.CustomAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.FileAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.ImageAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.LocationAttachmentImpl;
import com.netease.nimlib.v2.message.impl.attachment.VideoAttachmentImpl;

/**
 * 消息附件创建类
 */
public class V2NIMMessageAttachmentCreator {

    /**
     * 创建一个音频消息附件
     *
     * @param path      音频文件本地路径
     * @param md5       音频文件md5
     * @param sceneName 场景名
     * @param duration  音频时长
     * @param size      音频文件大小
     * @param url       音频文件url地址
     * @param extension 文件后缀
     * @param name      文件名
     * @return 音频消息附件实例
     */
    public static V2NIMMessageAudioAttachment createAudioAttachment(String path, String md5, String sceneName, Integer duration, long size, String url, String extension, String name) {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the path unset instead
        // of storing an empty value.
        AudioAttachmentImpl.AudioAttachmentBuilder builder = AudioAttachmentImpl.AudioAttachmentBuilder.builder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        // The md5 is stored only when non-empty, and nothing here checks it against the file at
        // path.
        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }
        // Without a scene name the default IM scene is used, so a null or empty sceneName never
        // reaches the attachment.
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        // The boxed Integer lets callers omit the duration by passing null. An explicit 0 is still
        // set.
        if (duration != null) {
            builder.setDuration(duration);
        }
        // Only positive sizes are stored. A size of 1024 is set, while 0 or -1 is skipped and the
        // builder keeps its own value.
        if (size > 0) {
            builder.setSize(size);
        }
        // The url, extension and name follow the same empty-string rule, so a caller may supply a
        // local path, a url, or both.
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        return builder.build();
    }

    /**
     * 创建一个自定义消息附件
     *
     * @param jsonStr 自定义消息附件内容
     * @return 自定义消息附件实例
     */
    public static V2NIMMessageAttachment createCustomMessageAttachment(String jsonStr) {
        // The JSON string is handed over unparsed and unchecked, including null or empty.
        return new CustomAttachmentImpl(jsonStr);
    }

    /**
     * 创建一个文件消息附件
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @param size      文件大小
     * @param url       文件url地址
     * @param extension 文件后缀
     * @param name      文件名
     * @return 文件消息附件实例
     */
    public static V2NIMMessageFileAttachment createFileAttachment(String path, String md5, String sceneName, long size, String url, String extension, String name) {
        // Same filtering as the audio case without the duration: empty strings and non-positive
        // sizes are left unset, and the scene falls back to the default IM scene.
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
        if (size > 0) {
            builder.setSize(size);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        return builder.build();
    }

    /**
     * 创建一个图片消息附件
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @param width     图片宽度
     * @param height    图片高度
     * @param size      图片大小
     * @param url       图片url地址
     * @param extension 文件后缀
     * @param name      文件名
     * @return 图片消息附件实例
     */
    public static V2NIMMessageImageAttachment createImageAttachment(String path, String md5, String sceneName, Integer width, Integer height, long size, String url, String extension, String name) {
        // Width and height are checked separately, so one can be set without the other. For
        // example, width 800 with height null sets only the width.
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
        if (width != null) {
            builder.setWidth(width);
        }
        if (height != null) {
            builder.setHeight(height);
        }
        if (size > 0) {
            builder.setSize(size);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        return builder.build();
    }

    /**
     * 创建一个位置消息附件
     *
     * @param latitude  地理位置纬度
     * @param longitude 地理位置经度
     * @param address   地理位置，显示用
     * @return 位置消息附件实例
     */
    public static V2NIMMessageLocationAttachment createLocationMessageAttachment(double latitude, double longitude, String address) {
        LocationAttachmentImpl pushPayloadEntry;
        // A null address is replaced by an empty string before construction. Latitude and
        // longitude are passed as given, with no range check.
        if (address == null) {
            address = "";
        }
        pushPayloadEntry = new LocationAttachmentImpl(latitude, longitude, address);
        return pushPayloadEntry;
    }

    /**
     * 创建一个视频消息附件
     *
     * @param path      文件本地路径
     * @param md5       文件md5
     * @param sceneName 场景名
     * @param duration  视频时长
     * @param width     视频宽度
     * @param height    视频高度
     * @param size      视频大小
     * @param url       视频url地址
     * @param extension 文件后缀
     * @param name      文件名
     * @return 视频消息附件实例
     */
    public static V2NIMMessageVideoAttachment createVideoAttachment(String path, String md5, String sceneName, Integer duration, Integer width, Integer height, long size, String url, String extension, String name) {
        // Video combines the audio duration check with the image width and height checks, and each
        // null value is skipped on its own.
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
        // As in the other builders, a size of 0 does not overwrite the builder's value.
        if (size > 0) {
            builder.setSize(size);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        return builder.build();
    }
}
