/*
 * Provides an employer screen for setting a job post's salary range, education requirement and
 * experience requirement, each chosen in a bottom options picker, plus a rule line with a tappable
 * link. initView connects each title row and value row to one of three show-picker methods. Each
 * of those methods builds a fresh OptionsPickerView into the shared pvOptions field, fills it with
 * its lists and shows it. The confirm button in each custom layout calls returnData, which sends
 * the wheel indexes to that picker's select listener. The listener writes the chosen label into
 * the binding and stores the parsed result in public fields; cancel only dismisses, so the stored
 * values stay as they were.
 */
package com.daltato.gongyou.ui.employment.first

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpAddRoleBossBaiBinding
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class EmpAddRoleBossBaiDelegate : BaseTitleFragment() {
    /**
     * Shared by all three pickers and reassigned each time one is opened; the cancel and confirm
     * handlers read this field at click time, so they act on the picker that was built most
     * recently.
     */
    lateinit var pvOptions: OptionsPickerView<String>


    // 将pickerMode声明为类属性
    var pickerMode = 1 // 1表示月结，2表示日结

    /**
     * The education index (不限 0 … 博士以上 5), written by the education picker.
     */
    var selectedIndex: Int = 0
    /**
     * Stays 0f until a salary range passes the max > min check; whether the value is monthly or
     * daily depends on pickerMode at that moment.
     */
    var minSalary: Float = 0f  // 存储选中的最小值
    var maxSalary: Float = 0f  // 存储选中的最大值

    // 定义两个类变量来存储最小和最大经验值
    var minExperience: Int = -1
    /**
     * -1 marks a missing bound: "不限" sets both to -1, and "5年以上" sets min 5 with max -1.
     */
    var maxExperience: Int = -1

    //声明为类属性
    lateinit var tvYueJie: TextView
    /**
     * Both views are assigned only inside the salary picker's layout callback, so reading either
     * one before a salary picker has been built throws.
     */
    lateinit var tvRiJie: TextView

    /**
     * Reuses the base class's cached binding if there is one; otherwise binds the first child of
     * contentContainer and caches it, so later accesses get the same instance.
     */
    val binding by lazy {
        cachedBinding as EmpAddRoleBossBaiBinding? ?: EmpAddRoleBossBaiBinding.bind(
            contentContainer.getChildAt(0)
        ).apply {
            setCachedBinding(this)
        }
    }

    override fun getLayoutId() = R.layout.emp_add_role_boss_bai

    override fun initView() {
        super.initView()
        // 在初始化时设置状态栏颜色为透明
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Each title row and its value row share a handler, so tapping either one opens the same
        // picker.
        binding.bossAdd3XinTitle.setOnClickListener {
            showSalaryPicker()
        }
        binding.bossAdd3Xin.setOnClickListener {
            showSalaryPicker()
        }
        binding.bossAddBaiXueTitle.setOnClickListener {
            showEducationPicker()
        }

        binding.bossAddBaiXue.setOnClickListener {
            showEducationPicker()
        }

        binding.bossAddBaiJyTitle.setOnClickListener {
            showExperiencePicker()
        }

        binding.bossAddBaiJy.setOnClickListener {
            showExperiencePicker()
        }
        initRuleText()
    }

    //富文本设置
    private fun initRuleText() {
        // Builds the rule line as a spannable string so only the bracketed title is coloured and
        // clickable.
        val spannableString = SpannableString(ruleText)
        val startIndex = ruleText.indexOf("《")
        // The span covers both book-title marks. 《 sits at index 9 and 》 at 20, so the span is [9,
        // 21); the +1 is needed because span ends are exclusive.
        val endIndex = ruleText.indexOf("》") + 1

        // 设置书名号内的颜色和点击事件
        val clickableSpan = object : ClickableSpan() {
            // Opens the publish-rule page in WebViewActivity using the URL from Constant.
            override fun onClick(widget: View) {
                // 处理点击事件
                WebViewActivity.start(
                    requireContext(),
                    "青禾招聘职位发布规则",
                    Constant.publishAgreementUrl,
                )
            }
        }

        // 设置前景色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#00ACFF")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置点击事件
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置 TextView 支持点击
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link from flashing a background colour when tapped.
        binding.tvRule.highlightColor = 0

        // 设置样式后的内容
        binding.tvRule.text = spannableString
    }

    // 定义月结和日结的选择范围
    val monthlyMinOptions = listOf("5000", "6000", "7000", "8000", "9000", "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000")
    /**
     * The max lists begin one step above the min lists, so equal indexes give a valid range at the
     * low end. For example, the preset (3, 3) gives 8000-9000 monthly or 300-350 daily.
     */
    val monthlyMaxOptions = listOf("6000", "7000", "8000", "9000", "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "30000", "40000", "50000")
    val dailyMinOptions = listOf("150", "200", "250", "300", "350", "400", "450", "500", "600")
    val dailyMaxOptions = listOf("200", "250", "300", "350", "400", "450", "500", "550", "600", "650", "700", "800", "900", "1000")

    // 显示薪资选择器
    private fun showSalaryPicker() {
        // options1 and options2 index whichever pair of lists dialogMode selects. The
        // tvMonth/tvDay handlers swap both the lists and dialogMode together, so these indexes
        // always match the lists on screen.
        var dialogMode = pickerMode
        // The listener receives the wheel indexes. If max <= min it shows a toast and leaves
        // minSalary, maxSalary and pickerMode unchanged. For example, daily 600 (index 8) with 400
        // (index 4) is rejected. The dialog still closes after confirm, so the user has to reopen
        // it.
        pvOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, options2, options3, v ->
            if (dialogMode == 2) { // 日结
                // Every entry is an integer string, so toFloat always parses.
                val dailyMin = dailyMinOptions[options1].toFloat()
                val dailyMax = dailyMaxOptions[options2].toFloat()
                if (dailyMax <= dailyMin) {
                    showToast("请合理设置薪资范围")
                } else {
                    // The text is built from the original strings, so it reads "300-350" rather
                    // than "300.0-350.0".
                    binding.bossAdd3Xin.text = "${dailyMinOptions[options1]}-${dailyMaxOptions[options2]}"
                    minSalary = dailyMin  // 保存最小值
                    maxSalary = dailyMax  // 保存最大值
                    // pickerMode changes only on a valid confirm, so switching tabs and then
                    // cancelling keeps the earlier mode.
                    pickerMode = dialogMode
                }
            } else {  // 月结
                val monthlyMin = monthlyMinOptions[options1].toFloat()
                val monthlyMax = monthlyMaxOptions[options2].toFloat()
                if (monthlyMax <= monthlyMin) {
                    showToast("请合理设置薪资范围")
                } else {
                    binding.bossAdd3Xin.text = "${monthlyMinOptions[options1]}-${monthlyMaxOptions[options2]}"
                    minSalary = monthlyMin  // 保存最小值
                    maxSalary = monthlyMax  // 保存最大值
                    pickerMode = dialogMode
                }
            }
        })
            .setTitleText("薪资范围")
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setTitleSize(17)
            .setItemVisibleCount(5)
            .setSelectOptions(3, 3)
            .setLayoutRes(R.layout.custom_picker_view2) {
                // custom_picker_view2 must contain tv_cancel, tv_confirm, tvMonth and tvDay; the
                // !! throws if any of them is missing.
                val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)!!
                val tvConfirm = it.findViewById<TextView>(R.id.tv_confirm)!!
                tvCancel.setOnClickListener {
                    // Dismissing without returnData means the select listener is never called.
                    pvOptions.dismiss()
                }
                tvConfirm.setOnClickListener {
                    // Dismiss runs after returnData, so the dialog closes even when the listener
                    // rejects the range.
                    pvOptions.returnData()  // 点击确认的时候返回数据
                    pvOptions.dismiss()  // 选择完成后关闭
                }
                // These class fields are replaced each time a salary picker is built, so they
                // always point at the current dialog's views.
                tvYueJie = it.findViewById<TextView>(R.id.tvMonth)!!
                tvRiJie = it.findViewById<TextView>(R.id.tvDay)!!
                tvYueJie.setOnClickListener {
                    // Only the local dialogMode changes here; the persisted pickerMode waits for a
                    // valid confirm.
                    dialogMode = 1
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                    // Changing the lists here while the dialog is open resets what options1 and
                    // options2 refer to. The confirm handler checks dialogMode at that moment, so
                    // it reads the matching lists.
                    pvOptions.setNPicker(monthlyMinOptions, monthlyMaxOptions,null) // 切换为月结
                }
                tvRiJie.setOnClickListener {
                    dialogMode = 2
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                    pvOptions.setNPicker(dailyMinOptions, dailyMaxOptions,null) // 切换为日结
                }

                // pickerMode outlives the picker, so reopening shows the mode that was last
                // confirmed.
                if(pickerMode == 2){
                    // These backgrounds match the list choice made below from the same pickerMode,
                    // so the highlighted tab agrees with the wheels.
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                }else{
                    tvYueJie.setBackgroundResource(R.drawable.bg_riyue_choose)
                    tvRiJie.setBackgroundResource(R.drawable.bg_riyue_no_choose)
                }
            }.build()

        // 根据pickerMode动态设置数据源
        if (pickerMode == 2) {
            // dialogMode was also initialised from pickerMode, so the lists loaded here and the
            // branch taken in the listener agree until a tab is tapped.
            pvOptions.setNPicker(dailyMinOptions, dailyMaxOptions,null) // 设置日结的选项
        } else {
            pvOptions.setNPicker(monthlyMinOptions, monthlyMaxOptions,null) // 设置月结的选项
        }

        pvOptions.show()
    }

    // 选择工作经验要求
    private fun showExperiencePicker() {
        val list = listOf("不限", "1年内", "1-3年", "3-5年", "5年以上")
        // The when branches map the five indexes of list, in order, to year bounds. The preset
        // index 2 shows "1-3年", but nothing is stored until confirm.
        pvOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, _, _, _ ->
            // 根据 options1 设置经验的最小值和最大值
            when (options1) {
                0 -> { // 不限
                    minExperience = -1
                    maxExperience = -1
                }
                1 -> { // 1年内
                    // "1年内" is stored as the range 0 to 1.
                    minExperience = 0
                    maxExperience = 1
                }
                2 -> { // 1-3年
                    minExperience = 1
                    maxExperience = 3
                }
                3 -> { // 3-5年
                    minExperience = 3
                    maxExperience = 5
                }
                4 -> { // 5年以上
                    minExperience = 5
                    maxExperience = -1
                }
            }

            // The label comes from the same list the wheel shows, so the text always matches the
            // stored bounds.
            val selectedExperience = list[options1]
            binding.bossAddBaiJy.text = selectedExperience
        })
            .setTitleText("请选择工作经验要求")
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setTitleSize(17)
            .setItemVisibleCount(5)
            .setSelectOptions(2)
            .setLayoutRes(R.layout.custom_picker_view) { v ->

                val tvPickerTitle = v.findViewById<TextView>(R.id.tv_title)!!
                // custom_picker_view must provide tv_title, tv_cancel and tv_confirm; the same
                // layout is used by the education picker.
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!

                tvPickerTitle.text = "请选择工作经验要求"

                // 取消按钮点击事件
                tvCancel.setOnClickListener {
                    // Cancel leaves minExperience and maxExperience at their previous values.
                    pvOptions.dismiss()
                }

                // 确认按钮点击事件
                tvConfirm.setOnClickListener {
                    // returnData runs the when mapping above before the dialog closes.
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
            }
            .build<String>()

        // 设置数据源
        pvOptions.setPicker(list, null, null)
        // Only the first wheel has data, so options2 and options3 are ignored by the listener.
        pvOptions.show()
    }

    // 选择学历要求
    private fun showEducationPicker() {
        val list = listOf("不限", "高中以上", "大专以上", "本科以上", "研究生以上", "博士以上")
        // The preset index 2 shows "大专以上", but selectedIndex changes only when the user confirms.
        pvOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, _, _, _ ->
            // 更新选择的索引
            selectedIndex = options1
            // The label and selectedIndex come from the same options1, so the text and the stored
            // index always match.
            val selectedEducation = list[options1]
            binding.bossAddBaiXue.text = selectedEducation
        })
            .setTitleText("请选择学历要求")
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setTitleSize(17)
            .setItemVisibleCount(5)
            .setSelectOptions(2)
            .setLayoutRes(R.layout.custom_picker_view) { v ->

                val tvPickerTitle = v.findViewById<TextView>(R.id.tv_title)!!
                // This picker has the same required view ids as the experience picker's layout.
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!

                // 设置自定义标题
                tvPickerTitle.text = "请选择学历要求"

                // 取消按钮点击事件
                tvCancel.setOnClickListener {
                    // Closing without returnData keeps the previous selectedIndex and label.
                    pvOptions.dismiss()
                }

                // 确认按钮点击事件
                tvConfirm.setOnClickListener {
                    // returnData sets selectedIndex and the label text before dismiss closes the
                    // dialog.
                    pvOptions.returnData()  // 点击确认时返回数据
                    pvOptions.dismiss()     // 选择完成后关闭选择器
                }
            }
            .build<String>()

        // 设置数据
        pvOptions.setPicker(list, null, null)
        // Only one wheel is filled, so each confirm yields a single index from 0 to 5.
        pvOptions.show()
    }


    // 定义富文本内容
    private val ruleText = "发布职位即表示遵守《青禾招聘职位发布规则》如果违反规则可能导致您的账号异常"
}
