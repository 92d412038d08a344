/*
 * Shows a person's profile screen. Setup shows a loading indicator, subscribes to the view model's
 * detail result, wires the phone button, and then requests the detail for the userId taken from
 * the launching intent. When the result arrives, loading is hidden in both branches. A success
 * with data goes to the delegate for the header fields, and the job-expectation list is rebuilt as
 * inflated rows. A failure shows its message as a toast. The phone button dials the number the
 * delegate stored while binding.
 */
package com.daltato.gongyou.ui.gyq

import android.view.View
import android.widget.TextView
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.PhoneCallUtil
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.ZhaopinDetail
import viewmodel.ViewModelLookup

/**
 * 个人简介 Activity
 * 绑定 Delegate + VM
 */
class GyqMyDetailActivity : BaseActivity<GyqMyDetailDelegate>() {

    companion object

    /**
     * Defaults to 0 when the intent has no "userId" extra, and that 0 is still sent as the request
     * id.
     */
    private val userId by lazy { intent.getLongExtra("userId", 0) }
    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    override fun getDelegateClass() = GyqMyDetailDelegate::class.java

    override fun initView() {
        super.initView()
        delegate.showLoading(null)
        // The subscription is registered before loadDetail sends the request, so the handler is
        // already in place when the result is posted.
        observeDetail()
        bindClickListeners()
        loadDetail()
    }

    fun observeDetail() {
        observe(employmentVM.toptalentDetailLiveData) { result -> onDetailResult(result) }
    }

    private fun onDetailResult(result: InfoResult<ZhaopinDetail>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            if (result.data != null) {
                // The delegate copies the mobile number here, and onPhoneClick reads it later.
                delegate.bindDetail(result.data as ZhaopinDetail)
                // 求职意向
                if ((result.data as ZhaopinDetail).jobExpectations != null) {
                    showJobExpects((result.data as ZhaopinDetail).jobExpectations)
                }
            }
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    fun bindClickListeners() {
        delegate.setClickListener({ view -> onPhoneClick(view) }, R.id.btnPhone)
    }

    private fun onPhoneClick(view: View) {
        // delegate.mobile stays an empty string until a successful result has been bound, so a tap
        // before that passes an empty number.
        PhoneCallUtil.call(this, delegate.mobile)
    }

    fun showJobExpects(list: List<JobExpectItem>?) {
        // Clearing first means a repeated result replaces the rows instead of appending to them; a
        // null list leaves the container empty.
        delegate.viewBinding.expectContainer.removeAllViews()
        if (list == null) return
        for (i in list.indices) {
            val bean = list[i]
            // Only the final item hides its divider: with 3 items, indices 0 and 1 show it and
            // index 2 hides it.
            delegate.viewBinding.expectContainer.addView(createExpectView(bean, i == list.size - 1))
        }
    }

    fun createExpectView(bean: JobExpectItem, isLast: Boolean): View {
        val view = View.inflate(this, R.layout.emp_boss_expect_item, null)
        val expectName = view.findViewById<TextView>(R.id.expectName)!!
        val expectSalary = view.findViewById<TextView>(R.id.expectSalary)!!
        val divider = view.findViewById<View>(R.id.expectDivider)!!

        expectName.text = bean.jobCategoryName

        // A salaryType of exactly 2 gives a per-day suffix, and any other value gives the plain
        // suffix, so salaryType 2 renders as "<start>-<end>元/天".
        val unit = if (bean.salaryType == 2) "元/天" else "元"
        val text =
            PriceFormatter.format(bean.salaryStart) + "-" + PriceFormatter.format(bean.salaryEnd) + unit
        expectSalary.text = text

        if (isLast) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        return view
    }

    fun loadDetail() {
        // The title bar's right item is hidden before the request goes out.
        delegate.setRightVisibility(View.GONE)
        employmentVM.getToptalentDetailInfo(userId)
    }
}
