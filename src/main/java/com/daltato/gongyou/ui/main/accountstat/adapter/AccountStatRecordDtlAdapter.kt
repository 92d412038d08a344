/*
 * Binds the rows for one day's records inside an account statistics card. Each row shows a name,
 * tag, amount, category icon and remark, plus markers for attached images and for editability. The
 * owning adapter sets accountType and editable before it hands over the list. Every visual
 * property is set both ways on each bind because holders are reused.
 */
package com.daltato.gongyou.ui.main.accountstat.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl

class AccountStatRecordDtlAdapter(val layoutResId: Int) :
    BaseQuickAdapter<AccountingHomeDayDtl, BaseViewHolder>(layoutResId) {
    private var editable = 0
    private var accountType: Int = 0
    override fun convert(holder: BaseViewHolder, item: AccountingHomeDayDtl) {
        // The first row hides innerLine and every later row shows it, so the line appears only on
        // rows that follow another row.
        val position = holder.getLayoutPosition()
        if (position == 0) {
            holder.setVisible(R.id.innerLine, false)
        } else {
            holder.setVisible(R.id.innerLine, true)
        }

        // An accountType of 1 hides the tag text and its line; any other value, including the
        // default 0, shows them.
        if (accountType == 1) {
            holder.setGone(R.id.jzInnerText2, true)
            holder.setGone(R.id.jzInnerLine, true)

        } else {
            holder.setGone(R.id.jzInnerText2, false)
            holder.setGone(R.id.jzInnerLine, false)

        }
        holder.setText(R.id.jzInnerText, item.itemName)
        holder.setText(R.id.jzInnerText2, item.tagName)
        holder.setText(R.id.jzInnerMoney, PriceFormatter.toPriceYuan(item.curPrice))
        // icon chosen by item category
        if (item.item == 20) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_cai)

        } else if (item.item == 30) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_za)
        } else if (item.item == 40) {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_kuan)
        } else {
            holder.setImageResource(R.id.jzInnerIcon, R.drawable.icon_ji_ren)
        }
        // isEmpty treats null and "" the same way, so either one hides the remark view instead of
        // leaving blank text.
        if (TextUtils.isEmpty(item.curRemark)) {
            holder.setGone(R.id.jzInnerRemark, true)
        } else {
            holder.setText(R.id.jzInnerRemark, item.curRemark)
            holder.setGone(R.id.jzInnerRemark, false)
        }
        // The image marker needs more than 3 characters: a 3-character value hides it, while a
        // 4-character one shows it.
        if (!TextUtils.isEmpty(item.curRemarkImgs) && item.curRemarkImgs.length>3) {
            holder.setGone(R.id.jzInnerImgIc, false)
        } else {
            holder.setGone(R.id.jzInnerImgIc, true)
        }
        // The arrow shows only when editable is 1, the same value the outer adapter requires
        // before a tap opens the editor.
        if (editable == 1) {
            holder.setGone(R.id.jzInnerArrow, false)
        } else {
            holder.setGone(R.id.jzInnerArrow, true)
        }

    }

    fun setEditable(editable: Int) {
        this.editable = editable
    }

    fun setAccountType(accountType: Int) {
        this.accountType = accountType
    }
}
