/*
 * Builds the worker-management screen for WorkerManageNewActivity: the title bar, the background
 * and a RecyclerView backed by WorkerListNewAdapter. The activity reaches the views through
 * viewBinding and pushes merged worker lists in through showWorkers. Tapping a row opens
 * WorkerEditActivity.
 */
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
        var cached = cachedBinding as WorkerManageNewActivityBinding?
        if (cached == null) {
            cached = WorkerManageNewActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerManageNewActivityBinding
            cachedBinding = cached
        }
        cached
    }
    /**
     * Created in initView, so a call to showWorkers before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workListAdapter: WorkerListNewAdapter
    private var workers: List<WorkerOut> = ArrayList()

    fun showWorkers(dataList: List<WorkerOut>) {
        // Keeps the list as given, and the adapter receives that same list.
        workers = dataList
        workListAdapter.setList(dataList)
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
        // This first read of viewBinding runs the lazy bind against contentContainer, so the
        // layout has to be inflated by this point.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = workListAdapter

        // Tapping a row opens its editor with the worker and project-worker link of that row. The
        // row's patternBossType (1 合伙人, 2 老板) becomes the editor's type (1 老板, 2 合伙人).
        workListAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = workListAdapter.getItem(position)
            // patternBossType 1 gives editType 2, 2 gives 1, and any other value, such as 0 or 3,
            // gives 0.
            val editType = when (entity.patternBossType) { 1 -> 2; 2 -> 1; else -> 0 }
            WorkerEditActivity.start(context, entity.workerId, entity.projectWorkerId, editType)

        }
    }



}
