/*
 * Collects the second step of a job or role form: the contact phone, the job category, the work
 * location, and the tab and time values held by the delegate. Pressing Next checks the inputs,
 * builds a RoleAddBoss2 and passes it, with the intent extras, on to one of two follow-up screens.
 * Phone binding tries a token-based one-key flow first and falls back to an SMS screen that
 * returns a number under request code 1002. Job category and location arrive as EventBus events,
 * and each picked location is cached to a file so a later add form can restore it. With actType 2
 * the screen edits an existing job: it pre-fills from that job and can delete it.
 */
package com.daltato.gongyou.ui.employment.first

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.ui.umeng.AuthPage
import com.daltato.gongyou.ui.umeng.AuthPageFactory
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.map.ChoosePositionItem
import com.daltato.gongyou.ui.map.MapLocationActivity
import com.daltato.gongyou.ui.umeng.UmConstant
import com.daltato.gongyou.util.FileKit2
import com.daltato.gongyou.util.UserInfoUtil
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.LoginReq
import com.daltato.gongyou.vm.bean.PositionRightInner
import com.daltato.gongyou.vm.bean.RoleAdd1
import com.daltato.gongyou.vm.bean.RoleAddBoss2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class EmpAddRoleBoss2Activity: BaseActivity<EmpAddRoleBoss2Delegate> () {

    private val userVM: UserVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }

    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    /**
     * May be null; it is never read here, only forwarded unchanged to the next screen.
     */
    private val roleAdd1 by lazy { intent.getParcelableExtra<RoleAdd1?>("roleAdd1") }

    /**
     * The existing job in edit mode; its id is also the target of a delete.
     */
    private val zhiweiItem by lazy { intent.getParcelableExtra<JobHomeItem?>("zhiweiItem") }

    /**
     * Defaults to 0 when absent; only the value 2 (edit mode) changes behaviour in this screen.
     */
    private val actType by lazy { intent.getIntExtra("actType", 0) }

    companion object {
        /**
         * The extra keys written here must match the ones read by the lazy properties above.
         */
        fun start(context: Context, roleAdd1: RoleAdd1?, zhiweiItem: JobHomeItem?, actType: Int) {
            val intent = Intent(context, EmpAddRoleBoss2Activity::class.java)
            intent.putExtra("roleAdd1", roleAdd1)
            intent.putExtra("zhiweiItem", zhiweiItem)
            intent.putExtra("actType", actType)
            context.startActivity(intent)
        }
    }

    /**
     * Handles the delete confirmation dialog. The left button carries the confirm text and the
     * right button is hidden. Deleting only happens when zhiweiItem is non-null, and its result
     * comes back through deleteReleaseLiveData.
     */
    class DeleteConfirmListener(private val activity: EmpAddRoleBoss2Activity) :
        ConfirmDialog.ConfirmDialogListener {
        override fun onLeftClick(dialogFragment: DialogFragment?) {
            activity.zhiweiItem?.let {
                activity.viewDelegate.showLoading(null)
                activity.employmentVM.deleteReleasePositionById(it.jobReleasePositionId)
            }
            dialogFragment?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(dialogFragment: DialogFragment?) {
            dialogFragment?.dismissAllowingStateLoss()
        }

        override fun onRightClick(dialogFragment: DialogFragment?) {
            dialogFragment?.dismissAllowingStateLoss()
        }

    }

    /**
     * Set by a category event or by the edited job; the value 1 sends Next to
     * EmpAddRoleBossBaiActivity, and any other value sends it to EmpAddRoleBoss3Activity.
     */
    private var type: Int = 0

    private var jobCategoryId: Long = 0

    /**
     * An empty address means no location has been chosen yet, and Next stops with a toast.
     */
    private var address: String = ""

    private var lat: String = ""

    private var lon: String = ""

    private var areaCode: String = ""

    private var province: String = ""

    private var city: String = ""

    private var area: String = ""

    private var umVerifyHelper: UMVerifyHelper? = null
    private var preTokenListener: UMTokenResultListener? = null
    private var tokenListener: UMTokenResultListener? = null
    /**
     * Cleared when the environment check fails; from then on, tapping the phone row opens the SMS
     * screen.
     */
    private var oneKeyLogin = true

    private var authPage: AuthPage? = null

    private var token: String? = null

    /**
     * Wires three results: a phone bind, a phone number obtained from a one-key token, and a job
     * delete.
     */
    private fun observeViewModel() {
        observe(userVM.bindInfoResultData) {
            viewDelegate.hideLoading()
            if (it.isSuccess()) {
                viewDelegate.showToast("绑定成功")
                // Shows phoneNumber, which was assigned before bindPhone was called, not a value
                // taken from the bind result.
                viewDelegate.binding.myPhone.setText(phoneNumber)
            } else {
                viewDelegate.showToast(it.msg)
            }
        }
        // Answer to loginWithToken; the returned number is stored and then bound, so a success
        // here leads into the bindInfoResultData observer.
        observe(userVM.phoneNumResultData) {
            if (it.isSuccess()) {
                viewDelegate.hideLoading()
                phoneNumber = it.data
                bindPhone(phoneNumber)
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }
        observe(employmentVM.deleteReleaseLiveData) {
            if (it.isSuccess()) {
                viewDelegate.hideLoading()
                viewDelegate.showToast("删除成功")
                // Both strings go to every String subscriber; this activity's own onStringEvent
                // also finishes on the refresh value.
                EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
                EventBus.getDefault().post("EMP_ZHIWEI_DELETE")
                finish()
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(it.msg)
            }
        }
    }

    /**
     * Each pair of listeners gives a row's title and its value view the same action.
     */
    private fun clickedViews() {
        viewDelegate.setClickListener({
            MapLocationActivity.start(this@EmpAddRoleBoss2Activity, 0)
        }, R.id.choosePosition)
        viewDelegate.setClickListener({
            MapLocationActivity.start(this@EmpAddRoleBoss2Activity, 0)
        }, R.id.myPositionLayout)
        viewDelegate.setClickListener({
            if (oneKeyLogin) {
                // 5000 is passed straight through as the timeout for getLoginToken.
                startOneKeyLogin(5000)
            } else {
                // Request code 1002 is the one onActivityResult accepts.
                startActivityForResult(
                    Intent(
                        this,
                        PhoneMessageActivity::class.java
                    ), 1002
                )
            }
        }, R.id.myPhoneTitle)

        viewDelegate.setClickListener({
            if (oneKeyLogin) {
                startOneKeyLogin(5000)
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        PhoneMessageActivity::class.java
                    ), 1002
                )
            }
        }, R.id.myPhone)

        viewDelegate.setClickListener({
            EmpChoosePositionActivity.start(this)
        }, R.id.myZhiweiTitle)

        viewDelegate.setClickListener({
            EmpChoosePositionActivity.start(this)
        }, R.id.myZhiwei)

        viewDelegate.setClickListener({
            // Holds the phone text; the empty check is skipped in edit mode, because that row is
            // hidden there.
            val name = viewDelegate.binding.myPhone.text.toString().trim()
            if (actType != 2 && TextUtils.isEmpty(name)) {
                viewDelegate.showToast("请绑定手机号")
                return@setClickListener
            }
            val zhiwei = viewDelegate.binding.myZhiwei.text.toString().trim()
            if (TextUtils.isEmpty(zhiwei)) {
                viewDelegate.showToast("请选择职位")
                return@setClickListener
            }
            if (TextUtils.isEmpty(address)) {
                viewDelegate.showToast("请选择工作地点")
                return@setClickListener
            }
            // Tab and times come from the delegate; in edit mode fillFromJobItem set them first.
            val selectedTab = viewDelegate.getSelectedTab()
            val startTime = viewDelegate.startTime
            val endTime = viewDelegate.endTime
            // Arguments are positional, so their order must match the RoleAddBoss2 constructor.
            val reqData = RoleAddBoss2(
                selectedTab,
                address,
                name,
                lat,
                lon,
                areaCode,
                province,
                city,
                area,
                zhiwei,
                startTime,
                endTime,
                jobCategoryId,
                type
            )

            if (type == 1) {
                EmpAddRoleBossBaiActivity.start(
                    this,
                    roleAdd1,
                    reqData,
                    zhiweiItem,
                    actType
                )
            } else {
                EmpAddRoleBoss3Activity.start(
                    this,
                    roleAdd1,
                    reqData,
                    zhiweiItem,
                    actType
                )
            }
        }, R.id.btnNext)

        viewDelegate.setClickListener({
            // Opens the delete confirmation; the delete itself runs only from
            // DeleteConfirmListener.onLeftClick.
            ConfirmDialog.showIn(this).setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.dialog_delete_text)).hideRightButton()
                .setLeftButtonText(getString(R.string.dialog_delete_confirm))
                .setListener(DeleteConfirmListener(this))
        }, R.id.btnDelete)
    }

    /**
     * Shows loading, which the bindInfoResultData observer hides when the bind finishes.
     */
    private fun bindPhone(mobile: String) {
        viewDelegate.showLoading(null)
        val loginReq = LoginReq(mobile, 10, "")
        userVM.bindInfo(loginReq)
    }

    /**
     * Shared by both phone paths, token and SMS, and shown in the field after a successful bind.
     */
    private var phoneNumber: String = ""

    /**
     * 启动授权页
     */
    private fun startOneKeyLogin(delay: Int) {
        // Needs authPage and umVerifyHelper, both created in initView; calling this before then
        // would throw.
        authPage!!.configure()
        tokenListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                viewDelegate.hideLoading()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    if ("600001" == tokenRet?.code) {
                    }
                    // Only code 600000 supplies a token; the page is closed, the token is
                    // exchanged for a number, and the auth page is released.
                    if ("600000" == tokenRet?.code) {
                        token = tokenRet!!.token
                        quitAndLogin(token)
                        authPage!!.release()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            // Shows a toast for any code other than 700000, including when parsing fails; after
            // that it always closes the page and falls back to the SMS screen.
            override fun onTokenFailed(s: String) {
                viewDelegate.hideLoading()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    if ("700000" != tokenRet?.code) {
                        Toast.makeText(applicationContext, "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                umVerifyHelper!!.quitLoginPage()
                authPage!!.release()
                val smsIntent = Intent(this@EmpAddRoleBoss2Activity, PhoneMessageActivity::class.java)
                startActivityForResult(smsIntent, 1002)
            }
        }
        // The listener is set before the token is requested so the callback is never missed;
        // loading is hidden in either callback.
        umVerifyHelper!!.setAuthListener(tokenListener)
        umVerifyHelper!!.getLoginToken(this, delay)
        viewDelegate.showLoading("正在唤起授权页")
    }

    /**
     * 预取号
     */
    private fun preLogin(timeout: Int) {
        // Warms up the login page; the listener is released after either outcome, so it does not
        // stay registered.
        umVerifyHelper!!.accelerateLoginPage(timeout, object : UMPreLoginResultListener {
            override fun onTokenSuccess(s: String) {
                umVerifyHelper!!.releasePreLoginResultListener()
            }

            override fun onTokenFailed(s: String, s1: String) {
                umVerifyHelper!!.releasePreLoginResultListener()
            }
        })
    }

    /**
     * Creates the helper and checks the environment; on code 600024 a pre-login follows. Any
     * failure turns off oneKeyLogin. Must run before AuthPageFactory.create, which receives
     * umVerifyHelper.
     */
    private fun setupPhoneAuth() {
        preTokenListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet: UMTokenRet = UMTokenRet.fromJson(s)
                    if ("600024" == tokenRet.code) {
                        preLogin(5000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                oneKeyLogin = false
            }
        }
        umVerifyHelper =
            UMVerifyHelper.getInstance(this, preTokenListener)
        umVerifyHelper!!.checkEnvAvailable(2)
    }

    /**
     * Sends the token in a LoginReq with 20 as its second value; the number comes back through
     * phoneNumResultData.
     */
    private fun loginWithToken(token: String){
        val reqBean = LoginReq(token,20,"")
        userVM.getPhoneNum(reqBean)
    }

    /**
     * Called only from the 600000 branch, after token has been assigned.
     */
    private fun quitAndLogin(token: String?) {
        umVerifyHelper!!.quitLoginPage()
        loginWithToken(token!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only OK results for request 1002; a missing "result" extra becomes an empty
        // string, which is still passed to bindPhone.
        if (RESULT_OK == resultCode && requestCode == 1002) {
            phoneNumber = data!!.getStringExtra("result") ?: ""
            bindPhone(phoneNumber)
        }
    }

    /**
     * Copies the picked category's name, id and type; type then decides the screen that Next
     * opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onPositionEvent(event: PositionRightInner) {
        viewDelegate.binding.myZhiwei.setText(event.categoryName)
        jobCategoryId = event.jobCategoryId
        type = event.type
    }

    /**
     * Registering in onStart with a guard avoids registering twice when the activity starts again,
     * and the registration lasts until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fills every location field from an explore result, then caches it under
     * "EMP_ROLE_ADD_BOSS_FINISH", the key initView reads back. A null event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onMapChooseEvent(chooseEvent: ExploreResultObject.SearchResultData?) {
        chooseEvent?.let {
            viewDelegate.binding.choosePosition.setText(it.title)
            address = it.title
            lat = it.latLng.latitude.toString()
            lon = it.latLng.longitude.toString()
            areaCode = it.ad_info.adcode
            province = it.ad_info.province
            city = it.ad_info.city
            if (TextUtils.isEmpty(it.ad_info.district)) {
                area = "\u3164"
            } else {
                area = it.ad_info.district
            }

            val item = ChoosePositionItem()
            item.title = address
            item.address = address
            item.lat = lat
            item.lon = lon
            item.adCode = areaCode
            item.province = province
            item.city = city
            item.area = area
            FileKit2.saveObject(this,item, "EMP_ROLE_ADD_BOSS_FINISH")
        }
    }

    /**
     * Same flow as onMapChooseEvent for a suggestion result, whose region fields sit directly on
     * the object rather than under ad_info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onMapSearchEvent(chooseEvent: SuggestionResultObject.SuggestionData?) {
        chooseEvent?.let {
            viewDelegate.binding.choosePosition.setText(it.title)
            address = it.title
            lat = it.latLng.latitude.toString()
            lon = it.latLng.longitude.toString()
            areaCode = it.adcode
            province = it.province
            city = it.city
            area = it.district
            if (TextUtils.isEmpty(it.district)) {
                area = "\u3164"
            } else {
                area = it.district
            }

            val item = ChoosePositionItem()
            item.title = address
            item.address = address
            item.lat = lat
            item.lon = lon
            item.adCode = areaCode
            item.province = province
            item.city = city
            item.area = area
            FileKit2.saveObject(this,item, "EMP_ROLE_ADD_BOSS_FINISH")
        }
    }

    /**
     * Gets every String posted on the bus; for example, after a delete this screen finishes, and
     * so can others in the flow that post or receive these values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onStringEvent(event: String?) {
        if ("EMP_ROLE_ADD_BOSS_FINISH" == event || "EMP_ZHIWEI_REFRESH" == event) {
            finish()
        }
    }

    /**
     * Setup order matters: the helper from setupPhoneAuth has to exist before the auth page is
     * created from it.
     */
    override fun initView() {
        super.initView()
        // setAutoStatusBar(false) runs before the observers and listeners are attached.
        setAutoStatusBar(false)
        observeViewModel()
        clickedViews()
        setupPhoneAuth()
        //创建 一键登录授权页
        authPage = AuthPageFactory.create(UmConstant.UI_TYPE.DIALOG_BOTTOM, this, umVerifyHelper)
        // Starts from the stored user mobile; in edit mode the job's own mobile replaces it when
        // present.
        val aname = UserInfoUtil.getMobile(this)
        viewDelegate.binding.myPhone.text = aname

        // Edit mode shows the delete button, hides the phone row and pre-fills the form from the passed
        // job item. actType values 0 and 1 look the same here.
        if (actType == 2) {
            viewDelegate.binding.btnDelete.visibility = View.VISIBLE
            viewDelegate.binding.myPhone.visibility = View.GONE
            viewDelegate.binding.myPhoneTitle.visibility = View.GONE
            viewDelegate.binding.myPhoneLine.visibility = View.GONE
            fillFromJobItem()
        } else if (actType == 1) {
            viewDelegate.binding.btnDelete.visibility = View.GONE
        } else {
            viewDelegate.binding.btnDelete.visibility = View.GONE
        }
        try {
            // A location saved by an earlier pick under the same key is restored here when adding a
            // job; an edited job (actType 2) keeps its own address. Any load or cast failure is
            // swallowed and leaves the fields as they were.
            val cachedPosition = FileKit2.loadObject(this,"EMP_ROLE_ADD_BOSS_FINISH") as ChoosePositionItem?
            if (actType != 2 && null != cachedPosition) {
                viewDelegate.binding.choosePosition.text = cachedPosition.title
                address = cachedPosition.title
                lat = cachedPosition.lat
                lon = cachedPosition.lon
                areaCode = cachedPosition.adCode
                province = cachedPosition.province
                city = cachedPosition.city
                area = cachedPosition.area
                if (TextUtils.isEmpty(cachedPosition.area)) {
                    area = "\u3164"
                } else {
                    area = cachedPosition.area
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun getDelegateClass() = EmpAddRoleBoss2Delegate::class.java

    private fun fillFromJobItem(){
        zhiweiItem?.let {
            viewDelegate.selectTab(it.jobType)
            viewDelegate.startTime = it.showStartTime
            viewDelegate.endTime = it.showEndTime
            viewDelegate.binding.myZhiwei.text = it.jobCategoryName
            jobCategoryId = it.jobCategoryId
            viewDelegate.binding.choosePosition.text = it.address ?: ""
            lat = it.lat
            lon = it.lon
            areaCode = it.areaCode
            province = it.province
            city = it.city
            area = it.area

            address = it.address ?: ""
            type = it.type

            // An empty job mobile leaves the stored user mobile in the field.
            if (!TextUtils.isEmpty(it.mobile)){
                viewDelegate.binding.myPhone.text = it.mobile
            }
        }
    }

}
