/*
 * Binds each invitee row with the invitee id, a real-name badge image and label, and a bottom
 * padding on outLayout that is larger on the last row.
 */
package com.daltato.gongyou.ui.main.money.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.CommonUtil
import com.daltato.gongyou.vm.bean.MyInviteItem

class MyInviteAdapter(val layoutResId: Int) : BaseQuickAdapter<MyInviteItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MyInviteItem) {
        holder.setText(R.id.inviteItemName, item.inviteedUserId)
        if (item.isRealAuth == 1) {   //是否实名  1是
            holder.setImageResource(R.id.rankItemStep2Iv, R.drawable.money_progress_right1)
            holder.setText(R.id.rankItemStep2Tv, "已实名")
        } else {
            holder.setImageResource(R.id.rankItemStep2Iv, R.drawable.money_progress_right2)
            holder.setText(R.id.rankItemStep2Tv, "未实名")
        }

        val outLayout = holder.getView<View>(R.id.outLayout)
        val count = data.size
        // This reduces to layoutPosition == data.size with non-empty data. With 5 items, layout
        // position 5 counts as the last row.
        val isLast = (((holder.layoutPosition - 1) == (count - 1)) && (count > 0))

        val left = outLayout.paddingLeft
        val top = outLayout.paddingTop
        val right = outLayout.paddingRight
        // Padding is reset on every bind because rows are recycled, so a view that once got 26dp
        // as the last row loses it when reused.
        val bottom = if (isLast) CommonUtil.dpToPx(context, 26f) else CommonUtil.dpToPx(context, 6f)

        outLayout.setPadding(left, top, right, bottom)
    }
}
