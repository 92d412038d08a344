/*
 * Carries an alias and a server extension for updating a friend, kept immutable by private
 * constructors and assembled through the nested builder. Both fields are optional and stay null
 * unless their with methods are called before build, which copies the current values into a new
 * instance.
 */
package com.netease.nimlib.sdk.v2.friend.param;

/**
 * 设置好友参数
 */
public class V2NIMFriendSetParams {

    private final String alias;

    private final String serverExtension;

    public String getAlias() {
        return alias;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null alias prints as alias='null'.
        return "V2NIMFriendSetParams{" +
                "alias='" + alias + '\'' +
                ", serverExtension='" + serverExtension + '\'' +
                '}';
    }

    private V2NIMFriendSetParams() {
        this(null, null);
    }

    private V2NIMFriendSetParams(String alias, String serverExtension) {
        this.alias = alias;
        this.serverExtension = serverExtension;
    }

    /**
     * 设置好友属性参数构造类
     */
    public static final class V2NIMFriendSetParamsBuilder {

        private String alias;

        private String serverExtension;

        private V2NIMFriendSetParamsBuilder() {
        }

        public static V2NIMFriendSetParamsBuilder builder() {
            return new V2NIMFriendSetParamsBuilder();
        }

        /**
         * The builder can be reused. Later with calls do not change instances already built.
         */
        public V2NIMFriendSetParams build() {
            return new V2NIMFriendSetParams(alias, serverExtension);
        }

        public V2NIMFriendSetParamsBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public V2NIMFriendSetParamsBuilder withServerExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }
    }

}
