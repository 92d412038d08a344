package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;

import java.util.List;

/**
 * 通知类型消息
 */
public interface V2NIMMessageNotificationAttachment extends V2NIMMessageAttachment {
    /**
     * 获取通知消息类型
     *
     * @return 通知消息的类型
     */
    V2NIMMessageNotificationType getType();

    /**
     * 获取目标对象
     *
     * @return 目标对象的ID列表
     */
    List<String> getTargetIds();

    /**
     * 同一个变更类型更新内容（目前仅针对群消息）
     *
     * @return 更新的群信息
     */
    V2NIMUpdatedTeamInfo getUpdatedTeamInfo();

    /**
     * 获取通知消息的扩展字段
     *
     * @return 扩展字段内容
     */
    String getServerExtension();

    /**
     * 仅用于禁言通知
     *
     * @return 是否禁言
     */
    boolean isChatBanned();
}
