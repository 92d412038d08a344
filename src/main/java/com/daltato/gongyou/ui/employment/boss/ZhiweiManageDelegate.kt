/*
 * Builds the position-management title bar and a four-tab pager, one ZhiweiFragment per status
 * filter. Titles and fragments are appended in matching order, so titles[i] labels fragments[i];
 * both lists go to FragmentAdapter, and the tab layout follows the pager.
 */
package com.daltato.gongyou.ui.employment.boss

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpZhiweiManageActivityBinding
import library.common.framework.ui.adapter.viewpager.FragmentAdapter

class ZhiweiManageDelegate : BaseTitleFragment() {

    private val viewBindingLazy = lazy {
        // Reuses a binding already cached by the base class; otherwise calls the generated static
        // bind(View) reflectively on the first child of contentContainer and caches the result so
        // later reads skip reflection.
        var t = getCachedBinding() as EmpZhiweiManageActivityBinding?

        if (t == null) {
            t = EmpZhiweiManageActivityBinding::class.java
                .getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, contentContainer.getChildAt(0)) as EmpZhiweiManageActivityBinding

            setCachedBinding(t)
        }

        t
    }

    private val fragments = mutableListOf<Fragment>()

    override fun initView() {
        super.initView()
        setStatusBarColor(
            ContextCompat.getColor(getActivity(), R.color.transparent)
        )
        setupActivity(getActivity())
        getTitleBar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("职位管理")
        // 将返回按钮设置为图标
        setLeftIcon(R.drawable.back_icon)
        setupViewPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_zhiwei_manage_activity
    }

    val viewBinding by viewBindingLazy

    private fun setupViewPager() {
        val titles = mutableListOf<String>()

        // 全部
        titles.add("全部")
        // Type -1 is the all tab; 1, 2 and 3 become the type field of each tab's list request.
        fragments.add(ZhiweiFragment.newInstance(-1))

        // 正在招
        titles.add("正在招")
        fragments.add(ZhiweiFragment.newInstance(1))

        // 审核未通过
        titles.add("审核未通过")
        fragments.add(ZhiweiFragment.newInstance(2))

        // 已关闭
        titles.add("已关闭")
        fragments.add(ZhiweiFragment.newInstance(3))

        val adapter = FragmentAdapter(
            (getActivity() as ZhiweiManageActivity).supportFragmentManager,
            fragments,
            titles
        )

        viewBinding.vp.setAdapter(adapter)
        // Keeping all four pages alive means swiping never destroys a tab's view, so each tab
        // keeps its list and its EventBus subscription.
        viewBinding.vp.setOffscreenPageLimit(fragments.size)
        viewBinding.tabLayout.setViewPager(viewBinding.vp)
    }
}
