/*
 * Sets up the title bar for the add-name screen: the left icon is hidden and a right-side cancel
 * text is shown. Cancel closes the hosting activity with the same slide-out exit animation that
 * AccountingInputActivity applies on back press.
 */
package com.daltato.gongyou.ui.main.accounting

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountInputActivityBinding

class AccountingInputDelegate : BaseTitleFragment() {

    override fun getLayoutId(): Int {
        return R.layout.account_input_activity
    }

    val viewBinding: AccountInputActivityBinding by lazy { cachedBinding as AccountInputActivityBinding? ?: run { AccountInputActivityBinding::class.java.getMethod("bind", View::class.java).invoke(null, contentContainer.getChildAt(0)) as AccountInputActivityBinding }.also { cachedBinding = it } }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("添加名称")
        setLeftVisibility(View.GONE)
        
        setRightText("取消")
        setRightVisibility(View.VISIBLE)
        setRightClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(it: View?) {
        // overridePendingTransition is called right after finish so the activity leaves with the
        // slide-out animation and no enter animation.
        getActivity().finish()
        getActivity().overridePendingTransition(0, R.anim.activity_slide_out)
    }
}
