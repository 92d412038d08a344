/*
 * Shows the worker list, with a choose flag on each row that works like a checkbox. initView sets
 * the title and confirm-button text from the host's type, installs the adapter, and wires row taps
 * to flip each worker's flag. setWorkerList replaces the data on display. The host
 * WorkerListActivity reads offOnAdapter.data to find the checked rows.
 */
package com.daltato.gongyou.ui.main.worker

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WorkerListActivityBinding
import com.daltato.gongyou.ui.main.worker.adapter.WokerListOffOnAdapter
import com.daltato.gongyou.vm.bean.WorkerOut

class WorkerListDelegate : BaseTitleFragment() {
    // Reuses the binding cached on the host, otherwise binds the first child of the root layout
    val binding: WorkerListActivityBinding by lazy {
        (getCachedBinding() as WorkerListActivityBinding?)
            ?: (WorkerListActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerListActivityBinding)
                .also { setCachedBinding(it) }
    }
    /**
     * Assigned in initView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var offOnAdapter: WokerListOffOnAdapter
    var workerList: List<WorkerOut> = ArrayList()

    override fun getLayoutId(): Int = R.layout.worker_list_activity
    override fun initView() {
        super.initView()
        statusBarColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
        setupActivity(requireActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        val type = (requireActivity() as WorkerListActivity).type
        if (type == 0) {
            setTitle("离职人员")
            binding.btnConfirm.text = "复职"
        } else {
            setTitle("在职人员")
            binding.btnConfirm.text = "离职"
        }
        setLeftIcon(R.drawable.back_icon)
        offOnAdapter = WokerListOffOnAdapter(R.layout.worker_list_item)
        binding.rvWorkerList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvWorkerList.adapter = offOnAdapter
        // A flag of 1 becomes 0 and any other value becomes 1. The whole list is redrawn after
        // each tap.
        offOnAdapter.setOnItemClickListener { _, _, position ->
            val worker = offOnAdapter.getItem(position)
            if (worker.choose == 1) {
                worker.choose = 0
            } else {
                worker.choose = 1
            }
            offOnAdapter.notifyDataSetChanged()
        }
        onViewsReady()
    }

    fun onViewsReady() {}
    /**
     * The var workerList already generates a JVM setter setWorkerList(List), so this function
     * needs a different JVM name to avoid a signature clash. Kotlin callers still call it
     * setWorkerList.
     */
    @JvmName("updateWorkerList")
    fun setWorkerList(dataList: List<WorkerOut>) {
        workerList = dataList
        offOnAdapter.setList(dataList)
    }
}
