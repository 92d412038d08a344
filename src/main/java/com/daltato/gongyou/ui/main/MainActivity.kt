/*
 * Runs the main tab screen and three side tasks from initView. It opens the screen named in a push
 * intent, asks the server for the latest version, and listens on EventBus for role changes. Push
 * intents arrive through initView on a fresh start and through onNewIntent when the screen already
 * exists. The restored flag keeps a recreated screen from opening the same notice twice. The
 * message badge is refreshed on every onResume, and EventBus registration spans initView to
 * onDestroy.
 */
package com.daltato.gongyou.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.user.dialog.VersionUpdateDialog
import com.daltato.gongyou.util.Manufacturer
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.bean.AppVersion
import com.daltato.gongyou.vm.bean.JpushExtraData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.viewModel

/**
 * Main screen: hosts the four tabs of MainActivityDelegate, opens the screen a push notification
 * names, checks for a newer app version and keeps the message tab's badge.
 */
class MainActivity : BaseActivity<MainActivityDelegate>() {

    private val commonVM: CommonVM by lazy { viewModel(CommonVM::class.java) }

    /** Set when the screen is rebuilt from saved state; its push notice was already opened then. */
    private var restored = false

    override fun getDelegateClass() = MainActivityDelegate::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so the value is ready whenever initView reads it.
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Registered here and unregistered in onDestroy, so the String events reach the tabs for
        // the screen's whole life.
        EventBus.getDefault().register(this)

        // Only a successful result with data can open the dialog; failures stay silent.
        observe(commonVM.latestVersionResultLive) { result ->
            if (result.isSuccess) result.data?.let { showVersionUpdate(it) }
        }
        // phoneType compares Build.MANUFACTURER to the Manufacturer names ignoring case, so
        // "Huawei" and "HUAWEI" give the same index. Brands not listed fall back to OTHER. The
        // index depends on declaration order.
        commonVM.getLatestVersion(phoneType())
        // A rebuild after rotation or process death skips the notice, since it was opened on the
        // first creation.
        if (!restored) openNotice(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls now see the newest push instead of the one that first started the
        // screen.
        setIntent(intent)
        openNotice(intent)
    }

    override fun onResume() {
        super.onResume()
        // Tab 2 shows the unread count of all NIM sessions, read again on each return to the
        // screen.
        viewDelegate.updateBadge(2, NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // A role was added or switched: the first tab changes between 找工作 and 找牛人 and is opened,
    // unless no role is left (that tab would send the user to the role choice).
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(message: String?) {
        // Any other string is ignored here. employmentType 0 stands for no role, and that case
        // passes false.
        when (message) {
            "EMP_ROLE_ADD_WORKER_FINISH", "EMP_ROLE_ADD_BOSS_FINISH", "EMP_ROLE_CHANGE" ->
                viewDelegate.refreshTabs(AppDroid.getInstance().employmentType != 0)
        }
    }

    /**
     * The push path is the class name of the screen to open; its extra data travels on as
     * EXTRA_NOTI_EXTRA_DATA (JobDetailActivity and ZhiweiManageActivity read it there).
     */
    private fun openNotice(intent: Intent?) {
        val path = intent?.getStringExtra(EXTRA_NOTI_PATH)
        // An ordinary launch without a push path opens nothing.
        if (path.isNullOrEmpty()) return
        val target = try {
            // An unknown class name ends the call quietly instead of crashing the main screen.
            Class.forName(path)
        } catch (e: ClassNotFoundException) {
            return
        }
        // Classes that are not Activities are never started, even if they exist.
        if (!android.app.Activity::class.java.isAssignableFrom(target)) return
        val open = Intent(this, target)
        // The extra data is copied only when present, so the target sees either the push payload
        // or no extra.
        intent.getParcelableExtra<JpushExtraData>(EXTRA_NOTI_EXTRA_DATA)?.let {
            open.putExtra(EXTRA_NOTI_EXTRA_DATA, it)
        }
        startActivity(open)
    }

    /** Brand index of Manufacturer (OTHER for unlisted brands), the server's channel type. */
    private fun phoneType(): Int =
        (Manufacturer.values().firstOrNull { it.name.equals(Build.MANUFACTURER, true) }
            ?: Manufacturer.OTHER).ordinal

    private fun showVersionUpdate(version: AppVersion) {
        // Installed version code, as a long, for the comparison below.
        val current = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        // Equal or older server versions show nothing. Server 120 against installed 120 opens no
        // dialog.
        if (version.versionNo <= current) return
        // Only isUpdate 1 forces the update; every other value lets the user postpone.
        val force = version.isUpdate == 1
        val dialog = VersionUpdateDialog.create()
        dialog.versionName = version.versionName ?: ""
        dialog.versionDesc = version.content ?: ""
        // A forced dialog cannot be closed with back or an outside tap, so its buttons are the
        // only way out.
        dialog.isCancelable = !force
        dialog.listener = object : VersionUpdateDialog.UpdateListener {
            override fun onLater() {
                dialog.dismissAllowingStateLoss()
                // A forced update leaves no way to go on with the old version.
                if (force) finish()
            }

            override fun onConfirm() {
                // The new package is downloaded by the browser from the version's url.
                if (version.url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
                // A forced dialog stays open after confirm, so returning from the browser still
                // blocks the old version.
                if (!force) dialog.dismissAllowingStateLoss()
            }
        }
        dialog.show(supportFragmentManager, "versionUpdate")
    }

    companion object {
        const val EXTRA_NOTI_PATH = "EXTRA_NOTI_PATH"
        const val EXTRA_NOTI_EXTRA_DATA = "EXTRA_NOTI_EXTRA_DATA"

        /** Opens the main screen as the only screen of the task. */
        fun start(context: Context, noticePath: String?, extraData: JpushExtraData?) {
            val intent = Intent(context, MainActivity::class.java)
            // Clears the task, so the back stack behind the main screen is dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(EXTRA_NOTI_PATH, noticePath)
            intent.putExtra(EXTRA_NOTI_EXTRA_DATA, extraData)
            context.startActivity(intent)
        }
    }
}
