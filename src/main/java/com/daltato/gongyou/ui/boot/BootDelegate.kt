package com.daltato.gongyou.ui.boot

import android.content.Intent
import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.BootActivityBinding
import viewbinding.binding

/**
 * Delegate for the boot screen layout, showing a transparent status bar.
 */
class BootDelegate: BaseNoViewFragment() {

    private val viewBinding: BootActivityBinding by lazy { binding() }

    override fun getLayoutId(): Int = R.layout.boot_activity

    override fun onPrepare(intent: Intent) {
        super.onPrepare(intent)

        // Colour is set before setupStatusBar applies it to the host activity.
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupStatusBar(getHostActivity())
    }

}
