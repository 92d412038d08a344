/*
 * Builds a salary-range step: a tip line whose bracketed rule title opens a web page, and a
 * two-wheel picker dialog that fills bossAdd3Xin, minSalary and maxSalary. initView makes both
 * salary views open showPicker and sets up the tip. Each showPicker call builds a fresh dialog
 * whose custom layout can swap between two pairs of option lists. The local dialogMode tracks the
 * pair on screen, while pickerMode changes only when a valid range is confirmed. The select
 * listener picks its lists from dialogMode, so the lists loaded into the wheels and dialogMode
 * must always change together.
 */
package com.daltato.gongyou.ui.employment.first

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAddRoleBoss3Binding
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant
import viewbinding.viewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class EmpAddRoleBoss3Delegate : BaseTitleFragment() {
    /**
     * 2 loads monthlyMinOptions/monthlyMaxOptions and is chosen by tvDay; 1 loads
     * dailyMinOptions/dailyMaxOptions and is chosen by tvMonth. It is kept when a valid range is
     * confirmed and persists between openings, so the picker reopens in the last confirmed mode.
     */
    var pickerMode = 2 // 1: 月薪  2: 日薪
    val binding: EmpAddRoleBoss3Binding by viewBinding()
    private val tip: String = "发布职位即表示遵守《星海人才职位发布规则》如果违反规则可能导致您的账号异常"
    /**
     * Rebuilt on every showPicker call; the cancel and confirm listeners read this field, so they
     * act on the most recently built dialog.
     */
    lateinit var pvOptions: OptionsPickerView<String?>
    lateinit var tvYueJie: TextView
    /**
     * Every list is in ascending order, and the listener compares the picked pair as numbers, so
     * only a max entry larger than the min entry is accepted.
     */
    val dailyMinOptions = listOf("5000", "6000", "7000", "8000", "9000", "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000")
    val dailyMaxOptions = listOf("6000", "7000", "8000", "9000", "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "30000", "40000", "50000")
    val monthlyMinOptions = listOf("150", "200", "250", "300", "350", "400", "450", "500", "600")
    val monthlyMaxOptions = listOf("200", "250", "300", "350", "400", "450", "500", "550", "600", "650", "700", "800", "900", "1000")
    lateinit var tvRiJie: TextView
    /**
     * Both stay 0f until a range is confirmed; each valid confirm overwrites them together with
     * the text shown in bossAdd3Xin.
     */
    var minSalary = 0f
    var maxSalary = 0f

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
        // The label and the value view open the same dialog.
        binding.bossAdd3XinTitle.setOnClickListener { showPicker() }
        binding.bossAdd3Xin.setOnClickListener { showPicker() }
        initTipSpan()
    }

    private fun initTipSpan() {
        val spannableStringBuilder = SpannableString(tip)
        // end is one past 》 so the span covers both brackets; the tip must contain 《 before 》, or
        // setSpan gets -1 or a reversed range and throws.
        val start = tip.indexOf("《")
        val end = tip.indexOf("》") + 1
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#00ACFF")), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(requireContext(),"星海人才职位发布规则",Constant.publishAgreementUrl)
            }
        }
        spannableStringBuilder.setSpan(clickableSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the pressed background.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRule.highlightColor = Color.TRANSPARENT
        binding.tvRule.text = spannableStringBuilder
    }

    private fun showPicker() {
        // Local copy, so switching tabs inside the dialog leaves pickerMode alone; a cancelled or
        // rejected dialog keeps the previous mode for the next opening.
        var dialogMode = pickerMode
        pvOptions = OptionsPickerBuilder(
            requireContext(),
            OnOptionsSelectListener { option1, option2, option3, v ->
                if (dialogMode == 2) {
                    val minStr = monthlyMinOptions[option1]
                    val maxStr = monthlyMaxOptions[option2]
                    val minIntVal = minStr.toFloat()
                    val maxIntVal = maxStr.toFloat()
                    if (maxIntVal <= minIntVal) {
                        showToast("请合理设置薪资范围")
                        return@OnOptionsSelectListener
                    }
                    binding.bossAdd3Xin.text = "$minStr-$maxStr"
                    minSalary = minStr.toFloat()
                    maxSalary = maxStr.toFloat()
                    // Saved only after validation, so the next opening starts on the lists that
                    // produced the stored range.
                    pickerMode = dialogMode
                } else {
                    val minStr = dailyMinOptions[option1]
                    val maxStr = dailyMaxOptions[option2]
                    val minIntVal = minStr.toFloat()
                    val maxIntVal = maxStr.toFloat()
                    if (maxIntVal <= minIntVal) {
                        showToast("请合理设置薪资范围")
                        return@OnOptionsSelectListener
                    }
                    minSalary = minStr.toFloat()
                    maxSalary = maxStr.toFloat()
                    // The daily branch matches the monthly one but sets the fields before the
                    // text; the order has no effect on the result.
                    binding.bossAdd3Xin.text = "$minStr-$maxStr"
                    pickerMode = dialogMode
                }
            }
        )
                .setTitleText("薪资范围")
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .setTitleSize(17)
                .setItemVisibleCount(5)
                .setSelectOptions(3, 3)
                .setLayoutRes(R.layout.custom_picker_view2, object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!
                        tvCancel.setOnClickListener {

                            //关闭弹窗
                            pvOptions.dismiss()
                        }
                        // returnData hands the current wheel positions to the select listener
                        // above. dismiss runs either way, so an invalid range closes the dialog
                        // with only the toast.
                        tvConfirm.setOnClickListener { //返回数据
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        // Looked up again for each dialog, because customLayout runs on every
                        // build.
                        tvYueJie = v.findViewById<TextView>(R.id.tvMonth)!!
                        tvRiJie = v.findViewById<TextView>(R.id.tvDay)!!
                        tvYueJie.setOnClickListener {
                            dialogMode = 1
                            tvYueJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                            tvRiJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                            // This swaps both wheels' data in place while the dialog stays open.
                            // The select listener then reads dialogMode to choose the matching
                            // lists.
                            pvOptions.setNPicker(dailyMinOptions,dailyMaxOptions, null)
                        }
                        tvRiJie.setOnClickListener {
                            dialogMode = 2
                            tvYueJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                            tvRiJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                            pvOptions.setNPicker(monthlyMinOptions, monthlyMaxOptions, null)
                        }
                        // Highlights the tab that matches the lists loaded after build below.
                        if (pickerMode == 2) {
                            tvYueJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                            tvRiJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                        } else {
                            tvYueJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                            tvRiJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                        }
                    }
                })
                .build()
        // Wheel data is loaded after build from pickerMode, matching the tab highlight that
        // customLayout chose.
        if (pickerMode == 2) {
            pvOptions.setNPicker(monthlyMinOptions,monthlyMaxOptions, null)
        } else {
            pvOptions.setNPicker(dailyMinOptions, dailyMaxOptions, null)
        }
        pvOptions.show()
    }

    /**
     * Supplies the layout resource whose views binding exposes.
     */
    override fun getLayoutId(): Int {
        return R.layout.emp_add_role_boss3
    }
}
