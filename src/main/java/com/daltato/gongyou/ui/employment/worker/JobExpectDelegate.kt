/*
 * Renders the job expectation list and its footer controls for JobExpectActivity. initView builds
 * the adapter, then adds a header and a footer whose views are kept in lateinit fields. The
 * activity pushes loaded data into showData. The phone toggle and the status dialog update the
 * view first and then call back into the activity to send the change. jobSeekStatus and
 * phoneStatus hold the last shown values, which the click handlers read to decide what to send.
 */
package com.daltato.gongyou.ui.employment.worker

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpJobExpectActivityBinding
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker2Activity
import com.daltato.gongyou.ui.employment.worker.adapter.ExpectItemAdapter
import com.daltato.gongyou.ui.employment.worker.dialog.JobStatusDialog
import com.daltato.gongyou.vm.bean.JobExpectItem
import viewbinding.bindingOf

class JobExpectDelegate : BaseTitleFragment() {
    private val viewBindingLazy: Lazy<EmpJobExpectActivityBinding>

    /**
     * StatusListener reads this right after it stores a new value, so it returns the status just
     * chosen.
     */
    val jobSeekStatusValue: Int
        get() = jobSeekStatus

    fun setJobSeekStatus(statusValue: Int) {
        jobSeekStatus = statusValue
    }

    /**
     * Uses jobPhoneRadio, so it may only run after addFooter; an earlier call throws because the
     * lateinit field is still unset.
     */
    fun setPhoneStatus(statusValue: Int) {
        phoneStatus = statusValue
        // 1 shows the open icon, and every other value shows the closed one.
        if (statusValue == 1) {
            jobPhoneRadio.setImageResource(R.drawable.btn_default_open)
        } else {
            jobPhoneRadio.setImageResource(R.drawable.btn_default_close)
        }
    }

    val viewBinding: EmpJobExpectActivityBinding get() = viewBindingLazy.value

    lateinit var expectAdapter: ExpectItemAdapter

    var mobile: String = ""

    lateinit var jobStatusBtn: LinearLayout
    lateinit var jobStatus: TextView

    lateinit var jobPhoneRadio: ImageView
    private var phoneStatus: Int = 0

    lateinit var phoneNum: TextView

    private var jobSeekStatus: Int = 1

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.bg_qiuzhiqiwang)
        setLeftIcon(R.drawable.back_icon)

        // The adapter has to exist before addHeader and addFooter, because both add views to it.
        expectAdapter = ExpectItemAdapter(R.layout.emp_job_expect_item)
        viewBinding.rvJobExpect.setLayoutManager(LinearLayoutManager(activity))
        viewBinding.rvJobExpect.adapter = expectAdapter
        expectAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> onItemClick(adapter, view, position) }

        addHeader(viewBinding.rvJobExpect)
        addFooter(viewBinding.rvJobExpect)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The phone number is copied onto the item so the editor receives it.
        val expectItem: JobExpectItem = expectAdapter.getItem(position)
        expectItem.mobile = mobile

        // data.size counts only expectation items, not the header or footer. A single item opens
        // the editor with 3, otherwise with 2.
        if (expectAdapter.data.size == 1) {
            EmpAddRoleWorker2Activity.start(activity, null, expectItem, 3)
        } else {
            EmpAddRoleWorker2Activity.start(activity, null, expectItem, 2)
        }
    }

    fun addFooter(view: RecyclerView) {
        val footer: View = LayoutInflater.from(activity).inflate(R.layout.emp_job_expect_foot, view, false)
        expectAdapter.addFooterView(footer)
        // The !! calls throw if the footer layout lacks one of these ids.
        jobStatusBtn = footer.findViewById<LinearLayout>(R.id.jobStatusBtn)!!
        jobStatus = footer.findViewById<TextView>(R.id.jobStatus)!!
        jobPhoneRadio = footer.findViewById<ImageView>(R.id.jobPhoneRadio)!!
        phoneNum = footer.findViewById<TextView>(R.id.phoneNum)!!

        jobStatusBtn.setOnClickListener { view: View -> onJobStatusClick(view) }
        jobPhoneRadio.setOnClickListener { view: View -> onPhoneRadioClick(view) }
    }

    /**
     * The dialog reports its choice through StatusListener, which keeps a reference to this
     * delegate.
     */
    private fun onJobStatusClick(view: View) {
        val statusDialog: JobStatusDialog = JobStatusDialog.Factory.create()
        statusDialog.setListener(StatusListener(this))
        statusDialog.show((activity as JobExpectActivity).supportFragmentManager, "jobDialog")
    }

    private fun onPhoneRadioClick(view: View) {
        // Toggles between 0 and 1; any value other than 0 counts as on and is switched to 0. The
        // icon changes before the request returns.
        if (phoneStatus == 0) {
            setPhoneStatus(1)
            (activity as JobExpectActivity).updateTelephoneStatus(1)
        } else {
            setPhoneStatus(0)
            (activity as JobExpectActivity).updateTelephoneStatus(0)
        }
    }

    fun addHeader(view: RecyclerView?) {
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.emp_job_expect_head, view, false)
        expectAdapter.addHeaderView(itemView)
    }

    fun showData(dataList: List<JobExpectItem>, status: Int, phoneState: Int, mobileNumber: String?) {
        // setList replaces the data but keeps the header and footer added in initView.
        expectAdapter.setList(dataList)
        jobSeekStatus = status
        updateJobStatusText(status)

        if (phoneState == 1) {
            jobPhoneRadio.setImageResource(R.drawable.btn_default_open)
        } else {
            jobPhoneRadio.setImageResource(R.drawable.btn_default_close)
        }

        // A null number keeps the previous mobile value, which item clicks copy into the editor.
        if (mobileNumber != null) {
            mobile = mobileNumber
        }
        // The activity passes an empty string for a missing number, so the text then ends right
        // after the colon.
        phoneNum.text = "接收电话的手机号为：$mobileNumber"
        // Stores phoneState so the next toggle starts from it, and sets the icon again.
        setPhoneStatus(phoneState)
    }

    fun updateJobStatusText(status: Int) {
        // Values 1 to 3 have their own labels; anything else, such as 0 or 4, gets the last label.
        when (status) {
            1 -> {
                jobStatus.text = "离职-随时到岗"
            }
            2 -> {
                jobStatus.text = "在职-月内到岗"
            }
            3 -> {
                jobStatus.text = "在职-考虑机会"
            }
            else -> {
                jobStatus.text = "在职-暂不考虑"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.emp_job_expect_activity

    /**
     * It is not an inner class, so it reaches the delegate only through the reference passed in.
     */
    private class StatusListener(private val delegate: JobExpectDelegate) : JobStatusDialog.StatusListener {
        /**
         * Stores the value first so jobSeekStatusValue returns it, then updates the label and
         * sends the request through the activity.
         */
        override fun onStatusSelected(statusValue: Int) {
            delegate.setJobSeekStatus(statusValue)
            delegate.updateJobStatusText(statusValue)
            (delegate.activity as JobExpectActivity).updateJobSeekStatus(delegate.jobSeekStatusValue)
        }
    }

    init {
        // Reuses the cached binding, or binds the first child of the content container and caches it.
        viewBindingLazy = lazy { bindingOf<EmpJobExpectActivityBinding>() }
    }
}
