/*
 * Binds one posted job for the boss's job management list: title, city, date, a part-time or
 * full-time label, the salary range with its unit, a status badge, and two action buttons for
 * pinning and urgent hiring. auditStatus chooses the layout. For 3 (closed) and 2 (failed audit),
 * the urgent button is hidden and the pin button leads back to BossJobDetailActivity. For 1 and
 * every other value, both buttons are shown. Each button opens a purchase detail screen when its
 * feature is active, or BossVipActivity when it is not. Every branch sets text, colour, background
 * and click listeners again, because holders are recycled.
 */
package com.daltato.gongyou.ui.employment.boss.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.gongyou.R
import com.daltato.gongyou.ui.employment.boss.BossJobDetailActivity
import com.daltato.gongyou.ui.employment.vip.BossVipActivity
import com.daltato.gongyou.ui.employment.vip.BuyDetailJiaActivity
import com.daltato.gongyou.ui.employment.vip.BuyDetailZdActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.ZhiweiItem

class ZhiweiItemAdapter(private val layoutResId:Int) : BaseQuickAdapter<ZhiweiItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ZhiweiItem) {
        holder.setText(R.id.zhiweiTitle, item.jobTitle)
        holder.setText(R.id.zhiweiCity, item.city)
        // createTime is cut to its first 10 characters, so a 19-character value keeps only
        // characters 0 to 9. A null or shorter value is shown unchanged.
        var time = item.createTime
        if(time!=null && time.length>10){
            time = time.substring(0,10)
        }
        holder.setText(R.id.zhiweiDate, time)
        // The two buttons are fetched as TextViews because their listeners, backgrounds and text
        // colours are set on the views directly.
        val tvZhiding = holder.getView<TextView>(R.id.zhiweiZhidin)
        val tvJizhao = holder.getView<TextView>(R.id.zhiweiJizhao)
        // These are the default labels for the two buttons. For status 3 and 2, the pin label is
        // replaced further down and the urgent button is hidden.
        if(item.isTop==1){
            holder.setText(R.id.zhiweiZhidin, "置顶中")
        }else{
            holder.setText(R.id.zhiweiZhidin, "岗位置顶")
        }
        if(item.isUrgent==1){
            holder.setText(R.id.zhiweiJizhao, "加急中")
        }else{
            holder.setText(R.id.zhiweiJizhao, "加急招")
        }
        if(item.jobType==1){//兼职
            holder.setText(R.id.zhiweiFull, "兼职")
        }else{//全职
            holder.setText(R.id.zhiweiFull, "全职")
        }
        //薪资范围
        holder.setText(R.id.zhiweiSalary,""+PriceFormatter.format(item.salaryStart)+"-"+PriceFormatter.format(item.salaryEnd))
        // The salary text is both bounds passed through PriceFormatter and joined with a dash. A
        // salaryType of 2 adds a per-day unit, and every other value adds a per-month unit.
        if(item.salaryType==2){
            holder.setText(R.id.zhiweiSalaryType, "/天")
        }else{
            holder.setText(R.id.zhiweiSalaryType, "/月")
        }
        /**
         * 2审核未通过 3已关闭
         * isTop: 1：为置顶中，0：没有置顶
         * isUrgent: 1：加急中，0为没有加急
         */
        if(item.auditStatus==3){
            // In BaseViewHolder, setGone(false) shows a view and setGone(true) hides it. A closed
            // job keeps only the pin button, which is restyled and relabelled as republish and
            // opens the job detail screen with this item.
            holder.setGone(R.id.zhiweiZhidin,false)
            holder.setGone(R.id.zhiweiJizhao,true)
            tvZhiding.setBackgroundResource(R.drawable.btn_blue_green)
            tvZhiding.setTextColor(context.resources.getColor(R.color.white))
            tvZhiding.setOnClickListener {
                BossJobDetailActivity.start(context, item.jobReleasePositionId, item)
            }
            holder.setText(R.id.zhiweiZhidin,"重新发布")
            holder.setText(R.id.zhiweiStatus,"已关闭")
            holder.setTextColor(R.id.zhiweiStatus,context.resources.getColor(R.color.c_999999))
            holder.setBackgroundResource(R.id.zhiweiStatus,R.drawable.bg_zhiwei_manage_type4)
        }else if(item.auditStatus==2){
            // A failed audit follows the closed case, except that the button asks the boss to fill
            // the form in again and the badge uses red text.
            holder.setGone(R.id.zhiweiZhidin,false)
            holder.setGone(R.id.zhiweiJizhao,true)
            tvZhiding.setBackgroundResource(R.drawable.btn_blue_green)
            tvZhiding.setTextColor(context.resources.getColor(R.color.white))
            tvZhiding.setOnClickListener {
                BossJobDetailActivity.start(context, item.jobReleasePositionId, item)
            }
            holder.setText(R.id.zhiweiZhidin,"重新填写")
            holder.setText(R.id.zhiweiStatus,"审核未通过")
            holder.setBackgroundResource(R.id.zhiweiStatus,R.drawable.bg_zhiwei_manage_type3)
            holder.setTextColor(R.id.zhiweiStatus,context.resources.getColor(R.color.c_E11D48))
        }else if(item.auditStatus==1){
            // For an active job, a pinned job's button opens the pin purchase detail. Otherwise it
            // starts BossVipActivity with 1 and the job id.
            if(item.isTop==1){//置顶中
                tvZhiding.setOnClickListener {
                    BuyDetailZdActivity.start(context,item.jobReleasePositionId,item.jobTitle)
                }
                tvZhiding.setBackgroundResource(R.drawable.btn_zhiwei_zhidinzhong)
                tvZhiding.setTextColor(context.resources.getColor(R.color.c_48C5FA))
            }else{
                tvZhiding.setOnClickListener {
                    //会员专区
                    BossVipActivity.start(context, 1, item.jobReleasePositionId)
                }
                tvZhiding.setBackgroundResource(R.drawable.btn_blue_green)
                tvZhiding.setTextColor(context.resources.getColor(R.color.white))
            }
            // The urgent button follows the same pattern: it opens the urgent purchase detail when
            // urgent is on, and otherwise passes 2 to BossVipActivity.
            if(item.isUrgent==1){//加急
                tvJizhao.setOnClickListener {
                    BuyDetailJiaActivity.start(context,item.jobReleasePositionId,item.jobTitle)
                }
                tvJizhao.setBackgroundResource(R.drawable.btn_zhiwei_zhidinzhong)
                tvJizhao.setTextColor(context.resources.getColor(R.color.c_FF6564))
            }else{
                //会员专区
                tvJizhao.setOnClickListener {
                    BossVipActivity.start(context, 2, item.jobReleasePositionId)
                }
                tvJizhao.setBackgroundResource(R.drawable.btn_red_gradient)
                tvJizhao.setTextColor(context.resources.getColor(R.color.white))
            }
            // Both buttons are shown again here, because a recycled holder may come from a closed
            // or failed row where the urgent button was hidden.
            holder.setGone(R.id.zhiweiZhidin,false)
            holder.setGone(R.id.zhiweiJizhao,false)
            holder.setText(R.id.zhiweiStatus,"正在招")
            holder.setTextColor(R.id.zhiweiStatus,context.resources.getColor(R.color.c_0BD193))
            holder.setBackgroundResource(R.id.zhiweiStatus,R.drawable.bg_zhiwei_manage_type1)
        }else{
            // Any other auditStatus, such as 0, is drawn exactly like status 1, with the same
            // buttons and the same hiring badge.
            if(item.isTop==1){//置顶中
                tvZhiding.setOnClickListener {
                    BuyDetailZdActivity.start(context,item.jobReleasePositionId,item.jobTitle)
                }
                tvZhiding.setBackgroundResource(R.drawable.btn_zhiwei_zhidinzhong)
                tvZhiding.setTextColor(context.resources.getColor(R.color.c_48C5FA))
            }else{
                tvZhiding.setOnClickListener {
                    //会员专区
                    BossVipActivity.start(context, 1, item.jobReleasePositionId)
                }
                tvZhiding.setBackgroundResource(R.drawable.btn_blue_green)
                tvZhiding.setTextColor(context.resources.getColor(R.color.white))
            }
            if(item.isUrgent==1){//加急
                tvJizhao.setOnClickListener {
                    BuyDetailJiaActivity.start(context,item.jobReleasePositionId,item.jobTitle)
                }
                tvJizhao.setBackgroundResource(R.drawable.btn_zhiwei_zhidinzhong)
                tvJizhao.setTextColor(context.resources.getColor(R.color.c_FF6564))
            }else{
                //会员专区
                tvJizhao.setOnClickListener {
                    BossVipActivity.start(context, 2, item.jobReleasePositionId)
                }
                tvJizhao.setBackgroundResource(R.drawable.btn_red_gradient)
                tvJizhao.setTextColor(context.resources.getColor(R.color.white))
            }
            holder.setGone(R.id.zhiweiZhidin,false)
            holder.setGone(R.id.zhiweiJizhao,false)
            holder.setText(R.id.zhiweiStatus,"正在招")
            holder.setTextColor(R.id.zhiweiStatus,context.resources.getColor(R.color.c_0BD193))
            holder.setBackgroundResource(R.id.zhiweiStatus,R.drawable.bg_zhiwei_manage_type1)
        }
    }
}
