/*
 * Shows one month's statistics for a project. It reads a StatMonthTransData from the launching
 * intent and fills the title area from it. It then asks AccountStatVM for the header totals and
 * for a paged list of month detail rows. Both answers come back asynchronously through
 * accountTopLiveData and monthDtlLiveData, which bindViewModel subscribes to before initView sends
 * either request. The delegate owns the views, the adapter and the refresh layout, while the
 * activity only drives the loading and maps the responses onto those views.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountTopNewReq
import com.daltato.gongyou.vm.bean.AccountingTopResp
import com.daltato.gongyou.vm.bean.StatMonthPageListReq
import com.daltato.gongyou.vm.bean.StatMonthTransData
import viewmodel.ViewModelLookup

class AccountingStatMonthActivity : BaseActivity<AccountingStatMonthDelegate>() {

    /**
     * Read once, on first access; the code below dereferences it with !!, so the activity expects
     * to be started through Launcher.start, which puts this extra.
     */
    private val transBean by lazy {
        intent.getParcelableExtra<StatMonthTransData>("transBean")
    }
    /**
     * Public so the delegate can read it and pass it to the adapter as the expanded position; it
     * is 0 when the extra is absent.
     */
    val editType by lazy {
        intent.getIntExtra("editType", 0)
    }
    private val accountStatVM by lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }
    /**
     * Created lazily on first request, after the delegate has built its adapter and refresh
     * layout. The callback turns each page index into a StatMonthPageListReq built from the
     * passed-in data, with a fixed page size of 10.
     */
    private val pageWrapper by lazy {
        delegate.initRefresh(delegate.monthAdapter, delegate.viewBinding.smartRefreshLayout, { pageIndex, isRefresh ->
            transBean!!.let {
                val statMonthPageListReq = StatMonthPageListReq(
                    it.item,
                    it.month,
                    it.year,
                    it.projectId,
                    it.workerId,
                    it.accountRecordTypeId,
                    pageIndex,
                    10
                )
                // Nothing is returned here; the page arrives later on monthDtlLiveData.
                accountStatVM.getPersonStatMonthDtlList(statMonthPageListReq)
            }
        }, false)
    }

    override fun getDelegateClass() = AccountingStatMonthDelegate::class.java
    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // The observers are attached before the header and first-page requests below are sent.
        bindViewModel()
        hideLoading()
        initViews()
        initData()
        getAccountTopData()
        loadFirstPage()

    }
    /**
     * Shows the loading state and requests the list from the start. loadPageData also uses it as
     * its reload action.
     */
    private fun loadFirstPage() {
        delegate.showLoading(null)
        pageWrapper.request(true)
    }
    private fun getAccountTopData() {
        transBean!!.let {
            // When item is 10, the header comes from getAccountTopNewJie, and a workerId of zero
            // or less is sent as -1 (for example, 0 becomes -1). Any other item uses
            // getAccountTopNew with the project, record type and item.
            if (it.item == 10) {
                if (it.workerId > 0) {
                    accountStatVM.getAccountTopNewJie(it.workerId, it.projectId)
                } else {
                    accountStatVM.getAccountTopNewJie(-1, it.projectId)
                }
            } else {
                accountStatVM.getAccountTopNew(AccountTopNewReq(it.projectId,it.accountRecordTypeId, it.item))
            }
        }
    }

    private fun initData() {
        transBean?.apply {
            // Only item 10 replaces the four header labels; other items keep the labels from the
            // layout.
            if (item == 10) {
                delegate.viewBinding.accountingHead.totalLabel.text = "总借支"
                delegate.viewBinding.accountingHead.thisMonthLabel.text = "本月借支"
                delegate.viewBinding.accountingHead.balanceLabel.text = "总工资"
                delegate.viewBinding.accountingHead.remainingLabel.text = "剩余工资"
            }
        }
        delegate.viewBinding.apply {
            statMonthGong.text = transBean?.projectName
            gongdiMonthYear.text = "${transBean?.year}"
            gongdiMonthTv.text = "${transBean?.month}月"
            // The year and month totals are shown with a currency sign in front of the
            // PriceFormatter output.
            gongdiMonthYearZong.text = "￥${PriceFormatter.format(transBean!!.yearPrice)}"
            gongdiMonthZhang.text = "￥${PriceFormatter.format(transBean!!.monthPrice)}"
        }
    }

    private fun initViews() {

    }

    private fun hideLoading() {

    }

    private fun bindViewModel() {
        // Both branches read AccountingTopResp but map different fields. For item 10, the total
        // shows totalSettlePrice and the balance shows totalSalary. Otherwise, the total shows
        // totalPayPrice and the balance shows totalSettlePrice. Loading is hidden here only on
        // failure.
        observe(accountStatVM.accountTopLiveData) { result ->
            if (result.isSuccess) {
                result.data?.let {
                    if (transBean?.item == 10) {
                        delegate.viewBinding.accountingHead.totalValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSettlePrice)
                        delegate.viewBinding.accountingHead.thisMonthValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSettleMonthPrice)
                        delegate.viewBinding.accountingHead.balanceValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSalary)
                        delegate.viewBinding.accountingHead.remainingValue.text = PriceFormatter.format((result.data as AccountingTopResp).remainingSalary)
                    } else {
                        delegate.viewBinding.accountingHead.totalValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalPayPrice)
                        delegate.viewBinding.accountingHead.thisMonthValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalPayMonthPrice)
                        delegate.viewBinding.accountingHead.balanceValue.text = PriceFormatter.format((result.data as AccountingTopResp).totalSettlePrice)
                        delegate.viewBinding.accountingHead.remainingValue.text = PriceFormatter.format((result.data as AccountingTopResp).remainingSalary)
                    }
                }
            } else {
                delegate.hideLoading()
                delegate.showError(result.msg)
            }
        }
        // On success, each page is passed to loadPageData with true as its second argument, and
        // loadFirstPage is its reload callback.
        observe(accountStatVM.monthDtlLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.loadPageData(
                    result.data,
                    true
                ) {
                    loadFirstPage()
                }
            } else {
                delegate.hideLoading()
                delegate.showError(result.msg)
            }

        }
    }
    companion object Launcher {

        /**
         * The extra keys must match the ones the lazy fields read, "transBean" and "editType".
         */
        fun start(context: Context, transBean : StatMonthTransData, editType : Int){
            val intent = Intent(context, AccountingStatMonthActivity::class.java)
            intent.putExtra("transBean", transBean)
            intent.putExtra("editType", editType)
            context.startActivity(intent)
        }

    }
}
