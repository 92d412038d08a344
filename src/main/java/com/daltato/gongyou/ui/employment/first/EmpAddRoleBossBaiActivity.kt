/*
 * Final step of publishing or editing a job post for the boss role. Data from earlier steps
 * arrives as intent extras. The title, description and keyword tags come back from other screens
 * as EventBus events. Salary, education and experience are picked on the delegate. submit checks
 * those choices and sends either an add request or an update request through EmploymentVM. The
 * LiveData observers then close the screen. The fields title, jobContent and jobTags are shared
 * state: fillZhiweiData and the two event handlers write them, and the click handlers and submit
 * read them.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.boss.JobEditDescriptionActivity
import com.daltato.gongyou.ui.employment.boss.JobTagActivity
import com.daltato.gongyou.ui.employment.boss.ZhiweiShenheActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.JobTagReq
import com.daltato.gongyou.vm.bean.RoleAdd1
import com.daltato.gongyou.vm.bean.RoleAddBoss2
import com.daltato.gongyou.vm.bean.RoleAddBossReq
import com.daltato.gongyou.vm.bean.ZhiweiEditReq
import com.daltato.gongyou.vm.bean.ZhiweiInput
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * The view binding and the picker state (minSalary, maxSalary, pickerMode, experience range,
 * selectedIndex) live on the delegate, and submit reads them from there.
 */
class EmpAddRoleBossBaiActivity : BaseActivity<EmpAddRoleBossBaiDelegate>() {
    private val employmentVM: EmploymentVM by lazy {
        ViewModelLookup.get(this, EmploymentVM::class.java)
    }

    /**
     * Each extra is read from the intent once, on first access. Any of them may be null, even
     * though start requires a non-null roleAddBoss2.
     */
    private val roleAdd1: RoleAdd1? by lazy {
        intent.getParcelableExtra("roleAdd1")
    }
    private val roleAddBoss2: RoleAddBoss2? by lazy {
        intent.getParcelableExtra("roleAddBoss2")
    }
    val zhiweiItem: JobHomeItem? by lazy {
        intent.getParcelableExtra("zhiweiItem")
    }
    /**
     * Missing extra gives 0. Only 2 shows the delete button and loads zhiweiItem into the form; 1,
     * 0 and any other value hide it.
     */
    private val actType: Int by lazy {
        intent.getIntExtra("actType", 0)
    }

    /**
     * All three start empty. An empty jobTags blocks submit, and an empty title makes the title
     * clicks compose one.
     */
    private var jobTags: MutableList<JobTagReq> = ArrayList()
    private var title = ""
    private var jobContent = ""

    companion object {
        /**
         * roleAddBoss2 is required here, while roleAdd1 and zhiweiItem may be null; a null
         * zhiweiItem later makes submit send an add instead of an update.
         */
        fun start(context: Context, roleAdd1: RoleAdd1?, roleAddBoss2: RoleAddBoss2, zhiweiItem: JobHomeItem?, actType: Int) {
            val intent = Intent(context, EmpAddRoleBossBaiActivity::class.java)
            intent.putExtra("roleAdd1", roleAdd1)
            intent.putExtra("roleAddBoss2", roleAddBoss2)
            intent.putExtra("zhiweiItem", zhiweiItem)
            intent.putExtra("actType", actType)
            context.startActivity(intent)
        }
    }

    override fun getDelegateClass(): Class<EmpAddRoleBossBaiDelegate> {
        return EmpAddRoleBossBaiDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        // Registered once per creation, so each later add, update or delete result is routed to
        // its handler.
        observeResults()

        if (roleAddBoss2 != null) {
            delegate.binding.bossAdd3Title.text = roleAddBoss2!!.jobCategoryName
            // The title is composed as city, area, "招" and category; city "广州", area "天河" and
            // category "司机" give "广州天河招司机".
            title = roleAddBoss2!!.city + roleAddBoss2!!.area + "招" + roleAddBoss2!!.jobCategoryName
            delegate.binding.bossAdd3Zhi.text = title
        }

        bindClicks()

        // In edit mode, fillZhiweiData then overwrites the composed title with the stored
        // jobTitle.
        if (actType == 2) {
            // 职位编辑
            delegate.binding.btnDelete.visibility = View.VISIBLE
            fillZhiweiData()
        } else if (actType == 1) {
            delegate.binding.btnDelete.visibility = View.GONE
        } else {
            delegate.binding.btnDelete.visibility = View.GONE
        }
    }

