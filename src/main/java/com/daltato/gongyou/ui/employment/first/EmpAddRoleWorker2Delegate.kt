/*
 * Fragment delegate for a screen that picks a job type with two tab buttons and a salary range
 * with a two-column picker dialog. initView styles the page and wires the clicks. Tapping the
 * salary title or value runs showPicker, which builds a fresh picker each time and loads the
 * columns for the last confirmed unit. Unit buttons inside the dialog only change a local unit and
 * the column lists. Confirm sends the picked indices to the selection callback, which accepts the
 * range only when max is greater than min and then stores the text, salaryMin, salaryMax and
 * salaryType together.
 */
package com.daltato.gongyou.ui.employment.first

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAddRoleWorker2Binding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class EmpAddRoleWorker2Delegate : BaseTitleFragment() {
    // Reuses the cached binding, otherwise binds the container's first child via reflection and caches it
    val binding: EmpAddRoleWorker2Binding by lazy {
        var cachedBinding = this.cachedBinding as EmpAddRoleWorker2Binding?
        if (cachedBinding == null) {
            cachedBinding = EmpAddRoleWorker2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpAddRoleWorker2Binding
            this.cachedBinding = cachedBinding
        }
        cachedBinding
    }

    /**
     * Starts at 0, so the first tap on full-time changes nothing; only index 1 styles part-time as
     * chosen, and any other index styles full-time.
     */
    var tabIndex = 0

    /**
     * Both stay 0 until a valid range is confirmed, then hold the option strings parsed as floats,
     * for example "150" becomes 150f.
     */
    var salaryMin = 0f
    var salaryMax = 0f


    /**
     * 2 means daily and 1 means monthly. It picks which option lists the picker shows first, is
     * kept when a valid range is confirmed, and stays set between picker openings.
     */
    var salaryType = 2
    //工资范围选择器
    lateinit var pvOptions: OptionsPickerView<String>
    /**
     * The min and max columns are chosen by index on their own, so an invalid pair is possible:
     * min index 5 "10000" with max index 0 "6000" is rejected at confirm.
     */
    val monthlyMinOptions = listOf(
        "5000", "6000", "7000", "8000", "9000", "10000",
        "11000", "12000", "13000", "14000", "15000", "16000",
        "17000", "18000", "19000", "20000"
    )

    val monthlyMaxOptions = listOf(
        "6000", "7000", "8000", "9000", "10000", "11000",
        "12000", "13000", "14000", "15000", "16000", "17000",
        "18000", "19000", "20000", "30000", "40000", "50000"
    )

    /**
     * Equal values are rejected as well: min index 8 "600" with max index 8 "600" fails the max >
     * min check.
     */
    val dailyMinOptions = listOf(
        "150", "200", "250", "300", "350", "400", "450", "500", "600"
    )

    val dailyMaxOptions = listOf(
        "200", "250", "300", "350", "400", "450", "500", "550",
        "600", "650", "700", "800", "900", "1000"
    )

    lateinit var tvYueJie: TextView
    lateinit var tvRiJie: TextView


    /**
     * The back arrow casts the host to EmpAddRoleWorker2Activity and finishes it unless its
     * actType is 4, in which case the tap does nothing.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.transparent
            )
        )
        setupActivity(getActivity())
        getRootView().setBackgroundColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.white
            )
        )
        bindClickListeners()
        setLeftClickListener {
            if ((getActivity() as EmpAddRoleWorker2Activity).actType != 4) {
                (getActivity() as EmpAddRoleWorker2Activity).finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.emp_add_role_worker2

    /**
     * The guard skips restyling on repeated taps. The chosen button gets the filled drawable and
     * white text, and the other gets the stroke drawable and black text.
     */
    fun selectTab(index: Int) {
        if (tabIndex != index) {
            tabIndex = index
            if (index == 1) {
                binding.partTime.setBackgroundResource(R.drawable.btn_blue_green)
                binding.partTime.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        R.color.white
                    )
                )
                binding.fullTime.setBackgroundResource(R.drawable.btn_blue_green_stroke)
                binding.fullTime.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        R.color.c_000000
                    )
                )
            } else {
                binding.fullTime.setBackgroundResource(R.drawable.btn_blue_green)
                binding.fullTime.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        R.color.white
                    )
                )
                binding.partTime.setBackgroundResource(R.drawable.btn_blue_green_stroke)
                binding.partTime.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        R.color.c_000000
                    )
                )
            }
        }
    }

    /**
     * The salary title and the salary value both open the same picker.
     */
    fun bindClickListeners() {
        binding.fullTime.setOnClickListener { selectTab(0) }
        binding.partTime.setOnClickListener { selectTab(1) }
        binding.myXinziTitle.setOnClickListener { showPicker() }
        binding.myXinzi.setOnClickListener { showPicker() }
    }


    /**
     * dialogType is a local copy of salaryType that the callbacks close over, so switching unit
     * inside the dialog is committed to salaryType only by a valid confirm.
     */
    fun showPicker() {
        var dialogType = salaryType
        pvOptions = OptionsPickerBuilder(getActivity()) { options1Index, options2Index, _, _ ->
            if (dialogType == 2) {
                val min = dailyMinOptions[options1Index].toFloat()
                val max = dailyMaxOptions[options2Index].toFloat()
                // On rejection nothing is stored, and the confirm handler still dismisses the
                // dialog, so the user has to reopen it.
                if (max <= min) showToast("请合理设置薪资范围")
                else {
                    // The label joins the raw option strings with a hyphen, for example "200-350".
                    binding.myXinzi.text = "${dailyMinOptions[options1Index]}-${dailyMaxOptions[options2Index]}"
                    salaryMin = min
                    salaryMax = max
                    salaryType = dialogType
                }
            } else {
                val min = monthlyMinOptions[options1Index].toFloat()
                val max = monthlyMaxOptions[options2Index].toFloat()
                if (max <= min) showToast("请合理设置薪资范围")
                else {
                    binding.myXinzi.text = "${monthlyMinOptions[options1Index]}-${monthlyMaxOptions[options2Index]}"
                    salaryMin = min
                    salaryMax = max
                    salaryType = dialogType
                }
            }
        }
            .setTitleText("薪资范围")
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setTitleSize(17)
            .setItemVisibleCount(5)
            .setSelectOptions(3, 3)
            .setLayoutRes(R.layout.custom_picker_view2) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!
                // Cancel closes the dialog without calling returnData, so the selection callback
                // never runs.
                tvCancel.setOnClickListener { pvOptions.dismiss() }
                tvConfirm.setOnClickListener {
                    // returnData runs the selection callback with the current column indices, so
                    // it must come before dismiss.
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
                // These fields are set again each time a picker is built, so they can be used only
                // after the first showPicker call.
                tvYueJie = v.findViewById<TextView>(R.id.tvMonth)!!
                tvRiJie = v.findViewById<TextView>(R.id.tvDay)!!
                tvYueJie.setOnClickListener {
                    // Switching unit swaps both columns but leaves salaryType, salaryMin and
                    // salaryMax as they were until confirm.
                    dialogType = 1
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                    pvOptions.setNPicker(monthlyMinOptions, monthlyMaxOptions, null)
                }
                tvRiJie.setOnClickListener {
                    dialogType = 2
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                    pvOptions.setNPicker(dailyMinOptions, dailyMaxOptions, null)
                }
            }
            .build()
        // Columns are set after build from the last confirmed unit, so a fresh dialog opens on
        // daily or monthly lists to match salaryType.
        if (salaryType == 2) pvOptions.setNPicker(dailyMinOptions, dailyMaxOptions, null)
        else pvOptions.setNPicker(monthlyMinOptions, monthlyMaxOptions, null)
        pvOptions.show()
    }

}
