/*
 * Exposes the NIM SDK V2 friend service through a singleton, covering friend operations,
 * friend-application operations and listener registration. Each callback-style method forwards the
 * SDK's success value to FetchCallback.onSuccess and turns a V2NIMError into onError(code, desc).
 * The suspend overloads use suspendCoroutine and resume with a ResultInfo in both cases, so an SDK
 * failure comes back as a value rather than a thrown exception. Every method goes through the one
 * service instance held by the object.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.XKitLog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2FriendProvider {
  private const val TAG = "FriendProvider"

  /**
   * Resolved once, when the object is first initialized, then shared by every method in this
   * object.
   */
  private val friendService = NIMClient.getService(V2NIMFriendService::class.java)

  // region Friend Ops

  fun addFriend(
      accountId: String?,
      params: V2NIMFriendAddParams?,
      callback: FetchCallback<Void>?
  ) {
    // Because the callback is nullable and invoked with ?., passing null still sends the request
    // but drops its outcome; the same holds for every callback method here.
    friendService.addFriend(
        accountId,
        params,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  @JvmStatic
  fun deleteFriend(
      accountId: String?,
      params: V2NIMFriendDeleteParams?,
      callback: FetchCallback<Void>?
  ) {
    friendService.deleteFriend(
        accountId,
        params,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  @JvmStatic
  fun setFriendInfo(
      accountId: String?,
      params: V2NIMFriendSetParams?,
      callback: FetchCallback<Void>?
  ) {
    friendService.setFriendInfo(
        accountId,
        params,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  @JvmStatic
  fun checkFriend(accountIds: List<String>?, callback: FetchCallback<Map<String, Boolean>>?) {
    // The SDK's answer map is passed to onSuccess unchanged, keyed by account id.
    friendService.checkFriend(
        accountIds,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  /**
   * Suspend form of checkFriend: success resumes with ResultInfo(map), failure with
   * ResultInfo(null, false, ErrorMsg(code, desc)), so callers inspect the result instead of
   * catching. suspendCoroutine ignores cancellation, so the coroutine waits until the SDK answers.
   */
  suspend fun checkFriend(accountIds: List<String>?): ResultInfo<Map<String, Boolean>> =
      suspendCoroutine { cont ->
        V2FriendProvider.friendService.checkFriend(
            accountIds,
            { map -> cont.resume(ResultInfo(map)) },
            { e -> cont.resume(ResultInfo(null, false, ErrorMsg(e.code, e.desc))) }
        )
      }

  fun getFriendList(callback: FetchCallback<List<V2NIMFriend>>?) {
    friendService.getFriendList(
        { list -> callback?.onSuccess(list) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  suspend fun getFriendList(): ResultInfo<List<V2NIMFriend>> =
      suspendCoroutine { cont ->
        V2FriendProvider.friendService.getFriendList(
            { list ->
              XKitLog.i(TAG, "getFriendList success: ${list.size}")
              cont.resume(ResultInfo(list))
            },
            { e ->
              XKitLog.e(TAG, "getFriendList failed: ${e.code}, ${e.desc}")
              // The error is logged with its code and description before resuming, so the failure
              // is recorded even if the caller ignores the ResultInfo.
              cont.resume(ResultInfo(null, false, ErrorMsg(e.code, e.desc)))
            }
        )
      }

  @JvmStatic
  fun getFriendByIds(accountIds: List<String>?, callback: FetchCallback<List<V2NIMFriend>>?) {
    friendService.getFriendByIds(
        accountIds,
        { list -> callback?.onSuccess(list) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  /**
   * Uses the same ResultInfo wrapping as the other suspend methods; only the query differs.
   */
  suspend fun getFriendByIds(accountIds: List<String>?): ResultInfo<List<V2NIMFriend>> =
      suspendCoroutine { cont ->
        V2FriendProvider.friendService.getFriendByIds(
            accountIds,
            { list -> cont.resume(ResultInfo(list)) },
            { e -> cont.resume(ResultInfo(null, false, ErrorMsg(e.code, e.desc))) }
        )
      }

  // endregion

  // region FriendApply Ops

  @JvmStatic
  fun acceptAddApplication(
      application: V2NIMFriendAddApplication?,
      callback: FetchCallback<Void>?
  ) {
    friendService.acceptAddApplication(
        application,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  /**
   * Unlike acceptAddApplication, the application parameter is non-null here; postscript is
   * optional and passed through to the SDK as given.
   */
  @JvmStatic
  fun rejectAddApplication(
      application: V2NIMFriendAddApplication,
      postscript: String?,
      callback: FetchCallback<Void>?
  ) {
    friendService.rejectAddApplication(
        application,
        postscript,
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  @JvmStatic
  fun setAddApplicationRead(callback: FetchCallback<Void>?) {
    // Takes no application argument; the SDK call receives only the two callbacks.
    friendService.setAddApplicationRead(
        { callback?.onSuccess(it) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  fun getAddApplicationList(
      option: V2NIMFriendAddApplicationQueryOption?,
      callback: FetchCallback<V2NIMFriendAddApplicationResult>?
  ) {
    friendService.getAddApplicationList(
        option,
        { result -> callback?.onSuccess(result) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  /**
   * The option is passed straight to the SDK; the full V2NIMFriendAddApplicationResult is returned
   * inside ResultInfo without unpacking.
   */
  suspend fun getAddApplicationList(
      option: V2NIMFriendAddApplicationQueryOption?
  ): ResultInfo<V2NIMFriendAddApplicationResult> =
      suspendCoroutine { cont ->
        V2FriendProvider.friendService.getAddApplicationList(
            option,
            { result -> cont.resume(ResultInfo(result)) },
            { e -> cont.resume(ResultInfo(null, false, ErrorMsg(e.code, e.desc))) }
        )
      }

  @JvmStatic
  fun getAddApplicationUnreadCount(callback: FetchCallback<Int>?) {
    friendService.getAddApplicationUnreadCount(
        { count -> callback?.onSuccess(count) },
        { e -> callback?.onError(e.code, e.desc) }
    )
  }

  /**
   * On success the count is boxed into ResultInfo<Int>; on failure the value is null.
   */
  suspend fun getAddApplicationUnreadCount(): ResultInfo<Int> =
      suspendCoroutine { cont ->
        V2FriendProvider.friendService.getAddApplicationUnreadCount(
            { count -> cont.resume(ResultInfo(count)) },
            { e -> cont.resume(ResultInfo(null, false, ErrorMsg(e.code, e.desc))) }
        )
      }

  // endregion

  // region Listener ops

  fun addFriendListener(listener: V2NIMFriendListener) {
    // Registration is delegated to the SDK; to stop events, pass the same listener instance to
    // removeFriendListener.
    friendService.addFriendListener(listener)
  }

  fun removeFriendListener(listener: V2NIMFriendListener) {
    friendService.removeFriendListener(listener)
  }

  // endregion
}
