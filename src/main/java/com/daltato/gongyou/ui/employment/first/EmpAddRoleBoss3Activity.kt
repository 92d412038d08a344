/*
 * Collects the last step of a boss job posting and submits it through EmploymentVM as either a new
 * position or an edit of an existing one. The salary range lives in the delegate. Keyword tags,
 * title and description come back from other screens over EventBus and are kept in fields here.
 * Launch extras are read lazily; actType 2 shows the delete button and prefills from zhiweiItem.
 * Each of the three LiveData results hides the loading indicator, shows the server message on
 * failure, and on success posts string events and finishes the page.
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
 * 用工 · 补全老板信息第三步：职位关键词、描述与薪资区间，并提交新职位或编辑已有职位。
 *
 * actType 为 2 时编辑已有职位：显示删除按钮并预填职位数据。
 */
class EmpAddRoleBoss3Activity : BaseActivity<EmpAddRoleBoss3Delegate>() {

    companion object Launcher {
        /** 启动本页。 */
        fun start(
            context: Context,
            add1: RoleAdd1?,
            roleAddBoss2: RoleAddBoss2,
            zhiweiItem: JobHomeItem?,
            actType: Int
        ) {
            // The extra keys must match the lazy readers below. add1 and zhiweiItem may be null,
            // and the page reads them back as null.
            val it = Intent(context, EmpAddRoleBoss3Activity::class.java)
            it.putExtra("roleAdd1", add1)
            it.putExtra("roleAddBoss2", roleAddBoss2)
            it.putExtra("zhiweiItem", zhiweiItem)
            it.putExtra("actType", actType)
            context.startActivity(it)
        }
    }

    /**
     * Lazy, so the ViewModel is first looked up when observeViewModel runs inside initView.
     */
    private val employmentVM by lazy {
        ViewModelLookup.get(this@EmpAddRoleBoss3Activity, EmploymentVM::class.java)
    }

    /**
     * Null when the first step supplied no data; submit then sends an empty userName with
     * isCoordinate, year, month and sex all 0.
     */
    private val roleAdd1: RoleAdd1? by lazy {
        intent.getParcelableExtra("roleAdd1")
    }

    /**
     * Supplies city, area, category and address fields. When it is null, the composed title stays
     * empty and both tag clicks do nothing.
     */
    private val roleAddBoss2: RoleAddBoss2? by lazy {
        intent.getParcelableExtra("roleAddBoss2")
    }

    /**
     * A non-null value alone makes submit send an edit request, whatever actType is. Delete also
     * needs it for the position id.
     */
    private val zhiweiItem: JobHomeItem? by lazy {
        intent.getParcelableExtra("zhiweiItem")
    }

    /**
     * Defaults to 0 when absent; only the value 2 changes behaviour.
     */
    private val actType: Int by lazy {
        intent.getIntExtra("actType", 0)
    }

    /** 当前选中的关键词标签列表。 */
    private var jobTags: MutableList<JobTagReq> = ArrayList()
    /** 当前职位标题（默认由城市、区域和工种组合而成）。 */
    private var jobTitle = ""
    /** 职位详细描述文本。 */
    private var jobContent = ""

    override fun getDelegateClass() = EmpAddRoleBoss3Delegate::class.java

