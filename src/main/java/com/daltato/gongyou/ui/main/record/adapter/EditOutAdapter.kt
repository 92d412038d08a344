/*
 * Binds one date group per row and fills a nested list with that date's edit entries through
 * EditInnerAdapter. It also marks the row that comes just after a position set from outside.
 */
package com.daltato.gongyou.ui.main.record.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate

class EditOutAdapter(private val layoutResId: Int): BaseQuickAdapter<GroupedRecordModifyByDate, BaseViewHolder>(layoutResId) {

    /**
     * The setter does not refresh any rows, so a new value only affects rows bound afterwards.
     */
    private var lastPosition = 0
    fun setLastPosition(position: Int) {
        this.lastPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: GroupedRecordModifyByDate) {
        holder.setText(R.id.dateTv, item.date)

        // With lastPosition 4, only the row at layout position 5 shows lastLayout, and every other
        // row hides it.
        if (lastPosition + 1 == holder.layoutPosition) {
            holder.setGone(R.id.lastLayout, false)
        } else {
            holder.setGone(R.id.lastLayout, true)
        }



        val rv = holder.getView<RecyclerView>(R.id.rvEditInner)
        val innerAdapter = EditInnerAdapter(R.layout.record_item_inner)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = innerAdapter

        innerAdapter.setList(item.records)

        innerAdapter.setOnItemClickListener { adapter, view, position ->

        }

    }
}
