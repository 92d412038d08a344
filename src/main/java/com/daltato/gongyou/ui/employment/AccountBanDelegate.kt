/*
 * Builds the emp_change_role view for AccountBanActivity with a transparent status bar and a white
 * background. The image and texts are chosen once in initView from AppDroid's employmentType, the
 * same value the activity's tap handler toggles. The binding reuses one cached on the host, or
 * else creates one and caches it.
 */
package com.daltato.gongyou.ui.employment

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpChangeRoleBinding

class AccountBanDelegate : BaseNoViewFragment() {

    override fun getLayoutId() = R.layout.emp_change_role

    override fun initView() {
        super.initView()

        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)

        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))

        // With type 2 the button reads "我要找工作". Any other value, 0 included, gets the second image
        // and "我要招人", so the labels can differ from the data until the screen is built again.
        if (AppDroid.getInstance().employmentType == 2) {
            binding.changeRoleImg.setImageResource(R.drawable.choose_role1)
            binding.roleText1.text = "招聘者"
            binding.roleText2.text = "“求职者”"
            binding.roleWorkerBtn.text = "我要找工作"
        } else {
            binding.changeRoleImg.setImageResource(R.drawable.choose_role2)
            binding.roleText1.text = "求职者"
            binding.roleText2.text = "“招聘者”"
            binding.roleWorkerBtn.text = "我要招人"
        }
    }

    val binding: EmpChangeRoleBinding by lazy {
        var viewBinding = cachedBinding as EmpChangeRoleBinding?
        if (viewBinding == null) {
            // Bound reflectively to the first child of the content view and cached on the host
            viewBinding = EmpChangeRoleBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpChangeRoleBinding
            cachedBinding = viewBinding
        }
        viewBinding
    }
}
