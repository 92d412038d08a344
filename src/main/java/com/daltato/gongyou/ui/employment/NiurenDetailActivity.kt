/*
 * Shows a jobseeker's profile for the userId passed in through start. initView registers the
 * observer on EmploymentVM's toptalentDetailLiveData, wires the phone button, then shows loading
 * and requests the detail. When a result arrives, the loading view is hidden. The screen then
 * either binds the ZhaopinDetail, with one inflated row per job expectation, or shows the error
 * message. The phone button reads the delegate's mobile at tap time, so it dials whatever number
 * the last bound detail supplied.
 */
package com.daltato.gongyou.ui.employment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.PhoneCallUtil
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.ZhaopinDetail
import viewmodel.ViewModelLookup

class NiurenDetailActivity : BaseActivity<NiurenDetailDelegate>(){

    /**
     * The value is 0 when the extra is missing, and the key must match the one written in start.
     */
    private val userId: Long by lazy { intent.getLongExtra("userId", 0L); }

    /**
     * Looked up on first use, then reused for both the request and the observer.
     */
    private val employmentVM: EmploymentVM by lazy {
        ViewModelLookup.get(this, EmploymentVM::class.java)
    }

    override fun getDelegateClass(): Class<NiurenDetailDelegate> = NiurenDetailDelegate::class.java

    override fun initView() {
        super.initView()

        setAutoStatusBar(false)

        // The observer is registered before loadDetail sends the request, and the button listener
        // is in place before any data is bound.
        observeDetail()
        bindPhoneButton()
        loadDetail()
    }

    private fun loadDetail(){
        this@NiurenDetailActivity.delegate.showLoading(null)
        // 加载数据
        employmentVM.getToptalentDetailInfo(userId)
    }

    private fun observeDetail(){
        observe(this@NiurenDetailActivity.employmentVM.toptalentDetailLiveData, Observer<InfoResult<ZhaopinDetail>>{ result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                // A successful result with null data only hides the loading view and leaves the
                // screen unbound.
                result.data?.let{
                    this@NiurenDetailActivity.delegate.bindDetail(result.data!!)
                    // 求职期望
                    if (result.data!!.jobExpectations != null) {
                        renderExpectations(result.data!!.jobExpectations!!)
                    }
                }
            } else {
                this@NiurenDetailActivity.delegate.hideLoading()
                this@NiurenDetailActivity.delegate.showError(result.msg)
            }
        })
    }

    //渲染求职期望
    private fun renderExpectations(list: List<JobExpectItem>){
        // Clearing first means a later result replaces the rows instead of adding to them.
        this@NiurenDetailActivity.delegate.viewBinding.expectContainer.removeAllViews();

        if (list == null) return;
        for (i in list.indices) {
            // Only the last item hides its divider, so with three items, rows one and two show it.
            val b = i == list.size - 1;
            this@NiurenDetailActivity.delegate.viewBinding.expectContainer.addView(createExpectView(list[i],  b));
        }

    }

    fun createExpectView(bean: JobExpectItem, b: Boolean): View{

        // Inflated without a parent; renderExpectations attaches it to the container.
        val view = View.inflate(this, R.layout.emp_boss_expect_item,null);

        val expectName = view.findViewById<TextView>(R.id.expectName)!!;
        val expectSalary = view.findViewById<TextView>(R.id.expectSalary)!!;
        val expectDivider = view.findViewById<View>(R.id.expectDivider)!!;

        expectName.setText(bean.jobCategoryName);
        // Same unit rule as the job detail: salaryType 2 means per day, and anything else gets the
        // plain unit.
        var uint = if(bean.salaryType == 2) "元/天" else "元";
        expectSalary.setText("${PriceFormatter.format(bean.salaryStart)}-${PriceFormatter.format(bean.salaryEnd)}${uint}");

        if (b) {
            expectDivider.visibility = View.GONE;
        } else {
            expectDivider.visibility = View.VISIBLE;
        }

        return view;
    }

    private fun bindPhoneButton(){
        this@NiurenDetailActivity.delegate.setClickListener({
            // mobile is read when the button is tapped, so a tap before any data is bound passes
            // an empty string.
            PhoneCallUtil.call(this, this@NiurenDetailActivity.delegate.mobile)
        }, R.id.btnPhone)
    }

    public companion object {
        /**
         * The extra key written here is the one the lazy userId reads back.
         */
        fun start(context: Context, userId: Long){
            val intent = Intent(context, NiurenDetailActivity::class.java)
            intent.putExtra("userId", userId)

            context.startActivity(intent)
        }
    }
}
