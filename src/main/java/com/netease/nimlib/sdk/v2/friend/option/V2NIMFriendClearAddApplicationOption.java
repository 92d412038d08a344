package com.netease.nimlib.sdk.v2.friend.option;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;

/**
 * Clear friend application option
 */
public class V2NIMFriendClearAddApplicationOption {

    /**
     * Always positive after construction, since setTimestamp replaces non-positive values.
     */
    private long timestamp;

    private V2NIMFriendAddApplicationType type;

    public V2NIMFriendClearAddApplicationOption() {
        // Defaults to the current time and all types, the same as passing 0 and null to the other
        // constructor.
        this.timestamp = System.currentTimeMillis();
        this.type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL;
    }

    /**
     * V2NIMFriendClearAddApplicationOption
     *
     * @param timestamp Timestamp for clearing applications, 0 or negative means current time
     * @param type Application type, used to control whether to clear sent or received applications; null means all
     * */
    public V2NIMFriendClearAddApplicationOption(long timestamp,
                                                @Nullable V2NIMFriendAddApplicationType type) {
        // Uses the setters so the constructor applies the same fallbacks for non-positive
        // timestamps and null type.
        setTimestamp(timestamp);
        setType(type);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2NIMFriendAddApplicationType getType() {
        return type;
    }

    /**
     * Set timestamp for clearing applications, 0 or negative means current time
     * */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // For example, 0 or -1 becomes System.currentTimeMillis() at the time of the call, not at
        // clear time.
        if (timestamp <= 0) {
            this.timestamp = System.currentTimeMillis();
        }
    }

    /**
     * Set application type<br>When application type is null, defaults to all
     * */
    public void setType(V2NIMFriendAddApplicationType type) {
        this.type = type;
        // Null becomes ALL, so getType never returns null.
        if (type == null) {
            this.type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL;
        }
    }

    @Override
    public String toString() {
        return "V2NIMFriendClearAddApplicationOption{" +
                "timestamp=" + timestamp +
                ", type=" + type +
                '}';
    }
}
