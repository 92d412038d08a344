/*
 * Shows the conversation tab: the chat kit's local conversation list, a banner asking the user to
 * enable notifications, and a dot for unread reminders. onViewCreated binds the delegate's views,
 * observes the unread result and wires the banner and remind clicks. Each onResume adds the list
 * once, re-checks notification permission and queries the unread state again. The key_noti_apply
 * and key_noti_confirm flags persist in LocalStorage, which keeps the first-time permission prompt
 * from repeating across launches.
 */
package com.daltato.gongyou.ui.chat

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.conversationkit.local.ui.normal.page.LocalConversationFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.util.NotificationPermissionHelper
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.vm.CommonVM
import viewmodel.ViewModelLookup

class ChatFragment : BaseFragment<ChatFragmentDelegate>() {

    // 初始化状态
    private var conversationAdded = false

    private val commonVM by lazy {
        ViewModelLookup.get(this, CommonVM::class.java)
    }

    // 申请通知权限回调
    private lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>

    private var remindDialog: PermissionRemindDialog? = null
    /**
     * Set when the pre-Android 13 path shows the remind dialog, so that the next failing check
     * dismisses the dialog instead of showing it again.
     */
    private var remindDialogPending: Boolean = false

    override fun getDelegateClass(): Class<ChatFragmentDelegate> = ChatFragmentDelegate::class.java

    override fun initView() {
        super.initView()
    }

    private fun showPermissionRemindDialog() {
        remindDialog = PermissionRemindDialog.newInstance().apply {
            setMessage("通知权限使用说明\n用于接收实时消息，工作推荐等")
        }
        remindDialog!!.show(childFragmentManager, "PermissionRemindDialog")
    }


    private fun addConversationFragment() {
        val conversationFragment = LocalConversationFragment()
        childFragmentManager.beginTransaction().apply {
            add(R.id.conversation_container, conversationFragment, "ChildFragmentTag")
            commit()
        }
        conversationAdded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate.clearBinding()
    }
    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun onResume() {
        super.onResume()
        // isVisible and the view check keep the child from being added before the fragment is
        // shown. conversationAdded limits the list and the notification channel to one creation
        // per fragment instance.
        if (isVisible && !conversationAdded) {
            view?.let { addConversationFragment(); createNotificationChannel() }
        }
        updateNotificationState()
        // Passes the literal "all" with SessionTypeEnum.None while the list is in front; onPause
        // resets it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
        // 当恢复到前台时也会触发 resume
        refreshCommonVM()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.initBinding(view)
        observePushSwitch()
        bindPushClickListeners()
        //首次是否已申请通知权限
        if (!LocalStorage.getBoolean("key_noti_apply")){
            // The launcher is registered only while key_noti_apply is false.
            // updateNotificationState launches it only under that same condition, so the lateinit
            // field is set whenever it is used.
            registerPermissionLauncher()
        }
    }



    /**
     * Runs on every resume, so coming back from the settings page re-evaluates the banner. On
     * Android 13 and later it checks POST_NOTIFICATIONS; below that it asks NotificationManager
     * whether notifications are enabled. When notifications are allowed, the banner is hidden and
     * key_noti_confirm is set to true. When they are not, the banner is shown and the flag is set
     * to false.
     */
    fun updateNotificationState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                delegate.getBinding().pushOpenLayout.visibility = View.GONE
                LocalStorage.putBoolean("key_noti_confirm",true)
            } else {
                if (!LocalStorage.getBoolean("key_noti_apply")){
                    // The explanation dialog is shown first, then the system request; the
                    // launcher's callback dismisses the dialog whatever the user answers.
                    showPermissionRemindDialog()
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    LocalStorage.putBoolean("key_noti_apply",true)
                }
                delegate.getBinding().pushOpenLayout.visibility = View.VISIBLE
                LocalStorage.putBoolean("key_noti_confirm",false)
            }
        } else {
            //判断是否开启通知
            val manager = requireActivity().getSystemService(NotificationManager::class.java)!!
            if (manager.areNotificationsEnabled()){
                delegate.getBinding().pushOpenLayout.visibility = View.GONE
                LocalStorage.putBoolean("key_noti_confirm",true)
                if (remindDialog != null) {
                    remindDialog?.dismiss()
                    remindDialogPending = false
                }
            }else{
                delegate.getBinding().pushOpenLayout.visibility = View.VISIBLE
                LocalStorage.putBoolean("key_noti_confirm",false)
                // Example with notifications off and key_noti_apply false. The first resume shows
                // the dialog if shouldRemind allows it, then sets pending. The next resume, still
                // off, dismisses the dialog and clears pending. Later resumes find key_noti_apply
                // true and show nothing.
                if (!remindDialogPending) {
                    if (!LocalStorage.getBoolean("key_noti_apply") && NotificationPermissionHelper.shouldRemind()) {
                        LocalStorage.putBoolean("key_noti_apply", true)
                        showPermissionRemindDialog()
                        remindDialogPending = true // 标记对话框已被发起
                    }
                } else {
                    if (remindDialog != null) {
                        remindDialog?.dismiss()
                        remindDialogPending = false // 重置标记
                    }
                }
            }
        }
    }

    fun createNotificationChannel() {
        val channelId = "DALTATO_CHANNEL"
        val channelName = "示例通知渠道"
        val channelDescription = "接收应用所有常规通知"
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
            enableVibration(true)
            setShowBadge(true)

        }

        val notificationManager: NotificationManager =
            requireActivity().getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 跳转到应用通知设置页面
     */
    fun openNotificationSettings() {
        // Opens the system's per-app notification settings in a new task; returning from there
        // triggers onResume and so a new permission check.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * 注册权限请求回调
     */
    private fun registerPermissionLauncher() {
        requestNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            remindDialog?.dismiss()
        }
    }

    /**
     * 监听系统消息未读
     */
    fun observePushSwitch(){
        // An error result hides the unread dot just as a false result does.
        observe(commonVM.remindHasUnreadResultLive) { result ->
            if (result.isSuccess) {
                val hasUnread: Boolean = result.data
                if (hasUnread){
                    delegate.getBinding().remindHasNew.visibility  =View.VISIBLE
                }else{
                    delegate.getBinding().remindHasNew.visibility  =View.GONE
                }
            }else{
                delegate.getBinding().remindHasNew.visibility  =View.GONE
            }
        }
    }

    private fun refreshCommonVM() {
        // The answer arrives on remindHasUnreadResultLive, which observePushSwitch turns into the
        // unread dot.
        commonVM.queryRemindHasUnread()
    }

    fun bindPushClickListeners(){
        //跳转通知设置
        delegate.setClickListener({
            openNotificationSettings()
        },R.id.pushOpenLayout)

        delegate.setClickListener({
            RemindActivity.start(requireActivity())
        },R.id.remindLayout)
    }
}
