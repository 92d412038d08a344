/*
 * Fills the job detail screen hosted by JobDetailActivity. initView styles the title bar, wires
 * the share button to the host's shareJob and builds the clickable report notice. bindJobDetail
 * later copies one JobHomeItem into the bound views. Both the share button and the report link
 * cast context to JobDetailActivity, the link to read the jobId it passes to DenounceListActivity.
 * bindJobDetail also stores the contact number, which callers read through mobile after binding.
 */
package com.daltato.gongyou.ui.employment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import viewbinding.bindingOf
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpJobDetailActivityBinding
import com.daltato.gongyou.ui.employment.worker.DenounceListActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.JobHomeItem

class JobDetailDelegate: BaseTitleFragment(){

    /**
     * setupDenounceSpan computes the link range from this string's length, so editing the text
     * moves the clickable part with it.
     */
    private val denounceText: String = "示例招聘平台严禁用人单位和招聘者用户做出任何损害求职者合法权益的违法违规行为，包括但不限于扣押求职者证件、收取求职者财物、向求职者集资、让求职者入股、诱导求职者异地入职、异地参加培训、违法违规使用求职者简历等，您一旦发现此类行为，请立即举报"

    /**
     * Read-only view of phone; it is empty until bindJobDetail runs, and stays empty when the item
     * has no mobile.
     */
    val mobile: String
        get() = phone

    private var phone: String = ""

    /**
     * Created on first access rather than when the fragment is constructed.
     */
    val viewBinding: EmpJobDetailActivityBinding by lazy { bindingOf<EmpJobDetailActivityBinding>() }

    override fun getLayoutId(): Int = R.layout.emp_job_detail_activity

    override fun initView() {
        super.initView()

        this.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent))
        this.setupActivity(context)
        this.titleBar.setBackgroundResource(R.drawable.my_main_bg4)
        this.setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        this.setTitle("职位详情")
        this.setLeftIcon(R.drawable.back_icon)
        this.setRightIcon(R.drawable.share_position)
        this.setRightText("分享")
        // Any exception, including a host that is not JobDetailActivity, is swallowed, so the tap
        // then does nothing.
        this.setRightClickListener{v->
            try{
                (context as JobDetailActivity).shareJob()
            }catch (e : Exception){}
        }

        setupDenounceSpan()
    }

    private fun setupDenounceSpan(){
        var spannable = SpannableString(denounceText)

        // 末尾五个字高亮并可点击，跳转举报列表
        var start = denounceText.length - 5;
        var end = denounceText.length ;

        // Both spans use the same range with exclusive bounds, so the colour and the tap target
        // cover exactly the same characters.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00ACFF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                // The job id is read from the host activity at tap time, and the third argument is
                // passed as an empty string.
                DenounceListActivity.start(context, ((context as JobDetailActivity).jobId) ,"");
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the text would
        // be coloured but not clickable.
        viewBinding.jobDtlRemind.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.jobDtlRemind.setText(spannable);
    }

    fun bindJobDetail(item : JobHomeItem){
        // A null mobile is stored as an empty string, so mobile never returns null.
        phone= item.mobile?:""

        var jobTitle = item.jobTitle;
        // Every literal "null" substring is stripped, so "Driver null" becomes "Driver ".
        if (jobTitle != null && jobTitle.contains("null")) {
            jobTitle = jobTitle.replace("null", "");
        }

        viewBinding.jobDtlTitle.setText(jobTitle)

        // salaryType 2 is shown per day, and any other value gets the plain unit.
        var uint = if(item.salaryType == 2) "元/天" else "元";

        viewBinding.jobDtlMoney.setText("${PriceFormatter.format(item.salaryStart)}-${PriceFormatter.format(item.salaryEnd)}${uint}");
        // City, area and address each treat null and the text "null" as missing. City "A", area
        // "B" and no address give "A·B". With no city, the dot is dropped as well.
        var city: String = if(item.city != null && "null" != (item.city) ) "${item.city}·" else ""

        var area = item.area
        if(area == null || "null" == area) area = "";

        if(item.address == null || "null" == item.address) viewBinding.jobDtlAddr.setText("${city}${area}")
        else viewBinding.jobDtlAddr.setText("${city}${area}${item.address}")

        var createTime = (item.createTime);
        // Only strings longer than ten characters are cut, keeping the first ten; shorter values
        // pass through unchanged.
        if (createTime != null && createTime.length > 10) {
            createTime = createTime.substring(0, 10);
        }

        viewBinding.jobDtlDate.setText("发布于${createTime}")


        var bossname = ""
        // Only the first character of the name is shown, followed by a title chosen by sex: 2
        // gives the female title, and any other value gives the male one.
        if(item.userName != null && item.userName.isNotEmpty()){
            val nameChar = item.userName.substring(0, 1);
            bossname = if(item.sex == 2) "$nameChar${"女士"}" else "$nameChar${"先生"}";
        }

        viewBinding.bossName.setText(bossname)
        viewBinding.jobDtlZhize.setText(item.jobContent);

        // bossStatus is shown only when activityStatus is exactly 1.
        if (item.activityStatus == 1) {
            viewBinding.bossStatus.visibility = View.VISIBLE;
        } else {
            viewBinding.bossStatus.visibility = View.GONE;
        }


        // TextUtils.isEmpty treats null and an empty string alike, and either one hides the whole
        // company block.
        if (TextUtils.isEmpty(item.companyName)) {
            viewBinding.companyLayout.visibility = View.GONE;
        } else {
            viewBinding.companyLayout.visibility = View.VISIBLE;
            viewBinding.companyName.setText(item.companyName);
        }

        // A non-empty avatar URL is loaded as a round image. Otherwise a default head is used,
        // following the same rule as the name, where 2 means female.
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtils.loadRoundImage(context, item.avatar, viewBinding.bossAvatar);
        } else if (item.sex ==  2) {
            viewBinding.bossAvatar.setImageResource(R.drawable.default_head_woman);
        } else {
            viewBinding.bossAvatar.setImageResource(R.drawable.default_head_man);
        }
    }
}
