/*
 * Shows the current user's payment records as a paged, refreshable list. Navigator.start launches
 * it with an enterType. initView first registers an observer on employmentVM.paymentRecordLiveData
 * and then loads the first page through the lazily built pageWrapper. Each page request becomes a
 * BuyRecordPageReq(userId, page, 15) sent to the view model. The result comes back through the
 * observer, which hands the data to the delegate. An enterType of 1 means the screen was opened
 * after a payment: the first load is delayed by one second, and the first successful result posts
 * a one-time EventBus event.
 */
package com.daltato.gongyou.ui.employment.vip

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BuyRecordPageReq
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

class BuyRecordActivity : BaseActivity<BuyRecordDelegate>() {

    /**
     * Passes enterType as an Intent extra; the activity reads it back under the same "enterType"
     * key.
     */
    companion object Navigator{
        fun start(context: Context, enterType: Int) {
            val intent = Intent(context, BuyRecordActivity::class.java)
            intent.putExtra("enterType", enterType)
            context.startActivity(intent)
        }
    }

    private val employmentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    /**
     * Falls back to 0 when the extra is absent, which takes the normal, undelayed path in
     * initView.
     */
    val enterType by lazy {
        intent.getIntExtra("enterType", 0)
    }

    /**
     * Starts at 1 and is overwritten in initView before any page request is built.
     */
    private var userId:Int =1
        private set
    /**
     * Keeps the success event to a single post, even though later pages and refreshes deliver
     * further successful results.
     */
    private var buySuccessPosted = false
    /**
     * Built on first use inside loadFirstPage. The request lambda reads userId at call time, so it
     * uses the value assigned in initView.
     */
    private val pageWrapper by lazy {
        delegate.initRefresh(
            delegate.buyRecordAdapter,
            delegate.getBinding().smartRefreshLayout,
            { page, _ ->
                BuyRecordPageReq(
                    userId,
                    page,
                    15
                ).let {
                    employmentVM.queryPaymentRecordPageList(it)
                }
            },
            false)
    }

    override fun getDelegateClass(): Class<BuyRecordDelegate> {
        return BuyRecordDelegate::class.java
    }

    override fun initView() {
        super.initView()

        setAutoStatusBar(false)

        userId = AppDroid.getInstance().getEmploymentType()
        // The observer is registered before any load starts, so the first result is not missed.
        requestBuyRecords()
        setupRecycler()

        // For example, with enterType 1 the first request is sent about 1000 ms after initView;
        // any other value sends it immediately.
        if (enterType ==1){//表示支付成功进入的
            Handler().postDelayed({
              loadFirstPage()
            }, 1000)
        }else{
            loadFirstPage()
        }
    }

    private fun setupRecycler() {

    }

    private fun requestBuyRecords() {
        observe(employmentVM.paymentRecordLiveData) { result ->
            if (result.isSuccess) {
                if (enterType == 1 && !buySuccessPosted){
                    // Posted once, on the first successful result after a payment.
                    buySuccessPosted = true
                    EventBus.getDefault().post("EMP_VIP_BUY_SUCCESS")
                }

                delegate.hideLoading()
                // Hands the delegate a callback that restarts loading from the first page with the
                // loading indicator shown.
                delegate.loadPageData(result.data, false) {
                    loadFirstPage()
                }
            } else {
                delegate.hideLoading()
                // On failure the loading indicator is hidden and the server message is shown as a
                // toast; the list is left unchanged.
                delegate.showToast(result.msg)
            }
        }
    }

    private fun loadFirstPage() {
        delegate.showLoading(null)
        pageWrapper.request(true)
    }
}
