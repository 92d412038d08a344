/*
 * Binds one work record under a day: the day number on the first record only, the project name,
 * the day's settled pay, and three amount columns for work, contract price and overtime. Each
 * column is colored when positive and shows 0 in c_999999 otherwise. A remark line appears only
 * when curRemark is non-empty. Backgrounds depend on parentPosition, useShadow and recordCount,
 * which StatMonthDetailAdapter sets before calling setList.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatMonthDetailInner

class StatMonthDetailInnerAdapter constructor(private val layoutResId: Int) : BaseQuickAdapter<StatMonthDetailInner, BaseViewHolder>(layoutResId) {
    /**
     * Position of the owning day row; its parity picks which of the two center and bottom
     * drawables a record uses.
     */
    var parentPosition: Int = 0
    var useShadow = false
    /**
     * Number of records in this list; the record at recordCount - 1 is treated as the last one and
     * gets a bottom drawable.
     */
    var recordCount = 0
    var day = 0
    override fun convert(holder: BaseViewHolder, item: StatMonthDetailInner) {
        // Only the first record of the day shows the date; later rows are set to empty so a
        // recycled view drops any old date.
        if (holder.layoutPosition == 0) {
            holder.setText(R.id.monthDetailDate, "${day}号")
        } else {
            holder.setText(R.id.monthDetailDate, "")
        }

        holder.setText(R.id.monthDetailGd, item.projectName)
        holder.setText(R.id.monthDetailDianPay, PriceFormatter.format(item.totalDaySettlePrice))

        if (item.curWork > 0 || item.curTime > 0) {
            holder.setTextColor(R.id.monthDetailDian,context.resources.getColor(R.color.c_007E2C))
            // The unit follows projectSettleType: 2 prints curTime in hours, 3 prints curWork as
            // pieces, and any other value prints curWork as workdays.
            if (item.projectSettleType == 2) {
                holder.setText(R.id.monthDetailDian, "${PriceFormatter.format(item.curTime)}小时")
            } else if (item.projectSettleType == 3) {
                holder.setText(R.id.monthDetailDian, "${PriceFormatter.format(item.curWork)}件")
            } else
                holder.setText(R.id.monthDetailDian, "${PriceFormatter.format(item.curWork)}工")
        } else {
            holder.setText(R.id.monthDetailDian, "0")
            holder.setTextColor(R.id.monthDetailDian,context.resources.getColor(R.color.c_999999))
        }

        if (item.curPrice > 0) {
            holder.setTextColor(R.id.monthDetailDianBao,context.resources.getColor(R.color.c_0052CB))
            holder.setText(R.id.monthDetailDianBao, PriceFormatter.format(item.curPrice))
        } else {
            holder.setText(R.id.monthDetailDianBao, "0")
            holder.setTextColor(R.id.monthDetailDianBao,context.resources.getColor(R.color.c_999999))
        }

        if (item.curOverWork > 0 || item.curOverTime > 0) {
            holder.setTextColor(R.id.monthDetailDianJia,context.resources.getColor(R.color.c_007E2C))
            // Unlike the work column, an overSettleType other than 1, 2 or 3 falls back to a 0 in
            // c_999999 even when the overtime is positive.
            if (item.overSettleType == 2) {
                holder.setText(R.id.monthDetailDianJia, "${PriceFormatter.format(item.curOverTime)}小时")
            } else if (item.overSettleType == 3) {
                holder.setText(R.id.monthDetailDianJia, "${PriceFormatter.format(item.curOverWork)}件")
            } else if (item.overSettleType == 1) {
                holder.setText(R.id.monthDetailDianJia, "${PriceFormatter.format(item.curOverWork)}工")
            } else {
                holder.setText(R.id.monthDetailDianJia, "0")
                holder.setTextColor(R.id.monthDetailDianJia,context.resources.getColor(R.color.c_999999))
            }
        } else {
            holder.setText(R.id.monthDetailDianJia, "0")
            holder.setTextColor(R.id.monthDetailDianJia,context.resources.getColor(R.color.c_999999))
        }

        // Hiding both the remark layout and its divider means a record without a remark takes no
        // space for them.
        if (!TextUtils.isEmpty(item.curRemark)) {
            holder.setText(R.id.monthDetailDianRemark, "备注：${item.curRemark}")
            holder.setGone(R.id.beizhuLayout,false)
            holder.setGone(R.id.beizhuLine,false)
        } else {
            holder.setText(R.id.monthDetailDianRemark, "")
            holder.setGone(R.id.beizhuLayout,true)
            holder.setGone(R.id.beizhuLine,true)
        }

        // alternate the shadow backgrounds by parent and row parity; the last row gets the bottom shadow
        if (useShadow) {
            // The two parity checks reduce to one rule: the 2 drawables go to records whose
            // parentPosition plus layoutPosition is odd, and the 1 drawables to the rest. With
            // parentPosition 1 and three records, row 0 gets center2, row 1 gets center1, and row
            // 2, the last, gets bottom2 with its bottom line hidden.
            if (parentPosition % 2 == 1) {
                if (holder.layoutPosition % 2 == 0) {
                    if (holder.layoutPosition == recordCount - 1) {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_bottom2)
                        holder.setGone(R.id.bottomLine, true)
                    } else {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center2)
                        holder.setGone(R.id.bottomLine, false)
                    }
                } else {
                    if (holder.layoutPosition == recordCount - 1) {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_bottom1)
                        holder.setGone(R.id.bottomLine, true)
                    } else {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center1)
                        holder.setGone(R.id.bottomLine, false)
                    }
                }
            } else {
                if (holder.layoutPosition % 2 == 1) {
                    if (holder.layoutPosition == recordCount - 1) {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_bottom2)
                        holder.setGone(R.id.bottomLine, true)
                    } else {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center2)
                        holder.setGone(R.id.bottomLine, false)
                    }
                } else {
                    if (holder.layoutPosition == recordCount - 1) {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_bottom1)
                        holder.setGone(R.id.bottomLine, true)
                    } else {
                        holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center1)
                        holder.setGone(R.id.bottomLine, false)
                    }
                }
            }
        } else {
            // Without the shadow every record keeps its bottom line and takes the center drawable
            // chosen by the parent's parity alone, so all records of one day share one background.
            holder.setGone(R.id.bottomLine, false)
            if (parentPosition % 2 == 1) {
                holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center2)
            } else {
                holder.setBackgroundResource(R.id.monthDetailLayout, R.drawable.bg_shadow_center1)
            }
        }
    }

}
