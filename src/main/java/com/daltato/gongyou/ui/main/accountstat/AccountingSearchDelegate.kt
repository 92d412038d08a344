/*
 * Runs the view half of the older accounting search screen, with AccountingSearchActivity as its
 * host. It binds the layout, wires the back button and a results list, and records in searchType
 * which of four radio buttons is checked. A radio change calls back into the host's search when
 * the input box has text, and showResults switches between the empty and result layouts. initView
 * must run before showResults, because gongAdapter is lateinit and assigned there.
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
import com.daltato.gongyou.databinding.AccountSearchActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatSearchYearAdapter
import com.daltato.gongyou.vm.bean.AccountStatSearchBean

class AccountingSearchDelegate : BaseNoViewFragment() {
    // Reuses the cached binding, otherwise binds the inflated content view by reflection
    val viewBinding: AccountSearchActivityBinding by lazy {
        var binding = cachedBinding as AccountSearchActivityBinding?
        if (binding == null) {
            // The inflated layout is taken to be the first child of the content container. bind is
            // a static method, so invoke gets a null receiver.
            binding = AccountSearchActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, getContentContainer().getChildAt(0)) as AccountSearchActivityBinding
            cachedBinding = binding
        }
        binding
    }
    private lateinit var gongAdapter: AccStatSearchYearAdapter
    /**
     * Starts at 10, the value for searchRadio1. The radio listener overwrites it with 10, 20, 30
     * or 40 on each change.
     */
    var searchType = 10

    override fun getLayoutId() = R.layout.account_search_activity

    override fun initView() {
        super.initView()
        // Pads the top of the title bar by the system bar inset so it sits below the transparent
        // status bar, and keeps the other padding as it was.
        ViewCompat.setOnApplyWindowInsetsListener(titleBar) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBarsInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        viewBinding.vLeft.setOnClickListener { (getHostActivity() as AccountingSearchActivity).finish() }

        gongAdapter = AccStatSearchYearAdapter(R.layout.account_stat_gong_year)
        viewBinding.rvSearch.layoutManager = LinearLayoutManager(getHostActivity())
        viewBinding.rvSearch.adapter = gongAdapter

        viewBinding.searchIndicator.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.searchRadio1 -> searchType = 10
                R.id.searchRadio2 -> searchType = 20
                R.id.searchRadio3 -> searchType = 30
                R.id.searchRadio4 -> searchType = 40
            }
            // The text is checked untrimmed, so a change while the box is empty only records the
            // type for the next search.
            if (!TextUtils.isEmpty(viewBinding.searchEdit.text.toString())) {
                (getHostActivity() as AccountingSearchActivity).search()
            }
        }
    }

    fun showResults(list: List<AccountStatSearchBean>?) {
        // A null list and an empty list are handled the same way: both show the empty-state layout
        // and clear the adapter, so rows from an earlier search do not stay on screen.
        if (list.isNullOrEmpty()) {
            viewBinding.noSearchLayout.visibility = View.VISIBLE
            viewBinding.hasSearchLayout.visibility = View.GONE
            gongAdapter.setList(null)
        } else {
            viewBinding.noSearchLayout.visibility = View.GONE
            viewBinding.hasSearchLayout.visibility = View.VISIBLE
            gongAdapter.setList(list)
        }
    }
}
