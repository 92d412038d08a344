/*
 * Builds the view side of the personal accounting screen: the title bar, the background, and the
 * record list backed by an AccountingHomeAdapter in display mode 1. AccountPersonActivity reaches
 * into viewBinding for the header fields and the refresh layout, and into homeAdapter for paging.
 * Both are ready only once initView has run.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountingPersonActivityBinding
import com.daltato.gongyou.ui.main.accounting.adapter.AccountingHomeAdapter

class AccountPersonDelegate : BaseTitleFragment() {
    // Reuses the stored binding, otherwise binds the first child of the content layout by reflection
    val viewBinding: AccountingPersonActivityBinding by lazy {
        var viewBinding = cachedBinding as AccountingPersonActivityBinding?
        if (viewBinding == null) {
            viewBinding = AccountingPersonActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountingPersonActivityBinding
            cachedBinding = viewBinding
        }
        viewBinding
    }
    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var homeAdapter: AccountingHomeAdapter

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记账")
        setLeftIcon(R.drawable.back_icon_white)
        homeAdapter = AccountingHomeAdapter(R.layout.account_home_item)
        homeAdapter.setDisplayMode(1)
        // First use of viewBinding here triggers the lazy bind, so the content container must
        // already hold the inflated layout as its first child.
        viewBinding.homeList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.homeList.adapter = homeAdapter
    }

    override fun getLayoutId(): Int = R.layout.accounting_person_activity
}
