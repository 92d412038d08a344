/*
 * Runs a four-step form for adding a site. Each step is a fragment that writes its choice into
 * this activity's public fields and calls nextStep. submit then builds a GongdiAddReq from those
 * fields and hands it to GongdiVM. The activity owns the step counter and the fragment back stack
 * together: moving forward replaces the container and pushes a back-stack entry, while goBack pops
 * one entry and decrements step, so the two stay matched only if forward moves go through
 * showStep. The add result arrives through a LiveData observer that initView registers before the
 * first step is shown.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.GongdiVM
import com.daltato.gongyou.vm.bean.GongdiAddReq
import com.daltato.gongyou.vm.bean.GongdiListResp
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * 工地添加页面
 * 使用Fragment实现多步骤表单设计
 */
class GongdiAddActivity : BaseActivity<GongdiAddDelegate>() {

    companion object {
        fun start(context: Context, id: Long) {
            val intent = Intent(context, GongdiAddActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }

        /**
         * On success the screen is closed first, and then the returned GongdiListResp (possibly
         * null) and a close-signal string are posted on the default EventBus. On failure only the
         * loading state is cleared and the server message is shown.
         */
        private fun handleAddResult(self: GongdiAddActivity, result: InfoResult<*>) {
            if (result.isSuccess) {
                self.delegate.hideLoading()
                self.delegate.showToast("添加成功")
                self.finish()
                val dto = result.data as GongdiListResp?
                EventBus.getDefault().post(dto)
                EventBus.getDefault().post("GONGDI_LIST_CLOSE")
            } else {
                self.delegate.hideLoading()
                self.delegate.showToast(result.msg)
            }
        }
    }

    /**
     * Index of the visible step, from 0 to 3; the shown writers are showStep and goBack.
     */
    var step = 0
    val gongdiId: Long by lazy {
        intent.getLongExtra("id", 0)
    }
    val viewModel: GongdiVM by lazy {
        ViewModelLookup.get(
            this,
            GongdiVM::class.java
        )
    }
    /**
     * -1 means no kind has been picked yet, so step one starts with neither option highlighted.
     */
    var kind = -1
    var subKind = 0
    var sizeType = 0
    var gongdiName = ""
    var address = ""
    var contact = ""
    var district = ""
    var remark = ""
    var workType = ""
    var unit = ""
    var deadline = ""

    val fragments = SparseArray<Fragment>()

    override fun getDelegateClass(): Class<GongdiAddDelegate> {
        return GongdiAddDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        observeAddResult()
        initLayout()
        showStep(0)
    }

    fun initLayout() {

    }

    override fun onBackPressed() {
        if (step > 0) {
            goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 显示指定步骤的Fragment
     */
    fun showStep(i: Int) {
        // Out-of-range indexes are ignored, leaving step and the screen unchanged.
        if (i < 0 || i > 3) return

        if (i > 0) {
            delegate.setBottomText("上一步")
        } else {
            delegate.setBottomText("")
        }
        // 创建Fragment实例
        val fragment: BaseFragment<*> = when (i) {
            0 -> GongdiAddFragment1()
            1 -> GongdiAddFragment2()
            2 -> GongdiAddFragment3()
            3 -> GongdiAddFragment4()
            else -> GongdiAddFragment1()
        }
        // 显示Fragment
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setReorderingAllowed(true)

        transaction.replace(R.id.fragment_container, fragment)
        // Only forward moves are pushed. The first call, showStep(0) with step 0, pushes nothing,
        // so from step 1 a single pop lands back on step one's fragment, and goBack never pops at
        // step 0.
        if (i > step) {
            transaction.addToBackStack(null)
        }
        transaction.commit()

        // step is updated only after the commit is queued. The i > step check above compares
        // against the old value, which is why this must come last.
        step = i
    }

    /**
     * 进入下一步
     */
    fun nextStep() {
        if (step < 3) {
            showStep(step + 1)
        }
    }

    fun observeAddResult() {
        observe(viewModel.addGongdiResultLive) { result ->
            handleAddResult(this, result)
        }
    }

    fun submit() {
        val params = GongdiAddReq(
            tgdName = gongdiName,
            scale = sizeType,
            customer = subKind,
            status = 0,
            kind = kind,
            desc = "",
            address = address,
            officeLdName = contact,
            district = district,
            remark = remark,
            reportTime = deadline,
            officeName = unit,
            workType = workType
        )
        delegate.showLoading(null)
        viewModel.addGongdi(params)
    }

    /**
     * 回到上一步
     */
    fun goBack() {

        if (step > 0) {
            if (step == 1) {
                delegate.setBottomText("")
            }
            supportFragmentManager.popBackStack()
            step--
        } else {
            finish()
        }
    }
}
