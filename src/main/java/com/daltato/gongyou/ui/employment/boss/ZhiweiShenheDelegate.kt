/*
 * Sets up the title bar for the ZhiweiShenheActivity screen and exposes the layout's binding,
 * which the activity uses to fill in its texts.
 */
package com.daltato.gongyou.ui.employment.boss

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpZhiweishenheActivityBinding

class ZhiweiShenheDelegate : BaseTitleFragment() {

    private val viewBindingLazy = lazy {
        // Same pattern as the management screen: the cached binding is used first, otherwise bind
        // is called reflectively on the first child of contentContainer and the result is cached.
        var t = getCachedBinding() as EmpZhiweishenheActivityBinding?

        if (t == null) {
            t = EmpZhiweishenheActivityBinding::class.java
                .getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, contentContainer.getChildAt(0)) as EmpZhiweishenheActivityBinding

            setCachedBinding(t)
        }

        t
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(
            ContextCompat.getColor(getActivity(), R.color.transparent)
        )
        setupActivity(getActivity())
        getTitleBar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        // The bar carries no title text; only the back icon is set.
        setTitle("")
        // 将返回按钮设置为图标
        setLeftIcon(R.drawable.back_icon)

    }

    override fun getLayoutId(): Int {
        return R.layout.emp_zhiweishenhe_activity
    }

    val viewBinding by viewBindingLazy
}
