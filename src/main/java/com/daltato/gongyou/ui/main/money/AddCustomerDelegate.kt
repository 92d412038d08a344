/*
 * The title and background for the customer-service screen, plus one call that loads an image url
 * into its QR view.
 */
package com.daltato.gongyou.ui.main.money

import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.bumptech.glide.Glide
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MoneyAddCustomerActivityBinding
import viewbinding.viewBinding

class AddCustomerDelegate : BaseTitleFragment() {
    override fun getLayoutId() = R.layout.money_add_customer_activity
    val viewBinding: MoneyAddCustomerActivityBinding by viewBinding()

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.transparent))
        setupActivity(getContext())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("联系客服")
        setLeftIcon(R.drawable.back_icon)
    }

    /**
     * Glide loads the url asynchronously, tied to the image view's lifecycle, and replaces
     * whatever the view showed.
     */
    fun showQrcode(url: String) {
        Glide.with(viewBinding.qrcodeImg).load(url).into(viewBinding.qrcodeImg)
    }
}
