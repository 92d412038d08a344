/*
 * Supplies the statistics layout and styles the screen's title bar. It sets a transparent status
 * bar, a background image, a white back icon and an empty title. The activity reaches all of its
 * views through viewBinding.
 */
package com.daltato.gongyou.ui.employment.boss

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpBossStatActivityBinding
import host.DelegateHost

class BossJobStatDelegate : BaseTitleFragment() {

    // 优先取已缓存的绑定，否则通过反射调用 bind 绑定根布局的第一个子视图
    val viewBinding: EmpBossStatActivityBinding by lazy {
        val host: DelegateHost = this
        // A cached binding is reused. Only when none is cached is bind called by reflection on the
        // first child of contentContainer, and the result is stored so that later accesses skip
        // this step.
        var binding = host.cachedBinding as EmpBossStatActivityBinding?
        if (binding == null) {
            binding = EmpBossStatActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, host.contentContainer.getChildAt(0)) as EmpBossStatActivityBinding
            host.cachedBinding = binding
        }
        binding
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.transparent))
        setupActivity(getContext())
        getTitleBar().setBackgroundResource(R.drawable.zhaopin_stat_top)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("")
        setLeftIcon(R.drawable.back_icon_white)
    }

    /**
     * This layout is the one whose first child the reflective bind above expects to find.
     */
    override fun getLayoutId(): Int = R.layout.emp_boss_stat_activity
}
