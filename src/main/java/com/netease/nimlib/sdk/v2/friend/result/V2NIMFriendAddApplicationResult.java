package com.netease.nimlib.sdk.v2.friend.result;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;

import java.util.List;

/**
 * 获取好友申请回调
 */
public interface V2NIMFriendAddApplicationResult {
    /**
     * 好友申请列表
     */
    List<V2NIMFriendAddApplication> getInfos();

    /**
     * 偏移量
     */
    long getOffset();

    /**
     * 是否结束
     */
    boolean isFinished();
}
