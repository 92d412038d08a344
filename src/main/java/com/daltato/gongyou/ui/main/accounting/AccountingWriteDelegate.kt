/*
 * Sets up the bookkeeping screen's title bar, then a ViewPager with four tabs, each holding an
 * AccountWriteFragment built with types 0 to 3. The binding is created lazily from the content
 * container's first child, or reused from cachedBinding.
 */
package com.daltato.gongyou.ui.main.accounting

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountWriteActivityBinding
import library.common.framework.ui.adapter.viewpager.FragmentAdapter

class AccountingWriteDelegate : BaseTitleFragment() {
    /**
     * initPager appends to this list, so each call adds four more pages.
     */
    val fragments = mutableListOf<Fragment>()

    // 优先复用已缓存的绑定，否则绑定内容布局的第一个子视图并缓存
    val viewBinding by lazy {
        cachedBinding as AccountWriteActivityBinding?
            ?: AccountWriteActivityBinding.bind(contentContainer.getChildAt(0)).also { cachedBinding = it }
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记账")
        setLeftIcon(R.drawable.back_icon)

        initPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.account_write_activity
    }


    /**
     * Titles and fragments are added in pairs, so index i holds both the title and the page for
     * type i; the two lists must stay aligned.
     */
    fun initPager() {
        val strings: MutableList<String> = java.util.ArrayList()

        strings.add("借支")
        fragments.add(AccountWriteFragment.newInstance(0))// 借支

        strings.add("材料")
        fragments.add(AccountWriteFragment.newInstance(1))// 材料

        strings.add("杂费")
        fragments.add(AccountWriteFragment.newInstance(2))// 杂费

        strings.add("入款")
        fragments.add(AccountWriteFragment.newInstance(3))// 入款

        val fragmentAdapter = FragmentAdapter((activity as AccountingWriteActivity).supportFragmentManager, fragments, strings)
        viewBinding.viewPager.adapter = fragmentAdapter
        // The limit equals the page count, so all four pages stay alive and keep their input when
        // the user switches tabs.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

    }

}
