/*
 * Shows the user's withdrawal summary and a paged withdrawal list, with MyBonusDelegate drawing
 * the views and MoneyVM supplying the data. initView first registers observers on MoneyVM's two
 * results, then wires the click and requests the summary and the first page. Each result comes
 * back through observe to a handler that hides loading and passes the data or error message to the
 * delegate. Paging runs through pageWrapper, which asks for 10 items per page.
 */
package com.daltato.gongyou.ui.main.money

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.MoneyVM
import com.daltato.gongyou.vm.bean.MoneyPageListReq
import com.daltato.gongyou.vm.bean.MyWithdrawTop
import viewmodel.ViewModelLookup

class MyBonusActivity : BaseActivity<MyBonusDelegate>() {
    override fun getDelegateClass(): Class<MyBonusDelegate> = MyBonusDelegate::class.java

    private val id by lazy {
        intent.getStringExtra("id")
    }

    private val moneyVM by lazy {
        ViewModelLookup.get(this, MoneyVM::class.java)
    }

    /**
     * Built lazily on first use in refreshList, so delegate.withdrawAdapter and the refresh layout
     * must already exist by then. The page loader ignores its second argument and asks MoneyVM for
     * that page with a size of 10.
     */
    private val pageWrapper by lazy {
        delegate.initRefresh(delegate.withdrawAdapter, delegate.viewBinding.smartRefreshLayout,
            { page, _ ->
                moneyVM.loadMyWithdrawList(MoneyPageListReq(page, 10))
            }, false)
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeVm()
        bindClicks()
        initPlaceholder()
        requestTop()
        refreshList()
    }

    private fun bindClicks() {
        delegate.setClickListener({ openAddCustomer(it) }, R.id.bonusOutTv)
    }

    private fun openAddCustomer(view: View) {
        AddCustomerActivity.start(this)
    }

    private fun initPlaceholder() {

    }

    private fun requestTop() {
        moneyVM.loadMyWithdrawTop()
    }

    /**
     * Both results are observed before requestTop and refreshList run in initView, so a handler is
     * in place when either reply arrives.
     */
    private fun observeVm() {
        observe(
            moneyVM.myWithdrawTop,
            {
                onWithdrawTopResult(it)
            }
        )
        observe(
            moneyVM.myWithdraw,
            {
                onRecordsResult(it)
            }
        )
    }

    /**
     * Loading is hidden on both paths. A success with null data leaves the summary views
     * unchanged, and a failure shows msg.
     */
    private fun onWithdrawTopResult(value: InfoResult<*>) {
        if (value.isSuccess) {
            delegate.hideLoading()
            if (value.data != null) {
                delegate.showWithdrawTop(value.data as MyWithdrawTop)
            }
        } else {
            delegate.hideLoading()
            delegate.showError(value.msg)
        }
    }

    private fun onRecordsResult(value: InfoResult<*>) {
        if (value.isSuccess) {
            delegate.hideLoading()
            // The retry callback given here restarts the list through refreshList.
            delegate.loadPageData(
                value.data as PageResponse<*>?,
                false,
                { onRetryClick(it) }
            )
        } else {
            delegate.hideLoading()
            delegate.showError(value.msg)
        }
    }

    private fun onRetryClick(view: View) {
        refreshList()
    }

    private fun refreshList() {
        delegate.showLoading(null)
        pageWrapper.request(true)
    }

    companion object Launcher {
        fun start(context: Context) {
            Intent(context, MyBonusActivity::class.java).apply {
            }.also { context.startActivity(it) }
        }
    }
}
