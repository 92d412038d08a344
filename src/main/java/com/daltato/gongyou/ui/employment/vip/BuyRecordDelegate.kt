/*
 * Builds the purchase-record screen: a transparent-topped title bar, a vertical list backed by
 * BuyRecordAdapter, and a header showing the user's name and avatar. BuyRecordActivity reads
 * buyRecordAdapter and getBinding().smartRefreshLayout to wire up paging, so initView here has to
 * have run first. bindUserInfo fills the header from UserInfoUtil's stored user info.
 */
package com.daltato.gongyou.ui.employment.vip

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpBuyRecordActivityBinding
import com.daltato.gongyou.ui.employment.vip.adapter.BuyRecordAdapter
import com.daltato.gongyou.util.UserInfoUtil

class BuyRecordDelegate : BaseTitleFragment() {
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var buyRecordAdapter: BuyRecordAdapter

    // reuses the cached binding, otherwise binds the first child of the root layout and caches it
    private val viewBinding: EmpBuyRecordActivityBinding by lazy {
        getCachedBinding() as EmpBuyRecordActivityBinding?
            ?: (EmpBuyRecordActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpBuyRecordActivityBinding)
                .also { setCachedBinding(it) }
    }


    /**
     * When no user info is stored, the header is left exactly as inflated.
     */
    fun bindUserInfo(){
        val userInfo = UserInfoUtil.getUserInfo(getActivity())
        userInfo?.let {
            viewBinding.myName.text=(it.userName)
            // A null or empty avatar falls back to a bundled image. Sex 2 gets the female default;
            // every other value, including 0 or 1, gets the male default.
            if (!TextUtils.isEmpty(it.avatar)){
                ImageUtils.loadRoundImage(getActivity(),it.avatar,viewBinding.ivAvatar)
            }else{
                if (it.sex ==2){
                    viewBinding.ivAvatar.setImageResource(R.drawable.default_head_woman)
                }else{
                    viewBinding.ivAvatar.setImageResource(R.drawable.default_head_man)
                }
            }
        }
    }
    override fun initView() {
        super.initView()
        // The colour is set before setupActivity so that the title bar background drawable shows
        // behind the status bar.
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.top_bg_buy)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("购买记录")
        setLeftIcon(R.drawable.back_icon)
        // The adapter is created before it is attached below, so the activity's paging setup finds
        // it ready.
        buyRecordAdapter = BuyRecordAdapter(R.layout.emp_vip_record_item)

        viewBinding.rvBuy.layoutManager =LinearLayoutManager(getActivity())
        viewBinding.rvBuy.adapter=buyRecordAdapter

        // Runs once per initView; the header is not refreshed if the stored user info changes
        // later.
        bindUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_buy_record_activity
    }

    fun getBinding(): EmpBuyRecordActivityBinding {
        return viewBinding
    }
}
