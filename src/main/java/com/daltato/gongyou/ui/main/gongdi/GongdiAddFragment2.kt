/*
 * Shows the second step, whose wording and icons depend on the kind picked in step one and whose
 * two options set subKind to 1 or 2 before advancing to step three. All state is read from and
 * written to the hosting GongdiAddActivity, so onStart rebuilds the screen each time the view
 * returns: kind picks the text set and subKind picks the highlight. subKind starts at 0, which
 * matches neither branch, so a first visit shows no selection.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment

class GongdiAddFragment2 : BaseFragment<GongdiAddFragment22>() {
    private val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun getDelegateClass(): Class<GongdiAddFragment22> {
        return GongdiAddFragment22::class.java
    }

    override fun initView() {
        super.initView()
    }

    /**
     * The selected option gets bg_gongdi_add2 and radio_choose2, and the other option gets the
     * unselected drawables.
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

    /**
     * Text set for kind 0; setSecondTypeTexts is the kind 1 counterpart, and a kind outside those
     * two leaves the layout's own texts in place.
     */
    private fun setFirstTypeTexts() {
        delegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint2_1)
        delegate.getBinding().img1Image.setImageResource(R.drawable.bg_add_gong2_ic1)
        delegate.getBinding().tv1Text.text = getString(R.string.add_gong2_type1_tv1)
        delegate.getBinding().hint1Text.text = getString(R.string.add_gong2_type1_hint1)
        delegate.getBinding().img2Image.setImageResource(R.drawable.bg_add_gong2_ic2)
        delegate.getBinding().tv2Text.text = getString(R.string.add_gong2_type1_tv2)
        delegate.getBinding().hint2Text.text = getString(R.string.add_gong2_type1_hint2)
    }

    private fun setSecondTypeTexts() {
        delegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint2_2)
        delegate.getBinding().img1Image.setImageResource(R.drawable.bg_add_gong2_ic3)
        delegate.getBinding().tv1Text.text = getString(R.string.add_gong2_type2_tv1)
        delegate.getBinding().hint1Text.text = getString(R.string.add_gong2_type2_hint1)
        delegate.getBinding().img2Image.setImageResource(R.drawable.bg_add_gong2_ic4)
        delegate.getBinding().tv2Text.text = getString(R.string.add_gong2_type2_tv2)
        delegate.getBinding().hint2Text.text = getString(R.string.add_gong2_type2_hint2)
    }

    private fun bindClicks() {
        delegate.getBinding().choose1Layout.setOnClickListener { onOptionOneClick() }
        delegate.getBinding().choose2Layout.setOnClickListener { onOptionTwoClick() }
    }

    /**
     * subKind values here are 1 and 2, unlike kind's 0 and 1; submit sends subKind as the
     * request's customer field.
     */
    private fun onOptionOneClick() {
        selectFirstOption()
        (activity as? GongdiAddActivity)?.subKind = 1
        (activity as? GongdiAddActivity)?.nextStep()
    }

    private fun onOptionTwoClick() {
        selectSecondOption()
        (activity as? GongdiAddActivity)?.subKind = 2
        (activity as? GongdiAddActivity)?.nextStep()
    }

    /**
     * bindViews in onViewCreated and releaseBinding here bracket the lifetime of each view this
     * fragment creates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        delegate.releaseBinding()
    }

    /**
     * Example: returning from step three after picking kind 1 and the second option shows the
     * second text set with option two highlighted. If the host is not GongdiAddActivity, the safe
     * casts give null and nothing is repainted.
     */
    override fun onStart() {
        super.onStart()
        if ((activity as? GongdiAddActivity)?.kind == 0) {
            setFirstTypeTexts()
        } else if ((activity as? GongdiAddActivity)?.kind == 1) {
            setSecondTypeTexts()
        }

        if ((activity as? GongdiAddActivity)?.subKind == 1) {
            selectFirstOption()
        } else if ((activity as? GongdiAddActivity)?.subKind == 2) {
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
