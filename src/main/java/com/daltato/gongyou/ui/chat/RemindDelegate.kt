/*
 * Builds the system message screen: a transparent status bar, a background drawable, styled title
 * text with a back icon, and a vertical list backed by a RemindListAdapter built from
 * remind_list_item. Nothing here gives the adapter any items, so the list shows none until it
 * receives some.
 */
package com.daltato.gongyou.ui.chat

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.ChatRemindActivityBinding
import com.daltato.gongyou.ui.chat.adapter.RemindListAdapter
import viewbinding.viewBinding

class RemindDelegate:BaseTitleFragment() {
    val viewBinding by viewBinding<ChatRemindActivityBinding>()
    lateinit var remindListAdapter: RemindListAdapter
    override fun getLayoutId(): Int = R.layout.chat_remind_activity
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(context, R.color.transparent))
        setupActivity(context)
        rootView.setBackgroundResource(R.drawable.my_main_bg4)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("系统消息")
        setLeftIcon(R.drawable.back_icon)

        // The lateinit field is set only here, so reading remindListAdapter before initView runs
        // throws.
        remindListAdapter = RemindListAdapter(R.layout.remind_list_item)
        viewBinding.remindList.layoutManager = LinearLayoutManager(context)
        viewBinding.remindList.adapter = remindListAdapter
    }
}
