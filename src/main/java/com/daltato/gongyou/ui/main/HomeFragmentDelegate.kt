/*
 * Drives the home screen's views. bindView binds the home_fragment layout, keeps the binding in
 * homeBinding and starts the hongbao_gif drawable into takeMoneyGif. updateModeLabels switches
 * visibility and labels from the host HomeFragment's userRoleType and settleType. showTopStats
 * writes six formatted totals, and resetStats puts "0" back into the same six fields. All of these
 * reach the views through getBinding, so they must run after bindView and before releaseBinding,
 * or they throw IllegalStateException.
 */
package com.daltato.gongyou.ui.main

import android.view.View
import app.base.BaseNoViewFragment
import com.bumptech.glide.Glide
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.HomeFragmentBinding
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.GongdiHomeTopBean

class HomeFragmentDelegate : BaseNoViewFragment() {
    private var homeBinding: HomeFragmentBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun bindView(view: View) {
        // Binds whatever view sits at index 0 of contentContainer, so the home_fragment root must
        // be that child; view binding's bind throws if required ids are missing.
        val binding = HomeFragmentBinding.bind(contentContainer.getChildAt(0))
        // Stored before setupHongbaoGif runs, because that method reads its target view through
        // getBinding.
        homeBinding = binding

        // 加载 GIF 动画
        setupHongbaoGif()

    }

    /**
     * 根据角色更新底部按钮文字和显隐（切换工人/切换带班等）
     */
    fun updateModeLabels() {
        // The cast throws ClassCastException if the host is not a HomeFragment. Only userRoleType
        // 1 takes the worker branch; any other value, 0 included, falls to the else branch, e.g. 2
        // gives the "切换带班" label and shows topLayout33.
        val isWorker = (hostFragment as HomeFragment).userRoleType == 1
        if (isWorker) {
            getBinding().btnChangeGong.text = "切换工人"
            getBinding().homeWorkerBtn.visibility = View.VISIBLE
            getBinding().homePersonBuji.visibility = View.GONE
            getBinding().homePersonBeizhuNo.visibility = View.VISIBLE
            getBinding().homePersonBeizhu.visibility = View.GONE

            // 显示工人模式的收入数据，隐藏雇主模式
            getBinding().homeTopLayout.topLayout31.visibility = View.VISIBLE
            getBinding().homeTopLayout.topLayout33.visibility = View.GONE
            // 保留 toolbar 占位但设置为不可见
            getBinding().homeTopLayout.topLayout2.visibility = View.INVISIBLE
        } else {
            getBinding().btnChangeGong.text = "切换带班"
            getBinding().homeWorkerBtn.visibility = View.GONE
            getBinding().homePersonBuji.visibility = View.INVISIBLE
            getBinding().homePersonBeizhuNo.visibility = View.GONE
            getBinding().homePersonBeizhu.visibility = View.GONE

            // 显示雇主模式的应付总额，隐藏工人模式
            getBinding().homeTopLayout.topLayout31.visibility = View.GONE
            getBinding().homeTopLayout.topLayout33.visibility = View.VISIBLE

            // 隐藏 toolbar
            getBinding().homeTopLayout.topLayout2.visibility = View.GONE
        }

        // 根据结算类型更新标签
        // settleType: 1=按工, 其他=按时
        if ((hostFragment as HomeFragment).settleType == 1) {
            // 按工结算
            getBinding().homeTopLayout.jzTitle1.text = "总工"
            getBinding().homeJigongBtnTv.text = "记工"
            getBinding().homeTopLayout.jzUnit1.text = "工"
        } else {
            // 按时结算
            getBinding().homeTopLayout.jzTitle1.text = "总时"
            getBinding().homeJigongBtnTv.text = "记时"
            getBinding().homeTopLayout.jzUnit1.text = "时"
        }
    }

    /**
     * Every UI method here reads views through this, so a call before bindView or after
     * releaseBinding fails fast instead of touching a released layout.
     */
    fun getBinding(): HomeFragmentBinding {
        return homeBinding
            ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }


    private fun setupHongbaoGif() {
        Glide.with(activity)
            .asGif()
            .load(R.drawable.hongbao_gif)
            .into(getBinding().takeMoneyGif)
        // Called right after into() returns; Glide loads asynchronously, so the GIF may not be
        // showing yet at this point.
        onGifLoaded()
    }

    fun onGifLoaded() {}

    /**
     * Each value goes through PriceFormatter.format; totalSalary fills both jzNumber4 and
     * jzNumber6, so the worker-mode lower figure always matches that total.
     */
    fun showTopStats(topBean: GongdiHomeTopBean) {


        // 更新总工/总时
        getBinding().homeTopLayout.jzNumber1.text = PriceFormatter.format(topBean.totalWork)

        // 更新总应付结算
        getBinding().homeTopLayout.jzNumber2.text = PriceFormatter.format(topBean.totalSettlePrice)

        // 更新月度冻结工资
        getBinding().homeTopLayout.jzNumber3.text = PriceFormatter.format(topBean.totalMonthPayPrice)

        // 更新共获工资
        getBinding().homeTopLayout.jzNumber4.text = PriceFormatter.format(topBean.totalSalary)

        // 更新剩余工资
        getBinding().homeTopLayout.jzNumber5.text = PriceFormatter.format(topBean.remaindSalary)

        // 更新工人模式下方的共获工资
        getBinding().homeTopLayout.jzNumber6.text = PriceFormatter.format(topBean.totalSalary)
    }

    override fun getLayoutId() = R.layout.home_fragment

    /**
     * 重置统计数据
     */
    fun resetStats() {
        // 重置总工/总时
        getBinding().homeTopLayout.jzNumber1.text = "0"
        // 重置总应付结算
        getBinding().homeTopLayout.jzNumber2.text = "0"
        // 重置月度冻结工资
        getBinding().homeTopLayout.jzNumber3.text = "0"
        // 重置共获工资
        getBinding().homeTopLayout.jzNumber4.text = "0"
        // 重置剩余工资
        getBinding().homeTopLayout.jzNumber5.text = "0"
        // 重置工人模式底部的共获工资
        getBinding().homeTopLayout.jzNumber6.text = "0"
    }

    /**
     * After this, every getBinding call throws until bindView assigns a new binding.
     */
    fun releaseBinding() {
        homeBinding = null
    }
}
