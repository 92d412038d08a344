/*
 * Keeps a nullable view binding for the message page layout: initBinding creates it and wires the
 * listeners, getBinding returns it or throws, and clearBinding drops it, so getBinding works only
 * between an initBinding call and the next clearBinding.
 */
package com.daltato.gongyou.ui.chat

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpChatFragmentBinding

/**
 * 消息页面 Delegate
 */
class ChatFragmentDelegate : BaseNoViewFragment() {

    private var _binding: EmpChatFragmentBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.emp_chat_fragment
    }

    override fun initView() {
        super.initView()

    }

    fun initBinding(view: View) {
        // Binds to the first child of contentContainer, so the layout must already be inflated
        // there when this runs.
        _binding = EmpChatFragmentBinding.bind(contentContainer.getChildAt(0))
        setupViews()
    }

    fun getBinding(): EmpChatFragmentBinding {
        return _binding
            ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }

    fun clearBinding() {
        _binding = null
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        setupListeners()
    }

    fun setupListeners() {
    }

}
