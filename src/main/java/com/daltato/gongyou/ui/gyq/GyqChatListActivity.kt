/*
 * Hosts the IM conversation list inside a ViewPager with a single 消息 tab. A FragmentPagerAdapter
 * takes its page count and titles from titles. The tab strip gets its custom tab layout before it
 * is bound to the pager.
 */
package com.daltato.gongyou.ui.gyq

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.netease.yunxin.kit.conversationkit.local.ui.normal.page.LocalConversationFragment

/**
 * 工友圈 messages: the IM conversation list in a tab pager (tabs drawn with layout_tab_gyq_chat).
 */
class GyqChatListActivity : BaseActivity<GyqChatListDelegate>() {
    private val titles = listOf("消息")

    override fun getDelegateClass() = GyqChatListDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        val binding = delegate.viewBinding
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and the
        // other pages stop at started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // The pager calls getItem only when no fragment for that page is already attached, so
            // each page gets one LocalConversationFragment.
            override fun getItem(position: Int): Fragment = LocalConversationFragment()
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Set first, so the tabs built when the pager is attached use layout_tab_gyq_chat with the
        // title in tv_tab.
        binding.tabLayout.setCustomTabView(R.layout.layout_tab_gyq_chat, R.id.tv_tab)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GyqChatListActivity::class.java))
        }
    }
}
