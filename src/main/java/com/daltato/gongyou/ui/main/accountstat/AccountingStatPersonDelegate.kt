/*
 * Shows one worker's account statistics as a single list: summary rows sit in a nested list inside
 * a header, and site rows sit in the main list below it. initView builds the site adapter, wires
 * the click toggle and then calls addHeader, which creates the header's own list and adapter. The
 * host pushes data in through setGongData and setHeadData, and these can only run after initView.
 * Tapping a site row expands it, and tapping the same row again collapses it. The expanded row
 * index is kept in selectedPosition, and the adapter is told the same index.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatPersonActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonDtlGongAdapter
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonDtlHeadAdapter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlGong
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlHead

class AccountingStatPersonDelegate : BaseTitleFragment() {

    // 优先使用已缓存的绑定，否则通过反射调用 bind 创建并缓存
    val viewBinding: AccountStatPersonActivityBinding by lazy {
        var binding = getCachedBinding() as AccountStatPersonActivityBinding?
        if (binding == null) {
            // The binding wraps the first child of contentContainer, so this lazy value must not
            // be read before the layout has been inflated into that container.
            binding = AccountStatPersonActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountStatPersonActivityBinding
            setCachedBinding(binding)
        }
        binding
    }

    /**
     * headAdapter and rvHead are assigned only inside addHeader, so reading them before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var headAdapter: AccStatPersonDtlHeadAdapter
    private lateinit var gongAdapter: AccStatPersonDtlGongAdapter
    private lateinit var rvHead: RecyclerView

    /**
     * Holds the row index last passed to setExpandedPosition. A value of -1 means no row is
     * expanded.
     */
    private var selectedPosition = 0 // 默认选中第一项

    override fun getLayoutId(): Int = R.layout.account_stat_person_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        // Casts the host to AccountingStatPersonActivity for its name, so hosting this fragment in
        // any other activity throws ClassCastException.
        setTitle((getActivity() as AccountingStatPersonActivity).name)
        setLeftIcon(R.drawable.back_icon_white)

        gongAdapter = AccStatPersonDtlGongAdapter(R.layout.account_stat_gong_item)
        viewBinding.rvStatPerson.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.rvStatPerson.adapter = gongAdapter
        //点击事件
        gongAdapter.setOnItemClickListener { adapter, view, position ->
            onGongItemClick(adapter, view, position)
        }
        // Must run after gongAdapter is created, because addHeader attaches the header view to it.
        addHeader(viewBinding.rvStatPerson)
    }
    fun setGongData(dataList:List<AccountStatPersonDtlGong>){
        //工地列表
        gongAdapter.setList(dataList)
    }
    fun setHeadData(dataList:List<AccountStatPersonDtlHead>){
        headAdapter.setList(dataList)
    }
    private fun onGongItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Toggle example: tapping row 3 expands it and stores 3, and a second tap on row 3 sends
        // -1 and stores -1. Tapping row 5 instead moves the expansion to 5.
        if(selectedPosition == position) {
            //点击同一个-取消展开
            gongAdapter.setExpandedPosition(-1)
            selectedPosition = -1
        }else{
            gongAdapter.setExpandedPosition(position)
            selectedPosition = position
        }
        // A full refresh redraws every row, so the row that was expanded before is drawn collapsed
        // again.
        gongAdapter.notifyDataSetChanged()
    }

    //设置头部视图
    fun addHeader(view: RecyclerView) {
        // Inflates against the RecyclerView with attachToRoot false, so the header gets that
        // parent's layout params and the adapter does the attaching.
        val header = LayoutInflater.from(getActivity())
            .inflate(R.layout.account_stat_person_head, view, false)
        gongAdapter.addHeaderView(header)
        // The !! throws NullPointerException if the header layout has no rvStatPersonHead view.
        rvHead = header.findViewById<RecyclerView>(R.id.rvStatPersonHead)!!
        headAdapter = AccStatPersonDtlHeadAdapter(R.layout.account_stat_person_head_item)
        rvHead.layoutManager = LinearLayoutManager(getActivity())
        rvHead.adapter = headAdapter
    }

}
