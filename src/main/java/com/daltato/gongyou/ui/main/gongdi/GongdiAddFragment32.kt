/*
 * Holds the view binding for the third add step, whose layout is gongdi_add_fragment3. bindViews
 * sets the binding and runs initViews, which calls initData. releaseBinding clears it again, and
 * getBinding throws IllegalStateException while the binding is null.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GongdiAddFragment3Binding

/**
 * 工地新增第三步骤
 */
class GongdiAddFragment32 : BaseNoViewFragment() {

    private var binding: GongdiAddFragment3Binding? = null

    override fun initView() {
        super.initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.gongdi_add_fragment3
    }

    fun bindViews(view: View) {
        // Binds the first child of contentContainer and ignores the view argument, so the layout
        // must already be inflated there.
        binding = GongdiAddFragment3Binding.bind(contentContainer.getChildAt(0))
        // 初始化数据
        initViews()
    }

    fun initViews() {
        // 初始化数据
        initData()

    }

    fun initData() {

    }

    fun releaseBinding() {
        binding = null
    }

    fun getBinding(): GongdiAddFragment3Binding {
        return binding ?: throw IllegalStateException(
            "ViewBinding is only valid between onCreateView and onDestroyView."
        )
    }
}
