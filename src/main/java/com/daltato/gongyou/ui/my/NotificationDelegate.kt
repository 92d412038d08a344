/*
 * Shows the push-notification settings screen with the notification_activity layout, styling its
 * status bar, background and title in initView. binding resolves lazily: it reuses cachedBinding
 * when set, otherwise calls the generated static bind by reflection on contentContainer's first
 * child and stores the result back into cachedBinding.
 */
package com.daltato.gongyou.ui.my

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.NotificationActivityBinding

class NotificationDelegate : BaseTitleFragment() {

    val binding: NotificationActivityBinding by lazy {
        (cachedBinding as NotificationActivityBinding?)
            ?: NotificationActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0))
                .let { it as NotificationActivityBinding }
                .also { cachedBinding = it }
    }

    override fun initView() {
        super.initView()
        // The status bar colour is set before setupActivity so that applying it uses the
        // transparent colour.
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        // The white background is applied after setupActivity.
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setLeftIcon(R.drawable.back_icon)
        setTitle("消息推送设置")
    }

    override fun getLayoutId(): Int = R.layout.notification_activity
}
