package com.netease.nimlib.sdk.v2.message;

import java.util.List;

/**
 * 群消息已读回执详情
 */
public interface V2NIMTeamMessageReadReceiptDetail {
    /**
     * 获取群消息已读回执
     * @return V2NIMTeamMessageReadReceipt
     */
    V2NIMTeamMessageReadReceipt getReadReceipt();

    /**
     * 获取已读账号列表
     *
     * @return 已读账号列表
     */
    List<String> getReadAccountList();

    /**
     * 获取未读账号列表
     *
     * @return 未读账号列表
     */
    List<String> getUnreadAccountList();
}
