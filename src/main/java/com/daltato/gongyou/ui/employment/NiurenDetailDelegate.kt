/*
 * Lays out the jobseeker profile screen driven by NiurenDetailActivity. initView styles the title
 * bar. bindDetail copies one ZhaopinDetail into the avatar, advantages, name, age, city and
 * job-seeking status views. It also keeps the contact number that the activity's phone button
 * reads.
 */
package com.daltato.gongyou.ui.employment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import viewbinding.bindingOf
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpNiurenDetailActivityBinding
import com.daltato.gongyou.vm.bean.ZhaopinDetail

class NiurenDetailDelegate: BaseTitleFragment(){

    val viewBinding: EmpNiurenDetailActivityBinding by lazy { bindingOf<EmpNiurenDetailActivityBinding>() }

    /**
     * Empty until bindDetail runs, then set to exactly item.mobile, which may be null; only this
     * class can change it.
     */
    var  mobile: String? = ""
        private set

    override fun getLayoutId(): Int = R.layout.emp_niuren_detail_activity

    override fun initView() {
        super.initView()

        this.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent))
        this.setupActivity(context)
        this.titleBar.setBackgroundResource(R.drawable.my_main_top)
        this.setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        this.setTitle("个人简介")
        this.setLeftIcon(R.drawable.back_icon)
    }

    fun bindDetail(item: ZhaopinDetail){
        mobile = item.mobile

        // A remote avatar is loaded if one is present. Otherwise a default head is chosen by sex,
        // where 2 selects the female image.
        if (!TextUtils.isEmpty(item.avatar))
            ImageUtils.loadRoundImage(context, item.avatar, viewBinding.avatar)
        else if (item.sex == 2)
            viewBinding.avatar.setImageResource(R.drawable.default_head_woman)
        else
            viewBinding.avatar.setImageResource(R.drawable.default_head_man)

        // Null or empty advantages show a placeholder instead of blank text.
        if (TextUtils.isEmpty(item.personalAdvantages))
            viewBinding.personalAdvantages.text = "暂未填写~"
        else
            viewBinding.personalAdvantages.text = item.personalAdvantages

        viewBinding.userName.text = item.userName
        viewBinding.ageView.setText("${item.age}岁")
        // The gender icon sits at the right end of the age text, and any sex value other than 2
        // gets the male icon.
        if (item.sex == 2)
            viewBinding.ageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_woman,0)
        else
            viewBinding.ageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_man,0)

        // Assigned as given, with no check for the text "null", unlike the city in
        // JobDetailDelegate.
        viewBinding.cityView.text = item.city

        // Status codes 1, 2 and 3 each get their own label, and any other value falls back to the
        // fourth label.
        if(item.jobSeekStatus == 1){
            viewBinding.jobSeekStatusView.text = "离职-随时到岗"
        }else if(item.jobSeekStatus == 2){
            viewBinding.jobSeekStatusView.text = "在职-月内到岗"
        }else if(item.jobSeekStatus == 3){
            viewBinding.jobSeekStatusView.text = "在职-考虑机会"
        }else{
            viewBinding.jobSeekStatusView.text = "在职-暂不考虑"
        }
    }
}
