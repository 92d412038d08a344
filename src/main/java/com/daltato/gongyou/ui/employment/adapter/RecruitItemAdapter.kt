/*
 * Binds each JobExpectItem to a person row with age, name, city, job category, personal
 * advantages, an avatar and a gender icon. The call button reports the row's mobile to the one
 * OnCallListener set through setOnCallListener. Rows without a mobile produce no callback.
 */
package com.daltato.gongyou.ui.employment.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.vm.bean.JobExpectItem

class RecruitItemAdapter(private val layoutResId: Int) : BaseQuickAdapter<JobExpectItem, BaseViewHolder>(layoutResId) {
    /**
     * Holds one listener at a time; while it is null, taps are ignored.
     */
    private var listener: OnCallListener? = null

    override fun convert(baseViewHolder: BaseViewHolder, item: JobExpectItem) {
        val age = baseViewHolder.getView<TextView>(R.id.niurenAge)
        // The age is shown with 岁 appended, so 30 gives "30岁".
        age.text = item.age.toString() + "岁"
        baseViewHolder.setText(R.id.niurenName, item.userName)
        baseViewHolder.setText(R.id.niurenCity, item.city)
        baseViewHolder.setText(R.id.niurenGang, item.jobCategoryName)
        baseViewHolder.setText(R.id.niurenDesc, item.personalAdvantages)
        val niurenHead = baseViewHolder.getView<ImageView>(R.id.niurenHead)
        // Avatar first, else the default head picked by sex, where 2 gives the woman image and any
        // other value the man image.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(context, item.avatar, niurenHead)
        } else if (item.sex == 2) {
            niurenHead.setImageResource(R.drawable.default_head_woman)
        } else {
            niurenHead.setImageResource(R.drawable.default_head_man)
        }
        // The gender icon is drawn to the right of the age text and follows the same rule, 2 for
        // woman and anything else for man.
        if (item.sex == 2) {
            age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_woman, 0)
        } else {
            age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_man, 0)
        }
        // An empty or null mobile skips the callback entirely, so the listener only ever receives
        // a non-empty number.
        baseViewHolder.getView<TextView>(R.id.btnGoutong).setOnClickListener {
            if (!TextUtils.isEmpty(item.mobile)) {
                listener?.onCall(item.mobile ?: "")
            }
        }
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        listener = onCallListener
    }

    interface OnCallListener {
        fun onCall(mobile: String)
    }
}
