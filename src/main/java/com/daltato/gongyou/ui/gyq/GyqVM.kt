/*
 * Holds the view binding for GyqFragment's map screen in one nullable field. bind fills it,
 * release clears it, and viewBinding reads it.
 */
package com.daltato.gongyou.ui.gyq

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GyqFragmentBinding

/**
 * View half of GyqFragment (工友圈 map). Not the view model vm.GyqVM, which posts; this one only
 * holds the binding between bind and release.
 */
class GyqVM : BaseNoViewFragment() {
    private var binding: GyqFragmentBinding? = null

    /** Throws outside the window between bind and release. */
    val viewBinding: GyqFragmentBinding
        get() = binding ?: throw IllegalStateException("GyqFragmentBinding is only valid between bind and release.")

    override fun getLayoutId(): Int = R.layout.gyq_fragment

    /** Binds the inflated layout (child 0 of the content container), not the view argument. */
    fun bind(view: View) {
        // A second bind replaces the held binding; only release makes viewBinding throw again.
        binding = GyqFragmentBinding.bind(contentContainer.getChildAt(0))
    }

    fun release() {
        binding = null
    }
}
