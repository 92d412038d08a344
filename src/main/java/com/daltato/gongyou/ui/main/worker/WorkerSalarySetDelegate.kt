/*
 * Builds the worker salary list for WorkerSalarySetActivity as a RecyclerView backed by
 * SalaryAdapter, whose mode comes from the host's salaryType. Each row either opens the edit
 * screen for that one worker or toggles its choose flag. A select-all control sets the flag on
 * every loaded item at once. The activity later reads these flags from salaryAdapter.data to
 * submit the chosen workers.
 */
package com.daltato.gongyou.ui.main.worker

import android.view.View
import viewbinding.bindingOf
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WorkerSalarySetActivityBinding
import com.daltato.gongyou.ui.main.worker.adapter.SalaryAdapter
import com.daltato.gongyou.vm.bean.WorkerOut

class WorkerSalarySetDelegate : BaseTitleFragment() {

    val viewBinding: WorkerSalarySetActivityBinding by lazy { bindingOf<WorkerSalarySetActivityBinding>() }

    /**
     * Created in initView, so assigning dataList before initView runs throws, because the setter
     * touches this adapter.
     */
    lateinit var salaryAdapter: SalaryAdapter
    /**
     * Changed only by the select-all click. Single radio toggles and reloads leave it as it is, so
     * the next select-all click follows this value rather than the rows.
     */
    private var allSelected = false
    var dataList: List<WorkerOut> = mutableListOf()
        set(value) {
            field = value
            salaryAdapter.setList(value)
        }

    override fun getLayoutId(): Int {
        return R.layout.worker_salary_set_activity
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("工资管理")
        setLeftIcon(R.drawable.back_icon)
        salaryAdapter = SalaryAdapter(R.layout.worker_salary_set_item)
        salaryAdapter.salaryMode = (hostActivity() as WorkerSalarySetActivity).salaryType
        viewBinding.rvSalary.layoutManager = LinearLayoutManager(hostActivity())
        viewBinding.rvSalary.adapter = salaryAdapter
        salaryAdapter.onActionListener = object : SalaryAdapter.OnSalaryActionListener {
            // The single-worker edit passes the item and a null list, the reverse of the
            // activity's batch submit. For example, workPrice 0 with overTimePrice 30 still opens
            // mode 1.
            override fun onItemClick(item: WorkerOut) {
                // Mode 1 when the worker already has a price set, otherwise 0
                WorkerSalaryEditActivity.start(
                    hostActivity(),
                    if (item.workPrice > 0 || item.overTimePrice > 0) 1 else 0,
                    (hostActivity() as WorkerSalarySetActivity).salaryType,
                    item, null
                )
            }

            // A choose value of 1 becomes 0, and any other value becomes 1. The whole list is
            // redrawn, not just the one row.
            override fun onRadioClick(position: Int) {
                if (salaryAdapter.getItem(position).choose == 1) {
                    salaryAdapter.getItem(position).choose = 0
                } else {
                    salaryAdapter.getItem(position).choose = 1
                }
                salaryAdapter.notifyDataSetChanged()
            }
        }
        setChooseAllListener()
    }

    fun setChooseAllListener() {
        setClickListener({
            onChooseAllClick(it)
        }, R.id.chooseAllLayout)
    }

    private fun onChooseAllClick(view: View) {
        // Every item currently in the adapter is set to the same flag, and the icon and label then
        // switch to match the new state.
        if (allSelected) {
            for (workerOut in salaryAdapter.data) {
                workerOut.choose = 0
            }
            salaryAdapter.notifyDataSetChanged()
            allSelected = false
            viewBinding.ivChooseAll.setImageResource(R.drawable.ic_radio_no)
            viewBinding.tvChooseAll.text = "全选"
        } else {
            for (workerOut in salaryAdapter.data) {
                workerOut.choose = 1
            }
            salaryAdapter.notifyDataSetChanged()
            allSelected = true
            viewBinding.ivChooseAll.setImageResource(R.drawable.ic_radio_yes)
            viewBinding.tvChooseAll.text = "取消全选"
        }
    }
}
