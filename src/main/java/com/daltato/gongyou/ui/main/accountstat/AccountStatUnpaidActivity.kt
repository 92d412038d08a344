/*
 * Shows the current project's wage list split into two tabs, tab 0 and tab 1, chosen with
 * tabWeijie and tabYijie. initView subscribes to unpaidLiveData, wires the tab clicks, fills the
 * header from four LocalStorage values and then requests the list for the selected tab. The public
 * tab field is shared state: it goes into every UnpaidReq and is read back by
 * AccountStatUnpaidDelegate when it binds a result, so it must be updated before loadData runs.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatUnpaidResp
import com.daltato.gongyou.vm.bean.UnpaidReq
import viewmodel.ViewModelLookup

/**
 * 账目 - 未发工资详情
 * 包括已结和未结的列表
 */
class AccountStatUnpaidActivity : BaseActivity<AccountStatUnpaidDelegate>() {
    private val lazyId: String? by lazy { intent.getStringExtra("id") }
    private val accountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    /**
     * Starts at 0, so the first request asks for tab 0 and the delegate shows totalNoSalaryPrice.
     */
    var tab = 0

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountStatUnpaidActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        bindTabs()
        initViews()
        setTopLabels()
        loadData()
    }

    private fun setTopLabels() {
        // These labels show the strings last stored under the four keys, and loadData does not
        // refresh them.
        delegate.binding.headView.totalValue.text = LocalStorage.getString("key_acct_top1")
        delegate.binding.headView.thisMonthValue.text = LocalStorage.getString("key_acct_top2")
        delegate.binding.headView.balanceValue.text = LocalStorage.getString("key_acct_top3")
        delegate.binding.headView.remainingValue.text = LocalStorage.getString("key_acct_top4")
    }

    private fun initViews() {}

    private fun loadData() {
        val projectId: Long = AppDroid.getInstance().projectId
        delegate.showLoading(null)
        accountStatVM.getUnpaidList(UnpaidReq(projectId, tab))
    }

    private fun observeData() {
        observe(accountStatVM.unpaidLiveData) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: InfoResult<*>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            result.getData()?.let {
                // The cast relies on unpaidLiveData carrying AccountStatUnpaidResp. A null payload
                // leaves the list unchanged.
                delegate.bindData(it as AccountStatUnpaidResp)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    private fun bindTabs() {
        delegate.setClickListener({ view: View -> this.onWeijieTabClick(view) }, R.id.tabWeijie)
        delegate.setClickListener({ view: View -> this.onYijieTabClick(view) }, R.id.tabYijie)
    }

    private fun onWeijieTabClick(view: View) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        // For example, from tab 1 a tap here sets tab to 0, switches the background and the
        // underline, and then reloads with UnpaidReq(projectId, 0).
        if (tab != 0) {
            tab = 0
            delegate.binding.tabLayout.setBackgroundResource(R.drawable.tab_acct_left)
            delegate.binding.unpaidTabLine.visibility = View.VISIBLE
            delegate.binding.paidTabLine.visibility = View.INVISIBLE
            loadData()
        }
    }

    private fun onYijieTabClick(view: View) {
        if (tab != 1) {
            tab = 1
            delegate.binding.tabLayout.setBackgroundResource(R.drawable.tab_acct_right)
            delegate.binding.unpaidTabLine.visibility = View.INVISIBLE
            delegate.binding.paidTabLine.visibility = View.VISIBLE
            loadData()
        }
    }

    override fun getDelegateClass() = AccountStatUnpaidDelegate::class.java
}
