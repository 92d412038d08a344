/*
 * Supplies the title bar and layout for the add-site activity, and routes the title bar's back
 * icon to the activity's goBack so it behaves like the system back key.
 */
package com.daltato.gongyou.ui.main.gongdi

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GongdiAddActivityBinding

/**
 * 工地添加页面UI代理器
 */
class GongdiAddDelegate : BaseTitleFragment() {
    override fun getLayoutId(): Int {
        return R.layout.gongdi_add_activity
    }

    /**
     * Reuses a cached binding when one is present; otherwise it binds the first child of
     * contentContainer and caches it.
     */
    private val viewBinding: GongdiAddActivityBinding by lazy {
        getCachedBinding() as GongdiAddActivityBinding?
            ?: GongdiAddActivityBinding.bind(contentContainer.getChildAt(0)).also { setCachedBinding(it) }
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        showBottomText(true)
        setLeftIcon(R.drawable.back_icon)
        setLeftClickListener { onBackClick() }
    }

    /**
     * Assumes the host is GongdiAddActivity; any other host throws ClassCastException.
     */
    private fun onBackClick() {
        (getHostActivity() as GongdiAddActivity).goBack()
    }
}
