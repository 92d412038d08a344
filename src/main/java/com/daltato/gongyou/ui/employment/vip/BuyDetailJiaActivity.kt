/*
 * Shows the purchase record of one released position for item type 2. The id and title come from
 * intent extras written by Launcher.start; the title is shown at once, and the detail is requested
 * from EmploymentVM after its LiveData observer is registered. The result handler hides the
 * loading indicator in both outcomes and then either fills in the detail line or toasts the error
 * message.
 */
package com.daltato.gongyou.ui.employment.vip

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BuyDetailBean
import viewmodel.ViewModelLookup

class BuyDetailJiaActivity : BaseActivity<BuyDetailJiaDelegate>() {
    /**
     * Defaults to 0 when the extra is missing, as the title defaults to an empty string.
     */
    private val releasePositionId: Long by lazy {
        intent.getLongExtra("releasePositionId", 0L)
    }
    private val releaseTitle: String by lazy {
        intent.getStringExtra("releaseTitle") ?: ""
    }

    private val employmentVM: EmploymentVM by lazy {
        ViewModelLookup.get(this, EmploymentVM::class.java)
    }


    override fun getDelegateClass(): Class<BuyDetailJiaDelegate> {
        return BuyDetailJiaDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeBuyDetail()
        setupListeners()
        viewDelegate.viewBinding.buyDetailGang.text = releaseTitle
        loadBuyDetail()
    }


    private fun onBuyDetailResult(result: InfoResult<BuyDetailBean>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            if (result.data != null){
                // The count comes first, then the days: nums 5 and days 30 give "5个查看·30天". Null
                // data leaves the line unchanged.
                viewDelegate.viewBinding.buyDetailJia.text = result.data!!.nums.toString()+"个查看·"+result.data!!.days +"天"
            }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }


    private fun observeBuyDetail() {
        observe(employmentVM.paymentDetailLiveData) {
            onBuyDetailResult(it)
        }
    }

    private fun loadBuyDetail() {
        viewDelegate.showLoading(null)
        // The second argument selects the record type; BuyDetailZdActivity passes 1 for the same
        // request.
        employmentVM.getPaymentRecordDetailInfo(releasePositionId,2)
    }

    private fun setupListeners() {

    }

    companion object Launcher {
        fun start(context: Context, releasePositionId: Long,releaseTitle:String) {
            val intent = Intent(context, BuyDetailJiaActivity::class.java)
            intent.run {
                putExtra("releasePositionId", releasePositionId)
                putExtra("releaseTitle", releaseTitle)
                context.startActivity(this)
            }
        }
    }
}
