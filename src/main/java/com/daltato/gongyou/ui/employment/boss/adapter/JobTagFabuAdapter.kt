/*
 * Binds one keyword group per row: its title, a marker for multi-choice groups, and a nested
 * three-column grid of tags shown by JobTagInnerAdapter. Tapping a tag flips its choose flag
 * between 0 and 1. Multi-choice groups toggle each tag on its own, while single-choice groups
 * first clear every tag in the group. The selection is stored on the JobTagInner objects, so
 * rebinding shows it again.
 */
package com.daltato.gongyou.ui.employment.boss.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.vm.bean.JobTagAdd
import com.daltato.gongyou.vm.bean.JobTagInner

class JobTagFabuAdapter(private val layoutResId:Int) : BaseQuickAdapter<JobTagAdd, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: JobTagAdd) {
        holder.setText(R.id.tagTv, item.keywordTitle)
        if(item.isMultipleChoose==1){
            // setVisible only switches the marker between shown and invisible, so the title keeps
            // the same position either way.
            holder.setVisible(R.id.tagTvMulti,true)
        }else{
            holder.setVisible(R.id.tagTvMulti,false)
        }
        val inner = holder.getView<RecyclerView>(R.id.tagInner)
        // A new inner adapter and click listener are built on every bind, so a recycled row takes
        // nothing from the group it showed before.
        val innerAdapter = JobTagInnerAdapter(R.layout.emp_job_tag_inner)
        inner.layoutManager = GridLayoutManager(context,3)
        inner.adapter = innerAdapter
        innerAdapter.setList(item.keywordTitleTagList)
        innerAdapter.setOnItemClickListener{adapter, view, position ->
            val data: JobTagInner = innerAdapter.getItem(position)
            //多选
            if(item.isMultipleChoose==1){
                if(data.choose==0){
                    data.choose=1
                }else{
                    data.choose=0
                }
            }else{//单选
                if(data.choose==0){
                    item.keywordTitleTagList?.forEach {
                        it.choose=0
                    }
                    data.choose=1
                }else{
                    data.choose=0
                }
            }
            innerAdapter.notifyDataSetChanged()
        }
    }
}
