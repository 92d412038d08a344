/*
 * Runs the paged statistics search screen. The trimmed keyword, the delegate's searchType and the
 * app's projectId go into a StatSearchNewReq. A PageWrapper fetches these requests page by page
 * through AccountStatVM, and the results arrive on detailSumLiveData. submitSearch is called from
 * the search button, from radio changes in the delegate and from the callback given to
 * loadPageData. The observer sets the empty or result layout on a refresh result only, then passes
 * every page to the delegate.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import paging.PageWrapper
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.StatSearchNewReq
import viewmodel.ViewModelLookup

class AccountingSearchNewActivity : BaseActivity<AccountingSearchNewDelegate>() {

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountingSearchNewActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val intentId: String? by lazy { intent.getStringExtra("id") }

    private val accountStatVMLazy = lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }

    fun getAccountStatVM(): AccountStatVM = accountStatVMLazy.value

    /**
     * Built on first use, which must come after the delegate's initView has set statRecordAdapter.
     * Each page request reads userId, keyword and searchType when it is sent, with a page size of
     * 10, so values changed before request(true) go into that fetch.
     */
    private val pageWrapperLazy = lazy {
        viewDelegate.initRefresh(
            viewDelegate.statRecordAdapter,
            viewDelegate.viewBinding.smartRefreshLayout,
            { pageNum: Int, _: Int -> getAccountStatVM().getDetailSumBySearchProjectNew(StatSearchNewReq(userId, viewDelegate.searchType, keyword, pageNum, 10)) },
            false
        )
    }

    fun getPageWrapper(): PageWrapper = pageWrapperLazy.value

    private var userId = 0L
    private var keyword = ""

    override fun getDelegateClass(): Class<AccountingSearchNewDelegate> {
        return AccountingSearchNewDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeSearchResult()
        bindSearchButton()
        initEmptyState()
        // The app's projectId is sent as userId in every request. It is assigned after the
        // observer and click listener are set up, but requests start only from user actions, so
        // the request lambda sees this value.
        userId = AppDroid.getInstance().projectId
    }

    fun submitSearch() {
        val key = viewDelegate.viewBinding.searchEdit.text.toString().trim()
        // Input of only spaces trims to empty, so the user gets a toast asking for search text and
        // no request is sent.
        if (TextUtils.isEmpty(key)) {
            viewDelegate.showToast("请输入搜索内容")
            return
        } else {
            keyword = key
            viewDelegate.showLoading(null)
            getPageWrapper().request(true)
        }
    }

    private fun observeSearchResult() {
        observe(getAccountStatVM().detailSumLiveData) { result ->
            if (result.isSuccess()) {
                viewDelegate.hideLoading()
                // Only a refresh (first-page) result chooses between the empty and result layouts.
                // Later pages leave the visibility as it was.
                if (getPageWrapper().isRefresh) {
                    val list = result.getData().getList()
                    if (list.isEmpty()) {
                        viewDelegate.viewBinding.noSearchLayout.visibility = View.VISIBLE
                        viewDelegate.viewBinding.hasSearchLayout.visibility = View.GONE
                    } else {
                        viewDelegate.viewBinding.noSearchLayout.visibility = View.GONE
                        viewDelegate.viewBinding.hasSearchLayout.visibility = View.VISIBLE
                    }
                }
                // The lambda passed here runs submitSearch again with whatever the input box holds
                // at that moment.
                viewDelegate.loadPageData(result.getData(), false) {
                    submitSearch()
                }
            } else {
                // A failure clears the loading indicator and shows the result's message, and
                // leaves the list unchanged.
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.getMsg())
            }
        }
    }

    private fun bindSearchButton() {
        viewDelegate.setClickListener({ submitSearch() }, R.id.btnSearch)
    }

    fun initEmptyState() {}
}
