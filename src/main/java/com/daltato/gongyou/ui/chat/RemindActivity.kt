/*
 * Shows a paged list of reminders with pull-to-refresh and a shortcut to MoneyActivity. initView
 * subscribes to the list result before anything is requested. It then starts paging from the first
 * page and calls updateRemindUnread on the view model. Each page result from remindListResultLive
 * is handed to the delegate's loadPageData.
 */
package com.daltato.gongyou.ui.chat

import android.content.Context
import android.content.Intent
import paging.PageWrapper
import com.daltato.gongyou.R
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.main.money.MoneyActivity
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.bean.RemindReq
import viewmodel.ViewModelLookup

class RemindActivity : BaseActivity<RemindDelegate>() {

    override fun getDelegateClass(): Class<RemindDelegate> = RemindDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeRemindList()
        bindToMoneyClick()
        refreshPage()
        requestRemindList()
    }

    private val commonVM by lazy {
        ViewModelLookup.get(this, CommonVM::class.java)
    }

    /**
     * Built on first use by refreshPage. The loader ignores its second argument and calls
     * getRemindList with RemindReq(15, page), whose result comes back through
     * remindListResultLive.
     */
    private val pageWrapper: PageWrapper by lazy {
        delegate.initRefresh(
            delegate.remindListAdapter, delegate.viewBinding.smartRefreshLayout,
            { page, _ ->
                commonVM.getRemindList(RemindReq(15, page))
            },
            false,
        )
    }

    private fun observeRemindList() {
        observe(commonVM.remindListResultLive) {
            // Both outcomes hide the loading indicator: a success passes the page to the delegate,
            // and a failure shows it.msg.
            if (it.isSuccess) {
                delegate.hideLoading()
                // The listener serves only the empty view, which isEmpty = false never shows.
                delegate.loadPageData(it.data as PageResponse<*>, false) {
                    refreshPage()
                }
            } else {
                delegate.hideLoading()
                delegate.showError(it.msg)
            }
        }
    }

    private fun refreshPage() {
        // A refresh starts paging again at the first page, so the list reloads from the top.
        pageWrapper.request(true)
    }

    private fun bindToMoneyClick() {
        delegate.setClickListener({
            MoneyActivity.start(this)
        }, R.id.toMoneyImage)
    }

    private fun requestRemindList() {
        commonVM.updateRemindUnread()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RemindActivity::class.java)
            context.startActivity(intent)
        }
    }
}
