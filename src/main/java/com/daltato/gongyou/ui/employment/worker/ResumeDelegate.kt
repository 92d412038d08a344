package com.daltato.gongyou.ui.employment.worker

import app.base.BaseTitleFragment

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpResumeActivityBinding
import com.daltato.gongyou.vm.bean.ZhaopinDetail

class ResumeDelegate : BaseTitleFragment() {

    /**
     * Uses the cached binding when there is one; otherwise binds the first child of the content
     * layout, so that child must be the root of emp_resume_activity.
     */
    val viewBinding: EmpResumeActivityBinding by lazy {
        var binding = cachedBinding() as EmpResumeActivityBinding?
        if (binding == null) {
            // Bind the inflated layout reflectively on first access and cache it
            binding = EmpResumeActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpResumeActivityBinding
            cachedBinding = binding
        }
        binding
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activityContext(),R.color.transparent))
        setupTitleBar(activityContext())
        rootView().setBackgroundColor(ContextCompat.getColor(activityContext(),R.color.white))
    }

    override fun layoutId(): Int {
        return R.layout.emp_resume_activity
    }

    /**数据绑定*/
    fun bindData(item: ZhaopinDetail) {
        //头像
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(activityContext(), item.avatar, viewBinding.f)
        } else {
            // Sex 2 gets the female placeholder; any other value gets the male one.
            if (item.sex == 2) {
                viewBinding.f.setImageResource(R.drawable.default_head_woman)
            } else {
                viewBinding.f.setImageResource(R.drawable.default_head_man)
            }
        }
        viewBinding.m.text = item.userName

        // Any sex other than 2 is shown as male.
        if (item.sex == 2) {
            viewBinding.h.text = "女·" + item.age + "岁"
        } else {
            viewBinding.h.text = "男·" + item.age + "岁"
        }
        viewBinding.q.text = item.mobile
        viewBinding.p.text = item.personalAdvantages
        setJobSeekStatus(item.jobSeekStatus)
        // Auth codes: 1 verified, 3 under review, 2 rejected, anything else not yet verified.
        if (item.isRealAuth == 1) {
            viewBinding.n.text = "已实名"
        } else if (item.isRealAuth == 3) {
            viewBinding.n.text = "实名审核中"
        } else if (item.isRealAuth == 2) {
            viewBinding.n.text = "实名审核未通过"
        } else {
            viewBinding.n.text = "待实名"
        }

    }

    /**
     * Values 1 to 3 have their own labels; every other value shows the last label.
     */
    fun setJobSeekStatus(i: Int) {
        when (i) {
            1 -> viewBinding.r.text = "离职-随时到岗"
            2 -> viewBinding.r.text = "在职-月内到岗"
            3 -> viewBinding.r.text = "在职-考虑机会"
            else -> viewBinding.r.text = "在职-暂不考虑"
        }
    }
}
