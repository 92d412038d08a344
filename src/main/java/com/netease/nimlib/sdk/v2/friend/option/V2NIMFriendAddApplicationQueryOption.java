/*
 * Holds immutable paging and filter settings for querying friend applications: offset, page limit,
 * status list and application type. Callers either pass all four to the public constructor or
 * chain the nested builder's with-methods and call build, which forwards the builder's fields to
 * that same constructor. Type falls back to the legacy constant whenever null is supplied, and the
 * page limit is normalized only when it is read.
 */
package com.netease.nimlib.sdk.v2.friend.option;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;

import java.util.List;

/**
 * Friend application query option
 */
public class V2NIMFriendAddApplicationQueryOption {

    private static final int LIMIT_DEFAULT = 50;

    private final int limit;

    private final long offset;

    private final List<V2NIMFriendAddApplicationStatus> status;

    /**
     * Not final so that this initializer stays as the default when the constructor receives a null
     * type.
     */
    private V2NIMFriendAddApplicationType type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY;

    private V2NIMFriendAddApplicationQueryOption() {
        this(0, LIMIT_DEFAULT, null, V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY);
    }

    public int getLimit() {
        // The raw limit is stored unchanged and only mapped here: 0 or -5 returns 50, while 20
        // returns 20.
        return limit <= 0 ? LIMIT_DEFAULT : limit;
    }

    public long getOffset() {
        return offset;
    }

    public List<V2NIMFriendAddApplicationStatus> getStatus() {
        return status;
    }

    public V2NIMFriendAddApplicationType getType() {
        return type;
    }

    /**
     * V2NIMFriendAddApplicationQueryOption
     *
     * @param offset Starting point for paging query
     * @param limit Number of items per paging query, default 50 when not positive
     * @param status Application status
     * @param type Application type
     * */
    public V2NIMFriendAddApplicationQueryOption(long offset, int limit,
                                                @Nullable List<V2NIMFriendAddApplicationStatus> status,
                                                @Nullable V2NIMFriendAddApplicationType type) {
        this.offset = offset;
        this.limit = limit;
        this.status = status;
        // Skipping null keeps the legacy default from the field initializer.
        if (type != null) {
            this.type = type;
        }
    }

    /**
     * V2NIMFriendAddApplicationQueryOptionBuilder
     * */
    public static final class V2NIMFriendAddApplicationQueryOptionBuilder {

        /**
         * Starts at the default, so build without withLimit yields a limit of 50; offset starts at
         * 0 and status at null.
         */
        private int limit = LIMIT_DEFAULT;

        private long offset;

        private List<V2NIMFriendAddApplicationStatus> status;

        private V2NIMFriendAddApplicationType type = V2NIMFriendAddApplicationType.V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY;

        private V2NIMFriendAddApplicationQueryOptionBuilder() {
        }

        public static V2NIMFriendAddApplicationQueryOptionBuilder builder() {
            return new V2NIMFriendAddApplicationQueryOptionBuilder();
        }

        public V2NIMFriendAddApplicationQueryOption build() {
            // Each call creates a new option, and the constructor stores the status list reference
            // as given rather than a copy.
            return new V2NIMFriendAddApplicationQueryOption(offset, limit, status, type);
        }

        /**
         * Set paging limit
         * */
        public V2NIMFriendAddApplicationQueryOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Set paging offset
         * */
        public V2NIMFriendAddApplicationQueryOptionBuilder withOffset(long offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Set status
         * */
        public V2NIMFriendAddApplicationQueryOptionBuilder withStatus(List<V2NIMFriendAddApplicationStatus> status) {
            this.status = status;
            return this;
        }

        /**
         * Set type; null is ignored
         * */
        public V2NIMFriendAddApplicationQueryOptionBuilder withType(V2NIMFriendAddApplicationType type) {
            // Mirrors the constructor: a null argument leaves the previous type, legacy by
            // default, in place.
            if (type != null) {
                this.type = type;
            }
            return this;
        }
    }
}
