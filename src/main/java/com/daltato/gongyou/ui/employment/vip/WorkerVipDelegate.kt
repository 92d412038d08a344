/*
 * Renders the two VIP package tabs and the bottom price summary for WorkerVipActivity, and holds
 * the tab selection that the activity reads when buying. bindVipList fills both tabs from the
 * first two packages and refreshes the summary for the selected tab. selectPackage restyles the
 * tabs and refreshes the summary when the user switches. updatePriceInfo is the only place that
 * sets price, which the activity's back dialog displays. Until bindVipList runs, the cached
 * packages are null, so switching tabs only changes styling.
 */
package com.daltato.gongyou.ui.employment.vip

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import viewbinding.viewBinding
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpVipActivityBinding
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.VipInfoData

class WorkerVipDelegate : BaseTitleFragment() {
    /**
     * Formatted current price of the selected package; empty until bindVipList runs.
     */
    var price: String = ""
    /**
     * 0 for the left tab and 1 for the right; the activity indexes its package list with this
     * value.
     */
    var selectedIndex: Int = 0
    /**
     * Cached by bindVipList so that selectPackage can refresh the texts; null before the list
     * arrives.
     */
    private var firstVip: VipInfoData? = null
    private var secondVip: VipInfoData? = null
    val viewBinding: EmpVipActivityBinding by viewBinding()

    override fun getLayoutId(): Int = R.layout.emp_vip_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        titleBar.setBackgroundResource(R.drawable.bg_vip_top)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("开通随心打提升求职效率")
        setLeftIcon(R.drawable.back_icon)
        // Routes the title bar's back icon into the activity's back handling, which requires this
        // fragment to be hosted by WorkerVipActivity.
        setLeftClickListener { _ -> (hostActivity() as WorkerVipActivity).handleBack() }
        viewBinding.vipTab1.setOnClickListener { _ -> selectPackage(0) }
        viewBinding.vipTab2.setOnClickListener { _ -> selectPackage(1) }
        // Adds strike-through to both original-price labels while keeping their other paint flags.
        viewBinding.vipTopLeftYuan.paintFlags = viewBinding.vipTopLeftYuan.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        viewBinding.vipTopRightYuan.paintFlags = viewBinding.vipTopRightYuan.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bindVipList(vipList: List<VipInfoData>) {
        // The activity passes at least two packages; items beyond the second are ignored.
        firstVip = vipList[0]
        secondVip = vipList[1]
        // Each tab title carries its package's day count; for example, a 30-day package shows 30
        // before the day character.
        viewBinding.vipTopLeft1.text = "随心打·" + firstVip!!.days + "天"
        viewBinding.vipTopRight1.text = "随心打·" + secondVip!!.days + "天"
        viewBinding.vipTopLeftMoney.text = PriceFormatter.format(firstVip!!.currentPrice)
        viewBinding.vipTopRightMoney.text = PriceFormatter.format(secondVip!!.currentPrice)
        // Card types 1 to 4 pick the per-day, per-week, per-month or per-year unit label; any
        // other type leaves the label as it was.
        if (firstVip!!.rightsInterestsCardType == 1) {
            viewBinding.vipTopLeftUnit.text = "元/天"
        } else if (firstVip!!.rightsInterestsCardType == 2) {
            viewBinding.vipTopLeftUnit.text = "元/周"
        } else if (firstVip!!.rightsInterestsCardType == 3) {
            viewBinding.vipTopLeftUnit.text = "元/月"
        } else if (firstVip!!.rightsInterestsCardType == 4) {
            viewBinding.vipTopLeftUnit.text = "元/年"
        }
        if (secondVip!!.rightsInterestsCardType == 1) {
            viewBinding.vipTopRightUnit.text = "元/天"
        } else if (secondVip!!.rightsInterestsCardType == 2) {
            viewBinding.vipTopRightUnit.text = "元/周"
        } else if (secondVip!!.rightsInterestsCardType == 3) {
            viewBinding.vipTopRightUnit.text = "元/月"
        } else if (secondVip!!.rightsInterestsCardType == 4) {
            viewBinding.vipTopRightUnit.text = "元/年"
        }
        // The call count and the summary follow the currently selected tab, so a rebind after the
        // user chose the right tab keeps showing the right-hand package.
        val selectedVip = if (selectedIndex == 1) secondVip!! else firstVip!!
        viewBinding.phoneNumTv.text = "${selectedVip.nums}次/1天"
        viewBinding.phoneNum2.text = "2.可获得" + selectedVip.nums + "次电话沟通，1天后次数重置"
        viewBinding.vipTopLeftYuan.text = "原价" + PriceFormatter.format(firstVip!!.sourcePrice) + "元"
        viewBinding.vipTopRightYuan.text = "原价" + PriceFormatter.format(secondVip!!.sourcePrice) + "元"
        // The summary shows the package of the currently selected tab, and
        // selectedIndex is not changed.
        updatePriceInfo(selectedVip)
    }