    private fun bindClicks() {
        delegate.setClickListener({ v -> onZhiweiTitleClick(v) }, R.id.bossAdd3ZhiTitle)
        delegate.setClickListener({ v -> onZhiweiClick(v) }, R.id.bossAdd3Zhi)
        delegate.setClickListener({ v -> onGuanTitleClick(v) }, R.id.bossAdd3GuanTitle)
        delegate.setClickListener({ v -> onGuanClick(v) }, R.id.bossAdd3Guan)
        delegate.setClickListener({ v -> onFinishClick(v) }, R.id.btnFinish)
        delegate.setClickListener({ v -> onDeleteClick(v) }, R.id.btnDelete)
    }

    private fun onZhiweiTitleClick(view: View) {
        // Without a title yet, the editor opens with one composed from roleAddBoss2; a title
        // received from onReceiveZhiweiInput or loaded for editing is kept, as is jobContent.
        if (title.isEmpty() && roleAddBoss2 != null) {
            title = roleAddBoss2!!.city + roleAddBoss2!!.area + "招" + roleAddBoss2!!.jobCategoryName
        }
        JobEditDescriptionActivity.start(this, title, jobContent)
    }

    private fun onZhiweiClick(view: View) {
        // Same behaviour as onZhiweiTitleClick, for the value row instead of its label.
        if (title.isEmpty() && roleAddBoss2 != null) {
            title = roleAddBoss2!!.city + roleAddBoss2!!.area + "招" + roleAddBoss2!!.jobCategoryName
        }
        JobEditDescriptionActivity.start(this, title, jobContent)
    }

    private fun onGuanTitleClick(view: View) {
        // The tag picker needs the category id and type from roleAddBoss2, so without it nothing
        // opens.
        if (roleAddBoss2 != null) {
            JobTagActivity.start(this, roleAddBoss2!!.jobCategoryId, roleAddBoss2!!.type)
        }
    }

    private fun onGuanClick(view: View) {
        if (roleAddBoss2 != null) {
            JobTagActivity.start(this, roleAddBoss2!!.jobCategoryId, roleAddBoss2!!.type)
        }
    }

    private fun onFinishClick(view: View) {
        // 完成
        submit()
    }

    private fun onDeleteClick(view: View) {
        // 删除
        ConfirmDialog.showIn(this)
            .setTitle(getString(R.string.dialog_delete_tip))
            .setMessage(getString(R.string.dialog_delete_text))
            .hideRightButton()
            .setLeftButtonText(getString(R.string.dialog_delete_confirm))
            .setListener(DeleteDialogCallback(this))
    }

    private fun observeResults() {
        observe(employmentVM.releasePositionLiveData) { r ->
            onAddResult(r)
        }
        observe(employmentVM.updateReleaseLiveData) { r ->
            onEditResult(r)
        }
        observe(employmentVM.deleteReleaseLiveData) { r ->
            onDeleteResult(r)
        }
    }

