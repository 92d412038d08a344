/*
 * Provides the view side of the gongdi edit screen. It styles the title bar, fills the name,
 * address and default image from loaded detail through bindItem, and flips the default image on
 * click. The flag value itself lives in GongdiEditActivity, which reads it when saving, so this
 * fragment must be hosted by that activity.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GongdiEditActivityBinding
import com.daltato.gongyou.vm.bean.GongdiListResp
import host.DelegateHost

class GongdiEditDelegate : BaseTitleFragment() {


    // 优先使用已缓存的绑定，否则反射调用 bind 绑定内容视图的第一个子视图
    private val viewBinding: GongdiEditActivityBinding by lazy {
        val host: DelegateHost = this
        // A cached binding from the host is reused. Otherwise the static bind method is called by
        // reflection on the first child of contentContainer and then cached, so that child must
        // exist before the first getBinding.
        var binding = host.getCachedBinding() as GongdiEditActivityBinding?
        if (binding == null) {
            binding = GongdiEditActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, host.contentContainer.getChildAt(0)) as GongdiEditActivityBinding
            host.setCachedBinding(binding)
        }
        binding
    }


    override fun initView() {
        super.initView()

        // 沉浸式状态栏初始化
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        // 设置标题栏初始样式
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("修改工地")
        setLeftIcon(R.drawable.back_icon)
        // getBinding forces the lazy binding here, so the content has to be inflated before
        // initView runs.
        getBinding().gongdiEditDefault.setOnClickListener(::onDefaultToggleClick)
    }

    // 切换默认工地状态
    private fun onDefaultToggleClick(v: View) {
        // The state is read from the activity's flag, not from the image. 0 becomes 1 and shows
        // the open image, and any other value becomes 0 and shows the closed image.
        if ((getHostActivity() as GongdiEditActivity).getDefaultFlag() == 0) {
            (getHostActivity() as GongdiEditActivity).setDefaultFlag(1)
            getBinding().gongdiEditDefault.setImageResource(R.drawable.btn_default_open)
        }else{
            (getHostActivity() as GongdiEditActivity).setDefaultFlag(0)
            getBinding().gongdiEditDefault.setImageResource(R.drawable.btn_default_close)
        }
    }

    fun bindItem(item: GongdiListResp){
        getBinding().gongdiEditName.setText(item.projectName)
        getBinding().gongdiEditAddr.setText(item.addressDetail)
        // Only 0 shows the closed image; any other value shows the open one, which matches the
        // toggle above.
        if (item.isDefault == 0){
            getBinding().gongdiEditDefault.setImageResource(R.drawable.btn_default_close)
        }else{
            getBinding().gongdiEditDefault.setImageResource(R.drawable.btn_default_open)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gongdi_edit_activity
    }

    fun getBinding(): GongdiEditActivityBinding {
        return viewBinding
    }

}
