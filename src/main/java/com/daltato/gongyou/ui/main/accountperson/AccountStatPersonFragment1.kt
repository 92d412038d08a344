/*
 * Shows per-person statistics for the worker id stored locally, with its views managed by
 * AccountStatPersonDelegate. On view creation it binds the delegate, subscribes to
 * personStatJieLiveData and only then requests the data, so the adapters and observer are in place
 * when the reply arrives. Each result hides the loading indicator and either fills the head and
 * gong lists or shows the error message.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatPersonJie
import viewmodel.ViewModelLookup

class AccountStatPersonFragment1 : BaseFragment<AccountStatPersonDelegate>() {

    private val type by lazy { arguments?.getInt("type") ?: 0 }
    val accountStatVM: AccountStatVM by lazy { ViewModelLookup.get(this, AccountStatVM::class.java) }

    /**
     * 处理统计结果
     */
    private fun handleStatResult(result: InfoResult<*>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            if (result.data != null) {
                // A success with null data leaves both lists unchanged; non-null data must be an
                // AccountStatPersonJie or the cast throws.
                delegate.setHeadItems((result.data as AccountStatPersonJie).accountRecordStatisticsDetailInfoVoList)
                delegate.setGongItems((result.data as AccountStatPersonJie).accountSummaryListInfoVoList)
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    override fun getDelegateClass(): Class<AccountStatPersonDelegate> {
        return AccountStatPersonDelegate::class.java
    }

    override fun initView() {
        super.initView()
    }

    /**
     * 加载统计数据
     */
    fun loadStatData() {
        // 从本地存储获取工人ID
        val workerId = LocalStorage.getLong("key_stat_worker_id", 0L)
        delegate.showLoading(null)

        // The worker id is 0 when nothing is stored; the result comes back through
        // personStatJieLiveData, not as a return value.
        accountStatVM.getAccountPersonStatJie(workerId, -1L)
    }

    /**
     * 观察统计数据
     */
    fun observeStatData() {
        observe(accountStatVM.personStatJieLiveData) { result ->
            handleStatResult(result)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the delegate's binding getter throws until bindView runs again.
        delegate.releaseBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view)
        observeStatData()
        setupListeners()
        loadStatData()
    }

    fun setupListeners() {
    }

    companion object
}
