/*
 * Holds an immutable add-friend mode and optional postscript that can only be made through the
 * nested builder, since both constructors are private. The builder fixes the mode when it is
 * created and lets the postscript be set before build copies both into a new instance.
 */
package com.netease.nimlib.sdk.v2.friend.param;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;

/**
 * 添加好友参数
 */
public class V2NIMFriendAddParams {

    private final V2NIMFriendAddMode addMode;

    private final String postscript;

    public V2NIMFriendAddMode getAddMode() {
        return addMode;
    }

    public String getPostscript() {
        return postscript;
    }

    private V2NIMFriendAddParams() {
        // Falls back to the ADD mode with a null postscript. The builder never calls this
        // constructor.
        this(V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_ADD, null);
    }

    private V2NIMFriendAddParams(V2NIMFriendAddMode addMode, String postscript) {
        this.addMode = addMode;
        this.postscript = postscript;
    }

    /**
     * 添加好友参数构建类
     */
    public static final class V2NIMFriendAddParamsBuilder {

        private final V2NIMFriendAddMode addMode;

        private String postscript;

        private V2NIMFriendAddParamsBuilder(V2NIMFriendAddMode addMode) {
            this.addMode = addMode;
        }

        /**
         * The mode is final in the builder, so this is the only place to choose it. A null mode is
         * passed through unchanged.
         */
        public static V2NIMFriendAddParamsBuilder builder(V2NIMFriendAddMode addMode) {
            return new V2NIMFriendAddParamsBuilder(addMode);
        }

        public V2NIMFriendAddParams build() {
            return new V2NIMFriendAddParams(addMode, postscript);
        }

        public V2NIMFriendAddParamsBuilder withPostscript(String postscript) {
            this.postscript = postscript;
            return this;
        }
    }

}
