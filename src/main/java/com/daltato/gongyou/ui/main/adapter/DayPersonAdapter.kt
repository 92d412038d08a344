/*
 * Binds calendar cells like DayAdapter, but also prints each day's total price and draws the work
 * label in dark text instead of teal. The value of hasData picks the layout: -1 hides the cell, 0
 * shows only the day number or 今, and 1 adds the work label and marker icons. The cell at
 * selectedPosition gets red text and, if it has data, a red background; other data cells get a
 * green one. Every property is reset on each bind because holders are reused.
 */
package com.daltato.gongyou.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordDayListResp

class DayPersonAdapter(val layoutResId: Int) :
    BaseQuickAdapter<RecordDayListResp, BaseViewHolder>(layoutResId) {
    /**
     * This is compared with holder.layoutPosition on each bind. Changing it through
     * setSelectedPosition redraws nothing until the caller notifies the affected cells.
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
            holder.setBackgroundResource(R.id.dayBg, 0)
            holder.setTextColor(R.id.dayTv, context.resources.getColor(R.color.c_111111))
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_111111))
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
            // Handles hasData -1 and any other value not covered above: the day text is blanked
            // and the work label and icons are hidden.
            holder.setText(R.id.dayTv, "")
            holder.setBackgroundResource(R.id.dayBg, 0)
            holder.setGone(R.id.gongTv, true)
            holder.setGone(R.id.iconLayout, true)
        }
        // priceTv is set on every cell. A totalPrice above 0 is formatted and followed by 元, while
        // 0 or a negative value leaves the text empty, so a reused holder drops its old amount.
        holder.setText(R.id.priceTv, if (!(item.totalPrice <= 0)) PriceFormatter.format(item.totalPrice) + "元" else "")
        // Each marker shows only when its flag is exactly 1 and is hidden for any other value.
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
        // The rest label 休, in grey, needs totalWork of 0 or less with overFlag and curPriceFlag
        // both 0. If any one of these is set, the work label shows instead.
        if (!(item.totalWork <= 0 && item.overFlag == 0 && item.curPriceFlag == 0)) {
            holder.setText(R.id.gongTv, PriceFormatter.format(item.totalWork) + "工")
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_111111))
        } else {
            holder.setText(R.id.gongTv, "休")
            holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_999999))
        }
        // Selection overrides the colours chosen above: both texts turn red, and only a hasData 1
        // cell gets the red background.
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
            // The colour is worked out again here so a holder last drawn as selected loses its red
            // label.
            if (!(item.totalWork <= 0 && item.overFlag == 0 && item.curPriceFlag == 0)) {
                holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_111111))
            } else {
                holder.setTextColor(R.id.gongTv, context.resources.getColor(R.color.c_999999))
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}
