/*
 * Holds the parameters for a tag-based chatroom message history query. The fields are boxed so an
 * unset value stays null, and each getter supplies a default: time 0, newest-first direction,
 * limit 100. isValid checks those defaulted values before the option is used.
 */
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.o.f;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;
import java.util.List;

/**
 * 根据标签批量查询消息历史时的传入参数
 */
public class V2NIMChatroomTagMessageOption implements Serializable {

    /**
     * Boxed so that null means not set; getBeginTime and getEndTime turn null into 0, and an end
     * time of 0 means no upper bound.
     */
    private Long                             beginTime;
    private V2NIMMessageQueryDirection       direction;
    private Long                             endTime;
    private Integer                          limit;
    private List<V2NIMMessageType>           messageTypes;
    private List<String>                     tags;

    /**
     * 开始时间，单位：毫秒，默认为 0
     * @return 起始时间
     */
    public long getBeginTime() {
        return beginTime == null ? 0 : beginTime;
    }

    /**
     * 数据返回方向，默认从新到旧
     * @return 返回方向
     */
    public V2NIMMessageQueryDirection getDirection() {
        return direction == null ? V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC : direction;
    }

    /**
     * 结束时间，单位：毫秒，默认为 0，表示无结束时间戳
     * @return 结束时间
     */
    public long getEndTime() {
        return endTime == null ? 0 : endTime;
    }

    /**
     * 本次查询的消息条数上限，默认 100 条
     * @return 最大条数
     */
    public Integer getLimit() {
        // Unset returns 100, so isValid can unbox the result without meeting null.
        return limit == null ? 100 : limit;
    }

    /**
     * 消息类型
     * @return 消息类型列表
     */
    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    /**
     * <p> 标签列表
     *
     * @return 标签列表
     */
    public List<String> getTags() {
        return tags;
    }

    public boolean isValid() {
        // The tags list is rejected whenever the helper f.c returns true for it.
        if (f.c(tags)) {
            return false;
        }
        if (getLimit() <= 0) {
            return false;
        }
        // The order is checked only when the end time is positive: begin 5000 with end 3000 fails,
        // while begin 5000 with end 0 passes.
        if (getEndTime() > 0 && getBeginTime() > getEndTime()) {
            return false;
        }
        // A null list means no type filter and passes, but a list that contains a null element is
        // rejected.
        if (messageTypes != null && messageTypes.contains(null)) {
            return false;
        }
        return true;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDirection(V2NIMMessageQueryDirection direction) {
        this.direction = direction;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMessageTypes(List<V2NIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
