/*
 * Sets up a titled screen that holds a record list. initView styles the status bar, background,
 * title and back icon, then creates statRecordAdapter and attaches it to the list reached through
 * binding. Because binding is resolved lazily on its first access inside initView, the content
 * layout's first child must already exist by then. Nothing in this class puts data into
 * statRecordAdapter.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatRecordActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccountStatRecordAdapter

class AccountingStatRecordNewDelegate : BaseTitleFragment() {

    override fun getLayoutId(): Int {
        return R.layout.account_stat_record_activity
    }

    // Reuses the saved binding, otherwise binds the first child of the content layout and saves it
    val binding: AccountStatRecordActivityBinding by lazy {
        var viewBinding = cachedBinding as AccountStatRecordActivityBinding?
        if (viewBinding == null) {
            // Calls the generated static bind(View) through reflection; invoke gets a null
            // receiver because the method is static.
            viewBinding = AccountStatRecordActivityBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountStatRecordActivityBinding
            cachedBinding = viewBinding
        }
        viewBinding
    }

    override fun initView() {
        super.initView()

        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setLeftIcon(R.drawable.back_icon)

        statRecordAdapter = AccountStatRecordAdapter(R.layout.account_stat_record_item)
        binding.rvJzRecord.layoutManager = LinearLayoutManager(hostContext)
        binding.rvJzRecord.adapter = statRecordAdapter
    }

    /**
     * Assigned in initView, so any access before initView has run throws.
     */
    lateinit var statRecordAdapter: AccountStatRecordAdapter
}
