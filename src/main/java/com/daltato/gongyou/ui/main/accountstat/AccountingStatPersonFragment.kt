/*
 * Shows per-person statistics as a vertical list and opens the record screen for a tapped worker.
 * onViewCreated binds the first child of contentContainer, then initRecycler creates personAdapter
 * and attaches it to the list. setData must come after initRecycler, because personAdapter is
 * lateinit and throws before it is assigned. The binding is usable between onViewCreated and
 * onDestroyView.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatFragmentBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonAdapter
import com.daltato.gongyou.vm.bean.AccountStatPerson

/**
 * 新版的统计：按照人员统计
 *
 */
class AccountingStatPersonFragment : BaseNoViewFragment() {

    private var binding: AccountStatFragmentBinding? = null

    fun onViewCreated(view: View) {
        binding = AccountStatFragmentBinding.bind(contentContainer.getChildAt(0))

        initRecycler()
    }

    /**
     * Throws IllegalStateException outside the window in which onViewCreated has set binding and
     * onDestroyView has not yet cleared it.
     */
    fun getBinding(): AccountStatFragmentBinding {
        return binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }

    fun initRecycler() {
        prepareAdapter()

        personAdapter = AccStatPersonAdapter(R.layout.account_stat_person_item)
        getBinding().rvStatFragment.layoutManager = LinearLayoutManager(hostContext)
        getBinding().rvStatFragment.adapter = personAdapter
        personAdapter.setOnItemClickListener { adapter, view, position ->
            val person = personAdapter.getItem(position)
            person.workerName
            // Passes the tapped worker's id and project id, the fixed value 10 in the slot where
            // the category list passes its category code, and an empty string where the time list
            // passes a date.
            AccountingStatRecordNewActivity.start(hostContext, person.workerId, person.projectId, 10, "")
        }
    }

    fun prepareAdapter() {
    }


    override fun getLayoutId(): Int {
        return R.layout.account_stat_fragment
    }

    lateinit var personAdapter: AccStatPersonAdapter

    override fun initView() {
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Replaces the whole displayed list with the given one.
     */
    fun setData(list: List<AccountStatPerson>) {
        personAdapter.setList(list)
    }
}
