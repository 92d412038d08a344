/*
 * Adapter for the left category list that highlights a single row. The row whose layout position
 * equals selectedPosition gets the accent color and 17sp bold text; every other row gets dark 15sp
 * regular text.
 */
package com.daltato.gongyou.ui.employment.first.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.PositionLeft

class ChoosePositionLeftAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<PositionLeft, BaseViewHolder>(layoutResId) {

    /**
     * 当前选中
     */
    private var selectedPosition = 0
    /**
     * 设置当前选中
     * @param position Int
     */
    fun setPosition(position: Int) {
        // Only the index is stored. Rows already on screen keep their old style until they are
        // bound again.
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: PositionLeft) {
        val textTv = holder.getView<TextView>(R.id.positionLeftTv)
        textTv.text = item.categoryName
        // Compared at bind time, so each re-bind applies whichever style matches the current
        // selection.
        if (selectedPosition == holder.layoutPosition) {
            holder.setTextColor(R.id.positionLeftTv, context.resources.getColor(R.color.c_0CCFD0))
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            textTv.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            holder.setTextColor(R.id.positionLeftTv, context.resources.getColor(R.color.c_111111))
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            textTv.setTypeface(Typeface.DEFAULT)
        }
    }
}
