/*
 * Sets up the view side of the statistics screen: the title bar, the background, and a ViewPager
 * with a tab strip. initCategoryList fills the pager with one titled page, an AccountStatFragment3
 * created with argument 2. The tab strip is linked to the pager so the two stay in step.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountPersonStatActivityBinding
import com.daltato.gongyou.ui.main.accountstat.AccountStatFragment3
import library.common.framework.ui.adapter.viewpager.FragmentAdapter

class AccountPersonStatDelegate : BaseTitleFragment() {
    // Reuses the stored binding, otherwise binds the first child of the content layout by reflection
    val viewBinding: AccountPersonStatActivityBinding by lazy {
        var viewBinding = cachedBinding as AccountPersonStatActivityBinding?
        if (viewBinding == null) {
            viewBinding = AccountPersonStatActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountPersonStatActivityBinding
            cachedBinding = viewBinding
        }
        viewBinding
    }
    /**
     * Filled by initCategoryList and handed to FragmentAdapter, which shows one page per entry.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("统计")
        setLeftIcon(R.drawable.back_icon_white)
        initCategoryList()
    }

    override fun getLayoutId(): Int = R.layout.account_person_stat_activity

    private fun initCategoryList() {
        val titles = ArrayList<String>()
        titles.add("按时间")
        fragments.add(AccountStatFragment3.newInstance(2))
        // The cast requires this delegate to be hosted by AccountPersonStatActivity. Any other
        // host throws ClassCastException here.
        val adapter = FragmentAdapter(
            (requireContext() as AccountPersonStatActivity).supportFragmentManager,
            fragments, titles
        )
        viewBinding.vp.adapter = adapter
        // Setting the limit to the page count, one here, keeps every page alive instead of letting
        // the pager destroy it off screen.
        viewBinding.vp.offscreenPageLimit = fragments.size
        viewBinding.tabLayout.setViewPager(viewBinding.vp)
        // All three callbacks are empty, so selecting or scrolling a tab does nothing beyond the
        // pager's own page switch.
        viewBinding.tabLayout.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
