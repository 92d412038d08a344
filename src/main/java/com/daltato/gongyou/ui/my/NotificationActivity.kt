/*
 * Runs a notification settings screen: one row opens the system notification page for this app,
 * and the other toggles push delivery. The push state is stored in local storage under
 * key_push_apply, defaulting to true, and the switch icon is set from it when the screen starts
 * and after each change. Turning push off goes through a confirm dialog whose callback saves false
 * and stops JPush. Turning push on happens at once and resumes JPush.
 */
package com.daltato.gongyou.ui.my

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import cn.jpush.android.api.JPushInterface
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage

class NotificationActivity : BaseActivity<NotificationDelegate>() {

    override fun getDelegateClass(): Class<NotificationDelegate> = NotificationDelegate::class.java

    override fun initView() {
        super.initView()
        // 设置状态栏
        setAutoStatusBar(false)
        initHeader()
        // 绑定点击事件
        bindClickListeners()
        // 根据当前推送状态设置开关图标
        val pushApply = LocalStorage.getBoolean("key_push_apply", true)
        // An unset key counts as on, so the switch shows on until the user has turned push off.
        if (pushApply) delegate.binding.notiSwitch.setImageResource(R.drawable.xiaoxi_switch_on)
        else delegate.binding.notiSwitch.setImageResource(R.drawable.xiaoxi_switch_off)
    }

    fun initHeader() {
    }

    fun bindClickListeners() {
        // 绑定通知设置点击事件
        delegate.setClickListener({ onNotificationSettingsClick(it) }, R.id.notiLayout)

        // 绑定推送开关点击事件
        delegate.setClickListener({ onPushSwitchClick(it) }, R.id.pushLayout)
    }

    private fun onNotificationSettingsClick(view: View) {
        // 打开系统通知设置页面
        openSystemNotificationSettings()
    }

    private fun onPushSwitchClick(view: View) {
        // The flag is read again on each click rather than kept in a field, so this method and the
        // dialog callback share state only through LocalStorage.
        val pushApply = LocalStorage.getBoolean("key_push_apply", true)
        if (pushApply) {
            // 当前为开启状态，显示确认对话框
            ConfirmDialog.showIn(this)
                .setTitle(getString(R.string.dialog_delete_tip))
                .setMessage("关闭后将不再向你推送系统通知")
                .setLeftButtonText("暂不关闭")
                .setRightButtonText("仍要关闭")
                .setListener(NotificationPushCallback(this))
        } else {
            // 当前为关闭状态，直接开启
            delegate.binding.notiSwitch.setImageResource(R.drawable.xiaoxi_switch_on)
            // The icon, the stored flag and the push service change together, so the next click
            // and the next opening of this screen see the same state.
            LocalStorage.putBoolean("key_push_apply", true)
            JPushInterface.resumePush(this)
        }
    }

    // 系统通知设置
    fun openSystemNotificationSettings() {
        val intent = Intent()
        // Opens the per-app notification page; the package extra names this app. The action only
        // exists on newer Android releases; where no activity matches, the app details page opens instead.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            fallback.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(fallback)
        }
    }

    // 推送确认对话框回调类
    class NotificationPushCallback(private val activity: NotificationActivity) : ConfirmDialog.ConfirmDialogListener {

        /**
         * The callback keeps the activity so it can reach the switch icon when the user confirms;
         * the left and neutral buttons only dismiss, leaving push on.
         */
        override fun onLeftClick(dialog: DialogFragment?) {
            // 暂不关闭，关闭对话框即可
            dialog?.dismissAllowingStateLoss()
        }

        /**
         * This mirrors the enable path in onPushSwitchClick in reverse. dismissAllowingStateLoss
         * avoids the exception that a plain dismiss throws after the activity state has been
         * saved.
         */
        override fun onRightClick(dialog: DialogFragment?) {
            // 仍要关闭
            activity.delegate.binding.notiSwitch.setImageResource(R.drawable.xiaoxi_switch_off)
            LocalStorage.putBoolean("key_push_apply", false)
            JPushInterface.stopPush(activity)
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }
    }

    companion object Launcher {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
