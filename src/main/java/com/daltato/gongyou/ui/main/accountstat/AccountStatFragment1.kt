/*
 * Shows a project's statistics grouped by item: when its view is created it asks AccountStatVM for
 * the current project's sums and hands the returned list of AccountStatYearCat to its
 * AccountingStatCatFragment delegate. Control runs from the framework's onViewCreated to the
 * delegate, then to the private setup that subscribes to projectSumByItemLiveData before sending
 * the request, and comes back through handleResult when a result arrives. The project id comes
 * from the application-wide AppDroid instance, not from the fragment's arguments.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonReq
import com.daltato.gongyou.vm.bean.AccountStatYearCat
import viewmodel.ViewModelLookup

class AccountStatFragment1 : BaseFragment<AccountingStatCatFragment>() {

    /**
     * Falls back to 0 when the fragment has no arguments; newInstance always stores this key.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private val accountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    companion object {
        fun newInstance(type: Int): AccountStatFragment1 {
            val f = AccountStatFragment1()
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
        loadPersonStat()
    }

    private fun initViews() {}

    private fun loadPersonStat() {
        val projectId: Long = AppDroid.getInstance().projectId
        delegate.showLoading(null)
        accountStatVM.getProjectSumByItemNew(AccountStatPersonReq(projectId))
    }

    private fun observeAccountStat() {
        observe(accountStatVM.projectSumByItemLiveData) { result: InfoResult<List<AccountStatYearCat>> ->
            handleResult(result)
        }
    }

    private fun handleResult(result: InfoResult<List<AccountStatYearCat>>) {
        // Loading is hidden on both branches. A successful result with null data leaves whatever
        // the delegate already shows unchanged.
        if (result.isSuccess()) {
            delegate.hideLoading()
            result.getData()?.let {
                delegate.setData(it)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.getMsg())
        }
    }


    override fun getDelegateClass(): Class<AccountingStatCatFragment> {
        return AccountingStatCatFragment::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate receives the view first, before showLoading or setData can be called
        // further down.
        this.delegate.onViewCreated(view)
        onViewCreated()
    }

}
