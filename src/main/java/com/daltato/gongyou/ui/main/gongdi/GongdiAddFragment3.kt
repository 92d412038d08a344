/*
 * Shows one step of a multi-step Gongdi form inside GongdiAddActivity. Depending on the activity's
 * kind, it offers either two options or one, and it writes the user's choice back to the
 * activity's sizeType. On each start it reads kind to set texts, images and visibility, then reads
 * the stored sizeType to highlight the matching option, so returning to this step shows the
 * earlier choice. Tapping an option highlights it, sets sizeType and calls nextStep on the
 * activity. The host activity holds all shared state; in any other host the cast yields null and
 * every read and write is skipped.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment

class GongdiAddFragment3 : BaseFragment<GongdiAddFragment32>() {

    private val type: Int by lazy {
        arguments?.getInt("type", 0)?:0
    }

    override fun getDelegateClass(): Class<GongdiAddFragment32> {
        return GongdiAddFragment32::class.java
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view goes away; onViewCreated binds again if the view is
        // recreated.
        viewDelegate.releaseBinding()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the layout and highlight are rebuilt
        // from the activity's current kind and sizeType each time this step becomes visible again.
        val activity = activity as? GongdiAddActivity
        // A kind other than 0 or 1 changes neither texts nor visibility, so the layout's own
        // defaults stay.
        if (activity?.kind == 0) {//选择对应的模板
            showTypeOneLayout()
        } else if (activity?.kind == 1) {
            showTypeTwoLayout()
        }
        // With kind 0, option one maps to sizeType 1 and option two to 2. With kind 1, only one
        // option is visible, and sizeType 2 or 3 is stored. For sizeType 2, kind decides which
        // option is highlighted: the second one with kind 0, the only (first) one with kind 1.
        if (activity?.sizeType == 1) {
            selectFirstType()
        } else if (activity?.sizeType == 2) {
            if (activity.kind == 1) {
                selectFirstType()
            } else if (activity.kind == 0) {
                selectSecondType()
            }
        } else if (activity?.sizeType == 3) {
            selectSecondType()
        }
        // setOnClickListener replaces any earlier listener, so binding again on each start does
        // not stack handlers.
        bindClickListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must happen here before onStart, because onStart and the click handlers read
        // views through viewDelegate.
        viewDelegate.bindViews(view)
    }

    /**
     * 选中第一项
     */
    private fun selectFirstType() {
        // Both backgrounds and both radio images are set on every call, so one call fully switches
        // the highlight without knowing the previous state; selectSecondType is the mirror image.
        viewDelegate.getBinding().choose1Layout.setBackgroundResource(R.drawable.bg_gongdi_add2)
        viewDelegate.getBinding().choose2Layout.setBackgroundResource(R.drawable.bg_gongdi_add1)
        viewDelegate.getBinding().radio1Image.setImageResource(R.drawable.radio_choose2)
        viewDelegate.getBinding().radio2Image.setImageResource(R.drawable.radio_no_choose2)
    }

    /**
     * 选中第二项
     */
    private fun selectSecondType() {
        viewDelegate.getBinding().choose1Layout.setBackgroundResource(R.drawable.bg_gongdi_add1)
        viewDelegate.getBinding().choose2Layout.setBackgroundResource(R.drawable.bg_gongdi_add2)
        viewDelegate.getBinding().radio1Image.setImageResource(R.drawable.radio_no_choose2)
        viewDelegate.getBinding().radio2Image.setImageResource(R.drawable.radio_choose2)
    }

    private fun bindClickListeners() {
        viewDelegate.getBinding().choose1Layout.setOnClickListener {
            selectFirstType()
            val activity = activity as? GongdiAddActivity
            // With kind 0 a tap here stores 1, and any other kind stores 2. If the activity is
            // null, the comparison is false and the else branch's write is skipped by the safe
            // call.
            if (activity?.kind == 0) {
                activity?.sizeType = 1
            } else {
                activity?.sizeType = 2
            }
            // sizeType is written before nextStep, and GongdiAddFragment4 reads it in onStart to
            // pick its hint.
            activity?.nextStep()
        }

        viewDelegate.getBinding().choose2Layout.setOnClickListener {
            selectSecondType()
            val activity = activity as? GongdiAddActivity
            if (activity?.kind == 0) {
                activity?.sizeType = 2
            } else {
                activity?.sizeType = 3
            }
            activity?.nextStep()
        }
    }

    /**
     * 显示两个选项的布局
     */
    private fun showTypeOneLayout() {
        viewDelegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint3_1)
        viewDelegate.getBinding().img1Image.setImageResource(R.drawable.bg_add_gong3_ic1)
        viewDelegate.getBinding().tv1Text.text = getString(R.string.add_gong3_type1_tv1)
        viewDelegate.getBinding().hint1Text.text = getString(R.string.add_gong3_type1_hint1)
        viewDelegate.getBinding().img2Image.setImageResource(R.drawable.bg_add_gong3_ic2)
        viewDelegate.getBinding().tv2Text.text = getString(R.string.add_gong3_type1_tv2)
        viewDelegate.getBinding().hint2Text.text = getString(R.string.add_gong3_type1_hint2)
        // Visibility is restored explicitly, since showTypeTwoLayout sets this same view to GONE.
        viewDelegate.getBinding().choose2Layout.visibility = View.VISIBLE
    }

    /**
     * 只显示第一个选项的布局
     */
    private fun showTypeTwoLayout() {
        viewDelegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint3_2)
        // The single option shows the second option's image and strings from the two-option
        // layout, placed in the first slot.
        viewDelegate.getBinding().img1Image.setImageResource(R.drawable.bg_add_gong3_ic2)
        viewDelegate.getBinding().tv1Text.text = getString(R.string.add_gong3_type1_tv2)
        viewDelegate.getBinding().hint1Text.text = getString(R.string.add_gong3_type1_hint2)
        viewDelegate.getBinding().choose2Layout.visibility = View.GONE
    }

    companion object
}
