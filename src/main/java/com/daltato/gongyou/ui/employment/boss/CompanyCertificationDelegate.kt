/*
 * Drives the company certification screen: showCompanyInfo fills the form from a CompanyInfo, and
 * updateStatus then switches the layout to one of four states keyed on enterpriseStatus. The
 * delegate keeps businessLicenseUrl, and the host activity keeps licensePath. The "change" and
 * "re-certify" buttons clear both before dropping back to the editable state through
 * updateStatus(0). Submitting is handed to the host's submit(), so the host must be a
 * CompanyCertificationActivity, or the casts throw a ClassCastException.
 */
package com.daltato.gongyou.ui.employment.boss

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.databinding.EmpCompanyCertActivityBinding
import com.daltato.gongyou.vm.bean.CompanyInfo

/**
 * 说明：企业认证
 */
class CompanyCertificationDelegate : BaseTitleFragment() {

    // Reuses the binding already attached to the delegate, otherwise binds the content view
    val viewBinding: EmpCompanyCertActivityBinding by lazy {
        getCachedBinding() as EmpCompanyCertActivityBinding?
            ?: EmpCompanyCertActivityBinding.bind(getContentContainer().getChildAt(0)).also { setCachedBinding(it) }
    }

    // 营业执照
    var businessLicenseUrl = ""

    /**
     * Makes the status bar transparent, gives the title bar a background drawable and uses a white
     * back icon on it.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg_renzheng)
        setLeftIcon(R.drawable.back_icon_white)
    }

    /**
     * Call this after the view exists, because it reaches viewBinding. The image and name are set
     * first, and the status last, so the chosen status branch has the final say over which views
     * show and which are enabled.
     */
    fun showCompanyInfo(bean: CompanyInfo) {
        // TextUtils.isEmpty treats null as empty, so inside this branch the URL is non-null and
        // the !! below cannot throw.
        if (!TextUtils.isEmpty(bean.businessLicenseUrl)) {
            // Drops the current drawable, such as the placeholder or an earlier license, before
            // ImageUtils.loadImage fills the view.
            viewBinding.certIv.setImageResource(0)
            ImageUtils.loadImage(hostContext, bean.businessLicenseUrl, viewBinding.certIv)
            businessLicenseUrl =  bean.businessLicenseUrl!!
        } else {
            businessLicenseUrl = ""
            viewBinding.certIv.setImageResource(R.drawable.ic_yingyezhizhao)
        }
        // A null name or refuse reason becomes "", so a field never keeps text from an earlier
        // call.
        viewBinding.certName.setText(bean.companyName ?: "")
        viewBinding.noPassLayoutTv.setText(bean.refuseReason ?: "")
        updateStatus(bean.enterpriseStatus)
    }

