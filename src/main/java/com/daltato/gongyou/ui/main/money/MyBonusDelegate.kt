/*
 * Sets up the bonus screen's title bar, background and withdrawal list, and fills in the summary
 * figures that MyBonusActivity passes in. Because withdrawAdapter is lateinit and assigned only in
 * initView, initView must run before anything reads it.
 */
package com.daltato.gongyou.ui.main.money

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MoneyBonusActivityBinding
import com.daltato.gongyou.ui.main.money.adapter.WithdrawAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.MyWithdrawTop
import viewbinding.viewBinding

class MyBonusDelegate : BaseTitleFragment() {
    override fun getLayoutId() = R.layout.money_bonus_activity
    val viewBinding: MoneyBonusActivityBinding by viewBinding()
    lateinit var withdrawAdapter: WithdrawAdapter

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.transparent))
        setupActivity(getContext())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("我的奖励")
        setLeftIcon(R.drawable.back_icon)
        // The activity's paging wrapper feeds this adapter, so it is attached to rvCashOut with a
        // vertical LinearLayoutManager here, before any data arrives.
        withdrawAdapter = WithdrawAdapter(R.layout.money_withdraw_item)
        viewBinding.rvCashOut.layoutManager = LinearLayoutManager(getContext())
        viewBinding.rvCashOut.adapter = withdrawAdapter
    }

    fun showWithdrawTop(myWithdrawTop: MyWithdrawTop?) {
        // A null summary is ignored. Otherwise both amounts go through PriceFormatter, and the
        // total withdrawn is wrapped as 累计提现：…元.
        if(myWithdrawTop != null) {
            viewBinding.bonusWaitTv.setText(PriceFormatter.format(myWithdrawTop.totalAmount))
            viewBinding.bonusTiTv.setText("累计提现：${PriceFormatter.format(myWithdrawTop.totalWithdrawAmount)}元")
        }
    }
}
