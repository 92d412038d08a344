package com.netease.nimlib.sdk.v2.friend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendClearAddApplicationOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;

import java.util.List;
import java.util.Map;

/**
 * Friend service interface
 */
public interface V2NIMFriendService {

    /**
     * Add a friend
     *
     * @param accountId User account ID
     * @param params Friend addition parameters
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void addFriend(@NonNull String accountId,
                   @NonNull V2NIMFriendAddParams params,
                   @Nullable V2NIMSuccessCallback<Void> success,
                   @Nullable V2NIMFailureCallback failure);

    /**
     * Delete a friend
     *
     * @param accountId Friend's user account ID
     * @param params Friend deletion parameters
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void deleteFriend(@NonNull String accountId,
                      @NonNull V2NIMFriendDeleteParams params,
                      @Nullable V2NIMSuccessCallback<Void> success,
                      @Nullable V2NIMFailureCallback failure);

    /**
     * Set friend information
     *
     * @param accountId User account ID
     * @param setParams Friend setting parameters
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void setFriendInfo(@NonNull String accountId,
                       @NonNull V2NIMFriendSetParams setParams,
                       @Nullable V2NIMSuccessCallback<Void> success,
                       @Nullable V2NIMFailureCallback failure);

    /**
     * Get friend list
     *
     * @param success Success callback, returns friend list
     * @param failure Failure callback, error description
     */
    void getFriendList(@Nullable V2NIMSuccessCallback<List<V2NIMFriend>> success,
                       @Nullable V2NIMFailureCallback failure);

    /**
     * Get friends by account IDs
     *
     * @param accountIds User account IDs
     * @param success Success callback, returns friend list
     * @param failure Failure callback, error description
     */
    void getFriendByIds(@NonNull List<String> accountIds,
                        @Nullable V2NIMSuccessCallback<List<V2NIMFriend>> success,
                        @Nullable V2NIMFailureCallback failure);

    /**
     * Check whether they are friends
     *
     * @param accountIds User account ID list
     * @param success Success callback, returns result, key is userAccountId, value indicates whether it is a friend
     * @param failure Failure callback, error description
     */
    void checkFriend(@NonNull List<String> accountIds,
                     @Nullable V2NIMSuccessCallback<Map<String, Boolean>> success,
                     @Nullable V2NIMFailureCallback failure);

    /**
     * Accept friend application
     *
     * @param application Friend application record
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void acceptAddApplication(@NonNull V2NIMFriendAddApplication application,
                              @Nullable V2NIMSuccessCallback<Void> success,
                              @Nullable V2NIMFailureCallback failure);

    /**
     * Reject friend application
     *
     * @param application Friend application record
     * @param rejectReason Rejection reason
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void rejectAddApplication(@NonNull V2NIMFriendAddApplication application,
                              @Nullable String rejectReason,
                              @Nullable V2NIMSuccessCallback<Void> success,
                              @Nullable V2NIMFailureCallback failure);

    /**
     * Get friend application list
     *
     * @param queryOption Friend application list query options
     * @param success Success callback, returns result
     * @param failure Failure callback, error description
     */
    void getAddApplicationList(@NonNull V2NIMFriendAddApplicationQueryOption queryOption,
                               @Nullable V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> success,
                               @Nullable V2NIMFailureCallback failure);

    /**
     * Delete friend application
     *
     * @param application Friend application record
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void deleteAddApplication(@NonNull V2NIMFriendAddApplication application,
                              @Nullable V2NIMSuccessCallback<Void> success,
                              @Nullable V2NIMFailureCallback failure);

    /**
     * Clear friend application list
     *
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void clearAllAddApplication(@Nullable V2NIMSuccessCallback<Void> success,
                                @Nullable V2NIMFailureCallback failure);

    /**
     * Clear friend application list
     *
     * @param option Friend application clear options
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void clearAllAddApplicationEx(@NonNull V2NIMFriendClearAddApplicationOption option,
                                @Nullable V2NIMSuccessCallback<Void> success,
                                @Nullable V2NIMFailureCallback failure);

    /**
     * Set all friend applications as read
     *
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void setAddApplicationRead(@Nullable V2NIMSuccessCallback<Void> success,
                               @Nullable V2NIMFailureCallback failure);

    /**
     * Set the specified friend application as read
     *
     * @param application Friend application record
     * @param success Success callback, no return value
     * @param failure Failure callback, error description
     */
    void setAddApplicationReadEx(@NonNull V2NIMFriendAddApplication application,
                               @Nullable V2NIMSuccessCallback<Void> success,
                               @Nullable V2NIMFailureCallback failure);

    /**
     * Get the total number of unread friend application items
     *
     * @param success Success callback, returns application count
     * @param failure Failure callback, error description
     */
    void getAddApplicationUnreadCount(@Nullable V2NIMSuccessCallback<Integer> success,
                                      @Nullable V2NIMFailureCallback failure);

    /**
     * Search friends
     *
     * @param searchOption Friend search options
     * @param success Success callback, returns matching friend list
     * @param failure Failure callback, error description
     */
    void searchFriendByOption(@NonNull V2NIMFriendSearchOption searchOption,
                              @Nullable V2NIMSuccessCallback<List<V2NIMFriend>> success,
                              @Nullable V2NIMFailureCallback failure);

    /**
     * Add friend listener
     *
     * @param listener Friend service listener
     */
    void addFriendListener(@NonNull V2NIMFriendListener listener);

    /**
     * Remove friend listener
     *
     * @param listener Friend service listener
     */
    void removeFriendListener(@NonNull V2NIMFriendListener listener);
}
