/*
 * Binds each JobHomeItem to a job row: title, company, tag, area, salary range, publisher label,
 * distance, top and urgent badges, and a horizontal strip of keyword tags. Fields that arrive
 * empty or as the text "null" are hidden or blanked rather than shown. The contact button passes
 * the row's position id and phone number to the one OnContactListener set through
 * setOnContactListener, and taps do nothing while none is set.
 */
package com.daltato.gongyou.ui.employment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.util.NoTouchHorizontalRV
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.JobHomeItem

class JobItemAdapter(private val layoutResId: Int) : BaseQuickAdapter<JobHomeItem, BaseViewHolder>(layoutResId) {
    /**
     * Holds one listener at a time; a later setOnContactListener call replaces it.
     */
    private var listener: OnContactListener? = null

    override fun convert(baseViewHolder: BaseViewHolder, item: JobHomeItem) {
        val jobTitle = item.jobTitle
        // Removes every "null" substring, so the title "nullCook" shows as "Cook"; a null title is
        // passed through unchanged.
        baseViewHolder.setText(
            R.id.jobName,
            if (jobTitle != null && jobTitle.contains("null")) jobTitle.replace("null", "") else item.jobTitle
        )
        // Both branches set visibility because recycled holders keep the state of the previous
        // row.
        if (TextUtils.isEmpty(item.companyName)) {
            baseViewHolder.setGone(R.id.jobCompany, true)
        } else {
            baseViewHolder.setGone(R.id.jobCompany, false)
            baseViewHolder.setText(R.id.jobCompany, item.companyName)
        }
        if (TextUtils.isEmpty(item.jobTag)) {
            baseViewHolder.setGone(R.id.jobRedTag, true)
        } else {
            baseViewHolder.setGone(R.id.jobRedTag, false)
            baseViewHolder.setText(R.id.jobRedTag, item.jobTag)
        }
        // Only an area exactly equal to "null" is blanked.
        baseViewHolder.setText(R.id.jobArea, if ("null" == item.area) "" else item.area)
        // Joins the two formatted amounts with "-" and adds 元/天 when salaryType is 2, else 元.
        baseViewHolder
            .setText(R.id.jobPriceBlue,
                PriceFormatter.format(item.salaryStart) + "-" +
                        PriceFormatter.format(item.salaryEnd) +
                        if (item.salaryType == 2) "元/天" else "元")
        // A new click listener on every bind captures the current item, so a recycled view never
        // reports the old row.
        baseViewHolder.getView<ImageView>(R.id.btnGoutong).setOnClickListener {
            listener?.onContact(item.jobReleasePositionId, item.mobile ?: "")
        }

        val jobHeadView = baseViewHolder.getView<ImageView>(R.id.jobHead)
        // Avatar first, else the default head picked by sex, where 2 gives the woman image and
        // anything else the man image.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(context, item.avatar, jobHeadView)
        } else if (item.sex == 2) {
            jobHeadView.setImageResource(R.drawable.default_head_woman)
        } else {
            jobHeadView.setImageResource(R.drawable.default_head_man)
        }
        var publisher = ""
        // Takes the first character only when the name has at least two characters, so "AB" with
        // sex 2 gives "A女士"; a null or one-character name leaves the label blank.
        if (item.userName?.length?:0  > 1) {
            publisher = item.userName?.substring(0, 1)?:""
            publisher = if (item.sex == 2) "${publisher}女士" else "${publisher}先生"
        }
        baseViewHolder.setText(R.id.jobPublisher, publisher)
        // Shown only for 0 < distance < 10000; zero, negative or larger values give an empty
        // label.
        if (item.distance > 0f && item.distance < 10000f) {
            baseViewHolder.setText(R.id.jobDistance, PriceFormatter.format(item.distance) + "km")
        } else {
            baseViewHolder.setText(R.id.jobDistance, "")
        }
        // Both flags show both badges, one flag shows only its badge, and neither flag hides the
        // whole jobVipLayout.
        if (item.isTop == 1 && item.isUrgent == 1) {
            baseViewHolder.setGone(R.id.jobVipLayout, false)
            baseViewHolder.setGone(R.id.job_item_zhidin, false)
            baseViewHolder.setGone(R.id.job_item_jiaji, false)
        } else if (item.isTop == 1) {
            baseViewHolder.setGone(R.id.jobVipLayout, false)
            baseViewHolder.setGone(R.id.job_item_zhidin, false)
            baseViewHolder.setGone(R.id.job_item_jiaji, true)
        } else if (item.isUrgent == 1) {
            baseViewHolder.setGone(R.id.jobVipLayout, false)
            baseViewHolder.setGone(R.id.job_item_zhidin, true)
            baseViewHolder.setGone(R.id.job_item_jiaji, false)
        } else {
            // The badges inside stay as they were, but they are hidden along with their parent.
            baseViewHolder.setGone(R.id.jobVipLayout, true)
        }

        val tagRV = baseViewHolder.getView<NoTouchHorizontalRV>(R.id.rvJobTag)
        // Builds a fresh layout manager and tag adapter on every bind instead of reusing the
        // recycled ones.
        val jobTagAdapter: BaseQuickAdapter<String, BaseViewHolder> = JobTagAdapter(R.layout.emp_job_tag)
        tagRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tagRV.adapter = jobTagAdapter
        jobTagAdapter.setList(item.keywordTitleTagList)
        // A null or empty tag list hides the strip.
        if ((item.keywordTitleTagList?.size ?: 0) > 0) {
            tagRV.visibility = View.VISIBLE
        } else {
            tagRV.visibility = View.GONE
        }
    }

    fun setOnContactListener(onContactListener: OnContactListener) {
        listener = onContactListener
    }

    /**
     * Receives the posting's jobReleasePositionId and its mobile, with "" when the mobile is null.
     */
    interface OnContactListener {
        fun onContact(positionId: Long, mobile: String)
    }
}
