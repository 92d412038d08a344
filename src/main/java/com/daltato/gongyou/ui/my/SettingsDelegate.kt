/*
 * Supplies the settings_activity layout and title bar that SettingsActivity fills, giving it a
 * binding for text and click handlers. binding resolves lazily: cachedBinding is reused when
 * present; otherwise the generated static bind is found by reflection, applied to
 * contentContainer's first child, and cached. initView sets a transparent status bar, a white
 * background and the title.
 */
package com.daltato.gongyou.ui.my

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.SettingsActivityBinding

class SettingsDelegate : BaseTitleFragment() {

    val binding: SettingsActivityBinding by lazy {
        (cachedBinding as SettingsActivityBinding?)
            ?: SettingsActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0))
                .let { it as SettingsActivityBinding }
                .also { cachedBinding = it }
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        // The colour must be set before setupActivity for the transparent status bar to take
        // effect.
        setupActivity(hostContext)
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setLeftIcon(R.drawable.back_icon)
        setTitle("设置")
    }

    override fun getLayoutId(): Int = R.layout.settings_activity
}
