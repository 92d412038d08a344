/*
 * Owns the profile layout, styles the title bar, and fills the header views from one
 * ZhaopinDetail. bindDetail stores the mobile number in a field that the activity's phone button
 * reads. The view binding is created lazily, so it must not be read before the layout's root view
 * exists.
 */
package com.daltato.gongyou.ui.gyq

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpNiurenDetailActivityBinding
import com.daltato.gongyou.vm.bean.ZhaopinDetail
import viewbinding.bindingOf

/**
 * 个人简介 Delegate
 */
class GyqMyDetailDelegate : BaseTitleFragment() {

    /**
     * Built lazily on first access, after the root view exists. A cached binding is reused.
     * Otherwise the content container's first child is bound and stored, so later lookups get the
     * same instance.
     */
    val viewBinding: EmpNiurenDetailActivityBinding by lazy { bindingOf<EmpNiurenDetailActivityBinding>() }

    /**
     * Starts empty and is overwritten only by bindDetail.
     */
    var mobile: String = ""

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(context, R.color.transparent))
        setupActivity(context)
        titleBar.setBackgroundResource(R.drawable.niuren_top_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("个人简介")
        setLeftIcon(R.drawable.back_icon)
    }

    override fun getLayoutId() = R.layout.emp_niuren_detail_activity

    fun bindDetail(item: ZhaopinDetail) {
        mobile = item.mobile
        // A non-empty avatar URL is loaded as a round image. Otherwise sex 2 picks the woman
        // placeholder, and any other value, such as 0 or 1, picks the man placeholder.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(context, item.avatar, viewBinding.avatar)
        } else if (item.sex == 2) {
            viewBinding.avatar.setImageResource(R.drawable.default_head_woman)
        } else {
            viewBinding.avatar.setImageResource(R.drawable.default_head_man)
        }
        // The gender icon goes in the end (right) drawable slot of the name view. It uses the same
        // rule, so only sex 2 shows the woman icon.
        if (item.sex == 2) {
            viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_woman, 0)
        } else {
            viewBinding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_man, 0)
        }
        // A null or empty value shows the "not filled in yet" placeholder.
        if (TextUtils.isEmpty(item.personalAdvantages)) {
            viewBinding.personalAdvantages.setText("暂未填写~")
        } else {
            viewBinding.personalAdvantages.setText(item.personalAdvantages)
        }
        viewBinding.userName.setText(item.userName)
        // The age gets a 岁 suffix, so 25 becomes "25岁".
        viewBinding.ageView.setText("${item.age}岁")
        viewBinding.cityView.setText(item.city)
        // Codes 1 to 3 map to their own labels. Any other value, including 0 or 4, falls through
        // to the final "在职-暂不考虑" label.
        if (item.jobSeekStatus == 1) {
            viewBinding.jobSeekStatusView.setText("离职-随时到岗")
        } else if (item.jobSeekStatus == 2) {
            viewBinding.jobSeekStatusView.setText("在职-月内到岗")
        } else if (item.jobSeekStatus == 3) {
            viewBinding.jobSeekStatusView.setText("在职-考虑机会")
        } else {
            viewBinding.jobSeekStatusView.setText("在职-暂不考虑")
        }
    }
}
