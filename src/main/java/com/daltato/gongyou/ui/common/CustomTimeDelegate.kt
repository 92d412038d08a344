/*
 * Drives a year, month and day NumberPicker trio for a dialog host. initPickers starts them at
 * today, with years from 150 back up to the current one and month and day labels carrying 月 and 日,
 * and any change of year or month recomputes the day range through updateDayRange. setTimeValues
 * lets the host replace the title and starting values, and the cancel button closes the host when
 * it is a CustomTimePicker.
 */
package com.daltato.gongyou.ui.common

import viewbinding.viewBinding
import android.os.Bundle
import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.LayoutTimePickerBinding
import java.util.Calendar

class CustomTimeDelegate : BaseNoViewFragment() {
    val viewBinding by viewBinding<LayoutTimePickerBinding>()
    override fun getLayoutId(): Int {
        return R.layout.layout_time_picker
    }
    /**
     * Year and month are set before updateDayRange so that the day picker's maximum matches that
     * month before the day is applied.
     */
    fun setTimeValues(title:String,year: Int, month: Int, day: Int) {
        viewBinding.tvTitle.text = title
        viewBinding.yearPicker.value = year
        viewBinding.monthPicker.value = month
        updateDayRange()
        viewBinding.dayPicker.value = day
    }

    override fun initView() {
        super.initView()
        setClickListener(::onCancelClicked, R.id.cancel)
        initPickers()
    }

    private fun onCancelClicked(view: View) {
        (getHostFragment() as? CustomTimePicker)?.dismissAllowingStateLoss()
    }

    /**
     * Finds the month's length by moving to day 1 and rolling the day back by one, which wraps to
     * the last day without changing the month; month picker 2 in a leap year gives 29, month 4
     * gives 30.
     */
    private fun updateDayRange() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, viewBinding.yearPicker.value)
        calendar.set(Calendar.MONTH, viewBinding.monthPicker.value - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        val days = calendar.get(Calendar.DAY_OF_MONTH)
        val dayNames = createDayNames(days)
        viewBinding.dayPicker.maxValue = days

        viewBinding.dayPicker.displayedValues = dayNames
    }

    private fun initPickers() {
        val calendar = Calendar.getInstance()
        var years = calendar.get(Calendar.YEAR)

        viewBinding.yearPicker.minValue = years-150
        viewBinding.yearPicker.maxValue = years
        viewBinding.yearPicker.value = years

        val months = Array(12) {
            ""
        }
        var z = 0
        for (i in months.indices) {
            z++
            months[i] = "${z}月"
        }

        viewBinding.monthPicker.minValue = 1
        viewBinding.monthPicker.maxValue = 12
        viewBinding.monthPicker.displayedValues = months
        viewBinding.monthPicker.value = calendar.get(Calendar.MONTH) + 1

        viewBinding.dayPicker.minValue = 1
        val mDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayNames = createDayNames(mDays)
        viewBinding.dayPicker.minValue = 1
        viewBinding.dayPicker.maxValue = mDays

        viewBinding.dayPicker.displayedValues = dayNames
        viewBinding.dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)

        viewBinding.yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDayRange()
            // Resets the day to the day of month captured when initPickers ran, not to the day
            // chosen before the change.
            viewBinding.dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
        }
        viewBinding.monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDayRange()
            viewBinding.dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
        }

    }

    private fun createDayNames(days: Int): Array<String> {
        val daysWithSuffix = mutableListOf<String>()
        for (i in 1..days) {
            daysWithSuffix.add("${i}日")
        }

        return daysWithSuffix.toTypedArray()
    }
}
