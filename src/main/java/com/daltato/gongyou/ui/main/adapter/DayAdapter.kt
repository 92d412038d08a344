/*
 * Binds the cells of a month calendar grid that shows the work recorded per day. The value of
 * hasData picks the cell's form: -1 cells are invisible padding, 0 cells show only the day, and 1
 * cells add the work label, marker icons and a coloured background. One selected position is kept
 * here and compared with each holder's layout position. The matching cell gets red text and, when
 * it has data, a red background instead of a green one. Every view property is set on each bind
 * because holders are recycled between days.
 */
package com.daltato.gongyou.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordDayListResp

class DayAdapter(val layoutResId: Int) : BaseQuickAdapter<RecordDayListResp, BaseViewHolder>(layoutResId) {
    /**
     * This starts at 0, so grid position 0 is drawn as selected until the caller sets a position.
     * setSelectedPosition does not trigger a redraw, so the caller must notify the changed cells.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: RecordDayListResp) {
        // Blank cells before the 1st are spaces in the grid, not days a user can pick.
        holder.itemView.visibility = if (item.hasData == -1) android.view.View.INVISIBLE else android.view.View.VISIBLE
        if (item.hasData == 0) {
            if (item.isToday) {
                holder.setText(R.id.dayTv, "今")
            } else {
                holder.setText(R.id.dayTv, item.dayText)
            }
            // Clears any background left on a recycled holder; only hasData 1 cells get a colour
            // later on.
            holder.setBackgroundResource(R.id.dayBg, 0)
            holder.setTextColor(R.id.dayTv, context.resources.getColor(R.color.c_111111))
            // This colour is always overwritten by the work-or-rest block below, which sets
            // gongTv's colour on every bind.
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_00AAA7))
            holder.setGone(R.id.gongTv, true)
            holder.setGone(R.id.iconLayout, true)
        } else if (item.hasData == 1) {
            if (item.isToday) {
                holder.setText(R.id.dayTv, "今")
            } else {
                holder.setText(R.id.dayTv, item.dayText)
            }
            holder.setGone(R.id.gongTv, false)
            holder.setGone(R.id.iconLayout, false)
        } else {
            holder.setText(R.id.dayTv, "")
            holder.setBackgroundResource(R.id.dayBg, 0)
            holder.setGone(R.id.gongTv, true)
            holder.setGone(R.id.iconLayout, true)
        }
        if (item.curPriceFlag == 1) {
            holder.setGone(R.id.baoIv, false)
        } else {
            holder.setGone(R.id.baoIv, true)
        }
        if (item.remarkFlag == 1) {
            holder.setGone(R.id.beiIv, false)
        } else {
            holder.setGone(R.id.beiIv, true)
        }
        if (item.overFlag == 1) {
            holder.setGone(R.id.jiaIv, false)
        } else {
            holder.setGone(R.id.jiaIv, true)
        }
        // A cell counts as a rest day only when totalWork is 0 or less and both flags are 0. For
        // example, totalWork 0 with overFlag 1 still shows the formatted work followed by 工.
        if (!(item.totalWork <= 0 && item.overFlag == 0 && item.curPriceFlag == 0)) {
            holder.setText(R.id.gongTv, PriceFormatter.format(item.totalWork) + "工")
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_00AAA7))
        } else {
            holder.setText(R.id.gongTv, "休")
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_999999))
        }
        // layoutPosition counts the invisible padding cells too, so selectedPosition must be
        // counted the same way.
        if (selectedPosition == holder.layoutPosition) {
            if (item.hasData == 1) {
                holder.setBackgroundResource(R.id.dayBg, R.drawable.bg_day_red)
            } else {
                holder.setBackgroundResource(R.id.dayBg, 0)
            }
            holder.setTextColor(R.id.dayTv, context.resources.getColor(R.color.c_FE1A1E))
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_FE1A1E))
        } else {
            if (item.hasData == 1) {
                holder.setBackgroundResource(R.id.dayBg, R.drawable.bg_day_green)
            } else {
                holder.setBackgroundResource(R.id.dayBg, 0)
            }
            holder.setTextColor(R.id.dayTv, context.resources.getColor(R.color.c_111111))
            // The colour is worked out again because a holder last bound as the selected cell
            // would otherwise keep its red text.
            if (!(item.totalWork <= 0 && item.overFlag == 0 && item.curPriceFlag == 0)) {
                holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_00AAA7))
            } else {
                holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_999999))
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
