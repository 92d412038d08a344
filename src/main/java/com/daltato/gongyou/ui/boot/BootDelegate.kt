/*
 * Boot screen delegate that inflates and lazily binds boot_activity, sets a transparent status bar
 * colour and hands the host activity to setupActivity during initView.
 */
package com.daltato.gongyou.ui.boot

import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.BootActivityBinding
import viewbinding.bindingOf

class BootDelegate: BaseNoViewFragment() {

    private val viewBinding: BootActivityBinding by lazy { bindingOf() }

    override fun getLayoutId(): Int = R.layout.boot_activity

    override fun initView() {
        super.initView()

        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
    }

}
