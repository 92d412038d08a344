/*
 * Builds the month-end worker list view after the base fragment inflates
 * month_worker_list_activity. It styles the title bar and binds a vertical list to a
 * MonthWorkerAdapter whose mode comes from the host activity's type. Rows are filled only when the
 * activity calls updateWorkers with a response, and tapping a row opens RecordStatActivity for
 * that worker and the current month.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MonthWorkerListActivityBinding
import com.daltato.gongyou.ui.main.stat.adapter.MonthWorkerAdapter
import com.daltato.gongyou.vm.bean.StatMonthWorker
import java.time.LocalDate

/**
 * 月底对工列表
 *
 */
class MonthUserListDelegate : BaseTitleFragment() {


    /**
     * 绑定view
     *
     */
    private val viewBinding: MonthWorkerListActivityBinding by lazy {
        // 没有缓存的绑定时，通过 bind 反射创建并缓存
        cachedBinding as MonthWorkerListActivityBinding?
            ?: (MonthWorkerListActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as MonthWorkerListActivityBinding)
                .also { cachedBinding = it }
    }

    /**
     * workerAdapter
     *
     */
    lateinit var workerAdapter: MonthWorkerAdapter

    /**
     * workerList
     *
     */
    private var workerList: List<StatMonthWorker> = mutableListOf()

    override fun initView() {
        super.initView()

        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.transparent))
        setupActivity(getContext())

        getRootView().setBackgroundResource(R.drawable.my_main_bg)

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("月底对工")
        setLeftIcon(R.drawable.back_icon)

        // mode gets the activity's type, so rows render in the mode the screen was opened with.
        workerAdapter = MonthWorkerAdapter(R.layout.month_worker_item)
        val emptyView =
            LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null, false)
        workerAdapter.setEmptyView(emptyView)
        // The cast requires this delegate's context to be MonthUserListActivity; under any other
        // host it throws ClassCastException.
        workerAdapter.mode = (getContext() as MonthUserListActivity).type
        viewBinding.workerList.layoutManager = LinearLayoutManager(getContext())
        viewBinding.workerList.adapter = workerAdapter
        workerAdapter.setOnItemClickListener { adapter, view, position ->
            val worker = workerAdapter.getItem(position)
            // 获取当前日期
            val date = LocalDate.now()
            // 获取当前年份
            val year = date.year
            // 获取当前月份，值在 1 到 12 之间
            val month = date.monthValue
            // Passes the current calendar month and year, e.g. if LocalDate.now() falls in March,
            // month is 3. projectId is passed as -1 and monthType as 3, and in RecordStatActivity
            // monthType 3 skips the one-or-multi-year query and builds fragments with yearType 0.
            RecordStatActivity.start(
                getContext(),
                worker.workerId,
                (getContext() as MonthUserListActivity).type,
                -1,
                month,
                year,
                3
            )
        }
        initListener()
    }

    /**
     * initListener
     *
     */
    private fun initListener() {

    }

    /**
     * updateWorkers
     *
     */
    fun updateWorkers(dataList: List<StatMonthWorker>) {
        // The whole list is replaced rather than appended to, so each response fully redraws the
        // rows.
        workerList = dataList
        workerAdapter.setList(workerList)
    }

    override fun getLayoutId() = R.layout.month_worker_list_activity

}
