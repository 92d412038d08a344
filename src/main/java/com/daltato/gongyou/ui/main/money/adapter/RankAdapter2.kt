/*
 * Binds leaderboard rows like RankAdapter, but shows a medal image instead of the plain rank
 * number for ranks 1 to 3. The row layout comes from the constructor.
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
class RankAdapter2(val layoutResId: Int) : BaseQuickAdapter<RankListItem, BaseViewHolder>(
    layoutResId,
    null
) {

    override fun convert(holder: BaseViewHolder, item: RankListItem) {
        holder.setText(R.id.rankItemNum, item.rank.toString())
        holder.setText(R.id.rankItemName, item.inviteUserId)
        holder.setText(R.id.rankItemPeople, "${item.num}人")
        holder.setText(R.id.rankItemMoney, PriceFormatter.format(item.amount) + "元")
        // setGone with true hides a view and with false shows it, so rank 4 and up shows
        // rankItemNum and hides rankItemImg.
        if (item.rank > 3) {
            holder.setGone(R.id.rankItemNum, false)
            holder.setGone(R.id.rankItemImg, true)
        } else {
            // Ranks 1, 2 and 3 hide the number, show the image and pick money_rank1, money_rank2
            // or money_rank3 to match. For example, rank 2 shows money_rank2.
            if (item.rank == 3) {
                holder.setGone(R.id.rankItemNum, true)
                holder.setGone(R.id.rankItemImg, false)
                holder.setImageResource(R.id.rankItemImg, R.drawable.money_rank3)
            } else if (item.rank == 2) {
                holder.setGone(R.id.rankItemNum, true)
                holder.setGone(R.id.rankItemImg, false)
                holder.setImageResource(R.id.rankItemImg, R.drawable.money_rank2)
            } else if (item.rank == 1) {
                holder.setGone(R.id.rankItemNum, true)
                holder.setGone(R.id.rankItemImg, false)
                holder.setImageResource(R.id.rankItemImg, R.drawable.money_rank1)
            }
        }
    }
}
