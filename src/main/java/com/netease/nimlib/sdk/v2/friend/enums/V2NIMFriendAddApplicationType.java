/*
 * Enumerates friend application types, each tied to an int code from 0 to 3; typeOfValue maps a
 * code back to its constant.
 */
package com.netease.nimlib.sdk.v2.friend.enums;

/**
 * Friend application type
 */
public enum V2NIMFriendAddApplicationType {

    /**
     * Legacy data
     * */
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY(0),

    /**
     * Application from me to others
     * */
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_FROM_SELF(1),
    /**
     * Application from others to me
     * */
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_TO_SELF(2),

    /**
     * All
     * */
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL(3),
    ;

    private final int value;

    V2NIMFriendAddApplicationType(int i) {
        this.value = i;
    }

    /**
     * Scans the constants in declaration order and returns the first with a matching code; an
     * unmatched code such as 7 yields null.
     */
    public static V2NIMFriendAddApplicationType typeOfValue(int value) {
        for (V2NIMFriendAddApplicationType type : V2NIMFriendAddApplicationType.values()) {
            if (type.getValue() == value)
                return type;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
