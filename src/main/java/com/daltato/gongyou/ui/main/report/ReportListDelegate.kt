/*
 * Builds the report download screen's view once the base fragment has inflated
 * report_list_activity. It styles the title bar and binds a vertical list to a ReportItemAdapter
 * that has an empty-state view. It also wires a select-all toggle, which keeps its own 0/1 flag,
 * writes choose on every row and then redraws the whole list.
 */
package com.daltato.gongyou.ui.main.report

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.ReportListActivityBinding
import com.daltato.gongyou.ui.main.report.adapter.ReportItemAdapter

/**
 * ReportListDelegate
 *
 */
class ReportListDelegate : BaseTitleFragment() {

    /**
     * 绑定view
     *
     */
    private val viewBinding: ReportListActivityBinding by lazy {
        // 没有缓存的绑定时，通过 bind 反射创建并缓存
        cachedBinding as ReportListActivityBinding?
            ?: (ReportListActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as ReportListActivityBinding)
                .also { cachedBinding = it }
    }

    /**
     * 全选状态
     *
     */
    private var chooseAllState = 0

    /**
     * reportAdapter
     *
     */
    lateinit var reportAdapter: ReportItemAdapter

    /**
     * Each step below needs the content view inflated by super.initView().
     */
    override fun initView() {
        super.initView()

        // The status bar is made transparent, and the root view gets its drawable background just
        // below.
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.transparent))
        setupActivity(getContext())

        rootView.setBackgroundResource(R.drawable.my_main_bg)

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("下载报表")
        setLeftIcon(R.drawable.back_icon)

        reportAdapter = ReportItemAdapter(R.layout.report_list_item)
        // Inflated with no parent and attachToRoot false; the adapter shows it while its data list
        // is empty.
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null, false)
        reportAdapter.setEmptyView(emptyView)
        // Reading viewBinding here triggers the lazy bind on contentContainer's first child, which
        // exists only after super.initView has inflated the layout.
        viewBinding.rvReport.layoutManager = LinearLayoutManager(getContext())
        viewBinding.rvReport.adapter = reportAdapter
        initChooseAll()
    }

    /**
     * 全选
     *
     */
    private fun initChooseAll() {
        // Toggles on chooseAllState, not on the rows themselves. From 0, every row's choose
        // becomes 1 and the header icon turns checked; pressing again sets every row back to 0.
        // Ticking a row on its own does not change chooseAllState, so the next press still follows
        // the flag.
        setClickListener({
            if (chooseAllState == 0) {
                chooseAllState = 1
                // Marks every row currently held by the adapter as chosen.
                for (reportItem in reportAdapter.data) {
                    if (reportItem.choose == 0) {
                        reportItem.choose = 1
                    }
                }
                viewBinding.reportChooseAll.setImageResource(R.drawable.user_check_box_checked)
                // A full refresh is used because any number of rows may have changed.
                reportAdapter.notifyDataSetChanged()
            } else {
                chooseAllState = 0
                // Clears every row's choose, including rows the user ticked one by one.
                for (reportItem in reportAdapter.data) {
                    if (reportItem.choose == 1) {
                        reportItem.choose = 0
                    }
                }
                viewBinding.reportChooseAll.setImageResource(R.drawable.user_check_box_unchecked)
                reportAdapter.notifyDataSetChanged()
            }
        }, R.id.chooseAllLayout)
    }

    override fun getLayoutId() = R.layout.report_list_activity

}
