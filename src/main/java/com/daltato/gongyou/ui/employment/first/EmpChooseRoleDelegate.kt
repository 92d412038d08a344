/*
 * Fragment delegate for the role choice screen. It inflates emp_choose_role, makes the status bar
 * transparent and turns the root white. The button clicks are bound by the hosting activity.
 */
package com.daltato.gongyou.ui.employment.first

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpChooseRoleBinding

class EmpChooseRoleDelegate : BaseNoViewFragment() {
    // Reuses the cached binding, otherwise binds the container's first child via reflection and caches it
    private val binding: EmpChooseRoleBinding by lazy {
        var cachedBinding = this.cachedBinding as EmpChooseRoleBinding?
        if (cachedBinding == null) {
            cachedBinding = EmpChooseRoleBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpChooseRoleBinding
            this.cachedBinding = cachedBinding
        }
        cachedBinding
    }
    override fun getLayoutId() = R.layout.emp_choose_role

    /**
     * setupActivity runs after the status bar colour is set and before the root background is
     * painted white.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getRootView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white))

    }
}
