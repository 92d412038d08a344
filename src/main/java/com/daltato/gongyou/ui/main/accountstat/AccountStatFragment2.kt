/*
 * Shows the project's statistics per person: it requests the current project's main-people figures
 * from AccountStatVM and passes the resulting list of AccountStatPerson to its
 * AccountingStatPersonFragment delegate. The framework's onViewCreated first hands the view to the
 * delegate. The private onViewCreated then subscribes to mainPeopleLiveData and only afterwards
 * issues the request, so the reply is routed through handleResult.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonReq
import com.daltato.gongyou.vm.bean.AccountStatPerson
import viewmodel.ViewModelLookup

class AccountStatFragment2 : BaseFragment<AccountingStatPersonFragment>() {
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private val accountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    companion object {
        fun newInstance(type: Int): AccountStatFragment2 {
            val f = AccountStatFragment2()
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

    /**
     * showLoading is paired with the hideLoading call on either branch of handleResult, so the
     * indicator stays up until the view model reports back.
     */
    private fun loadPersonStat() {
        val projectId: Long = AppDroid.getInstance().projectId
        delegate.showLoading(null)
        accountStatVM.getAcctStatMainPeople(AccountStatPersonReq(projectId))
    }

    private fun observeAccountStat() {
        observe(accountStatVM.mainPeopleLiveData) { result: InfoResult<List<AccountStatPerson>> ->
            handleResult(result)
        }
    }

    private fun handleResult(result: InfoResult<List<AccountStatPerson>>) {
        // On failure the result's message is shown as a toast, and the list already on screen is
        // not cleared.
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

    override fun getDelegateClass(): Class<AccountingStatPersonFragment> {
        return AccountingStatPersonFragment::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.delegate.onViewCreated(view)

        onViewCreated()
    }

}
