/*
 * Lets a boss user buy one of two paid promotion items for one of their posted positions, paying
 * through WeChat or Alipay. On start it asks EmploymentVM for the item configs and the position
 * list. The position observer then picks a position, either the one passed in the intent or else
 * the first, and queries whether it can be bought under the current tab. Buying builds a request
 * from the delegate's selected config, the chosen position and payType, and the returned order
 * string goes either to Alipay's PayTask on a worker thread or is parsed as WeChat parameters.
 * Payment results come back through a Handler for Alipay or EventBus string events for WeChat, and
 * both lead to a success dialog and a fresh buy-status query.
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
import com.daltato.gongyou.ui.employment.boss.dialog.MyZhiweiDialog
import com.daltato.gongyou.ui.employment.vip.dialog.VipBackDialog
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.AppHelper
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BuyBeanCity
import com.daltato.gongyou.vm.bean.BuyBeanReq2
import com.daltato.gongyou.vm.bean.BuyBeanReq3
import com.daltato.gongyou.vm.bean.WxPayBean
import com.daltato.gongyou.vm.bean.ZhiweiItem
import com.daltato.gongyou.vm.bean.ZhiweiListReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayResult
import viewmodel.ViewModelLookup

class BossVipActivity : BaseActivity<BossVipDelegate>() {
    /**
     * Set once the retention dialog has been shown, so a second back press falls through to the
     * default back handling.
     */
    private var backDialogShown = false
    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    /**
     * Read from the extra written by start; defaults to 1 when the extra is absent.
     */
    val enterType by lazy { intent.getIntExtra("enterType", 1) }
    /**
     * 0 means no position was requested, and then the first returned position is selected instead.
     */
    private val releasePositionId by lazy { intent.getLongExtra("releasePositionId", 0) }
    /**
     * Replaced as a whole by onCityListEvent and sent as paymentRecordCityList; buyZhiItem will
     * not place an order while it is empty.
     */
    var selectedCities: MutableList<BuyBeanCity> = mutableListOf()
    private var selectedZhiwei: ZhiweiItem? = null
    /**
     * Overwritten in initView by AppHelper.getRole() before any buy click can read it; it is sent
     * as modelsType.
     */
    private var role = 5
    private var zhiweiItems: MutableList<ZhiweiItem> = mutableListOf()
    private var payType = 1 //1表示微信2表示支付宝
    /**
     * Kept so the refresh after an Alipay success or an EMP_VIP_BUY_SUCCESS event targets the last
     * queried position without needing a new selection.
     */
    private var queriedPositionId = 0L //最近一次查询购买状态的职位id

    override fun getDelegateClass(): Class<BossVipDelegate> = BossVipDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Observers are attached before the two requests below are sent, so their results have a
        // receiver.
        initViewModel()
        initListener()
        role = AppHelper.getRole()
        initVipListData()
        queryZhiwei()
    }

    private fun initVipListData() {
        // Hidden again by the vipItemConfigLiveData observer, on success and on failure alike.
        delegate.showLoading(null)
        employmentVM.getVipItemConfigListData()
    }

    private fun initViewModel() {
        observe(employmentVM.positionPageLiveData) {
            if (it.isSuccess) {
                delegate.hideLoading()
                it.data?.run {
                    rows?.let { rowList ->
                        zhiweiItems = rowList.toMutableList()
                        if (zhiweiItems.isNotEmpty()) {
                            // When an id was passed, only an exact id match is selected. If no
                            // returned row matches, selectedZhiwei stays null, so no title is set,
                            // no status is queried and buy clicks do nothing until the user picks
                            // a position.
                            if (releasePositionId != 0L) {
                                for (i in zhiweiItems.indices) {
                                    if (releasePositionId == zhiweiItems[i].jobReleasePositionId) {
                                        selectedZhiwei = zhiweiItems[i]
                                        updateZhiweiTitle()
                                        queryCheck(selectedZhiwei!!.jobReleasePositionId)
                                        break
                                    }
                                }
                            } else {
                                // With no requested id, for example rows [A, B], A is selected and
                                // its buy status is queried.
                                selectedZhiwei = zhiweiItems[0]
                                updateZhiweiTitle()
                                queryCheck(selectedZhiwei!!.jobReleasePositionId)
                            }
                        }
                        else
                        {
                            // With no positions there is nothing to buy; the dialog's listener
                            // closes the activity from its left-click callback.
                            ConfirmDialog.showIn(this@BossVipActivity).setTitle(getString(R.string.dialog_delete_tip)).hideButtons().setMessage("请先添加一个职位再来购买招聘道具").setListener(ConfirmCallback(this@BossVipActivity))
                        }
                    }
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        //vip配置列表返回
        observe(employmentVM.vipItemConfigLiveData) {
            if (it.isSuccess) {
                delegate.hideLoading()
                // Both tabs need a config; a shorter list is not shown.
                if (it.data.size >= 2) {
                    // The whole list is handed over; the delegate reads its entries for the two
                    // tabs.
                    delegate.bindVipList(it.data)
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        //是否购买返回
        observe(employmentVM.buyCheckLiveData) {
            if (it.isSuccess) {
                delegate.hideLoading()
                // Data is handed to the delegate for whichever position and vipType queryCheck
                // last asked about.
                delegate.updateBuyStatus(it.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        //确认支付
        observe(employmentVM.vipItemLiveData) {
            if (it.isSuccess) {
                delegate.hideLoading()
                //支付订单成功
                if (payType == 2) //支付宝支付
                    startAliPay(it.data)
                else  // 微信支付
                    parseWxPay(it.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
    }

    // 支付宝支付结果的消息类型
    private val payMessageWhat = 1

    /**
     * Created on the main thread with the activity, so handleMessage runs there and may touch the
     * delegate and dialogs; startAliPay's worker thread posts its result here.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payMessageWhat) {
                // msg.obj is the map returned by payV2 in startAliPay.
                val payResult = PayResult(msg.obj as MutableMap<String, String>?)
                payResult.parse()
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showBuySuccessDialog()
                    // The bought item shows as bought once the status is queried again.
                    queryCheck(queriedPositionId)
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // A cancel only shows a toast; the buy status is not queried again.
                    delegate.showToast("支付已取消")
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    delegate.showToast("支付失败")
                }
            }
        }
    }

    private fun startAliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread instead of the
        // main thread.
        val runnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this@BossVipActivity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            // The result is sent back with payMessageWhat so handleMessage recognises it as an
            // Alipay result.
            val msg = Message()
            msg.what = payMessageWhat
            msg.obj = result
            payHandler.sendMessage(msg)
        }
        // 在子线程中调用支付
        val payThread = Thread(runnable)
        payThread.start()
    }

    private fun buyZhiItem() {
        val primaryItem = delegate.vipSelect1
        val primaryConfig = delegate.vipList1

        // This does not return; the isNotEmpty check below is what actually blocks the request.
        if (selectedCities.isEmpty()) {
            delegate.showToast("请选择想要置顶的城市")
        }

        // If the delegate has no selected item or config, the order is skipped without any
        // message.
        if (selectedCities.isNotEmpty() && selectedZhiwei != null && primaryItem != null && primaryConfig != null) {
            delegate.showLoading(null)
            val req = BuyBeanReq2(
                rightsInterestsConfigDetailId = primaryItem.rightsInterestsConfigDetailId,
                rightsInterestsConfigId = primaryConfig.rightsInterestsConfigId,
                releasePositionId = selectedZhiwei!!.jobReleasePositionId,
                type = payType,
                modelsType = role,
                paymentRecordCityList = selectedCities
            )
            // The order string comes back through vipItemLiveData and is routed by payType.
            employmentVM.payVipItemZhi(req)
        }
    }

    private fun buyJiaItem() {
        val primaryItem = delegate.vipSelect2
        val primaryConfig = delegate.vipList2
        // This item needs no city list, unlike buyZhiItem.
        if (selectedZhiwei != null && primaryItem != null && primaryConfig != null) {
            delegate.showLoading(null)
            val req = BuyBeanReq3(
                rightsInterestsConfigDetailId = primaryItem.rightsInterestsConfigDetailId,
                rightsInterestsConfigId = primaryConfig.rightsInterestsConfigId,
                releasePositionId = selectedZhiwei!!.jobReleasePositionId,
                type = payType,
                modelsType = role
            )
            employmentVM.payVipItemJia(req)
        }
    }

    private fun startWxPay(wxPayBean: WxPayBean) {
        //微信
        if (AppDroid.instance.wxApi == null)
            AppDroid.instance.registerWeChat()

        // Fields are copied one to one from the server bean. The outcome is not returned here;
        // this screen learns of success only through the EMP_VIP_WX_PAY_SUCCESS event in
        // onStringEvent.
        val req = PayReq()
        req.appId = wxPayBean.appid
        req.partnerId = wxPayBean.partnerId
        req.prepayId = wxPayBean.prepayId
        req.packageValue = wxPayBean.packageVal
        req.nonceStr = wxPayBean.nonceStr
        req.timeStamp = wxPayBean.timestamp
        req.sign = wxPayBean.sign
        AppDroid.instance.wxApi!!.sendReq(req)//weChat微信支付
    }

    private fun parseWxPay(wxObjStr: String) {
        try {
            val bean: WxPayBean = Gson().fromJson(wxObjStr, WxPayBean::class.java)
            startWxPay(bean)
        } catch (e: Exception) {
            // 支付参数解析失败时不发起支付
        }
    }

    //查询是否可以购买
    private fun queryCheck(jobReleasePositionId: Long) {
        // Stored before the request so later refreshes reuse this id.
        queriedPositionId = jobReleasePositionId
        // The status depends on both the position and delegate.vipType, which is why tab clicks
        // re-run this query.
        employmentVM.queryWhetherToBuy(jobReleasePositionId, delegate.vipType)
    }

    private fun queryZhiwei() {
        // The picker and the default selection only see the rows this single request returns; no
        // further pages are requested.
        val req = ZhiweiListReq(1, 100, 1)
        employmentVM.queryPositionPageList(req)
    }

    private fun updateZhiweiTitle() {
        if (selectedZhiwei != null) {
            // Both tabs share one selection, so both titles are kept in step.
            delegate.viewBinding.includedLeft.zhidinTitle.text = selectedZhiwei?.jobTitle
            delegate.viewBinding.includedRight.jiajiTitle.text = selectedZhiwei?.jobTitle
        }
    }

    private fun initListener() {
        //左右tab切换
        delegate.setClickListener(({
            // Switching tabs keeps the position but re-queries, because the buy status is per
            // vipType.
            delegate.selectVipType(1)
            selectedZhiwei?.run {
                queryCheck(jobReleasePositionId)
            }
        }), R.id.vip_tab1)
        delegate.setClickListener(({
            delegate.selectVipType(2)
            selectedZhiwei?.run {
                queryCheck(jobReleasePositionId)
            }
        }), R.id.vip_tab2)
        //支付方式切换
        delegate.setClickListener(({
            // This only changes payType and the check images; the choice takes effect on the next
            // order response.
            payType = 2
            delegate.viewBinding.aliCheck.setImageResource(R.drawable.user_check_box_checked)
            delegate.viewBinding.wxCheck.setImageResource(R.drawable.user_check_box_unchecked)
        }), R.id.payAliLayout)
        delegate.setClickListener(({
            payType = 1
            delegate.viewBinding.aliCheck.setImageResource(R.drawable.user_check_box_unchecked)
            delegate.viewBinding.wxCheck.setImageResource(R.drawable.user_check_box_checked)
        }), R.id.payWxLayout)
        //切换职位
        delegate.viewBinding.includedLeft.zhiDinLayout.setOnClickListener {
            // The picker opens only after a non-empty position list has loaded.
            if (zhiweiItems.isNotEmpty()) showZhiweiPicker()
        }

        delegate.viewBinding.includedRight.jiajiLayout.setOnClickListener {
            if (zhiweiItems.isNotEmpty()) showZhiweiPicker()
        }
        //购买提交
        delegate.setClickListener(({
            // vipType 1 buys the first item; any other value buys the second.
            if (delegate.vipType == 1) {
                buyZhiItem()
            } else {
                buyJiaItem()
            }
        }), R.id.bottomBuyBtn)

        //查看协议
        delegate.setClickListener(({
            WebViewActivity.start(this@BossVipActivity, "会员服务协议", AppConfig.AGREEMENT_VIP)
        }), R.id.huiyuan_xieyi)
    }

    override fun onBackPressed() {
        // The first back press shows the retention dialog instead of leaving, and the second one
        // leaves.
        if (!backDialogShown) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showBackDialog() {
        if (!backDialogShown) {
            backDialogShown = true
            // vipType is passed shifted by one, for example tab 1 gives 2.
            val dialog = VipBackDialog.newInstance(delegate.vipType + 1)
            dialog.setMoney(delegate.mcurrent_price)
            dialog.setListener(object : VipBackDialog.BackListener {
                // Confirming runs the same purchase path as the buy button, with the same checks.
                override fun onConfirm() {
                    if (delegate.vipType == 1) {
                        buyZhiItem()
                    } else {
                        buyJiaItem()
                    }
                }

                override fun onCancel() {
                    // Declining the offer closes the page.
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "backRemindDialog")
        } else {
            finish()
        }
    }

    private fun showZhiweiPicker() {
        val dialog = MyZhiweiDialog.newInstance()
        // The picker receives the same list instance that this activity holds.
        dialog.setZhiweiItems(zhiweiItems)
        dialog.setListener(object : MyZhiweiDialog.OnZhiweiSelectListener {
            override fun onZhiweiSelected(item: ZhiweiItem) {
                selectedZhiwei = item
                updateZhiweiTitle()
                // Any pick updates both titles and refreshes the buy status for the new position.
                queryCheck(selectedZhiwei!!.jobReleasePositionId)
            }
        })
        dialog.show(supportFragmentManager, "myZhiweiDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityListEvent(event: List<BuyBeanCity>) {
        selectedCities = event.toMutableList()
        delegate.vipCityAdapter.setList(selectedCities)
        if (selectedCities.size == 3) {
            delegate.viewBinding.includedLeft.addCity.visibility = View.GONE
        } else {
            delegate.viewBinding.includedLeft.addCity.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onStart to onDestroy, so events can arrive while the activity is
        // stopped; this is why the resumed and state-saved checks exist.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Holds a WeChat success event that arrived while the dialog could not be shown yet.
     */
    private var pendingPayEvent: String? = null

    override fun onPause() {
        super.onPause()
        // Read by onStringEvent to decide whether a success dialog must wait.
        resumed = false
    }

    private var resumed = false
    override fun onResume() {
        super.onResume()
        resumed = true
        // The deferred dialog is shown once, and the event is then cleared so a later resume does
        // not show it again.
        if (pendingPayEvent != null && "EMP_VIP_WX_PAY_SUCCESS".equals(pendingPayEvent)) {
            showBuySuccessDialog()
            pendingPayEvent = null
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(event: String?) {
        event?.run {
            // This refreshes the status for the last queried position without showing a dialog.
            if ("EMP_VIP_BUY_SUCCESS".equals(this)) {
                queryCheck(queriedPositionId)
            } else if ("EMP_VIP_WX_PAY_SUCCESS".equals(this)) {
                // Showing a DialogFragment after state is saved would throw, so the event waits
                // for onResume.
                if (!resumed || supportFragmentManager.isStateSaved) {
                    pendingPayEvent = this
                } else {
                    showBuySuccessDialog()
                }
            }
        }
    }

    private fun showBuySuccessDialog() {
        // The right button is hidden; the left button opens the purchase records and the neutral
        // one only dismisses.
        ConfirmDialog.showIn(this@BossVipActivity).setTitle(getString(R.string.dialog_delete_tip)).hideRightButton().setMessage(getString(R.string.job_vip_buy_success)).setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onRightClick(v: DialogFragment?) {
                v?.run {
                    dismissAllowingStateLoss()
                }
            }

            override fun onNeutralClick(v: DialogFragment?) {
                v?.run {
                    dismissAllowingStateLoss()
                }
            }

            override fun onLeftClick(v: DialogFragment?) {
                // Opens the purchase records with the argument 1, then dismisses the dialog.
                BuyRecordActivity.start(this@BossVipActivity, 1)
                v?.run {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    // 没有职位时的提示弹窗：确认后关闭页面
    private class ConfirmCallback(private val activity: BossVipActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(v: DialogFragment?) {
            v?.run {
                dismissAllowingStateLoss()
            }
        }

        override fun onNeutralClick(v: DialogFragment?) {
            v?.run {
                dismissAllowingStateLoss()
            }
        }

        override fun onLeftClick(v: DialogFragment?) {
            v?.run {
                dismissAllowingStateLoss()
            }
            // The activity finishes after the dismissal, so the page closes when there are no
            // positions to buy for.
            activity.finish()
        }
    }

    companion object Starter {
        /**
         * These extra keys must match the lazy reads of enterType and releasePositionId.
         */
        fun start(context: Context, enterType: Int, releasePositionId: Long) {
            val intent = Intent(context, BossVipActivity::class.java)
            intent.putExtra("enterType", enterType)
            intent.putExtra("releasePositionId", releasePositionId)
            context.startActivity(intent)
        }
    }
}
