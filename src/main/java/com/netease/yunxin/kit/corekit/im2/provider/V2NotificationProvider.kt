/*
 * Wraps the SDK notification service in a single object that forwards listener registration and
 * custom-notification sending, translating the SDK's success and failure lambdas into one
 * FetchCallback.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object V2NotificationProvider {
  /**
   * Fetched once, when the object is first accessed, and shared by every call below.
   */
  private val notificationService: V2NIMNotificationService =
    NIMClient.getService(V2NIMNotificationService::class.java)

  /**
   * 添加通知监听器
   *
   * @param listener 监听器
   */
  fun addNotificationListener(listener: V2NIMNotificationListener?) {
    // Registration goes straight to the SDK service; this object keeps no listener list of its
    // own.
    notificationService.addNotificationListener(listener)
  }

  /**
   * 移除通知监听器
   *
   * @param listener 监听器
   */
  fun removeNotificationListener(listener: V2NIMNotificationListener?) {
    notificationService.removeNotificationListener(listener)
  }

  /**
   * 发送自定义通知
   *
   * @param conversationId 会话ID
   * @param content 通知内容
   * @param params 发送参数
   * @param callback 回调
   */
  fun sendCustomNotification(
    conversationId: String?,
    content: String?,
    params: V2NIMSendCustomNotificationParams?,
    callback: FetchCallback<Void>?
  ) {
    // Either outcome is ignored when callback is null; a failure is reported with code -1 when the
    // error object is absent.
    notificationService.sendCustomNotification(
      conversationId,
      content,
      params,
      { callback?.onSuccess(it) },
      { callback?.onError(it?.code ?: -1, it.desc) }
    )
  }
}
