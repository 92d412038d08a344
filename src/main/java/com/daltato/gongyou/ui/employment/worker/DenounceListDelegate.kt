/*
 * Lists the report reasons in a vertical list. Tapping a row opens `DenounceActivity`, passing the
 * host's `jobId` and `jubaoUserId` along with that row's `accusationType` and title. It reads the
 * host through casts, so the host context must be a `DenounceListActivity`.
 */
package com.daltato.gongyou.ui.employment.worker

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import viewbinding.bindingOf
import com.daltato.gongyou.databinding.EmpDenounceListActivityBinding
import com.daltato.gongyou.ui.employment.worker.adapter.DenounceItemAdapter
import com.daltato.gongyou.vm.bean.DenounceListBean

class DenounceListDelegate : BaseTitleFragment() {
  private val viewBinding: EmpDenounceListActivityBinding by lazy { bindingOf<EmpDenounceListActivityBinding>() }
  private lateinit var denounceItemAdapter: DenounceItemAdapter
  override fun getLayoutId() = R.layout.emp_denounce_list_activity

  private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The item is looked up by adapter position, so it is the reason shown in the tapped row.
    val bean = denounceItemAdapter.getItem(position)
    DenounceActivity.start(hostContext, (hostContext as DenounceListActivity).jobId, (hostContext as DenounceListActivity).jubaoUserId, bean.accusationType, bean.title)
  }

  /**
   * This replaces the adapter's whole list; `denounceItemAdapter` is `lateinit`, so `initView`
   * must have run first.
   */
  fun setItems(beans: MutableList<DenounceListBean>) {
    denounceItemAdapter.setList(beans)
  }

  override fun initView() {
    super.initView()
    setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
    setupActivity(hostContext)
    rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
    setTitleStyle(R.dimen.dp_17, R.color.c_111111)
    setTitle("举报投诉")
    setLeftIcon(R.drawable.back_icon)
    denounceItemAdapter = DenounceItemAdapter(R.layout.emp_denounce_list_item)
    // With no orientation given, the layout manager lays the rows out vertically.
    viewBinding.rvDenou.layoutManager = LinearLayoutManager(hostContext)
    // 设置adapater
    viewBinding.rvDenou.adapter = denounceItemAdapter
    denounceItemAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
  }
}