    /**
     * Any value outside 1..3 (for example 0, -1 or 4) gives the editable upload form. 1, 2 and 3
     * give the read-only result panels described by the Chinese comments.
     */
    fun updateStatus(status: Int) {
        when (status) {
            !in 1..3 -> {
                // 去认证
                viewBinding.zhuyiLayout.visibility = View.VISIBLE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.icCamera.visibility = View.VISIBLE
                viewBinding.tvUpload.text = "上传营业执照"
                viewBinding.certName.isEnabled = true
                viewBinding.btnUpload.isEnabled = true
                viewBinding.btnCommit.text = "提交"
                viewBinding.btnCommit.visibility = View.VISIBLE
                // Sets the submit action each time this branch runs. The status 3 branch swaps in
                // an empty listener.
                viewBinding.btnCommit.setOnClickListener {
                    (hostContext as CompanyCertificationActivity).submit()
                }
            }
            1 -> {
                // 已通过
                viewBinding.zhuyiLayout.visibility = View.GONE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.nameLayout.visibility = View.GONE
                viewBinding.picLayout.visibility = View.GONE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.authStatusLayout.visibility = View.VISIBLE
                viewBinding.authStatusChange.visibility = View.VISIBLE
                viewBinding.authStatusChange.text = "更改企业认证"
                viewBinding.authStatus.text = ""
                viewBinding.authStatus2.text = "您已通过企业认证"
                viewBinding.authStatusImg.visibility = View.VISIBLE
                viewBinding.icCamera.visibility = View.GONE
                viewBinding.btnUpload.isEnabled = false
                viewBinding.tvUpload.text = "审核已通过"
                viewBinding.certName.isEnabled = false
                viewBinding.btnCommit.text = "更换绑定"
                viewBinding.btnCommit.visibility = View.GONE
                // Returns to an editable form: it shows the form sections again, clears the
                // license on both this delegate and the host, empties the name and restores the
                // placeholder.
                viewBinding.authStatusChange.setOnClickListener {
                    viewBinding.zhuyiLayout.visibility = View.VISIBLE
                    viewBinding.noPassLayout.visibility = View.VISIBLE
                    viewBinding.nameLayout.visibility = View.VISIBLE
                    viewBinding.picLayout.visibility = View.VISIBLE
                    viewBinding.authStatusLayout.visibility = View.GONE
                    viewBinding.authStatusChange.visibility = View.GONE
                    businessLicenseUrl = ""
                    (hostContext as CompanyCertificationActivity).licensePath = ""
                    viewBinding.certName.isEnabled = true
                    viewBinding.btnUpload.isEnabled = true
                    viewBinding.certName.setText("")
                    viewBinding.certIv.setImageResource(R.drawable.ic_yingyezhizhao)
                    // Runs last, because the outside-1..3 branch never touches nameLayout,
                    // picLayout or authStatusLayout, so they have to be set above. Where both set
                    // the same view, as with noPassLayout, the value set here wins.
                    updateStatus(0)
                }
            }
            2 -> {
                // 审核失败
                viewBinding.zhuyiLayout.visibility = View.GONE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.nameLayout.visibility = View.GONE
                viewBinding.picLayout.visibility = View.GONE
                // noPassLayout was set to GONE a few lines up. This later assignment wins, so the
                // refusal reason stays visible in this state.
                viewBinding.noPassLayout.visibility = View.VISIBLE
                viewBinding.authStatusLayout.visibility = View.VISIBLE
                viewBinding.authStatusChange.visibility = View.VISIBLE
                viewBinding.authStatusChange.text = "重新认证"
                viewBinding.authStatus.text = "审核未通过"
                viewBinding.authStatus2.text = "审核未通过"
                viewBinding.authStatus.setTextColor(ContextCompat.getColor(hostContext, R.color.c_FF0004))
                viewBinding.authStatusImg.visibility = View.GONE
                viewBinding.icCamera.visibility = View.GONE
                viewBinding.tvUpload.text = "审核未通过"
                viewBinding.certName.isEnabled = true
                viewBinding.btnCommit.text = "重新提交"
                viewBinding.btnCommit.visibility = View.GONE
                // Works like the status 1 reset but keeps the typed company name, so only the
                // license has to be supplied again.
                viewBinding.authStatusChange.setOnClickListener {
                    viewBinding.zhuyiLayout.visibility = View.VISIBLE
                    viewBinding.noPassLayout.visibility = View.VISIBLE
                    viewBinding.nameLayout.visibility = View.VISIBLE
                    viewBinding.picLayout.visibility = View.VISIBLE
                    viewBinding.authStatusLayout.visibility = View.GONE
                    viewBinding.authStatusChange.visibility = View.GONE
                    businessLicenseUrl = ""
                    (hostContext as CompanyCertificationActivity).licensePath = ""
                    viewBinding.certName.isEnabled = true
                    viewBinding.btnUpload.isEnabled = true
                    viewBinding.certIv.setImageResource(R.drawable.ic_yingyezhizhao)
                    updateStatus(0)
                }
            }
            3 -> {
                // 审核中
                viewBinding.zhuyiLayout.visibility = View.GONE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.nameLayout.visibility = View.GONE
                viewBinding.picLayout.visibility = View.GONE
                viewBinding.noPassLayout.visibility = View.GONE
                viewBinding.authStatusLayout.visibility = View.VISIBLE
                viewBinding.authStatusChange.visibility = View.GONE
                viewBinding.authStatus.text = "审核中"
                viewBinding.authStatus2.text = "您的企业信息正在审核中"
                viewBinding.authStatus.setTextColor(ContextCompat.getColor(hostContext, R.color.c_4DC4FD))
                viewBinding.authStatusImg.visibility = View.GONE
                viewBinding.icCamera.visibility = View.GONE
                viewBinding.tvUpload.text = "审核中"
                viewBinding.certName.isEnabled = false
                viewBinding.btnUpload.isEnabled = false
                // INVISIBLE keeps the button's space in the layout, where the other states use
                // GONE.
                viewBinding.btnCommit.visibility = View.INVISIBLE
                // Replaces any submit listener left by an earlier editable state, so the hidden
                // button does nothing while under review.
                viewBinding.btnCommit.setOnClickListener {  }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.emp_company_cert_activity
    }
}