    private fun onAddResult(result: InfoResult<*>) {
        // 添加结果
        if (result.isSuccess) {
            delegate.hideLoading()
            // The value 2 is written both to LocalStorage and to the app instance before the
            // finish event is posted.
            LocalStorage.putInt("key_employment_type", 2)
            AppDroid.getInstance().employmentType = 2
            //1.发送添加成功的eventbus
            EventBus.getDefault().post("EMP_ROLE_ADD_BOSS_FINISH")
            //跳转的老板岗位审核页面
            openShenheAndFinish()

        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    private fun onEditResult(result: InfoResult<*>) {
        // 编辑结果
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("修改成功")
            EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    private fun onDeleteResult(result: InfoResult<*>) {
        // 刪除结果
        if (result.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("删除成功")
            EventBus.getDefault().post("EMP_ZHIWEI_DELETE")
            EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    /**
     * Static nested class that holds the activity explicitly.
     */
    class DeleteDialogCallback(private val activity: EmpAddRoleBossBaiActivity) : ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialog: DialogFragment?) {
            dialog?.dismissAllowingStateLoss()
        }

        override fun onLeftClick(dialog: DialogFragment?) {
            // The delete request is sent only when an item was passed in; the dialog is dismissed
            // either way.
            if (activity.zhiweiItem != null) {
                activity.delegate.showLoading(null)
                activity.employmentVM.deleteReleasePositionById(activity.zhiweiItem!!.jobReleasePositionId)
            }
            dialog?.dismissAllowingStateLoss()
        }
    }

    // 处理完成逻辑
    private fun submit() {
        // 如果有zhiweiItem 说明是编辑 否则是发布
        if (delegate.minSalary <= 0) {
            delegate.showToast("请选择薪资范围")
            return
        }
        if (TextUtils.isEmpty(delegate.binding.bossAddBaiXue.text.toString())) {
            delegate.showToast("请选择学历要求")
            return
        }
        if (TextUtils.isEmpty(delegate.binding.bossAddBaiJy.text.toString())) {
            delegate.showToast("请选择工作经验")
            return
        }
        if (jobTags.isEmpty()) {
            delegate.showToast("请选择职位关键词")
            return
        }

        // The branch depends on zhiweiItem, not on actType, so any start with an item sends an
        // update.
        if (zhiweiItem != null) {
            //1.老板后台编辑职位
            val jobReleasePositionId = zhiweiItem!!.jobReleasePositionId

            //编辑职位
            val address = roleAddBoss2!!.address
            val lat = roleAddBoss2!!.lat
            val lon = roleAddBoss2!!.lon
            val areaCode = roleAddBoss2!!.areaCode
            val province = roleAddBoss2!!.province
            val city = roleAddBoss2!!.city
            val area = roleAddBoss2!!.area
            val jobCategoryName = roleAddBoss2!!.jobCategoryName
            val jobCategoryId = roleAddBoss2!!.jobCategoryId
            val partTime = roleAddBoss2!!.partTime
            val showStart = roleAddBoss2!!.showStart
            val showEnd = roleAddBoss2!!.showEnd

            val zhiweiEditReq = ZhiweiEditReq(
                jobReleasePositionId, address, lat, lon, areaCode, province, city, area, jobCategoryName, jobCategoryId, partTime, title, jobContent, showStart, showEnd, delegate.minSalary, delegate.maxSalary, delegate.pickerMode, delegate.maxExperience,
                delegate.minExperience, delegate.selectedIndex, jobTags
            )

            delegate.showLoading(null)
            employmentVM.updateReleasePositionById(zhiweiEditReq)

        } else {
            //老板添加
            var userName = ""
            // Without roleAdd1 the request carries an empty userName and zeros; isOpenDirectCall
            // becomes 1 only when roleAdd1 exists.
            var isOpenDirectCall = 0
            var gender = 0
            var month = 0
            var year = 0
            if (roleAdd1 != null) {
                userName = roleAdd1!!.userName
                isOpenDirectCall = 1
                gender = roleAdd1!!.gender
                month = roleAdd1!!.month.toInt()
                year = roleAdd1!!.year.toInt()
            }
            val address = roleAddBoss2!!.address
            val phone = roleAddBoss2!!.phone
            val lat = roleAddBoss2!!.lat
            val lon = roleAddBoss2!!.lon
            val areaCode = roleAddBoss2!!.areaCode
            val province = roleAddBoss2!!.province
            val city = roleAddBoss2!!.city
            val area = roleAddBoss2!!.area
            val jobCategoryName = roleAddBoss2!!.jobCategoryName
            val jobCategoryId = roleAddBoss2!!.jobCategoryId
            val partTime = roleAddBoss2!!.partTime
            val showStart = roleAddBoss2!!.showStart
            val showEnd = roleAddBoss2!!.showEnd

            // The argument order must match the RoleAddBossReq constructor; the experience range
            // is passed max before min, as in the edit request.
            val roleAddBossReq = RoleAddBossReq(
                userName,
                isOpenDirectCall, year, month, gender, address, phone, lat, lon, areaCode,
                province, city, area, jobCategoryName, jobCategoryId, partTime, title,
                jobContent, showStart, showEnd, delegate.minSalary, delegate.maxSalary,
                delegate.pickerMode, delegate.maxExperience, delegate.minExperience,
                delegate.selectedIndex, jobTags
            )

            delegate.showLoading(null)
            employmentVM.addReleasePosition(roleAddBossReq)
        }
    }

    //跳转的老板岗位审核页面
    private fun openShenheAndFinish() {
        //这里的title是长的名称 例子：潮州湘桥桥东招普工
        //要截取为短的名称如：普工
        var shortTitle = ""

        if (!TextUtils.isEmpty(title)) {
            // indexOf finds the first "招", so "广州天河招司机" has index 4 and gives "司机". A title
            // without it is used whole, and an empty title leaves shortTitle empty.
            val index = title.indexOf("招")
            if (index != -1) {
                shortTitle = title.substring(index + 1)
            } else {
                shortTitle = title
            }
        }

        // The review screen receives both the full title and the short one, and this screen is
        // closed.
        ZhiweiShenheActivity.start(this, title, shortTitle)
        finish()
    }

    private fun fillZhiweiData() {
        if (zhiweiItem != null) {
            // Salary bounds are shown as two PriceFormatter values joined by "-".
            delegate.minSalary = zhiweiItem!!.salaryStart
            delegate.maxSalary = zhiweiItem!!.salaryEnd
            delegate.binding.bossAdd3Xin.text =
                PriceFormatter.format(delegate.minSalary) + "-" + PriceFormatter.format(delegate.maxSalary)
            title = zhiweiItem!!.jobTitle
            delegate.binding.bossAdd3Zhi.text = title
            jobContent = zhiweiItem!!.jobContent

            delegate.maxExperience = zhiweiItem!!.maxYears
            delegate.minExperience = zhiweiItem!!.minYears
            // The stored education and experience are shown again, so an unchanged edit passes submit.
            delegate.selectedIndex = zhiweiItem!!.jobEducationRequirement
            // getOrElse gives blank text for any index outside 0..5, and that blank text then
            // fails submit's education check.
            delegate.binding.bossAddBaiXue.text = listOf("不限", "高中以上", "大专以上", "本科以上", "研究生以上", "博士以上")
                .getOrElse(delegate.selectedIndex) { "" }
            // Only the minimum years pick the label. Values other than -1, 0, 1, 3 and 5 show
            // blank, which submit rejects until a new choice is made.
            delegate.binding.bossAddBaiJy.text = when (delegate.minExperience) {
                -1 -> "不限"
                0 -> "1年内"
                1 -> "1-3年"
                3 -> "3-5年"
                5 -> "5年以上"
                else -> ""
            }
            //关键词
            if (zhiweiItem!!.keywordTitleTagDetailList != null) {
                // The stored list replaces jobTags, so an unchanged edit passes the keyword check.
                jobTags = zhiweiItem!!.keywordTitleTagDetailList as MutableList<JobTagReq>
                if (jobTags != null && jobTags.size > 0) {
                    var tagText = ""
                    for (i in jobTags.indices) {
                        // Tags "A" and "B" build "A、B、", and the substring below trims it to
                        // "A、B".
                        tagText += jobTags[i].keywordTagName + "、"
                    }
                    tagText = tagText.substring(0, tagText.length - 1)
                    delegate.binding.bossAdd3Guan.text = tagText
                }
            }
        }
    }

    /**
     * 接收职位关键词
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTagList(list: List<JobTagReq>?) {
        if (list != null) {
            // The incoming list replaces the old tags as a whole rather than adding to them.
            jobTags = list as MutableList<JobTagReq>
            var tagText = ""
            for (i in jobTags.indices) {
                tagText += jobTags[i].keywordTagName + "、"
            }
            // An empty list leaves the text empty, which clears the label; jobTags is then empty
            // and submit asks for keywords again.
            if (tagText.isNotEmpty()) {
                tagText = tagText.substring(0, tagText.length - 1)
            }
            delegate.binding.bossAdd3Guan.text = tagText
        }
    }

    /**
     * 工作描述
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveZhiweiInput(input: ZhiweiInput?) {
        if (input != null) {
            // Overwriting title here means later title clicks reopen the editor with this text
            // instead of composing a new one.
            title = input.jobTitle
            delegate.binding.bossAdd3Zhi.text = title
            jobContent = input.jobContent
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, so the check prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps events flowing while another screen is on top,
        // such as the tag or description editor.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
