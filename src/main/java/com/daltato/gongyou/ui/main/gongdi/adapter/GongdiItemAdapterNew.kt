/*
 * Binds GongdiListResp rows into a layout chosen by the caller, setting fewer totals and using
 * paired tag views. The start margin on the name depends on whether the lastJi marker shows. Taps
 * on the change, edit and action buttons pass through private handlers to the optional
 * actionListener, which receives only the item.
 */
package com.daltato.gongyou.ui.main.gongdi.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.GongdiListResp

import util.DensityUtil

/**
 * layoutResId goes to BaseQuickAdapter, which inflates it for every row, so that layout must
 * contain every view id that convert looks up.
 */
class GongdiItemAdapterNew(val layoutResId: Int) : BaseQuickAdapter<GongdiListResp, BaseViewHolder>(layoutResId) {

    /**
     * The host implements these callbacks to handle the three row buttons. Each callback receives
     * the item that was bound to the row when it was tapped.
     */
    interface ActionListener {
        fun onEdit(item: GongdiListResp)
        fun onAct(item: GongdiListResp)
        fun onChange(item: GongdiListResp)
    }

    /**
     * Stays null until the host assigns it. While it is null, button taps are ignored because the
     * handlers use a safe call.
     */
    var actionListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: GongdiListResp) {
        holder.setText(R.id.gongdiName, item.projectName)
        holder.setText(R.id.gdItemZongGong, PriceFormatter.format(item.totalWork))
        holder.setText(R.id.gdItemPaid, PriceFormatter.format(item.totalSettleSalary))

        val gongdiName = holder.getView<TextView>(R.id.gongdiName)
        val btnChange = holder.getView<TextView>(R.id.btnGongdiChange)
        val btnEdit = holder.getView<TextView>(R.id.btnGongdiEdit)
        val btnAct = holder.getView<TextView>(R.id.btnGongdiAct)


        if (item.status == 1) {
            btnChange.setVisibility(View.VISIBLE)
            btnEdit.setVisibility(View.VISIBLE)
            btnAct.setText("完工")
        } else {
            btnChange.setVisibility(View.GONE)
            btnEdit.setVisibility(View.GONE)
            btnAct.setText("恢复")
        }

        // settleType 2 gives the 总时： title with an H unit. Any other value gives 总工： with 工.
        if(item.settleType == 2){
            holder.setText(R.id.gdItemZongTitle,"总时：")
            holder.setText(R.id.gdItemZongGongUnit,"H")
        }else{
            holder.setText(R.id.gdItemZongTitle,"总工：")
            holder.setText(R.id.gdItemZongGongUnit,"工")
        }


        // isInvited picks which of two tag views is visible. A value of 1 shows gongdiItemType2
        // and hides gongdiItemTypeZi, and any other value does the reverse.
        if(item.isInvited == 1){
            holder.setGone(R.id.gongdiItemType2,false)
            holder.setGone(R.id.gongdiItemTypeZi,true)
        }else{
            holder.setGone(R.id.gongdiItemType2,true)
            holder.setGone(R.id.gongdiItemTypeZi,false)
        }


        // patternBossType is checked first. userRoleType decides the label only when
        // patternBossType is neither 1 nor 2.
        if(item.patternBossType == 1){
            holder.setText(R.id.gongdiItemType1,"合伙人")
        }else if(item.patternBossType == 2){
            holder.setText(R.id.gongdiItemType1,"老板")
        }else if(item.userRoleType == 1){
            holder.setText(R.id.gongdiItemType1,"带班")
        }else{
            holder.setText(R.id.gongdiItemType1,"工人")
        }

        // gongdiItemTypeMo and gongdiItemTypeMoDot always show and hide together.
        if(item.isDefault == 1){
            holder.setGone(R.id.gongdiItemTypeMo,false)
            holder.setGone(R.id.gongdiItemTypeMoDot,false)
        }else{
            holder.setGone(R.id.gongdiItemTypeMo,true)
            holder.setGone(R.id.gongdiItemTypeMoDot,true)
        }

        if ((!TextUtils.isEmpty(item.lastRecordWorkTime)) && (holder.layoutPosition == 0)) {
            // New LinearLayout params replace any set in the layout file, leaving the name with
            // only wrap_content size and this start margin. When the marker is shown, that margin
            // is zero.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = 0
            gongdiName.layoutParams = layoutParams


            holder.setGone(R.id.lastJi,false)
        }else{
            holder.setGone(R.id.lastJi,true)

            // Without the marker the name sits 10dp from the start. Both branches set the margin,
            // because a recycled row may earlier have been bound at position 0.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = DensityUtil.dp2px(10F)
            gongdiName.layoutParams = layoutParams
        }


        // Listeners are rebound on every convert, so the captured item always matches the row
        // currently shown.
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


    private fun onChangeClick(adapter:GongdiItemAdapterNew,item:GongdiListResp,view: View){
        //切换工地
        actionListener?.onChange(item)
    }

    private fun onEditClick(adapter:GongdiItemAdapterNew,item:GongdiListResp,view: View){

        //编辑工地
        actionListener?.onEdit(item)
    }

    private fun onActClick(adapter:GongdiItemAdapterNew,item:GongdiListResp,view: View){
        //要完工,或恢复
        actionListener?.onAct(item)
    }



}
