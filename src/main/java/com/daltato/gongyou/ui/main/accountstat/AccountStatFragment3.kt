/*
 * Loads the current project's totals over time from AccountStatVM and shows the list of
 * AccountStatTimeNew in its AccountingStatTimeFragment delegate. Setup runs in a fixed order when
 * the view is created. First the delegate receives the view, then the fragment subscribes to
 * projectSumByTimeLiveData, and then queryProjectSumByTimeNew is called with an
 * AccountStatPersonReq carrying AppDroid's projectId. Each result goes through handleResult, which
 * dismisses the loading indicator and either updates the delegate or shows the error message.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonReq
import com.daltato.gongyou.vm.bean.AccountStatTimeNew
import viewmodel.ViewModelLookup

/**
 * 项目统计（按时间）
 */
class AccountStatFragment3 : BaseFragment<AccountingStatTimeFragment>() {
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private val accountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    /**
     * Puts the type in the argument bundle, so the value comes back with the fragment's arguments
     * when the system recreates it.
     */
    companion object {
        fun newInstance(type: Int): AccountStatFragment3 {
            val f = AccountStatFragment3()
            val b = Bundle()
            b.putInt("type", type)
            f.arguments = b
            return f
        }
    }

    override fun initView() {
        super.initView()

    }

    private fun onViewCreated() {
        observeAccountStat()
        initViews()
        initListeners()
        loadPersonStat()
    }

    private fun initViews() {}

    private fun initListeners() {}


    private fun loadPersonStat() {
        val projectId: Long = AppDroid.getInstance().projectId
        delegate.showLoading(null)
        accountStatVM.queryProjectSumByTimeNew(AccountStatPersonReq(projectId))
    }

    private fun observeAccountStat() {
        observe(accountStatVM.projectSumByTimeLiveData) { result: InfoResult<List<AccountStatTimeNew>> ->
            handleResult(result)
        }
    }


    private fun handleResult(result: InfoResult<List<AccountStatTimeNew>>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            // A successful result with a null payload updates nothing.
            result.getData()?.let {
                delegate.setData(it)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }

    override fun getDelegateClass(): Class<AccountingStatTimeFragment> {
        return AccountingStatTimeFragment::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delegate.onViewCreated(view)
        onViewCreated()
    }

}
