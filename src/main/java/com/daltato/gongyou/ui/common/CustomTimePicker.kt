/*
 * Dialog that shows a CustomTimeDelegate, feeds it a title and starting date from its arguments,
 * and on confirm passes the picked year, month (1 to 12) and day to confirmListener before
 * dismissing.
 */
package com.daltato.gongyou.ui.common

import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseDialog
import java.util.Calendar

class CustomTimePicker : BaseDialog<CustomTimeDelegate>() {
    private val title by lazy {
        // A missing arguments bundle or title throws when initView first reads this value.
        arguments?.getString(TITLE) ?: throw IllegalArgumentException("title is null")
    }
    private val year by lazy {
        // Today's values are used only when arguments is null; with a bundle present but the key
        // absent, Bundle.getInt returns 0.
        arguments?.getInt(YEAR) ?: Calendar.getInstance().get(Calendar.YEAR)
    }
    private val month by lazy {
        arguments?.getInt(MONTH) ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
    }
    private val day by lazy {
        arguments?.getInt(DAY) ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }
    var confirmListener:(( year: Int, month: Int, day: Int)->Unit)?=null
    override fun getDelegateClass(): Class<CustomTimeDelegate> {
        return CustomTimeDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setSize(0.37f, 0f)
        dialog?.setCanceledOnTouchOutside(true)
        delegate.setTimeValues(title,year, month, day)

        // The confirm button is wired here on the delegate's view, while cancel is handled inside
        // the delegate itself.
        delegate.setClickListener(::onConfirmClicked, R.id.ok)

    }
    private fun onConfirmClicked(view: View) {
        val yearValue = delegate.viewBinding.yearPicker.value
        val monthValue = delegate.viewBinding.monthPicker.value
        val dayValue = delegate.viewBinding.dayPicker.value
        confirmListener?.invoke(yearValue, monthValue, dayValue)
        dismissAllowingStateLoss()
    }
    companion object {
        private const val TITLE = "title"
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"
    }
}
