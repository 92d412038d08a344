package com.daltato.gongyou.ui.chat

import app.base.BaseTitleFragment

/**
 * It has no members of its own; all behaviour comes from BaseTitleFragment.
 */
class ChatDelegate:BaseTitleFragment()
