/*
 * Shows per-date statistics as a vertical list and opens the record screen for a tapped date.
 * onViewCreated binds the first child of contentContainer, then initRecycler creates timeAdapter
 * and attaches it to the list. setData must come after initRecycler, because timeAdapter is
 * lateinit and throws before it is assigned. The binding is usable between onViewCreated and
 * onDestroyView.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatFragment3Binding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatTimeNewAdapter
import com.daltato.gongyou.vm.bean.AccountStatTimeNew

/**
 * 新版的统计：按照时间统计
 *
 */
class AccountingStatTimeFragment : BaseNoViewFragment() {

    private var binding: AccountStatFragment3Binding? = null

    fun onViewCreated(view: View) {
        binding = AccountStatFragment3Binding.bind(contentContainer.getChildAt(0))

        initRecycler()
    }

    /**
     * Throws IllegalStateException if called before onViewCreated has bound the view or after
     * onDestroyView has set binding to null.
     */
    fun getBinding(): AccountStatFragment3Binding {
        return binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }

    fun initRecycler() {
        prepareAdapter()

        timeAdapter = AccStatTimeNewAdapter(R.layout.account_stat_time_item_new)
        getBinding().rvStatFragment.layoutManager = LinearLayoutManager(hostContext)
        getBinding().rvStatFragment.adapter = timeAdapter
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            val time = timeAdapter.getItem(position)
            // Passes -1 for both the worker slot and the category slot, so only the project id and
            // the tapped row's date narrow the records shown.
            AccountingStatRecordNewActivity.start(hostContext, -1, time.projectId, -1, time.date)
        }
    }

    fun prepareAdapter() {
    }


    override fun getLayoutId(): Int {
        return R.layout.account_stat_fragment3
    }

    lateinit var timeAdapter: AccStatTimeNewAdapter

    override fun initView() {
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setData(list: List<AccountStatTimeNew>) {
        timeAdapter.setList(list)
    }
}
