/*
 * Shows per-category statistics as a vertical list and opens the record screen for a tapped
 * category. onViewCreated binds the first child of contentContainer, then initRecycler creates
 * catAdapter and attaches it to the list. setData only forwards a list to that adapter, so it must
 * come after initRecycler or the lateinit access throws. The binding is usable from onViewCreated
 * until onDestroyView clears it.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatFragment1Binding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatCatNewAdapter
import com.daltato.gongyou.vm.bean.AccountStatYearCat

/**
 * 新版的统计：按照分类统计
 *
 */
class AccountingStatCatFragment : BaseNoViewFragment() {

    private var binding: AccountStatFragment1Binding? = null

    fun onViewCreated(view: View) {
        binding = AccountStatFragment1Binding.bind(contentContainer.getChildAt(0))

        initRecycler()
    }

    /**
     * Throws IllegalStateException if called before onViewCreated has bound the view or after
     * onDestroyView has set binding to null.
     */
    fun getBinding(): AccountStatFragment1Binding {
        return binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }

    fun initRecycler() {
        prepareAdapter()

        catAdapter = AccStatCatNewAdapter(R.layout.account_stat_cat_item_new)
        getBinding().rvStatFragment.layoutManager = LinearLayoutManager(hostContext)
        getBinding().rvStatFragment.adapter = catAdapter
        // Passes -1 where the person list passes a worker id, the category code where the others
        // pass 10 or -1, and an empty string where the time list passes a date.
        catAdapter.setOnItemClickListener { adapter, view, position ->
            val yearCat = catAdapter.getItem(position)
            //跳转
            AccountingStatRecordNewActivity.start(hostContext, -1, yearCat.projectId, yearCat.item, "")
        }
    }

    fun prepareAdapter() {
    }


    override fun getLayoutId(): Int {
        return R.layout.account_stat_fragment1
    }

    lateinit var catAdapter: AccStatCatNewAdapter

    override fun initView() {
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setData(list: List<AccountStatYearCat>) {
        catAdapter.setList(list)
    }
}
