/*
 * Shows the customer-service QR image. initView registers the result observer, shows loading and
 * requests the image url. The observer then hides the loading and draws the image or shows the
 * error.
 */
package com.daltato.gongyou.ui.main.money

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.MoneyVM
import viewmodel.ViewModelLookup

/**
 * 提现：扫码联系客服
 */
class AddCustomerActivity : BaseActivity<AddCustomerDelegate>() {
    override fun getDelegateClass() = AddCustomerDelegate::class.java

    private val moneyVM by lazy { ViewModelLookup.get(this, MoneyVM::class.java) }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observe(moneyVM.customerImg) {
            delegate.hideLoading()
            // A success with a null or empty url only hides the loading and draws nothing, while a
            // failure shows its message.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                delegate.showQrcode(it.data)
            } else if (!it.isSuccess) {
                delegate.showToast(it.msg)
            }
        }
        // The observer is set up first, then loading is shown and the url is requested.
        delegate.showLoading()
        moneyVM.loadCustomerImg()
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddCustomerActivity::class.java))
        }
    }
}
