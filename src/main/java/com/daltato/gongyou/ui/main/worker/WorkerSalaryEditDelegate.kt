/*
 * Configures the salary add/edit screen inside WorkerSalaryEditActivity. initView reads the host's
 * type to pick one of two titles and its gongType to label the price fields as a daily wage or as
 * hourly rates. It then wires focus listeners on both price inputs, and whenever either input
 * gains focus, a posted task moves its cursor to the end of the text.
 */
package com.daltato.gongyou.ui.main.worker

import android.view.View
import viewbinding.bindingOf
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WorkerSalaryEditActivityBinding

class WorkerSalaryEditDelegate : BaseTitleFragment() {

    val viewBinding: WorkerSalaryEditActivityBinding by lazy { bindingOf<WorkerSalaryEditActivityBinding>() }

    override fun getLayoutId(): Int {
        return R.layout.worker_salary_edit_activity
    }

    /**
     * Casts hostActivity() to WorkerSalaryEditActivity, so any other host throws
     * ClassCastException. A type of 1 picks the edit title, and any other value picks the add
     * title.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle(
            if ((hostActivity() as WorkerSalaryEditActivity).type == 1)
                "修改工资" else "添加工资"
        )
        setLeftIcon(R.drawable.back_icon)

        // A gongType of 1 labels the base price per day, and every other value, including 0,
        // switches both labels to hourly.
        if ((hostActivity() as WorkerSalaryEditActivity).gongType == 1) {
            viewBinding.tvWorkPriceTitle.text = "点工工资"
            viewBinding.tvWorkPriceUnit.text = "元/天"
            viewBinding.tvOverTimeTitle.text = "加班工资"
        } else {
            viewBinding.tvWorkPriceTitle.text = "正常时薪"
            viewBinding.tvWorkPriceUnit.text = "元/小时"
            viewBinding.tvOverTimeTitle.text = "加班时薪"
        }

        viewBinding.etWorkPrice.setOnFocusChangeListener { v, hasFocus ->
            onWorkPriceFocusChange(v, hasFocus)
        }

        viewBinding.etOverTimePrice.setOnFocusChangeListener { v, hasFocus ->
            onOverTimePriceFocusChange(v, hasFocus)
        }
    }

    private fun onWorkPriceFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Posting delays the selection until the current focus-change dispatch has returned.
            // Losing focus does nothing, and empty text gives selection 0.
            viewBinding.etWorkPrice.post {
                kotlin.run {
                    selectWorkPriceEnd()
                }
            }
        }
    }

    private fun selectWorkPriceEnd() {
        viewBinding.etWorkPrice.setSelection(viewBinding.etWorkPrice.text.length)
    }

    /**
     * Applies the same delayed end-of-text selection to the overtime input.
     */
    private fun onOverTimePriceFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            viewBinding.etOverTimePrice.post {
                kotlin.run {
                    selectOverTimePriceEnd()
                }
            }
        }
    }

    private fun selectOverTimePriceEnd() {
        viewBinding.etOverTimePrice.setSelection(viewBinding.etOverTimePrice.text.length)
    }

}
