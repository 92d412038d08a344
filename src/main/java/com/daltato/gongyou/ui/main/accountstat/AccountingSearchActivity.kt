/*
 * Runs a statistics search for the current project. Tapping btnSearch reads and trims the text in
 * the delegate's searchEdit, and if it is not empty, sends a StatSearchReq with the delegate's
 * searchType to AccountStatVM. Results arrive through searchLiveData, which is observed from
 * initView, and are handed to the delegate's showResults.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.text.TextUtils
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatSearchBean
import com.daltato.gongyou.vm.bean.StatSearchReq
import viewmodel.ViewModelLookup

/**
 * 账目统计搜索
 */
class AccountingSearchActivity : BaseActivity<AccountingSearchDelegate>() {
    private val lazyId: String? by lazy { intent.getStringExtra("id") }

    private val accountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    companion object {}

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeResult()
        bindClicks()
        initViews()
    }

    private fun initViews() {}

    private fun bindClicks() {
        delegate.setClickListener({ view: View -> this.onSearchClick(view) }, R.id.btnSearch)
    }

    private fun onSearchClick(view: View) {
        search()
    }

    fun search() {
        val projectId: Long = AppDroid.getInstance().projectId
        val text = delegate.viewBinding.searchEdit.text.toString().trim()
        // Because of the trim, whitespace-only input counts as empty, so it gets the prompt toast
        // and neither the loading indicator nor a request.
        if (TextUtils.isEmpty(text)) {
            delegate.showToast("请输入搜索内容")
            return
        }
        delegate.showLoading(null)
        accountStatVM.getStatSearchList(StatSearchReq(projectId, delegate.searchType, text))
    }

    private fun observeResult() {
        observe(accountStatVM.searchLiveData) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: InfoResult<*>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            // Unlike the other handlers, a null payload is passed on to showResults instead of
            // being skipped.
            delegate.showResults(result.getData() as List<AccountStatSearchBean>?)
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    override fun getDelegateClass() = AccountingSearchDelegate::class.java
}
