/*
 * Hosts the description editor's layout with a transparent status bar and a white title bar. It
 * exposes viewBinding for JobEditDescriptionActivity.
 */
package com.daltato.gongyou.ui.employment.boss

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpJobEditDescriptionBinding

class JobEditDescriptionDelegate : BaseTitleFragment() {

    // Reuses the binding already attached to the delegate, otherwise binds the content view
    val viewBinding: EmpJobEditDescriptionBinding by lazy {
        getCachedBinding() as EmpJobEditDescriptionBinding?
            ?: EmpJobEditDescriptionBinding.bind(getContentContainer().getChildAt(0)).also { setCachedBinding(it) }
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        getTitleBar().setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_job_edit_description
    }
}
