/*
 * Shows the worker VIP purchase screen and runs a purchase through either Alipay or WeChat Pay. On
 * start it issues two requests through EmploymentVM, whose LiveData results arrive in the
 * on…Result handlers, and the package list is handed to WorkerVipDelegate, which keeps the
 * selected tab. Buying reads that selection, asks the view model for an order, and then either
 * hands the returned string to the Alipay SDK on a worker thread or parses it into a WeChat
 * PayReq. Alipay outcomes come back through a main-thread Handler. WeChat success arrives as an
 * EventBus string, which is held in pendingEvent while the activity cannot show a dialog.
 */
package com.daltato.gongyou.ui.employment.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.employment.vip.dialog.VipBackDialog
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.AppHelper
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BuyBeanReq1
import com.daltato.gongyou.vm.bean.VipBuyStatus
import com.daltato.gongyou.vm.bean.VipInfoData
import com.daltato.gongyou.vm.bean.WxPayBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayResult
import viewmodel.ViewModelLookup

class WorkerVipActivity : BaseActivity<WorkerVipDelegate>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkerVipActivity::class.java))
        }
    }

    /**
     * Resolved on first use, which is the initObservable call inside initView.
     */
    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    /**
     * Replaced by AppHelper.getRole() in initView before any purchase can start, and sent with
     * every order request built in buy().
     */
    private var roleType: Int = 5
    /**
     * Only replaced by a list of at least two packages, so indexing it with the delegate's
     * selectedIndex (0 or 1) stays in range; while empty, buy() does nothing.
     */
    private var vipList: List<VipInfoData> = ArrayList()
    // 1 = WeChat pay, 2 = Alipay
    private var payType = 1
    /**
     * Tags the Alipay result messages so that handleMessage can tell them apart from any other
     * message.
     */
    private val msgWhat = 1
    /**
     * True between onResume and onPause. Together with the fragment manager's saved state, it
     * decides whether a WeChat success dialog can be shown right away.
     */
    private var resumed = false
    /**
     * Holds a WeChat success event that arrived while the activity was not resumed; onResume shows
     * the dialog and then clears it.
     */
    private var pendingEvent: String? = null

    override fun getDelegateClass(): Class<WorkerVipDelegate>? {
        return WorkerVipDelegate::class.java
    }

    /**
     * Observers are registered before loadBuybtnData and loadVipList issue their requests, and
     * roleType is read before the user can tap buy.
     */
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        initObservable()
        initListener()
        roleType = AppHelper.getRole()
        loadBuybtnData()
        loadVipList()
    }

    private fun initObservable() {
        observe(employmentVM.vipInfoLiveData, ::onVipListResult)
        observe(employmentVM.vipPhoneLiveData, ::onPayOrderResult)
        observe(employmentVM.buyCheckLiveData, ::onBuyStatusResult)
    }

    /**
     * Loading is hidden on both branches; with a one-item list, nothing is bound and vipList stays
     * empty.
     */
    private fun onVipListResult(result: InfoResult<List<VipInfoData>>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            // Both package tabs need an entry; a shorter list is not shown and cannot be bought.
            if (result.data.size >= 2) {
                vipList = result.data
                delegate.bindVipList(result.data)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    /**
     * payType is read when the response arrives, not when buy was tapped: 2 treats the string as
     * Alipay order info, and any other value parses it as WeChat JSON.
     */
    private fun onPayOrderResult(result: InfoResult<String>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            val wxObjStr: String = result.data
            if (payType == 2) {
                payByAli(wxObjStr)
            } else {
                parseWxPay(wxObjStr)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    /**
     * Status 1 turns the bottom button grey and non-clickable; any other status restores the red,
     * clickable button.
     */
    private fun onBuyStatusResult(result: InfoResult<VipBuyStatus>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            val vipBuyStatus = result.data
            if (vipBuyStatus.status == 1) {
                delegate.viewBinding.bottomBuyBtn.setBackgroundResource(R.drawable.btn_buy_gray)
                delegate.viewBinding.bottomBuyBtn.text = "已购买"
                delegate.viewBinding.bottomBuyBtn.isClickable = false
            } else {
                delegate.viewBinding.bottomBuyBtn.setBackgroundResource(R.drawable.btn_buy_red)
                delegate.viewBinding.bottomBuyBtn.text = "立即购买"
                delegate.viewBinding.bottomBuyBtn.isClickable = true
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    private fun onAliPayChecked(@Suppress("UNUSED_PARAMETER") v: View) {
        payType = 2
        delegate.viewBinding.aliCheck.setImageResource(R.drawable.user_check_box_checked)
        delegate.viewBinding.wxCheck.setImageResource(R.drawable.user_check_box_unchecked)
    }

    private fun onWxPayChecked(@Suppress("UNUSED_PARAMETER") v: View) {
        payType = 1
        delegate.viewBinding.aliCheck.setImageResource(R.drawable.user_check_box_unchecked)
        delegate.viewBinding.wxCheck.setImageResource(R.drawable.user_check_box_checked)
    }

    private fun onBuyClick(@Suppress("UNUSED_PARAMETER") v: View) {
        buy()
    }

    private fun onAgreementClick(@Suppress("UNUSED_PARAMETER") v: View) {
        WebViewActivity.start(this, "会员服务协议", AppConfig.AGREEMENT_VIP)
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to handler so the outcome is handled on the main thread.
     */
    private fun payByAli(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@WorkerVipActivity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString() + "")
            val msg = Message()
            msg.what = msgWhat
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Does nothing while vipList is empty. Otherwise it picks the package under the delegate's
     * selected tab (for example, selectedIndex 1 buys vipList[1]) and requests an order with that
     * package's two config ids, roleType and payType. The reply is handled in onPayOrderResult.
     */
    private fun buy() {
        if (vipList.isNotEmpty()) {
            delegate.showLoading(null)
            val buyBeanReq = vipList[delegate.selectedIndex]
            val rightsInterestsConfigDetailId = buyBeanReq.rightsInterestsConfigDetailId
            val rightsInterestsConfigId = buyBeanReq.rightsInterestsConfigId
            val b1 = BuyBeanReq1(
                rightsInterestsConfigDetailId,
                rightsInterestsConfigId,
                roleType,
                payType
            )
            employmentVM.payVipPhone(b1)
        }
    }

    /**
     * Registers the WeChat API on demand when AppDroid has none, then copies each server field
     * into the PayReq. In this activity, success is only seen through the EMP_VIP_WX_PAY_SUCCESS
     * string in onStringEvent.
     */
    private fun payByWx(wxPayBean: WxPayBean) {
        if (AppDroid.getInstance().wxApi == null) {
            AppDroid.getInstance().registerWeChat()
        }
        val req = PayReq()
        req.appId = wxPayBean.appid
        req.partnerId = wxPayBean.partnerId
        req.prepayId = wxPayBean.prepayId
        req.packageValue = wxPayBean.packageVal
        req.nonceStr = wxPayBean.nonceStr
        req.timeStamp = wxPayBean.timestamp
        req.sign = wxPayBean.sign
        val msgApi = AppDroid.getInstance().wxApi
        msgApi!!.sendReq(req)
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == msgWhat) {
                // The Alipay result map is parsed into PayResult. Status "9000" shows the success
                // dialog, "6001" shows the cancelled toast, and any other status shows the failure
                // toast.
                val payResult = PayResult(msg.obj as MutableMap<String?, String?>?)
                payResult.parse()
                val resultStatus = payResult.getResultStatus()
                if (TextUtils.equals(resultStatus, "9000")) {
                    showPaySuccess()
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    delegate.showToast("支付已取消")
                } else {
                    delegate.showToast("支付失败")
                }
            }
        }
    }

    /**
     * A string that fails to parse is dropped without a toast, so no payment starts; the loading
     * indicator was already hidden in onPayOrderResult.
     */
    private fun parseWxPay(wxObjStr: String) {
        try {
            val wxPayBean = Gson().fromJson(wxObjStr, WxPayBean::class.java)
            payByWx(wxPayBean)
        } catch (_: Exception) {
        }
    }

    private fun loadVipList() {
        employmentVM.getInterestsByRoleType(1)
    }

    /**
     * Each layout id is routed to one handler through the delegate. The two pay rows flip payType
     * and swap the check icons.
     */
    private fun initListener() {
        delegate.setClickListener(View.OnClickListener { v -> onAliPayChecked(v) }, R.id.payAliLayout)
        delegate.setClickListener(View.OnClickListener { v -> onWxPayChecked(v) }, R.id.payWxLayout)
        delegate.setClickListener(View.OnClickListener { v -> onBuyClick(v) }, R.id.bottomBuyBtn)
        delegate.setClickListener(View.OnClickListener { v -> onAgreementClick(v) }, R.id.huiyuan_xieyi)
    }

    /**
     * Shows the loading indicator before the request; each result handler hides it on success and
     * on failure alike.
     */
    private fun loadBuybtnData() {
        delegate.showLoading(null)
        employmentVM.getVipInfoListData()
    }

    /**
     * Set on the first back press so the reminder dialog appears once; after that, back closes the
     * screen.
     */
    private var backDialogShown = false

    /**
     * System back and the title bar's back icon both end in handleBack's logic, so the reminder
     * appears at most once per activity instance.
     */
    override fun onBackPressed() {
        if (!backDialogShown) {
            handleBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The flag is set before the dialog is shown, so a second back press while it is open finishes
     * the activity. The dialog shows the delegate's formatted price for the selected package;
     * confirm runs buy() for that package, and cancel finishes the activity.
     */
    fun handleBack() {
        if (!backDialogShown) {
            backDialogShown = true
            val backDialog = VipBackDialog.newInstance(1)
            backDialog.setMoney(delegate.price)
            backDialog.setListener(object : VipBackDialog.BackListener {
                override fun onConfirm() {
                    buy()
                }

                override fun onCancel() {
                    finish()
                }
            })
            backDialog.show(supportFragmentManager, "backRemindDialog")
        } else {
            finish()
        }
    }

    /**
     * The right button is hidden. The left button opens the purchase record screen with argument
     * 1, and every button dismisses with state loss allowed.
     */
    private fun showPaySuccess() {
        ConfirmDialog.showIn(this)
            .setTitle(getString(R.string.dialog_delete_tip))
            .hideRightButton()
            .setMessage(getString(R.string.job_vip_buy_success))
            .setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onRightClick(dialog: DialogFragment?) {
                    dialog?.dismissAllowingStateLoss()
                }

                override fun onNeutralClick(dialog: DialogFragment?) {
                    dialog?.dismissAllowingStateLoss()
                }

                override fun onLeftClick(dialog: DialogFragment?) {
                    BuyRecordActivity.start(this@WorkerVipActivity, 1)
                    dialog?.dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Unregistered only here and not in onStop, so events still arrive while the activity is
     * stopped and a WeChat success can be deferred to onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Guarded because onStart runs on every return to the foreground, while registration lasts
     * until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        pendingEvent?.let {
            if (it == "EMP_VIP_WX_PAY_SUCCESS") {
                showPaySuccess()
                pendingEvent = null
            }
        }
    }

    /**
     * Delivered on the main thread. EMP_VIP_BUY_SUCCESS closes the screen, and any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        if (event == null) return
        if ("EMP_VIP_BUY_SUCCESS" == event) {
            finish()
        } else if ("EMP_VIP_WX_PAY_SUCCESS" == event) {
            // Defer the dialog until the activity is resumed and can commit fragments
            if (resumed && !supportFragmentManager.isStateSaved) {
                showPaySuccess()
            } else {
                pendingEvent = event
            }
        }
    }
}
