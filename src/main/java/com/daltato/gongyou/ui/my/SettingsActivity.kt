/*
 * Runs the settings screen on top of a SettingsDelegate, which owns the layout binding and title
 * bar. initView wires the rows, then shows the cache size and version name. onResume rewrites
 * key_noti_confirm with whether notifications are allowed, so returning from system settings
 * updates it. The click handlers are top-level functions that take the activity. Cache clearing
 * runs asynchronously and measures the cache again on success. The permission row opens the system
 * app-details page, and logout calls AppDroid.logout before opening sign-in.
 */
package com.daltato.gongyou.ui.my

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.base.util.ToastUtils
import com.daltato.gongyou.ui.user.SignInActivity
import com.daltato.gongyou.util.CacheUtil

/**
 * 设置页面（无viewmodel）。
 *
 * 职责：
 *   1. 绑定点击回调到 settings_activity.xml 中的各个视图（由 bindClicks 完成）
 *   2. 管理页面状态（如通过 showCacheSize 展示缓存大小）
 */
class SettingsActivity : BaseActivity<SettingsDelegate>() {

    companion object { val launcher = Launcher() }
    class Launcher {
        fun start(context: Context) = context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    override fun getDelegateClass(): Class<SettingsDelegate> = SettingsDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initData()
        bindClicks()
        showCacheSize()
        // getVersionName is the Context extension below, called on this activity.
        delegate.binding.settingVersion.text = getVersionName()
    }

    override fun onResume() {
        super.onResume()
        refreshNotificationSetting()
    }

    /**
     * On API 33+ the POST_NOTIFICATIONS runtime permission decides the flag; on older versions
     * NotificationManager.areNotificationsEnabled does.
     */
    private fun refreshNotificationSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                LocalStorage.putBoolean("key_noti_confirm", true)
            } else {
                LocalStorage.putBoolean("key_noti_confirm", false)
            }
        } else {
            val hasNoti = getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
            if (hasNoti) {
                LocalStorage.putBoolean("key_noti_confirm", true)
            } else {
                LocalStorage.putBoolean("key_noti_confirm", false)
            }
        }
    }

    fun initData() {
    }

    private fun bindClicks() {
        delegate.binding.cacheLayout.setOnClickListener { onClearCacheClick(this, it) }
        // These three rows are wired by view ID through the delegate, while the cache row is set
        // directly on the binding.
        delegate.setClickListener(View.OnClickListener { view -> onPermissionClick(this, view) }, R.id.permissionLayout)
        delegate.setClickListener(View.OnClickListener { view -> onNotificationClick(this, view) }, R.id.notificationLayout)
        delegate.setClickListener(View.OnClickListener { view -> onLogoutClick(this, view) }, R.id.btnLogout)
    }

    internal fun showCacheSize() {
        val cacheSize = CacheUtil.getCacheSize(this)
        val formattedSize = CacheUtil.formatSize(this, cacheSize)
        delegate.binding.settingCache.text = formattedSize
    }

    internal fun clearCache() {
        // Both callbacks move to the UI thread with runOnUiThread because they show toasts and
        // update views.
        CacheUtil.clearCacheAsync(this, object : CacheUtil.CacheCallback {
            override fun onSuccess() = runOnUiThread {
                ToastUtils.showToast(this@SettingsActivity, "缓存清除成功")
                // On success the size is measured again so the row shows the cleared cache.
                onCacheCleared(this@SettingsActivity)
            }

            override fun onError(e: Exception) = runOnUiThread {
                ToastUtils.showToast(this@SettingsActivity, "缓存清除失败，请稍后重试")
            }
        })
    }

    private fun Context.getVersionName(): String {
        return try {
            // Falls back to the unknown-version text when versionName is null or the package
            // lookup throws.
            packageManager.getPackageInfo(packageName, 0).versionName ?: "未知版本"
        } catch (e: Exception) {
            "未知版本"
        }
    }

    internal fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        // Checking resolveActivity avoids ActivityNotFoundException when nothing handles the
        // intent; a toast is shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "无法打开应用设置页面", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 清除缓存点击事件
 */
private fun onClearCacheClick(activity: SettingsActivity, view: View) {
    activity.clearCache()
}

private fun onCacheCleared(activity: SettingsActivity) {
    activity.showCacheSize()
}

//权限设置点击事件
private fun onPermissionClick(activity: SettingsActivity, view: View) {
    activity.openAppSettings()
}

//消息推送设置点击事件
private fun onNotificationClick(activity: SettingsActivity, view: View) {
    NotificationActivity.launch(activity)
}

//注销登录点击事件
private fun onLogoutClick(activity: SettingsActivity, view: View) {

    // The session is logged out before the sign-in screen is started.
    AppDroid.instance.logout()

    SignInActivity.start(activity)
}
