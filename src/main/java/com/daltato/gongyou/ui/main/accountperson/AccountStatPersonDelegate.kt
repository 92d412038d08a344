/*
 * Holds the views of a per-person statistics screen: an outer list of gong rows whose adapter
 * carries a header view, and inside that header a second list of head rows. The owning fragment
 * must call bindView, which binds the layout and builds both adapters, before setHeadItems or
 * setGongItems, and releaseBinding when its view is destroyed. Tapping a gong row toggles which
 * single row is expanded.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatPersonFragment1Binding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonDtlGongAdapter
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonDtlHeadAdapter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlHead

class AccountStatPersonDelegate : BaseNoViewFragment() {

    // ViewBinding 实例
    private var _binding: AccountStatPersonFragment1Binding? = null
    val binding: AccountStatPersonFragment1Binding
        get() = _binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")

    private lateinit var headAdapter: AccStatPersonDtlHeadAdapter
    private lateinit var gongAdapter: AccStatPersonDtlGongAdapter
    /**
     * Index of the expanded row, or -1 when none is expanded; it starts at 0.
     */
    private var selectedPosition = 0
    private lateinit var rvHead: RecyclerView

    override fun initView() {
        super.initView()
    }

    /**
     * 通过 ViewBinding 绑定 View，并初始化列表
     */
    fun bindView(view: View) {
        // Binds the first child of contentContainer, then creates the adapters that the setters
        // below depend on.
        _binding = AccountStatPersonFragment1Binding.bind(contentContainer.getChildAt(0))
        initAdapters()
    }

    override fun getLayoutId(): Int {
        return R.layout.account_stat_person_fragment1
    }

    fun initAdapters() {
        prepareLayout()
        this.gongAdapter = AccStatPersonDtlGongAdapter(R.layout.account_stat_gong_item)
        binding.rvStatPerson.layoutManager = LinearLayoutManager(getActivity())
        binding.rvStatPerson.adapter = this.gongAdapter
        // Example: with row 3 expanded, tapping row 5 expands 5; tapping 5 again sets both the
        // adapter and selectedPosition to -1.
        gongAdapter.setOnItemClickListener { _, _, position ->
            // 再次点击已展开的条目则收起
            if (selectedPosition == position) {
                gongAdapter.setExpandedPosition(-1)
                selectedPosition = -1
            } else {
                gongAdapter.setExpandedPosition(position)
                selectedPosition = position
            }
            gongAdapter.notifyDataSetChanged()
        }
        // Must follow the creation of gongAdapter, because addHeader calls addHeaderView on it.
        addHeader(binding.rvStatPerson)
    }

    fun addHeader(gongRecyclerView: RecyclerView){
        val header = LayoutInflater.from(getActivity())
            .inflate(R.layout.account_stat_person_head, gongRecyclerView, false)
        gongAdapter.addHeaderView(header)
        // The head list lives inside the header view, so it is looked up there rather than through
        // binding; the !! throws if the layout lacks it.
        rvHead = header.findViewById<RecyclerView>(R.id.rvStatPersonHead)!!
        this.headAdapter = AccStatPersonDtlHeadAdapter(R.layout.account_stat_person_head_item)
        rvHead.layoutManager = LinearLayoutManager(getActivity())
        rvHead.adapter = headAdapter
    }


    fun prepareLayout() {
    }

    /**
     * 供外部在 onDestroyView 中释放 binding
     */
    fun releaseBinding() {
        _binding = null
    }

    /**
     * 设置头部列表数据
     */
    fun setHeadItems(dataList: List<AccountStatPersonDtlHead>) {
        headAdapter.setList(dataList)
    }

    /**
     * 设置列表数据
     */
    fun setGongItems(dataList: List<AccountStatPersonDtlGong>) {
        gongAdapter.setList(dataList)
    }
}
