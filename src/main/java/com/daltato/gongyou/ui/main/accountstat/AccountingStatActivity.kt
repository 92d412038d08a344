/*
 * Hosts the accounting statistics screen, whose delegate holds the tabbed pages. initView turns
 * off automatic status bar handling, starts watching CommonVM's upload result and fills the four
 * header figures from LocalStorage.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.vm.CommonVM
import viewmodel.ViewModelLookup

/**
 * 记账统计Activity
 */
class AccountingStatActivity : BaseActivity<AccountingStatDelegate>() {

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountingStatActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val intentId: String? by lazy { intent.getStringExtra("id") }

    private val commonVMLazy = lazy {
        ViewModelLookup.get(this, CommonVM::class.java)
    }

    fun getCommonVM(): CommonVM = commonVMLazy.value

    override fun getDelegateClass(): Class<AccountingStatDelegate> {
        return AccountingStatDelegate::class.java
    }

    override fun initView() {
        super.initView()
        // The delegate sets its own transparent status bar color, so the activity's automatic
        // handling is turned off.
        setAutoStatusBar(false)
        observeStatResult()
        onInitPlaceholder()
        onInitSpare()
        fillTopLabels()
    }

    private fun observeStatResult() {
        observe(getCommonVM().uploadFileResultLive) { info ->
            if (!info.isSuccess()) {
                viewDelegate.hideLoading()
                viewDelegate.showToast(info.getMsg())
            }
        }
    }

    fun onInitPlaceholder() {}

    fun onInitSpare() {}

    /**
     * Header labels come from values saved in LocalStorage under fixed keys; if a key has nothing
     * saved, the label shows whatever getString returns for it.
     */
    fun fillTopLabels() {
        viewDelegate.viewBinding.head.totalValue.text = LocalStorage.getString("key_acct_top1")
        viewDelegate.viewBinding.head.thisMonthValue.text = LocalStorage.getString("key_acct_top2")
        viewDelegate.viewBinding.head.balanceValue.text = LocalStorage.getString("key_acct_top3")
        viewDelegate.viewBinding.head.remainingValue.text = LocalStorage.getString("key_acct_top4")
    }
}
