/*
 * Fills the resume screen's views for ResumeActivity: bindData writes the header fields from a
 * ZhaopinDetail, and setJobSeekStatus maps the status number to its label. Both bindData and
 * JobStatusListener call setJobSeekStatus, so the label shows the most recent of a load or a
 * dialog choice.
 */
package com.daltato.gongyou.ui.employment.worker

import app.base.BaseTitleFragment

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpResumeActivityBinding
import com.daltato.gongyou.vm.bean.ZhaopinDetail
import viewbinding.bindingOf

class ResumeDelegate : BaseTitleFragment() {

    /**
     * Created on first access and reused by every later read from the activity and from this
     * class.
     */
    val viewBinding: EmpResumeActivityBinding by lazy { bindingOf<EmpResumeActivityBinding>() }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext,R.color.transparent))
        setupActivity(hostContext)
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext,R.color.white))
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_resume_activity
    }

    /**数据绑定*/
    fun bindData(item: ZhaopinDetail) {
        //头像
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(hostContext, item.avatar, viewBinding.ivAvatar)
        } else {
            // Without an avatar URL, sex 2 gets the female default picture and any other value
            // gets the male one.
            if (item.sex == 2) {
                viewBinding.ivAvatar.setImageResource(R.drawable.default_head_woman)
            } else {
                viewBinding.ivAvatar.setImageResource(R.drawable.default_head_man)
            }
        }
        viewBinding.tvName.text = item.userName

        // Same split as the avatar: sex 2 gets one label and anything else gets the other, each
        // followed by the age.
        if (item.sex == 2) {
            viewBinding.tvGenderAge.text = "女·" + item.age + "岁"
        } else {
            viewBinding.tvGenderAge.text = "男·" + item.age + "岁"
        }
        viewBinding.tvMobile.text = item.mobile
        viewBinding.tvAdvantage.text = item.personalAdvantages
        setJobSeekStatus(item.jobSeekStatus)
        // Checked in the order 1, 3, 2; any other value, including 0, shows the pending label.
        if (item.isRealAuth == 1) {
            viewBinding.tvRealName.text = "已实名"
        } else if (item.isRealAuth == 3) {
            viewBinding.tvRealName.text = "实名审核中"
        } else if (item.isRealAuth == 2) {
            viewBinding.tvRealName.text = "实名审核未通过"
        } else {
            viewBinding.tvRealName.text = "待实名"
        }

    }

    fun setJobSeekStatus(i: Int) {
        // Values 1 to 3 each have their own label; any other number, such as 0 or 4, shows the
        // last one.
        when (i) {
            1 -> viewBinding.tvJobStatus.text = "离职-随时到岗"
            2 -> viewBinding.tvJobStatus.text = "在职-月内到岗"
            3 -> viewBinding.tvJobStatus.text = "在职-考虑机会"
            else -> viewBinding.tvJobStatus.text = "在职-暂不考虑"
        }
    }
}
