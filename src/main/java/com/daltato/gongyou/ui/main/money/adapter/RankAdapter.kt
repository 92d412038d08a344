/*
 * Binds leaderboard rows with rank, invitee id, head count and formatted amount, and styles the
 * top ten differently from the rest.
 */
package com.daltato.gongyou.ui.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RankListItem

/**
 * 排行榜
 */
class RankAdapter protected constructor() : BaseQuickAdapter<RankListItem, BaseViewHolder>(
    0,
    null
) {

    override fun convert(holder: BaseViewHolder, item: RankListItem) {
        holder.setText(R.id.rankItemNum, item.rank.toString())
        holder.setText(R.id.rankItemName, item.inviteUserId)
        holder.setText(R.id.rankItemPeople, "${item.num}人")
        holder.setText(R.id.rankItemMoney, PriceFormatter.format(item.amount) + "元")
        // Each branch sets both backgrounds and the text color, so a recycled row never keeps the
        // other branch's look. Rank 11 gets no background and c_666666 text, while rank 10 gets
        // bg_money_rank_item, bg_rank_num and c_9f4910 text.
        if (item.rank > 10) {
            holder.setBackgroundResource(R.id.rankLayout, 0)
            holder.setBackgroundResource(R.id.rankItemNum, 0)
            holder.setTextColor(R.id.rankItemNum, context.getResources().getColor(R.color.c_666666))
        } else {
            holder.setBackgroundResource(R.id.rankLayout, R.drawable.bg_money_rank_item)
            holder.setBackgroundResource(R.id.rankItemNum, R.drawable.bg_rank_num)
            holder.setTextColor(R.id.rankItemNum, context.getResources().getColor(R.color.c_9f4910))
        }
    }
}
