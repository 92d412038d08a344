/*
 * Sets up the tag screen's title bar and a vertical RecyclerView backed by JobTagFabuAdapter.
 * JobTagActivity feeds it through showTags and reads the adapter's data back when submitting.
 */
package com.daltato.gongyou.ui.employment.boss

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpJobEditTagActivityBinding
import com.daltato.gongyou.ui.employment.boss.adapter.JobTagFabuAdapter
import com.daltato.gongyou.vm.bean.JobTagAdd

class JobTagDelegate : BaseTitleFragment() {

    /**
     * Assigned only in initView, so showTags or the activity's submit before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobTagAdapter: JobTagFabuAdapter

    // Reuses the binding already attached to the delegate, otherwise binds the content view
    val viewBinding: EmpJobEditTagActivityBinding by lazy {
        getCachedBinding() as EmpJobEditTagActivityBinding?
            ?: EmpJobEditTagActivityBinding.bind(getContentContainer().getChildAt(0)).also { setCachedBinding(it) }
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        getTitleBar().setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("职位管理")
        setLeftIcon(R.drawable.back_icon)
        // Each tag group row uses the emp_job_tag_item layout.
        jobTagAdapter = JobTagFabuAdapter(R.layout.emp_job_tag_item)
        viewBinding.rvTag.layoutManager = LinearLayoutManager(hostContext)
        viewBinding.rvTag.adapter = jobTagAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_job_edit_tag_activity
    }

    fun showTags(list: List<JobTagAdd>?) {
        // Hands the list to the adapter's setList. Each call supplies the adapter's data again,
        // not in addition.
        jobTagAdapter.setList(list)
    }
}
