/*
 * Provides the view side of the paged statistics search. It owns the binding, the record list
 * adapter and the chosen searchType, which AccountingSearchNewActivity reads each time it builds a
 * page request. initView must finish before the activity first uses its page wrapper, because
 * statRecordAdapter is lateinit and assigned here. A radio change updates searchType and, if the
 * box has text, asks the host to run submitSearch again.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountSearchNewActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccountStatRecordAdapter

/**
 * 统计搜索（新）Delegate
 */
class AccountingSearchNewDelegate : BaseNoViewFragment() {

    // Reuses the cached binding, otherwise binds the inflated content view by reflection
    val viewBinding: AccountSearchNewActivityBinding by lazy {
        var binding = cachedBinding as AccountSearchNewActivityBinding?
        if (binding == null) {
            // The inflated layout is taken to be the first child of the content container. bind is
            // static, so invoke gets a null receiver.
            binding = AccountSearchNewActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, getContentContainer().getChildAt(0)) as AccountSearchNewActivityBinding
            cachedBinding = binding
        }
        binding
    }
    /**
     * Public so the host activity can pass it to initRefresh. Reading it before initView has run
     * throws.
     */
    lateinit var statRecordAdapter: AccountStatRecordAdapter
    /**
     * Starts at 10, the value for searchRadio1. The radio listener overwrites it with 10, 20, 30
     * or 40.
     */
    var searchType = 10

    override fun getLayoutId() = R.layout.account_search_new_activity

    override fun initView() {
        super.initView()
        // Moves the top of the layout (this screen has no title bar) below the status bar, which
        // is transparent, using the system bar inset; other padding is kept.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBarsInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        viewBinding.vLeft.setOnClickListener { (getHostActivity() as AccountingSearchNewActivity).finish() }

        statRecordAdapter = AccountStatRecordAdapter(R.layout.account_stat_record_item)
        statRecordAdapter.setEditable(1)
        viewBinding.rvSearch.layoutManager = LinearLayoutManager(getHostActivity())
        viewBinding.rvSearch.adapter = statRecordAdapter

        viewBinding.searchIndicator.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.searchRadio1 -> searchType = 10
                R.id.searchRadio2 -> searchType = 20
                R.id.searchRadio3 -> searchType = 30
                R.id.searchRadio4 -> searchType = 40
            }
            // Text made only of spaces passes this check; submitSearch then trims it and shows the
            // prompt toast instead of searching.
            if (!TextUtils.isEmpty(viewBinding.searchEdit.text.toString())) {
                (getHostActivity() as AccountingSearchNewActivity).submitSearch()
            }
        }
    }
}
