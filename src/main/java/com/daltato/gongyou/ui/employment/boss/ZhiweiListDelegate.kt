/*
 * Owns the list UI for a ZhiweiFragment: bindViews binds the inflated layout and builds the
 * RecyclerView adapter, setData replaces the adapter's rows, and unbindViews drops the binding.
 * The host fragment must call bindViews before setData, and getBinding throws once unbindViews has
 * run.
 */
package com.daltato.gongyou.ui.employment.boss

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpZhiweiFragmentBinding
import com.daltato.gongyou.ui.employment.boss.adapter.ZhiweiItemAdapter
import com.daltato.gongyou.vm.bean.ZhiweiItem

class ZhiweiListDelegate : BaseNoViewFragment() {

    /**
     * Null before bindViews and after unbindViews; getBinding turns that state into an exception
     * instead of a null.
     */
    private var binding: EmpZhiweiFragmentBinding? = null
    private lateinit var zhiweiItemAdapter: ZhiweiItemAdapter

    override fun initView() {
        super.initView()
    }

    override fun getLayoutId(): Int = R.layout.emp_zhiwei_fragment

    fun bindViews() {
        // Binds to the first child of contentContainer, which must be the root of the inflated
        // emp_zhiwei_fragment layout.
        binding = EmpZhiweiFragmentBinding.bind(contentContainer.getChildAt(0))
        setupRecyclerView()
    }

    fun getBinding(): EmpZhiweiFragmentBinding {
        return binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    }

    private fun setupRecyclerView() {
        super.initView()

        zhiweiItemAdapter = ZhiweiItemAdapter(R.layout.emp_zhiwei_item)
        getBinding().rvZhiwei.layoutManager = LinearLayoutManager(getActivity())
        getBinding().rvZhiwei.adapter = zhiweiItemAdapter
        // The non-null assertion and cast require the host fragment to be a ZhiweiFragment, and
        // the empty view is attached only for its -1 tab.
        val type = (getHostFragment()!! as ZhiweiFragment).type
        if (type == -1) {
            val emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_job_manage, null, false)
            zhiweiItemAdapter.setEmptyView(emptyView!!)
        }

        // 设置点击事件
        zhiweiItemAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // position comes from the adapter's click callback, so it indexes the list most recently
        // passed to setData.
        val zhiweiItem = zhiweiItemAdapter.getItem(position)
        // Statuses 1, 2 and 3 and pending 0 (shown as open) all open the same detail screen; any
        // other status ignores the click.
        if (zhiweiItem.auditStatus == 3) {
            BossJobDetailActivity.start(getActivity(), zhiweiItem.jobReleasePositionId,zhiweiItem)
        }
        else if (zhiweiItem.auditStatus == 2) {
            BossJobDetailActivity.start(getActivity(), zhiweiItem.jobReleasePositionId,zhiweiItem)
        } else if (zhiweiItem.auditStatus == 1 || zhiweiItem.auditStatus == 0) {
            BossJobDetailActivity.start(getActivity(), zhiweiItem.jobReleasePositionId,zhiweiItem)
        }
    }
    fun unbindViews() {
        binding = null
    }

    //向ZhiweiItemAdapter传数据
    fun setData(dataList: List<ZhiweiItem>) {
        // Replaces the whole list rather than appending, matching the single-page reload in
        // ZhiweiFragment.
        zhiweiItemAdapter.setList(dataList)
    }

}