    override fun initView() {
        super.initView()

        setAutoStatusBar(false)

        observeViewModel()

        // 填充工种显示
        if (roleAddBoss2 != null) {
            delegate.binding.bossAdd3Title.text = roleAddBoss2!!.jobCategoryName
            // The title is built as city + area + 招 + category, e.g. city A, area B, category C
            // gives "AB招C". navigateToShenhe later splits it back on 招.
            jobTitle = "${roleAddBoss2!!.city}${roleAddBoss2!!.area}招${roleAddBoss2!!.jobCategoryName}"
            delegate.binding.bossAdd3Zhi.text = jobTitle
        }

        bindClicks()

        // 按操作类型显示/隐藏删除按钮
        if (actType == 2) {
            // 删除按钮可见，并预填数据
            delegate.binding.btnDelete.visibility = View.VISIBLE
            // Runs after the composed title is set, so the stored title of the existing position
            // overwrites it.
            fillFromZhiwei()
        } else if (actType == 1) {
            // 隐藏删除按钮
            delegate.binding.btnDelete.visibility = View.GONE
        } else {
            // Any actType other than 2, including 1, hides delete.
            delegate.binding.btnDelete.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here, not in onStop, keeps this page receiving results while the tag
        // or description editor is on top of it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The tag editor posts its list here, and the list replaces jobTags wholesale. For tags X and
     * Y the label becomes "X、Y". An empty list clears the label and leaves jobTags empty, which
     * submit then rejects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTagList(jobTagList: MutableList<JobTagReq>?) {
        if (jobTagList != null) {
            this.jobTags = jobTagList
            var tagStr = ""
            for (jobTagReq in jobTagList) {
                tagStr += jobTagReq.keywordTagName + "、"
            }
            // Drops the trailing 、. The guard avoids substring(0, -1) when the list is empty.
            if (tagStr.isNotEmpty()) {
                tagStr = tagStr.substring(0, tagStr.length - 1)
            }
            delegate.binding.bossAdd3Guan.text = tagStr
        }
    }

    /**
     * Receives the title and description posted back by JobEditDescriptionActivity; both fields
     * are overwritten together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveZhiweiInput(zhiweiInput: ZhiweiInput?) {
        if (zhiweiInput != null) {
            this.jobTitle = zhiweiInput.jobTitle
            delegate.binding.bossAdd3Zhi.text = jobTitle
            this.jobContent = zhiweiInput.jobContent
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the page returns to the foreground. The check stops a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // ── 事件绑定 ──────────────────────────────────────────────

    private fun bindClicks() {
        // Title and row pairs open the same screens, so each pair's handlers behave the same.
        delegate.setClickListener({ v -> onZhiTitleClick(v) }, R.id.bossAdd3ZhiTitle)
        delegate.setClickListener({ v -> onZhiClick(v) }, R.id.bossAdd3Zhi)
        delegate.setClickListener({ v -> onGuanTitleClick(v) }, R.id.bossAdd3GuanTitle)
        delegate.setClickListener({ v -> onGuanClick(v) }, R.id.bossAdd3Guan)
        delegate.setClickListener({ v -> onFinishClick(v) }, R.id.btnFinish)
        delegate.setClickListener({ v -> onDeleteClick(v) }, R.id.btnDelete)
    }

    /** 点击职位头 (zhiTitle) — 打开编辑页面。 */
    private fun onZhiTitleClick(v: View) {
        // Without a title yet, the editor opens with one composed from city, area and category. It
        // stays empty when roleAddBoss2 is null.
        if (jobTitle.isEmpty() && roleAddBoss2 != null) {
            jobTitle = "${roleAddBoss2!!.city}${roleAddBoss2!!.area}招${roleAddBoss2!!.jobCategoryName}"
        }
        JobEditDescriptionActivity.start(this, jobTitle, jobContent)
    }

    /** 点击职位行 (bossAdd3Zhi) — 打开职位描述页。 */
    private fun onZhiClick(v: View) {
        if (jobTitle.isEmpty() && roleAddBoss2 != null) {
            jobTitle = "${roleAddBoss2!!.city}${roleAddBoss2!!.area}招${roleAddBoss2!!.jobCategoryName}"
        }
        JobEditDescriptionActivity.start(this, jobTitle, jobContent)
    }

    /** 点击关键词头 (bossAdd3GuanTitle) — 打开标签编辑。 */
    private fun onGuanTitleClick(v: View) {
        if (roleAddBoss2 != null) {
            // The chosen tags return through onReceiveTagList, not through an activity result.
            JobTagActivity.start(this@EmpAddRoleBoss3Activity, roleAddBoss2!!.jobCategoryId, roleAddBoss2!!.type)
        }
    }

    /** 点击关键词行 (bossAdd3Guan) — 打开标签编辑页（与关键词头相同的 activity）。 */
    private fun onGuanClick(v: View) {
        if (roleAddBoss2 != null) {
            JobTagActivity.start(this@EmpAddRoleBoss3Activity, roleAddBoss2!!.jobCategoryId, roleAddBoss2!!.type)
        }
    }

    /** 点击"确认/提交"按钮。 */
    private fun onFinishClick(v: View) {
        submit()
    }

    /** 点击删除按钮。 */
    private fun onDeleteClick(v: View) {
        // The right button is hidden, so the left button is the confirm action.
        ConfirmDialog.showIn(this@EmpAddRoleBoss3Activity)
            .setTitle(getString(R.string.dialog_delete_tip))
            .setMessage(getString(R.string.dialog_delete_text))
            .hideRightButton()
            .setLeftButtonText(getString(R.string.dialog_delete_confirm))
            .setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onRightClick(dialog: DialogFragment?) {
                    dialog?.dismissAllowingStateLoss()
                }

                override fun onNeutralClick(dialog: DialogFragment?) {
                    dialog?.dismissAllowingStateLoss()
                }

                // The loading indicator is shown only when a request actually goes out, so
                // onDeleteZhiweiResult is what hides it. Without zhiweiItem the dialog just
                // closes.
                override fun onLeftClick(dialog: DialogFragment?) {
                    if (zhiweiItem != null) {
                        delegate.showLoading(null)
                        employmentVM.deleteReleasePositionById(zhiweiItem!!.jobReleasePositionId)
                    }
                    dialog?.dismissAllowingStateLoss()
                }
            })
    }

