/*
 * Colours one day dot from its `type` field: 0 gives a gray dot, 1 gives a green dot, and any
 * other value clears the background. It is used as the nested adapter inside each month row.
 */
package com.daltato.gongyou.ui.main.stat.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.StatOneYearDay

class StatYearOneDayAdapter(@LayoutRes val layoutResId: Int): BaseQuickAdapter<StatOneYearDay, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: StatOneYearDay) {

        if (item.type == 0 ){//只有背景 无数据
            holder.setBackgroundResource(R.id.dayDot, R.drawable.bg_gray_dot);
        } else if(item.type == 1 ){  //有工作信息
            holder.setBackgroundResource(R.id.dayDot, R.drawable.bg_green_dot);
        }else{
            // A resource id of 0 removes the background, so the dot is invisible for any type
            // other than 0 or 1.
            holder.setBackgroundResource(R.id.dayDot, 0);
        }
    }
}
