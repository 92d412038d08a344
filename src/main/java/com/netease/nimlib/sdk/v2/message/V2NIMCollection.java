package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

/**
 * 收藏实体，包含收藏数据内容及相关信息
 */
public interface V2NIMCollection extends Serializable {
    /**
     * @return 收藏数据，包含收藏的具体内容
     */
    String getCollectionData();

    /**
     * @return 收藏服务端ID，用于标识单条收藏
     */
    String getCollectionId();

    /**
     * @return 收藏类型
     */
    int getCollectionType();

    /**
     * @return 收藏创建时间戳
     */
    long getCreateTime();

    /**
     * @return 服务端扩展字段
     */
    String getServerExtension();

    /**
     * @return 收藏去重ID
     */
    String getUniqueId();

    /**
     * @return 收藏更新时间戳
     */
    long getUpdateTime();

}