    // ── ViewModel 观察 ────────────────────────────────────────

    private fun observeViewModel() {
        // All three observers are registered in initView, before any click can trigger a request.
        val apVM = employmentVM

        // addReleasePosition
        observe(apVM.releasePositionLiveData) { this.onAddBossResult(it) }

        // updateReleaseLiveData
        observe(apVM.updateReleaseLiveData) { this.onEditZhiweiResult(it) }

        // deleteReleaseLiveData
        observe(apVM.deleteReleaseLiveData) { this.onDeleteZhiweiResult(it) }
    }

    /** addReleasePosition 的回调 — 成功时导航到审核页。 */
    private fun onAddBossResult(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            delegate.hideLoading()
            // Employment type 2 is written both to persistent storage and to the in-memory app
            // singleton, so both read the same value.
            LocalStorage.putInt("key_employment_type", 2)
            AppDroid.getInstance().employmentType = 2
            // Posted before navigating so other open screens of the flow can react to completion.
            EventBus.getDefault().post("EMP_ROLE_ADD_BOSS_FINISH")
            navigateToShenhe()
        } else {
            delegate.hideLoading()
            delegate.showToast(infoResult.msg)
        }
    }

    /**
     * 导航到审核页。
     * 取标题中"招"之后的部分，启动审核页并结束本页。
     */
    private fun navigateToShenhe() {
        var gongsiHead = ""
        if (!TextUtils.isEmpty(jobTitle)) {
            // Keeps the part after the first 招: "AB招C" gives "C". A title without 招 is passed
            // whole, and an empty title gives an empty head.
            val index = jobTitle.indexOf("招")
            if (index != -1) {
                gongsiHead = jobTitle.substring(index + 1)
            } else {
                gongsiHead = jobTitle
            }
        }
        ZhiweiShenheActivity.start(
            this@EmpAddRoleBoss3Activity,
            jobTitle,
            gongsiHead
        )
        // Finishing here means back from the review page does not return to this form.
        finish()
    }

    /** updateReleasePositionById 的回调。 */
    private fun onEditZhiweiResult(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("修改成功")
            EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(infoResult.msg)
        }
    }

    /** deleteReleasePositionById 的回调。 */
    private fun onDeleteZhiweiResult(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            delegate.hideLoading()
            delegate.showToast("删除成功")
            // Two separate events go out: one for the deletion itself and one asking lists to
            // refresh.
            EventBus.getDefault().post("EMP_ZHIWEI_DELETE")
            EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(infoResult.msg)
        }
    }

    // ── 提交 ──────────────────────────────────────────────────

    private fun submit() {
        // Salary is checked before tags, so only the first missing item is reported. A minSalary
        // of 0 or below means no range has been chosen, since fillFromZhiwei and the picker are
        // what set it.
        if (delegate.minSalary <= 0) {
            delegate.showToast("请选择薪资范围")
            return
        }
        if (jobTags.isEmpty()) {
            delegate.showToast("请选择职位关键词")
            return
        }

        // The edit request takes the id from zhiweiItem but location, category and time fields
        // from roleAddBoss2. It sends no phone and no roleAdd1 data.
        if (zhiweiItem != null) {
            // 编辑已有职位
            val req = ZhiweiEditReq(
                zhiweiItem!!.jobReleasePositionId,
                roleAddBoss2!!.address,
                roleAddBoss2!!.lat,
                roleAddBoss2!!.lon,
                roleAddBoss2!!.areaCode,
                roleAddBoss2!!.province,
                roleAddBoss2!!.city,
                roleAddBoss2!!.area,
                roleAddBoss2!!.jobCategoryName,
                roleAddBoss2!!.jobCategoryId,
                roleAddBoss2!!.partTime,
                jobTitle,
                jobContent,
                roleAddBoss2!!.showStart,
                roleAddBoss2!!.showEnd,
                delegate.minSalary,
                delegate.maxSalary,
                delegate.pickerMode,
                0,
                0,
                0,
                jobTags
            )
            delegate.showLoading(null)
            employmentVM.updateReleasePositionById(req)
        } else {
            // 创建新职位
            var userName = ""
            // These defaults are sent when roleAdd1 is null.
            var isCoordinate = 0
            var startYear = 0
            var startMonth = 0
            var sex = 0

            if (roleAdd1 != null) {
                userName = roleAdd1!!.userName
                // isCoordinate is 1 exactly when first-step data was passed in.
                isCoordinate = 1
                startYear = roleAdd1!!.year
                startMonth = roleAdd1!!.month
                sex = roleAdd1!!.gender
            }
            val req = RoleAddBossReq(
                userName,
                isCoordinate,
                startYear,
                startMonth,
                sex,
                roleAddBoss2!!.address,
                roleAddBoss2!!.phone,
                roleAddBoss2!!.lat,
                roleAddBoss2!!.lon,
                roleAddBoss2!!.areaCode,
                roleAddBoss2!!.province,
                roleAddBoss2!!.city,
                roleAddBoss2!!.area,
                roleAddBoss2!!.jobCategoryName,
                roleAddBoss2!!.jobCategoryId,
                roleAddBoss2!!.partTime,
                jobTitle,
                jobContent,
                roleAddBoss2!!.showStart,
                roleAddBoss2!!.showEnd,
                delegate.minSalary,
                delegate.maxSalary,
                delegate.pickerMode,
                0,
                0,
                0,
                jobTags
            )
            delegate.showLoading(null)
            employmentVM.addReleasePosition(req)
        }
    }

    // ── 填充数据（编辑模式） ──────────────────────────────────

    private fun fillFromZhiwei() {
        if (zhiweiItem == null) return

        // Restoring the salary into the delegate lets submit pass its minSalary check without the
        // user picking again. The label shows both ends formatted as "min-max".
        delegate.minSalary = zhiweiItem!!.salaryStart
        delegate.maxSalary = zhiweiItem!!.salaryEnd
        delegate.binding.bossAdd3Xin.text = "${PriceFormatter.format(delegate.minSalary)}-${PriceFormatter.format(delegate.maxSalary)}"
        this.jobTitle = zhiweiItem!!.jobTitle
        delegate.binding.bossAdd3Zhi.text = jobTitle
        this.jobContent = zhiweiItem!!.jobContent

        if (zhiweiItem!!.keywordTitleTagDetailList != null) {
            // Copied into a mutable list; a later tag event replaces it rather than changing this
            // copy.
            this.jobTags = zhiweiItem!!.keywordTitleTagDetailList!!.toMutableList()

            if (jobTags.isNotEmpty()) {
                var jobTagListStr = ""
                for (jobTagReq in jobTags) {
                    jobTagListStr += jobTagReq.keywordTagName + "、"
                }
                // The non-empty check above guarantees at least one trailing 、, so the substring
                // cannot go negative.
                jobTagListStr = jobTagListStr.substring(0, jobTagListStr.length - 1)
                delegate.binding.bossAdd3Guan.text = jobTagListStr
            }
        }
    }
}
