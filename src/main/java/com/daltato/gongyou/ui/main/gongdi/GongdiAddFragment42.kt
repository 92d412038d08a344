/*
 * Holds the view binding for the fourth add step, whose layout is gongdi_add_fragment4. bindViews
 * sets the binding and runs initViews, which calls initData. releaseBinding clears it again, and
 * getBinding throws IllegalStateException while the binding is null.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GongdiAddFragment4Binding

/**
 * 工地新增第四步骤
 */
class GongdiAddFragment42 : BaseNoViewFragment() {

    private var binding: GongdiAddFragment4Binding? = null

    override fun initView() {
        super.initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.gongdi_add_fragment4
    }

    fun bindViews(view: View) {
        // Binds the first child of contentContainer and ignores the view argument, so the layout
        // must already be inflated there.
        binding = GongdiAddFragment4Binding.bind(contentContainer.getChildAt(0))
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

    fun getBinding(): GongdiAddFragment4Binding {
        return binding ?: throw IllegalStateException(
            "ViewBinding is only valid between onCreateView and onDestroyView."
        )
    }
}
