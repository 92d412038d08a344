/*
 * Supplies the layout and title bar for BuyDetailJiaActivity: a transparent status bar, the title
 * bar background, the title style and the back icon, with the activity reaching the views through
 * viewBinding.
 */
package com.daltato.gongyou.ui.employment.vip

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpVipDetailJiaBinding
import viewbinding.viewBinding

class BuyDetailJiaDelegate : BaseTitleFragment() {

    val viewBinding: EmpVipDetailJiaBinding by viewBinding()

    override fun getLayoutId(): Int {
        return R.layout.emp_vip_detail_jia
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(),
            R.color.transparent))
        setupActivity(getHostActivity())
        getTitleBar().setBackgroundResource(R.drawable.bg_vip_buy_top1)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setLeftIcon(R.drawable.back_icon)
    }


}
