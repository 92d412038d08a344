/*
 * Builds the view side of the month statistics screen. It styles the title bar, sets up a vertical
 * list backed by AccountStatMonthAdapter, and exposes that adapter and the view binding for
 * AccountingStatMonthActivity to fill. The activity reaches monthAdapter through its lazy page
 * wrapper, so initView must have run first because the property is lateinit.
 */
package com.daltato.gongyou.ui.main.accountstat

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatMonthActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccountStatMonthAdapter
import viewbinding.viewBinding

class AccountingStatMonthDelegate : BaseTitleFragment() {
    lateinit var monthAdapter: AccountStatMonthAdapter

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("月统计")
        setLeftIcon(R.drawable.back_icon_white)
        monthAdapter = AccountStatMonthAdapter(R.layout.account_home_item)
        viewBinding.rvStatMonth.layoutManager =
            LinearLayoutManager(requireContext())
        viewBinding.rvStatMonth.adapter = monthAdapter
        // The context must be an AccountingStatMonthActivity, or this cast throws; its editType
        // becomes the adapter's expanded position.
        monthAdapter.setExpandedPosition((requireContext() as AccountingStatMonthActivity).editType)
    }

    override fun getLayoutId() = R.layout.account_stat_month_activity

    val viewBinding: AccountStatMonthActivityBinding by viewBinding()
}
