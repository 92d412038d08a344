/*
 * Supplies the wage screen's view. It lazily obtains the AccountStatUnpaidActivityBinding, sets up
 * the title bar and a vertical list backed by AccStatUnpaidAdapter in initView, and renders each
 * response in bindData. It reads the tab field of AccountStatUnpaidActivity to decide which total
 * to show, so it must be hosted by that activity.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import android.text.TextUtils
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatUnpaidActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatUnpaidAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountStatUnpaidResp
import host.DelegateHost

class AccountStatUnpaidDelegate : BaseTitleFragment() {
    private var projectName = ""
    private lateinit var personAdapter: AccStatUnpaidAdapter
    // Reuses the cached binding, otherwise binds the container's first child via reflection
    private val viewBinding: AccountStatUnpaidActivityBinding by lazy {
        val host: DelegateHost = this
        var cached = host.getCachedBinding() as AccountStatUnpaidActivityBinding?
        if (cached == null) {
            // The generated static bind method is looked up and invoked on the container's first
            // child. The first access to binding must therefore come after the layout is in
            // contentContainer. The result is cached on the host for later accesses.
            cached = AccountStatUnpaidActivityBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, host.contentContainer.getChildAt(0)) as AccountStatUnpaidActivityBinding
            host.setCachedBinding(cached)
        }
        cached
    }
    override fun getLayoutId() = R.layout.account_stat_unpaid_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
        setupActivity(requireActivity())
        titleBar.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("工资")
        setLeftIcon(R.drawable.back_icon_white)
        personAdapter = AccStatUnpaidAdapter(R.layout.account_stat_unpaid_item)
        binding.unpaidList.layoutManager = LinearLayoutManager(requireActivity())
        binding.unpaidList.adapter = personAdapter
    }

    val binding: AccountStatUnpaidActivityBinding
        get() {
            return viewBinding
        }

    fun bindData(data: AccountStatUnpaidResp) {
        // An empty projectName keeps the name from an earlier response, so switching tabs does not
        // blank the label.
        if (!TextUtils.isEmpty(data.projectName)) {
            projectName = data.projectName
        }
        binding.unpaidGongText.text = projectName
        val tab: Int = (requireActivity() as AccountStatUnpaidActivity).tab
        // Example: with tab 1 the label becomes 已结清 ￥ followed by PriceFormatter's output for
        // totalSalaryPrice. Any other value uses 未结清 ￥ and totalNoSalaryPrice.
        if (tab == 1) {
            //已结工资
            binding.unpaidJieText.text =
                "已结清 ￥" + PriceFormatter.format(data.totalSalaryPrice)
        } else {
            binding.unpaidJieText.text = "未结清 ￥" + PriceFormatter.format(data.totalNoSalaryPrice)
        }
        // The adapter's contents are replaced with this response's workerVoList on every bind.
        personAdapter.setList(data.workerVoList)
    }
}
