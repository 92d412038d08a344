/*
 * Shows the first step, a two-way choice of kind: tapping an option highlights it, writes 0 or 1
 * into the activity's kind and advances to step two. The choice lives in the activity rather than
 * here, so when back navigation recreates this view, onStart repaints the highlight from kind.
 * With the initial -1, neither option is shown as selected.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment

class GongdiAddFragment1 : BaseFragment<GongdiAddFragment12>() {

    private val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun getDelegateClass(): Class<GongdiAddFragment12> {
        return GongdiAddFragment12::class.java
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Selection is shown only by swapping background and radio drawables; selectSecondOption is
     * the mirror of this method.
     */
    private fun selectFirstOption() {
        delegate.getBinding().choose1Layout.setBackgroundResource(R.drawable.bg_gongdi_add2)
        delegate.getBinding().choose2Layout.setBackgroundResource(R.drawable.bg_gongdi_add1)
        delegate.getBinding().radio1Image.setImageResource(R.drawable.radio_choose2)
        delegate.getBinding().radio2Image.setImageResource(R.drawable.radio_no_choose2)
    }

    private fun selectSecondOption() {
        delegate.getBinding().choose1Layout.setBackgroundResource(R.drawable.bg_gongdi_add1)
        delegate.getBinding().choose2Layout.setBackgroundResource(R.drawable.bg_gongdi_add2)
        delegate.getBinding().radio1Image.setImageResource(R.drawable.radio_no_choose2)
        delegate.getBinding().radio2Image.setImageResource(R.drawable.radio_choose2)
    }

    private fun bindClicks() {
        delegate.getBinding().choose1Layout.setOnClickListener { onKindZeroClick() }
        delegate.getBinding().choose2Layout.setOnClickListener { onKindOneClick() }
    }

    private fun onKindZeroClick() {
        selectFirstOption()
        (activity as? GongdiAddActivity)?.kind = 0
        (activity as? GongdiAddActivity)?.nextStep()
    }

    private fun onKindOneClick() {
        selectSecondOption()
        (activity as? GongdiAddActivity)?.kind = 1
        (activity as? GongdiAddActivity)?.nextStep()
    }

    /**
     * Releases the binding so the destroyed view is not held while this fragment instance waits on
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        delegate.releaseBinding()
    }

    /**
     * Runs after onViewCreated has bound the views, so the binding is ready; click listeners are
     * reattached here on every start.
     */
    override fun onStart() {
        super.onStart()
        if ((activity as? GongdiAddActivity)?.kind == 0) {
            selectFirstOption()
        } else if ((activity as? GongdiAddActivity)?.kind == 1) {
            selectSecondOption()
        }
        bindClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindViews(view)
    }

    companion object
}
