package com.daltato.gongyou.ui.chat

import app.base.BaseTitleFragment
import com.daltato.gongyou.R

/**
 * Title delegate on the chat layout; all other behaviour comes from BaseTitleFragment.
 */
class ChatDelegate:BaseTitleFragment() {
    override fun getLayoutId(): Int = R.layout.chat_activity
}
