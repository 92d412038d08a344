/*
 * Binds each GongdiListResp to one row of a BaseQuickAdapter list. It fills in the name and four
 * totals formatted by PriceFormatter, then sets button visibility and label text from integer
 * flags on the item. Each flag branch writes both the shown and the hidden state, because a
 * recycled holder keeps whatever the previous row set.
 */
package com.daltato.gongyou.ui.main.gongdi.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.GongdiListResp

 class GongdiItemAdapter protected constructor() : BaseQuickAdapter<GongdiListResp, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: GongdiListResp) {
        holder.setText(R.id.gongdiName, item.projectName)
        holder.setText(R.id.gdItemGongzi, PriceFormatter.format(item.totalSalary))
        holder.setText(R.id.gdItemZongGong, PriceFormatter.format(item.totalWork))
        holder.setText(R.id.gdItemPaid, PriceFormatter.format(item.totalSettleSalary))
        holder.setText(R.id.gdItemLeft, PriceFormatter.format(item.remainingSalary))

        val btnChange = holder.getView<TextView>(R.id.btnGongdiChange)
        val btnEdit = holder.getView<TextView>(R.id.btnGongdiEdit)
        val btnAct = holder.getView<TextView>(R.id.btnGongdiAct)


        // Status 1 shows the change and edit buttons and labels the action button 完工. Any other
        // value, including 0, hides both buttons and labels it 恢复.
        if (item.status == 1) {
            btnChange.setVisibility(View.VISIBLE)
            btnEdit.setVisibility(View.VISIBLE)
            btnAct.setText("完工")
        } else {
            btnChange.setVisibility(View.GONE)
            btnEdit.setVisibility(View.GONE)
            btnAct.setText("恢复")
        }

        // Only settleType 2 switches the work total to the 时 wording. Every other value falls back
        // to 工.
        if(item.settleType == 2){
            holder.setText(R.id.gdItemZongTitle,"总时")
            holder.setText(R.id.gdItemZongGongUnit,"时")
        }else{
            holder.setText(R.id.gdItemZongTitle,"总工")
            holder.setText(R.id.gdItemZongGongUnit,"工")
        }


        if(item.isInvited == 1){
            holder.setText(R.id.gongdiItemType2,"邀请")
        }else{
            holder.setText(R.id.gongdiItemType2,"手动添加")
        }


        // The checks run in order, so patternBossType wins over userRoleType. For example,
        // patternBossType 2 with userRoleType 1 shows 老板, while patternBossType 0 with
        // userRoleType 1 shows 带班.
        if(item.patternBossType == 1){
            holder.setText(R.id.gongdiItemType1,"合伙人")
        }else if(item.patternBossType == 2){
            holder.setText(R.id.gongdiItemType1,"老板")
        }else if(item.userRoleType == 1){
            holder.setText(R.id.gongdiItemType1,"带班")
        }else{
            holder.setText(R.id.gongdiItemType1,"工人")
        }

        // setGone(id, false) shows the view and setGone(id, true) hides it, so gongdiItemTypeMo is
        // visible only when isDefault is 1.
        if(item.isDefault == 1){
            holder.setGone(R.id.gongdiItemTypeMo,false)
        }else{
            holder.setGone(R.id.gongdiItemTypeMo,true)
        }

        // lastJi needs both a non-empty lastRecordWorkTime and the holder being at layout position
        // 0 when bound. A non-empty time on any later row leaves it hidden.
        if ((!TextUtils.isEmpty(item.lastRecordWorkTime)) && (holder.layoutPosition == 0)) {
            holder.setGone(R.id.lastJi,false)
        }else{
            holder.setGone(R.id.lastJi,true)
        }


        // Each bind replaces the previous listener, so a recycled button always acts on the item
        // it now shows.
        btnChange.setOnClickListener {
            onChangeClick(this,item,it)
        }

        btnEdit.setOnClickListener {
            onEditClick(this,item,it)
        }

        btnAct.setOnClickListener {
            onActClick(this,item,it)
        }


    }


    private fun onChangeClick(adapter:GongdiItemAdapter,item:GongdiListResp,view: View){

        //切换工地
    }

    private fun onEditClick(adapter:GongdiItemAdapter,item:GongdiListResp,view: View){

        //编辑工地

    }

    private fun onActClick(adapter:GongdiItemAdapter,item:GongdiListResp,view: View){

        //要完工,或恢复
    }



}
