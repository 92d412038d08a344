package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** user info provider */
object V2UserInfoProvider {

  // tag
  private const val TAG = "UserInfoProvider"

  // user sdk service
  private val userService =
    NIMClient.getService(V2NIMUserService::class.java)

  // user delegate
  private var userDelegate: V2IUserInfoDelegate? = null

  /**
   * add user listener
   *
   * @param listener user listener
   */
  @JvmStatic
  fun addUserListener(listener: V2NIMUserListener) {
    userService.addUserListener(listener)
  }

  /**
   * get user info
   *
   * @param accountIds account ids
   * @param callback callback
   */
  @JvmStatic
  fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // When a delegate is registered, it fully replaces the SDK lookup. The service is used only
    // when no delegate is set.
    if (userDelegate != null) {
      userDelegate!!.getUserInfo(accountIds, callback)
    } else {
      userService.getUserList(accountIds, { callback?.onSuccess(it) }, {
        callback?.onError(it.code, it.desc)
      })
    }
  }

  /**
   * get user list from cloud
   *
   * @param accountIds account ids
   * @param callback callback
   */
  @JvmStatic
  fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    if (userDelegate != null) {
      // With a delegate, the cloud fetch routes to fetchUserInfo, not getUserInfo, so the delegate
      // keeps the two kinds of lookup apart.
      userDelegate!!.fetchUserInfo(accountIds, callback)
    } else {
      userService.getUserListFromCloud(accountIds, { callback?.onSuccess(it) }, {
        callback?.onError(it.code, it.desc)
      })
    }
  }

  /**
   * set user delegate
   *
   * @param delegate delegate
   */
  @JvmStatic
  fun setUserDelegate(delegate: V2IUserInfoDelegate) {
    // Only one delegate is kept, and setting one replaces the earlier one. It is read on each
    // call, so later calls switch over while calls already started do not.
    userDelegate = delegate
  }

  /** remove user delegate */
  @JvmStatic
  fun removeUserDelegate() {
    userDelegate = null
  }

  /**
   * remove user listener
   *
   * @param listener user listener
   */
  @JvmStatic
  fun removeUserListener(listener: V2NIMUserListener) {
    userService.removeUserListener(listener)
  }

  /**
   * add user to block list
   *
   * @param accountId account id
   * @param callback callback
   */
  fun addUserToBlockList(accountId: String, callback: FetchCallback<Void>?) {
    // Block-list operations always go straight to the SDK service, even when a user delegate is
    // set.
    userService.addUserToBlockList(accountId, { callback?.onSuccess(it) }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * get current user block list
   *
   * @return block list account ids
   */
  suspend fun getBlockList(): ResultInfo<List<String>> {
    // Both SDK outcomes resume the coroutine, so a failure comes back as an unsuccessful
    // ResultInfo rather than a thrown exception.
    return suspendCoroutine { continuation ->
      userService.getBlockList(
        {
          continuation.resume(ResultInfo(it))
        },
        {
          continuation.resume(ResultInfo(null, false, ErrorMsg(code = it.code, msg = it.desc)))
        }
      )
    }
  }

  /**
   * get current user block list
   *
   * @param callback callback
   */
  @JvmStatic
  fun getBlockList(callback: FetchCallback<List<String>>?) {
    userService.getBlockList({ callback?.onSuccess(it) }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * get user list
   *
   * @param list account ids
   * @return user list
   */
  suspend fun getUserList(list: List<String>): ResultInfo<List<V2NIMUser>> {
    // Each path must resume exactly once. A delegate that reports twice makes the second resume
    // throw IllegalStateException.
    return suspendCoroutine { continuation ->
      if (userDelegate != null) {
        userDelegate!!.getUserInfo(
          list,
          object : FetchCallback<List<V2NIMUser>> {
            override fun onError(code: Int, msg: String?) {
              // A null message becomes an empty string, so ErrorMsg always receives a non-null
              // msg.
              continuation.resume(ResultInfo(null, false, ErrorMsg(code, msg ?: "")))
            }

            override fun onSuccess(data: List<V2NIMUser>?) {
              continuation.resume(ResultInfo(data))
            }
          }
        )
      } else {
        userService.getUserList(
          list,
          {
            continuation.resume(ResultInfo(it))
          },
          {
            continuation.resume(ResultInfo(null, false, ErrorMsg(code = it.code, msg = it.desc)))
          }
        )
      }
    }
  }

  /**
   * remove user from block list
   *
   * @param accountId account id
   * @param callback callback
   */
  fun removeUserFromBlockList(accountId: String, callback: FetchCallback<Void>?) {
    userService.removeUserFromBlockList(accountId, { callback?.onSuccess(it) }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * update user info
   *
   * @param params update params
   * @return update result
   */
  suspend fun updateSelfUserProfile(params: V2NIMUserUpdateParams): ResultInfo<Void> {
    return suspendCoroutine { continuation ->
      if (userDelegate != null) {
        userDelegate!!.updateUserInfo(
          params,
          object : FetchCallback<Void> {
            override fun onError(code: Int, msg: String?) {
              continuation.resume(ResultInfo(null, false, ErrorMsg(code, msg ?: "")))
            }

            override fun onSuccess(data: Void?) {
              // A successful update carries no data, so only the result wrapper is returned. The
              // failure branches pass false explicitly.
              continuation.resume(ResultInfo(null))
            }
          }
        )
      } else {
        // This path bypasses the delegate, so a profile update here reaches the server directly.
        userService.updateSelfUserProfile(
          params,
          { continuation.resume(ResultInfo(it)) },
          {
            continuation.resume(ResultInfo(null, false, ErrorMsg(code = it.code, msg = it.desc)))
          }
        )
      }
    }
  }

  /**
   * update user info
   *
   * @param updateParams update params
   * @param callback callback
   */
  @JvmStatic
  fun updateSelfUserProfile(updateParams: V2NIMUserUpdateParams, callback: FetchCallback<Void>?) {
    if (userDelegate != null) {
      userDelegate!!.updateUserInfo(updateParams, callback)
    } else {
      userService.updateSelfUserProfile(updateParams, { callback?.onSuccess(it) }, {
        callback?.onError(it.code, it.desc)
      })
    }
  }
}
