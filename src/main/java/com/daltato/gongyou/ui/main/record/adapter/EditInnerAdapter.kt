/*
 * Binds one edit-history entry per row, showing who made the change, when, and a before/after pair
 * of values. Each pair reads the source field as "before" and the current field as "after", and a
 * pair is shown when either side is above zero. Price takes precedence over everything else.
 * Otherwise an overtime pair (hours before work units) and a main pair (work units before hours)
 * are chosen independently. Every branch writes all eight before/after views, because rows are
 * recycled and a view left untouched would keep the previous entry's text.
 */
package com.daltato.gongyou.ui.main.record.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.WorkRecordModify

class EditInnerAdapter(private val layoutResId: Int): BaseQuickAdapter<WorkRecordModify, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: WorkRecordModify) {


        holder.setText(R.id.timeTv1, item.period)
        holder.setText(R.id.timeTv2, item.timeDisplay)
        holder.setText(R.id.editPerson, item.recordUserName)
        var person = ""
        // Shows only the first character of the recorder's name, so a three-character name yields
        // its first character. An empty name and a one-character name both yield an empty string.
        person = if (!TextUtils.isEmpty(item.recordUserName)) {
            if (item.recordUserName.length > 1) {
                item.recordUserName.substring(0,1)
            } else {
                ""
            }

        } else {
            ""
        }
        holder.setText(R.id.editPersonXing, person)

        // A price row such as sourcePrice 0 and price 120 still shows both sides with the "元"
        // suffix. The overtime views are blanked so no work or hour text from a recycled row
        // remains.
        if (item.price > 0 || item.sourcePrice > 0) {
            holder.setText(R.id.edit_before, PriceFormatter.format(item.sourcePrice))
            holder.setText(R.id.edit_before_unit, "元")
            holder.setText(R.id.edit_after, PriceFormatter.format(item.price))
            holder.setText(R.id.edit_after_unit, "元")
            holder.setText(R.id.edit_before_jia, "")
            holder.setText(R.id.edit_before_jia_unit, "")
            holder.setText(R.id.edit_after_jia, "")
            holder.setText(R.id.edit_after_jia_unit, "")


        } else {

            // The overtime pair uses hours ("H") when either overtime-hour value is positive. It
            // falls back to overtime work units ("工") only when both hour values are zero or
            // below.
            if (item.overTime > 0 || item.sourceOverTime > 0) {
                holder.setText(R.id.edit_before_jia, "加班" + PriceFormatter.format(item.sourceOverTime))
                holder.setText(R.id.edit_before_jia_unit, "H")
                holder.setText(R.id.edit_after_jia, "加班" + PriceFormatter.format(item.overTime))
                holder.setText(R.id.edit_after_jia_unit, "H")
            } else if (item.overWork > 0 || item.sourceOverWork > 0) {
                holder.setText(R.id.edit_before_jia, "加班" + PriceFormatter.format(item.sourceOverWork))
                holder.setText(R.id.edit_before_jia_unit, "工")
                holder.setText(R.id.edit_after_jia, "加班" + PriceFormatter.format(item.overWork))
                holder.setText(R.id.edit_after_jia_unit, "工")
            } else {
                holder.setText(R.id.edit_before_jia, "")
                holder.setText(R.id.edit_before_jia_unit, "")
                holder.setText(R.id.edit_after_jia, "")
                holder.setText(R.id.edit_after_jia_unit, "")
            }

            // Work units win over hours here, the reverse of the overtime check above, so an entry
            // with both work and time positive shows only work.
            if (item.work > 0 || item.sourceWork > 0) {
                holder.setText(R.id.edit_before, PriceFormatter.format(item.sourceWork))
                holder.setText(R.id.edit_before_unit, "工")
                holder.setText(R.id.edit_after, PriceFormatter.format(item.work))
                holder.setText(R.id.edit_after_unit, "工")
            } else if (item.time > 0 || item.sourceTime > 0) {
                holder.setText(R.id.edit_before, PriceFormatter.format(item.sourceTime))
                holder.setText(R.id.edit_before_unit, "H")
                holder.setText(R.id.edit_after, PriceFormatter.format(item.time))
                holder.setText(R.id.edit_after_unit, "H")
            } else {
                holder.setText(R.id.edit_before, "")
                holder.setText(R.id.edit_before_unit, "")
                holder.setText(R.id.edit_after, "")
                holder.setText(R.id.edit_after_unit, "")
            }

            }

    }
}