    fun updatePriceInfo(bean: VipInfoData) {
        // Stored for the activity's back dialog, which shows the same formatted price as the
        // summary.
        price = PriceFormatter.format(bean.currentPrice)
        viewBinding.bottomMoney.text = PriceFormatter.format(bean.currentPrice) + "元"
        val yuanjia = PriceFormatter.format(bean.sourcePrice)
        viewBinding.bottomMoneyYuan.text = "原价$yuanjia" + "元"
        // The saving is the original price minus the current price, computed before formatting;
        // for example, 30 and 20 give 10. A current price above the original would give a negative
        // saving.
        val youhui = PriceFormatter.format(bean.sourcePrice - bean.currentPrice)
        viewBinding.bottomMoneyYouhui.text = "已优惠$youhui" + "元"
        viewBinding.guobuYuan.text =
            "原价随心打·" + bean.days + "天$yuanjia" + "元"
        viewBinding.guobuSheng.text = "立省$youhui" + "元"
    }

    /**
     * Returns at once for the tab that is already selected, so at first the left tab keeps its
     * layout styling. The chosen tab gets its highlighted background and white texts, and the
     * other tab loses its background (resource 0) and gets dark texts.
     */
    fun selectPackage(i: Int) {
        if (selectedIndex == i) {
            return
        }

        selectedIndex = i
        if (i == 0) {
            viewBinding.vipTab1.setBackgroundResource(R.drawable.vip_top_choose1)
            viewBinding.vipTab2.setBackgroundResource(0)
            viewBinding.vipTopLeft1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopLeft2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopLeftMoney.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopLeftUnit.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopLeftYuan.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopRight1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopRight2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            viewBinding.vipTopRightMoney.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopRightUnit.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopRightYuan.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            // Skipped until bindVipList has cached the packages, so an early tap only restyles the
            // tabs.
            if (firstVip != null) {
                viewBinding.phoneNumTv.text = "${firstVip!!.nums}次/1天"
                viewBinding.phoneNum2.text = "2.可获得" + firstVip!!.nums + "次电话沟通，1天后次数重置"
                updatePriceInfo(firstVip!!)
            }
        } else {
            viewBinding.vipTab1.setBackgroundResource(0)
            viewBinding.vipTab2.setBackgroundResource(R.drawable.vip_top_choose2)
            viewBinding.vipTopRight1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopRight2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopRightMoney.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopRightUnit.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopRightYuan.setTextColor(ContextCompat.getColor(hostActivity(), R.color.white))
            viewBinding.vipTopLeft1.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopLeft2.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            viewBinding.vipTopLeftMoney.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopLeftUnit.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_000000))
            viewBinding.vipTopLeftYuan.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            // Same guard as for the left tab: before binding, switching to the right tab changes
            // only colours and backgrounds.
            if (secondVip != null) {
                viewBinding.phoneNumTv.text = "${secondVip!!.nums}次/1天"
                viewBinding.phoneNum2.text = "2.可获得" + secondVip!!.nums + "次电话沟通，1天后次数重置"
                updatePriceInfo(secondVip!!)
            }
        }
    }
}
