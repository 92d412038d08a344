/*
 * Works as the view of the first step: it holds the layout binding, a two-option toggle and a
 * year-month picker, and exposes selectedType, birthYear, birthMonth and birthDate for the
 * activity to read. Each toggle handler restyles both options so only the tapped one looks
 * selected. The birthday field hides the keyboard and opens a freshly built picker. Confirming in
 * the picker fills the text field and the date fields together, while cancelling leaves them as
 * they were. showDateView casts the host to EmpAddRoleWorker1Activity, so the picker only works
 * under that activity.
 */
package com.daltato.gongyou.ui.employment.first

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAddRoleWorker1Binding
import com.daltato.gongyou.util.CommonUtil
import java.util.Calendar
import java.util.Date
import util.ActivityUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class EmpAddRoleWorker1Delegate : BaseTitleFragment() {
    /**
     * Stays 0 until a date is confirmed; the activity checks the birthday text first, and that
     * text is set in the same callback.
     */
    var birthYear: Int = 0
    var birthMonth: Int = 0
    /**
     * Rebuilt on every showDateView call; the cancel and confirm handlers read it after that
     * assignment.
     */
    lateinit var timePickerView: TimePickerView
    /**
     * The private setter leaves the two toggle handlers as the only writers.
     */
    var selectedType: Int = 1 // 当前选中项：1 对应 editGender1，2 对应 editGender2
        private set
    var birthDate =""
    /**
     * Uses cachedBinding when present; otherwise it calls the generated static bind(View) by
     * reflection on the first child of contentContainer and caches the result, so the layout must
     * be inflated before first access.
     */
    val viewBinding: EmpAddRoleWorker1Binding by lazy {
        cachedBinding as EmpAddRoleWorker1Binding?
                ?: (EmpAddRoleWorker1Binding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, contentContainer.getChildAt(0)) as EmpAddRoleWorker1Binding)
                        .also { cachedBinding = it }
    }

    override fun getLayoutId(): Int = R.layout.emp_add_role_worker1

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        getRootView().setBackgroundColor(ContextCompat.getColor(hostActivity(), R.color.white))
        // Runs after getLayoutId's layout is in place, which viewBinding needs.
        bindClickListeners()
    }

    /**
     * 选中第一个选项
     */
    private fun onWorkerClick(view: View) {
        // Tapping the already-selected option does nothing.
        if (selectedType != 1) {
            selectedType = 1
            viewBinding.editGender1.setBackgroundResource(R.drawable.btn_blue_green)
            viewBinding.editGender1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.editGender2.setBackgroundResource(R.drawable.rectangle_round_f5f5f5)
            viewBinding.editGender2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
        }

    }

    /**
     * 选中第二个选项
     */
    private fun onBossClick(view: View) {
        // Mirrors onWorkerClick with the two views' styles swapped.
        if (selectedType != 2) {
            selectedType = 2
            viewBinding.editGender2.setBackgroundResource(R.drawable.btn_blue_green)
            viewBinding.editGender2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.editGender1.setBackgroundResource(R.drawable.rectangle_round_f5f5f5)
            viewBinding.editGender1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
        }

    }

    private fun onBirthdayClick(view: View) {
        ActivityUtils.hideKeyboard(hostActivity())
        showDateView()
    }

    /**
     * 点击事件
     */
    fun bindClickListeners() {
        viewBinding.editGender1.setOnClickListener { onWorkerClick(it) }
        viewBinding.editGender2.setOnClickListener { onBossClick(it) }
        viewBinding.editBirthday.setOnClickListener { onBirthdayClick(it) }
    }

    fun showDateView() {
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so the wheels open on January 1990.
        startDate.set(1990, 0, 1)
        val activity = hostActivity() as EmpAddRoleWorker1Activity
        val rootView = activity.window.decorView as ViewGroup
        timePickerView = TimePickerBuilder(hostActivity(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) { //选中事件回调
                // The shown text and birthDate use different formatDate modes, and the activity
                // validates only the shown text.
                viewBinding.editBirthday.setText(CommonUtil.formatDate(date, 4, 0))
                birthDate = CommonUtil.formatDate(date, 0, 0)
                // Date.year counts from 1900 and Date.month from 0, so a March 1995 date gives 95
                // → 1995 and 2 → 3.
                birthYear = date.year + 1900
                birthMonth = date.month + 1
            }
        })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDecorView(rootView)
                .setTitleSize(17)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(17)
                .setDate(Calendar.getInstance())
                .setOutSideCancelable(true)
                .setDate(startDate)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.custom_time_picker_view, object : CustomListener {
                    override fun customLayout(v: View) {
                        // The !! throws if custom_time_picker_view lacks either id.
                        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!
                        tvCancel.setOnClickListener { timePickerView.dismiss() }
                        tvConfirm.setOnClickListener {
                            // returnData fires onTimeSelect with the current wheel value before
                            // the dismiss; cancel skips it.
                            timePickerView.returnData()
                            timePickerView.dismiss()
                        }
                    }
                })
                .build()
        timePickerView.show()
    }
}
