/*
 * A fragment-based view delegate that owns the binding for the boss job detail layout and fills
 * its fields from a JobHomeItem. The activity calls bindJobItem after each successful detail load.
 * It also uses viewBinding directly for buttons, tags, the address line and the map.
 */
package com.daltato.gongyou.ui.employment.boss

import androidx.core.content.ContextCompat

import app.base.BaseTitleFragment

import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpJobBossDetailActivityBinding
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.JobHomeItem

class BossJobDetailDelegate : BaseTitleFragment() {
    /**
     * Reuses cachedBinding if one exists, or else binds the first child of contentContainer and
     * caches it. It is lazy, so the first access must come after the content is inflated.
     */
    val viewBinding by lazy {
        // 优先复用已缓存的绑定
        var binding = cachedBinding as EmpJobBossDetailActivityBinding?
        if (binding == null) {
            binding = EmpJobBossDetailActivityBinding.bind(contentContainer.getChildAt(0))
            cachedBinding = binding
        }
        binding
    }


    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        setupActivity(requireContext())
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("")
        setLeftIcon(R.drawable.back_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_job_boss_detail_activity
    }


    /**
     * Called again on each reload, so every field is overwritten, except the button label when the
     * status is 2.
     */
    fun bindJobItem(item: JobHomeItem) {
        viewBinding.jobDtlTitle.text = item.jobTitle
        var strUnit = "元"
        // salaryType 2 means a daily rate ("元/天"); every other value uses plain "元".
        if (item.salaryType == 2) {
            strUnit = "元/天"
        }
        val strSalary =
            PriceFormatter.format(item.salaryStart) + "-" + PriceFormatter.format(item.salaryEnd) + strUnit
        viewBinding.jobDtlMoney.text = strSalary
        // city, area and address are joined with "·"; string concatenation turns any null part
        // into the text "null".
        viewBinding.jobDtlAddr.text = item.city + "·" + item.area + "·" + item.address

        var createTimeText = item.createTime
        // A null or short value is shown unchanged; anything longer is cut to its first 10
        // characters.
        if (createTimeText != null && createTimeText.length > 10) {
            createTimeText = createTimeText.substring(0, 10)
        }
        viewBinding.jobDtlDate.text = createTimeText

        item.userName?.takeIf { it.isNotEmpty() }?.let { userName ->
            val name = userName.substring(0, 1)
            val sex = item.sex
        }

        viewBinding.jobDtlZhize.text = item.jobContent

        // Status 3 shows the waiting label in grey and the open-job button text. Status 2 shows
        // the rejected label in grey. Any other value is shown as open, in the highlight color,
        // with the close-job button text.
        if (item.auditStatus == 3) {
            viewBinding.jobBossStatus.text = "待开放"
            viewBinding.jobBossStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_666666
                )
            )
            viewBinding.btnOpenClose.text = "开放职位"
        } else if (item.auditStatus == 2) {
            viewBinding.jobBossStatus.text = "审核不通过"
            viewBinding.jobBossStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_666666
                )
            )
        } else {
            viewBinding.jobBossStatus.text = "开放中"
            viewBinding.jobBossStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_0CCFD0
                )
            )
            viewBinding.btnOpenClose.text = "关闭职位"
        }

    }


}
