/*
 * Draws one record row inside a day's list: item name, tag name, formatted price, an icon chosen
 * by item code, an optional remark and a marker for attached images. Display mode 1, passed down
 * by AccountingHomeAdapter, hides the tag name and its separator line.
 */
package com.daltato.gongyou.ui.main.accounting.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl

class AccountingHomeDtlAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<AccountingHomeDayDtl, BaseViewHolder>(layoutResId) {

    private var displayMode: Int = 0

    override fun convert(holder: BaseViewHolder, item: AccountingHomeDayDtl) {
        // The top divider is made invisible, keeping its space, only on the first row, so lines
        // appear only between records.
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.innerLine, false)
        } else holder.setVisible(R.id.innerLine, true)
        if (displayMode == 1) {
            holder.setGone(R.id.jzInnerText2, true)
            holder.setGone(R.id.jzInnerLine, true)
        } else {
            holder.setGone(R.id.jzInnerText2, false)
            holder.setGone(R.id.jzInnerLine, false)
        }

        holder.setText(R.id.jzInnerText, item.itemName)
        holder.setText(R.id.jzInnerText2, item.tagName)
        holder.setText(R.id.jzInnerMoney, PriceFormatter.formatThousands(item.curPrice))

        // Codes 20, 30 and 40 each get their own icon. Any other code, such as 0, falls back to
        // icon_ji_ren.
        if (item.item == 20) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_cai)
        } else if (item.item == 30) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_za)
        } else if (item.item == 40) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_kuan)
        } else {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_ren)
        }

        // An empty remark hides the view entirely, so no blank line is left under the row.
        if (TextUtils.isEmpty(item.curRemark)) {
            holder.setGone(R.id.jzInnerRemark, true)
        } else {
            holder.setText(R.id.jzInnerRemark, item.curRemark)
            holder.setGone(R.id.jzInnerRemark, false)
        }
        // The image marker needs a string longer than three characters. For example, a
        // three-character value keeps the marker hidden.
        if (!TextUtils.isEmpty(item.curRemarkImgs) && item.curRemarkImgs.length > 3) {
            holder.setGone(R.id.jzInnerImgIc, false)
        } else {
            holder.setGone(R.id.jzInnerImgIc, true)
        }
    }


    /**
     * 模式为 1 时隐藏标签文字及其分隔线
     */
    fun setDisplayMode(i: Int) {
        this.displayMode = i
    }
}
