/*
 * Shows the personal-info screen and fills it from a UserBasicInfo passed to showUserInfo;
 * initView only styles the title bar and then calls loadData, which has an empty body. binding
 * resolves lazily like the other delegates: cachedBinding first, else a reflective bind on
 * contentContainer's first child. showUserInfo also records in unionBound whether a union ID is
 * present.
 */
package com.daltato.gongyou.ui.my

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.PersonalInfoActivityBinding
import com.daltato.gongyou.vm.bean.UserBasicInfo

class PersonalInfoDelegate : BaseTitleFragment() {

    val binding: PersonalInfoActivityBinding by lazy {
        (cachedBinding as PersonalInfoActivityBinding?)
            ?: PersonalInfoActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0))
                .let { it as PersonalInfoActivityBinding }
                .also { cachedBinding = it }
    }

    /**
     * Stays false until showUserInfo sees a non-empty unionId; each call overwrites it.
     */
    var unionBound: Boolean = false
        private set

    fun loadData() {
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setupActivity(hostContext)
        setTitleStyle(R.dimen.dp_16, R.color.c_111111)
        setTitle("个人信息")
        setLeftIcon(R.drawable.back_icon)
        loadData()
    }

    override fun getLayoutId(): Int = R.layout.personal_info_activity

    /**
     * Reads binding, so the layout must already be inflated into contentContainer.
     */
    fun showUserInfo(userData: UserBasicInfo) {
        binding.nameText.setText(userData.userName)
        // A non-empty avatar URL wins; otherwise sex 2 gets the female default and any other value
        // the male one.
        if (!TextUtils.isEmpty(userData.avatar)) {
            ImageUtils.loadRoundImage(hostContext, userData.avatar, binding.avatarImage)
        } else if (userData.sex == 2) {
            binding.avatarImage.setImageResource(R.drawable.ic_head_photo_woman)
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_head_photo_man)
        }
        // 实名认证状态
        if (userData.isRealAuth == 1) {
            binding.realNameText.setText("已实名")
        } else if (userData.isRealAuth == 3) {
            binding.realNameText.setText("实名审核中")
        } else if (userData.isRealAuth == 2) {
            binding.realNameText.setText("实名审核未通过")
        } else {
            binding.realNameText.setText("待实名")
        }
        // TextUtils.isEmpty treats null like "", so both show the unbound text.
        if (!TextUtils.isEmpty(userData.mobile)) {
            binding.phoneText.setText(userData.mobile)
        } else {
            binding.phoneText.setText("未绑定")
        }
        if (!TextUtils.isEmpty(userData.unionId)) {
            unionBound = true
            binding.weixinText.setText("已绑定")
        } else {
            unionBound = false
            binding.weixinText.setText("未绑定")
        }
    }
}
