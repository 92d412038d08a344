/*
 * Binds one record entry of a day inside AccountStatMonthAdapter: item and tag names, the
 * recorder, the amount and an icon chosen by type. The divider line above each entry is hidden
 * only for the first row. An arrow shows when the flag set through setExpandedPosition is not 0.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl

/**
 * 个人记账 - 月统计 - 1级列表 - 二级列表 - 每天的账目数据
 */
class AccountStatMonthDtlAdapter(private val layoutResId: Int) : BaseQuickAdapter<AccountingHomeDayDtl, BaseViewHolder>(layoutResId) {
    private var expandedPosition = 0
    override fun convert(holder: BaseViewHolder, item: AccountingHomeDayDtl) {
        // 第一条不显示分隔线
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.innerLine, false)
        } else {
            holder.setVisible(R.id.innerLine, true)
        }
        // Only 0 hides the arrow. Any other value, including the 1 that AccountStatMonthAdapter
        // uses for editable mode, shows it.
        if (expandedPosition == 0) {
            holder.setGone(R.id.jzInnerArrow, true)
        } else {
            holder.setGone(R.id.jzInnerArrow, false)
        }
        holder.setText(R.id.jzInnerText, item.itemName)
        holder.setText(R.id.jzInnerText2, item.tagName)
        holder.setText(R.id.jzInnerRecorder, "记录人：" + item.curWorkerName)
        holder.setText(R.id.jzInnerMoney, PriceFormatter.format(item.curPrice))
        // 根据不同类型显示不同的图片
        if (item.item == 20) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_cai)
        } else if (item.item == 30) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_za)
        } else if (item.item == 40) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_kuan)
        } else {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_ren)
        }
    }

    fun setExpandedPosition(statBean: Int) {
        // Must be called before setList so the first bind already uses the right arrow state.
        expandedPosition = statBean
    }

}
