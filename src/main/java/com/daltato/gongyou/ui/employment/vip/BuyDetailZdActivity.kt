/*
 * Shows the purchase record of one released position for item type 1, using the same extras,
 * observe-then-load order and loading or toast handling as BuyDetailJiaActivity. On success it
 * adds one tag per city to a flex container and shows the number of days. The days are written
 * whenever the data is non-null, even when there are no cities.
 */
package com.daltato.gongyou.ui.employment.vip

import android.content.Context
import android.content.Intent
import com.google.android.flexbox.FlexboxLayout
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.widget.TagViewCity
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BuyCityBean
import com.daltato.gongyou.vm.bean.BuyDetailBean
import viewmodel.ViewModelLookup

class BuyDetailZdActivity : BaseActivity<BuyDetailZdDelegate>() {
    private val releasePositionId: Long by lazy {
        intent.getLongExtra("releasePositionId", 0L)
    }

    private val releaseTitle: String by lazy {
        intent.getStringExtra("releaseTitle") ?: ""
    }

    private val employmentVM: EmploymentVM by lazy {
        ViewModelLookup.get(this, EmploymentVM::class.java)
    }

    /**
     * Margins in raw pixels, applied to every city tag.
     */
    private val rightMarginPx = 30
    private val topMarginPx = 20


    override fun getDelegateClass(): Class<BuyDetailZdDelegate> {
        return BuyDetailZdDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeBuyDetail()
        setupListeners()
        viewDelegate.getBinding().buyDetailGang.text = releaseTitle
        loadBuyDetail()
    }


    private fun onBuyDetailResult(result: InfoResult<BuyDetailBean>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            if (result.data != null) {
                // A null or empty city list adds no tags.
                if (result.data!!.cities != null && result.data!!.cities!!.size > 0) {
                    addCityTags(result.data!!.cities!!)
                }
                viewDelegate.getBinding().buyDetailDay.text = result.data!!.days.toString() + "天"
            }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * Tags are appended in list order to whatever the container already holds. Each one gets a
     * wrap-content size with the fixed right and top margins, and the flex layout wraps them into
     * rows.
     */
    private fun addCityTags(cities: List<BuyCityBean>) {
        val flexboxLayout = viewDelegate.getBinding().tagContainer
        cities.forEachIndexed { index, cityBean ->
            val cityTag = TagViewCity(this)
            cityTag.setText(cityBean.cityName)
            cityTag.setOnClickListener {
            }
            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = rightMarginPx
            layoutParams.topMargin = topMarginPx
            cityTag.layoutParams = layoutParams
            flexboxLayout.addView(cityTag)
        }
    }

    private fun observeBuyDetail() {
        observe(employmentVM.paymentDetailLiveData) {
            onBuyDetailResult(it)
        }
    }

    private fun loadBuyDetail() {
        viewDelegate.showLoading(null)
        // Type 1 here, where BuyDetailJiaActivity asks for type 2 with the same kind of id.
        employmentVM.getPaymentRecordDetailInfo(releasePositionId, 1)
    }

    private fun setupListeners() {

    }

    companion object Launcher {
        /**
         * Writes the two extras under the keys that the lazy properties read back.
         */
        fun start(context: Context, releasePositionId: Long, releaseTitle: String) {
            val intent = Intent(context, BuyDetailZdActivity::class.java)
            intent.run {
                putExtra("releasePositionId", releasePositionId)
                putExtra("releaseTitle", releaseTitle)
                context.startActivity(this)
            }
        }
    }
}
