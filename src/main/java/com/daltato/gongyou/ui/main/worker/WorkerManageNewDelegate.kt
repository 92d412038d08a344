package com.daltato.gongyou.ui.main.worker

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.WorkerManageNewActivityBinding
import com.daltato.gongyou.ui.main.worker.adapter.WorkerListNewAdapter
import com.daltato.gongyou.vm.bean.WorkerOut

class WorkerManageNewDelegate : BaseTitleFragment() {

    override fun getLayoutId(): Int = R.layout.worker_manage_new_activity

    // Reuses the stored binding, otherwise binds the first child of the content layout and stores it
    val viewBinding: WorkerManageNewActivityBinding by lazy {
        // The nullable cast returns null instead of throwing while the base binding is not yet
        // set.
        var cached = binding as WorkerManageNewActivityBinding?
        if (cached == null) {
            cached = WorkerManageNewActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerManageNewActivityBinding
            binding = cached
        }
        cached
    }
    /**
     * Set in initViews; calling showWorkers earlier throws UninitializedPropertyAccessException.
     */
    lateinit var workListAdapter: WorkerListNewAdapter
    private var workers: List<WorkerOut> = ArrayList()

    fun showWorkers(dataList: List<WorkerOut>) {
        // The adapter is handed the same list reference, not a copy.
        workers = dataList
        workListAdapter.f0(dataList)
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(context, R.color.transparent))
        setupActivity(context)
        rootView.setBackgroundResource(R.drawable.my_main_bg);

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("工人管理")
        setLeftIcon(R.drawable.back_icon)
        workListAdapter = WorkerListNewAdapter(R.layout.worker_manage_list_item)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = workListAdapter

        // Tapping a row opens its editor with the worker, project-worker link and pattern boss
        // type from that row.
        workListAdapter.h0 { adapter, view, position ->
            val entity = workListAdapter.getItem(position)
            WorkerEditActivity.start(context, entity.workerId, entity.projectWorkerId, entity.patternBossType)

        }
    }



}
