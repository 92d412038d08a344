/*
 * Builds the header of the 工友圈 message list screen inside the base class's initView: a transparent
 * status bar, a white page behind the content, a styled fixed title and a back icon. The tab strip
 * and pager live in the same bound layout and are reached through viewBinding.
 */
package com.daltato.gongyou.ui.gyq

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GyqChatListActivityBinding
import viewbinding.bindingOf

/**
 * Title bar plus the tab strip and pager of GyqChatListActivity.
 */
class GyqChatListDelegate : BaseTitleFragment() {
    val viewBinding: GyqChatListActivityBinding by lazy { bindingOf<GyqChatListActivityBinding>() }

    override fun getLayoutId(): Int = R.layout.gyq_chat_list_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("工友圈消息")
        setLeftIcon(R.drawable.back_icon)
    }
}
