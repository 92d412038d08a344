package com.daltato.gongyou.ui.employment.vip

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpVipDetailZdBinding

class BuyDetailZdDelegate : BaseTitleFragment(){

    // reuses the cached binding, otherwise binds the first child of the root layout and caches it
    private val viewBinding: EmpVipDetailZdBinding by lazy {
        // The generated bind method is static, so invoke gets a null receiver; it binds the first
        // child of the root layout, which must therefore be the root of emp_vip_detail_zd.
        getCachedBinding() as EmpVipDetailZdBinding?
            ?: (EmpVipDetailZdBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpVipDetailZdBinding)
                .also { setCachedBinding(it) }
    }

    override fun initView() {
        super.initView()
        // The transparent status bar colour is set before setupActivity so the title bar
        // background can show through behind it.
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.bg_vip_buy_top2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setLeftIcon(R.drawable.back_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_vip_detail_zd
    }

    /**
     * Reading the binding here makes the lazy initialiser run, so it must not be called before the
     * root layout holds its child view.
     */
    fun getBinding(): EmpVipDetailZdBinding {
        return viewBinding
    }
}
