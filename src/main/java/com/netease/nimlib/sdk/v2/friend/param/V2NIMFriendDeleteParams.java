/*
 * Immutable deletion flag that can only be made through its nested builder, whose single boolean
 * starts as false and is copied into each instance that build returns.
 */
package com.netease.nimlib.sdk.v2.friend.param;

/**
 * 删除好友参数
 */
public class V2NIMFriendDeleteParams {

    private final boolean deleteAlias;

    public boolean isDeleteAlias() {
        return deleteAlias;
    }

    @Override
    public String toString() {
        return "V2NIMFriendDeleteParams{" +
                "deleteAlias=" + deleteAlias +
                '}';
    }

    private V2NIMFriendDeleteParams() {
        // Same default as an untouched builder: the alias is not deleted.
        this(false);
    }

    private V2NIMFriendDeleteParams(boolean deleteAlias) {
        this.deleteAlias = deleteAlias;
    }

    /**
     * 删除好友参数构造类
     */
    public static final class V2NIMFriendDeleteParamsBuilder {

        private boolean deleteAlias;

        private V2NIMFriendDeleteParamsBuilder() {
        }

        public static V2NIMFriendDeleteParamsBuilder builder() {
            return new V2NIMFriendDeleteParamsBuilder();
        }

        public V2NIMFriendDeleteParams build() {
            return new V2NIMFriendDeleteParams(deleteAlias);
        }

        /**
         * Can be called again before build. The last value wins, and each build takes the value
         * current at that moment.
         */
        public V2NIMFriendDeleteParamsBuilder withDeleteAlias(boolean deleteAlias) {
            this.deleteAlias = deleteAlias;
            return this;
        }
    }
}
