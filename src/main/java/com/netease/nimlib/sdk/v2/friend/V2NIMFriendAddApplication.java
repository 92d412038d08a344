package com.netease.nimlib.sdk.v2.friend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.common.V2NIMPostscript;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

import java.util.List;

/**
 * Friend application interface
 */
public interface V2NIMFriendAddApplication {

    /**
     * Get the account ID of the applicant
     *
     * @return User account ID
     */
    @NonNull
    String getApplicantAccountId();

    /**
     * Get the account ID of the operator
     *
     * @return User account ID
     */
    @NonNull
    String getOperatorAccountId();

    /**
     * Get notes
     *
     * @return Note content
     */
    @Nullable
    String getPostscript();

    /**
     * Get information history list
     *
     * @return V2NIMPostscript list
     */
    @Nullable
    List<V2NIMPostscript> getPostscriptHistory();

    /**
     * Get the account ID of the invitation recipient
     *
     * @return User account ID
     */
    @NonNull
    String getRecipientAccountId();

    /**
     * Get server ID
     *
     * @return Server ID of the application
     */
    @NonNull
    String getServerId();

    /**
     * Get application status
     *
     * @return Application status
     */
    @NonNull
    V2NIMFriendAddApplicationStatus getStatus();

    /**
     * Get timestamp
     *
     * @return Timestamp, in units of ms
     */
    long getTimestamp();

    /**
     * Get update timestamp
     *
     * @return Last update timestamp (ms) of this friend application
     */
    long getUpdateTimestamp();

    /**
     * Whether it has been read
     *
     * @return The read status of the application
     */
    boolean isRead();
}
