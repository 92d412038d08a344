/*
 * Lays out the accounting statistics screen: a title bar with a back icon above a tab strip and a
 * ViewPager that holds three fragments. setupViewPager adds each title next to its fragment so
 * both lists keep the same order. It then builds a FragmentAdapter on the host activity's fragment
 * manager and links the tab strip to the pager.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountingStatActivityBinding
import library.common.framework.ui.adapter.viewpager.FragmentAdapter

/**
 * 记账统计Delegate
 */
class AccountingStatDelegate : BaseTitleFragment() {

    // Reuses the cached binding, otherwise binds the inflated content view by reflection
    val viewBinding: AccountingStatActivityBinding by lazy {
        var binding = cachedBinding as AccountingStatActivityBinding?
        if (binding == null) {
            binding = AccountingStatActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, getContentContainer().getChildAt(0)) as AccountingStatActivityBinding
            cachedBinding = binding
        }
        binding
    }
    /**
     * Filled by setupViewPager; the adapter is given this same list instance.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId() = R.layout.accounting_stat_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记账统计")
        setLeftIcon(R.drawable.back_icon_white)

        setupViewPager()
    }

    fun setupViewPager() {
        val titles: MutableList<String> = ArrayList()
        titles.add("按类别")
        // Each fragment receives its tab position, 0 to 2, as its newInstance argument.
        fragments.add(AccountStatFragment1.newInstance(0))
        titles.add("按人名")
        fragments.add(AccountStatFragment2.newInstance(1))
        titles.add("按时间")
        fragments.add(AccountStatFragment3.newInstance(2))

        val adapter = FragmentAdapter(((getHostActivity() as AccountingStatActivity)).supportFragmentManager, fragments, titles)
        viewBinding.pager.adapter = adapter
        // The limit equals the page count, 3, so the fragments for all three tabs stay created
        // while the user switches tabs.
        viewBinding.pager.offscreenPageLimit = fragments.size
        viewBinding.tabs.setViewPager(viewBinding.pager)
    }
}
