/*
 * Sets up the look of AccountingActivity's screen, with its transparent status bar, background,
 * title and white back icon, and wires a vertical list to an AccountingHomeAdapter that the
 * activity's page wrapper fills.
 */
package com.daltato.gongyou.ui.main.accounting

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountingActivityBinding
import com.daltato.gongyou.ui.main.accounting.adapter.AccountingHomeAdapter

class AccountingActivityDelegate :
    BaseTitleFragment() {
    // Reuses the stored binding, otherwise binds the container's first child by reflection
    val viewBinding: AccountingActivityBinding by lazy {
        var binding = cachedBinding as AccountingActivityBinding?
        if (binding == null) {
            binding = AccountingActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountingActivityBinding
            cachedBinding = binding
        }
        binding
    }

    /**
     * Assigned only in initView. AccountingActivity reads it when its pageWrapper is first built,
     * and reading it before initView throws.
     */
    lateinit var homeAdapter: AccountingHomeAdapter

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记账")
        setLeftIcon(R.drawable.back_icon_white)
        homeAdapter =
            AccountingHomeAdapter(R.layout.account_home_item)
        // This first read of viewBinding runs the lazy bind, so the layout must already sit as the
        // first child of contentContainer.
        viewBinding.homeList.setLayoutManager(LinearLayoutManager(getHostActivity()))
        viewBinding.homeList.setAdapter(homeAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.accounting_activity
    }

}
