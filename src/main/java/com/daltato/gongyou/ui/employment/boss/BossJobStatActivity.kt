/*
 * Shows the number of chats and views for one of the employer's job positions, over a one-day or
 * seven-day window. initView sets up the result observers, then the click handlers, then requests
 * the position list. When that list arrives, the first position is selected and its stats are
 * requested. After that, a tab click changes statType and a dialog pick changes selectedItem, and
 * each of these calls loadStats again. Each request shows the loading indicator, and the matching
 * observer hides it on both success and failure. An empty position list opens a dialog, and that
 * dialog's left button closes the screen.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.employment.boss.dialog.MyZhiweiDialog
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.BossStatBean
import com.daltato.gongyou.vm.bean.ZhiweiItem
import com.daltato.gongyou.vm.bean.ZhiweiListReq
import viewmodel.ViewModelLookup

class BossJobStatActivity : BaseActivity<BossJobStatDelegate>() {

    // 岗位列表
    private var positionList: MutableList<ZhiweiItem> = mutableListOf()

    // 选中的岗位
    private var selectedItem: ZhiweiItem? = null

    // 统计类型：1 = 1天, 2 = 7天
    private var statType = 1

    // ViewModel
    private val employmentVM: EmploymentVM by lazy {
        // Created on first access, which happens in observeData during initView, so before any
        // request is sent.
        ViewModelLookup.get(this, EmploymentVM::class.java)
    }

    override fun getDelegateClass(): Class<BossJobStatDelegate> = BossJobStatDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        bindClickListeners()
        requestPositionList()
    }

    private fun bindClickListeners() {
        delegate.setClickListener({ onChooseOneClick(it) }, R.id.choose1)
        delegate.setClickListener({ onChooseSevenClick(it) }, R.id.choose7)
        delegate.setClickListener({ onStatZhiweiClick(it) }, R.id.statZhiwei)
    }

    private fun onChooseOneClick(view: android.view.View) {
        // Clicking the tab that is already active does nothing, so it sends no duplicate stats
        // request.
        if (statType != 1) {
            statType = 1
            updateTabStyle()
            loadStats()
        }
    }

    private fun onChooseSevenClick(view: android.view.View) {
        if (statType != 2) {
            statType = 2
            updateTabStyle()
            loadStats()
        }
    }

    private fun onStatZhiweiClick(view: android.view.View) {
        showPositionDialog()
    }

    /**
     * Only statType 1 highlights the one-day tab and its marker. Any other value highlights the
     * seven-day tab.
     */
    private fun updateTabStyle() {
        if (statType == 1) {
            delegate.viewBinding.choose1.setBackgroundResource(R.drawable.boss_stat_choose)
            delegate.viewBinding.choose7.setBackgroundResource(R.drawable.boss_stat_choose_no)
            delegate.viewBinding.choose1Jiao.visibility = android.view.View.VISIBLE
            delegate.viewBinding.choose7Jiao.visibility = android.view.View.INVISIBLE
        } else {
            delegate.viewBinding.choose1.setBackgroundResource(R.drawable.boss_stat_choose_no)
            delegate.viewBinding.choose7.setBackgroundResource(R.drawable.boss_stat_choose)
            delegate.viewBinding.choose1Jiao.visibility = android.view.View.INVISIBLE
            delegate.viewBinding.choose7Jiao.visibility = android.view.View.VISIBLE
        }
    }

    private fun showPositionDialog() {
        val dialog = MyZhiweiDialog.newInstance()
        // The dialog gets whatever list is held now. This is empty until the position request
        // returns rows.
        dialog.setZhiweiItems(positionList)
        dialog.setListener(object : MyZhiweiDialog.OnZhiweiSelectListener {
            override fun onZhiweiSelected(item: ZhiweiItem) {
                // Picking the already selected position still sends a new stats request, because
                // nothing here checks for a repeat.
                selectedItem = item
                showJobTitle()
                loadStats()
            }
        })
        dialog.show(supportFragmentManager, "myZhiweiDialog")
    }

    private fun showJobTitle() {
        // Does nothing while no position is selected, so the title keeps its previous text.
        selectedItem?.let {
            delegate.viewBinding.statTitle.text = it.jobTitle
        }
    }

    private fun observeData() {
        observe(employmentVM.bossStatLiveData) { result ->
            if (result.isSuccess) {
                // The loading indicator from loadStats is hidden in both branches.
                delegate.hideLoading()
                showStats(result.data as BossStatBean)
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }

        observe(employmentVM.positionPageLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                // A null data or rows value leaves positionList and selectedItem as they were.
                result.data?.rows?.let { rows ->
                    positionList = rows.toMutableList()
                    if (positionList.isNotEmpty()) {
                        // The first row is selected by default. For example, rows [A, B] select A
                        // and request A's stats with the current statType, which is 1 at start.
                        selectedItem = positionList[0]
                        showJobTitle()
                        loadStats()
                    } else {
                        // 无岗位提示
                        com.daltato.gongyou.base.dialog.ConfirmDialog.showIn(this)
                            .setTitle(getString(R.string.dialog_delete_tip))
                            .hideButtons()
                            .setMessage("\u8bf7\u5148\u6dfb\u52a0\u4e00\u4e2a\u804c\u4f4d")
                            .setListener(object : com.daltato.gongyou.base.dialog.ConfirmDialog.ConfirmDialogListener {
                                override fun onRightClick(fragment: androidx.fragment.app.DialogFragment?) {
                                    fragment?.dismissAllowingStateLoss()
                                }

                                override fun onNeutralClick(fragment: androidx.fragment.app.DialogFragment?) {
                                    fragment?.dismissAllowingStateLoss()
                                }

                                override fun onLeftClick(fragment: androidx.fragment.app.DialogFragment?) {
                                    fragment?.dismissAllowingStateLoss()
                                    // Only the left button leaves the screen. The other buttons
                                    // just close the dialog.
                                    finish()
                                }
                            })
                    }
                }
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
    }

    private fun requestPositionList() {
        // The positionPageLiveData observer hides this indicator.
        delegate.showLoading(null)
        val req = ZhiweiListReq(1, 100, 1)
        employmentVM.queryPositionPageList(req)
    }

    private fun loadStats() {
        // With no selection, no request is sent and no loading is shown, so switching tabs before
        // positions arrive only restyles the tabs.
        selectedItem?.let { item ->
            delegate.showLoading(null)
            employmentVM.getBossStat(item.jobReleasePositionId, statType)
        }
    }

    private fun showStats(bean: BossStatBean?) {
        // A null bean leaves the previously shown counts in place.
        if (bean != null) {
            delegate.viewBinding.chatNum.text = bean.communicateNums.toString()
            delegate.viewBinding.lookNum.text = bean.viewNums.toString()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since the activity loads everything it needs itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BossJobStatActivity::class.java))
        }
    }
}
