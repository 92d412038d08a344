/*
 * Holds the view binding of the boss's second step and keeps the full-time or part-time choice in
 * tabIndex, restyling the two buttons when it changes. Callers read the choice through
 * getSelectedTab. They may call selectTab to show a stored choice, but only once initView has run,
 * because the method touches the binding.
 */
package com.daltato.gongyou.ui.employment.first

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAddRoleBoss2Binding
import viewbinding.viewBinding

/**
 * View side of the boss's step 2: full-time or part-time, position, workplace and phone. The
 * activity attaches the clicks of the other rows.
 */
class EmpAddRoleBoss2Delegate : BaseTitleFragment() {
    val binding: EmpAddRoleBoss2Binding by viewBinding()

    /** 0 is full-time and 1 is part-time; the layout shows full-time as selected at start. */
    private var tabIndex = 0

    /** Working hours of the job; no view shows them, an edited job keeps its own. */
    var startTime: String = ""
    var endTime: String = ""

    override fun getLayoutId() = R.layout.emp_add_role_boss2

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getRootView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white))
        // Both taps route through selectTab, so tapping the button that is already chosen changes
        // nothing.
        binding.fullTime.setOnClickListener { selectTab(0) }
        binding.partTime.setOnClickListener { selectTab(1) }
    }

    fun getSelectedTab(): Int = tabIndex

    /** Swaps the filled and outlined styles; any index other than 1 is full-time. */
    fun selectTab(index: Int) {
        // The early return skips a redraw for a repeated pick; it also leaves the layout's own
        // full-time styling untouched when selectTab(0) is called at start.
        if (tabIndex == index) return
        // Example: with full-time shown, selectTab(5) passes the first check because 0 is not 5,
        // stores 0 and redraws full-time as selected, which leaves the look unchanged.
        tabIndex = if (index == 1) 1 else 0
        val selected = if (tabIndex == 1) binding.partTime else binding.fullTime
        val other = if (tabIndex == 1) binding.fullTime else binding.partTime
        selected.setBackgroundResource(R.drawable.btn_blue_green)
        selected.setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
        other.setBackgroundResource(R.drawable.btn_blue_green_stroke)
        other.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_000000))
    }
}
