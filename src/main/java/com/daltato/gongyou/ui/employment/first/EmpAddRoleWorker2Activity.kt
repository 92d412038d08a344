/*
 * Collects a job expectation (position, salary, work location, contact phone) and sends it to
 * EmploymentVM, either as a new worker role or as an edit of an existing item, which can also be
 * deleted. The extras written by start() set the mode: actType decides prefill and whether delete
 * is shown, while the presence of jobExpectItem decides add versus edit at submit time. The
 * location fields are shared state written by the cached location in initView, the single location
 * fix, the city-choice event and the existing item, and submitJobExpect reads them all. A phone
 * number comes from a one-key token flow or a fallback SMS screen, and both end in
 * userVM.bindInfo. ViewModel results come back through LiveData observers that hide loading, show
 * a toast, post an EventBus string and finish the screen.
 */
package com.daltato.gongyou.ui.employment.first

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.umeng.UmConstant
import com.daltato.gongyou.util.PermissionRemindDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.lang.ref.WeakReference

/**
 * Screen logic lives here and views live in EmpAddRoleWorker2Delegate, reached through delegate.
 * The class receives EasyPermissions callbacks for the location permission request.
 */
class EmpAddRoleWorker2Activity : BaseActivity<EmpAddRoleWorker2Delegate>(), pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code for the location permission request. Neither EasyPermissions callback in
         * this class checks it.
         */
        private const val RC_PERMISSION = 0

        /**
         * The extra keys must match the ones the lazy properties below read back. Either bean may
         * be null, and a null jobExpectItem sends submitJobExpect down the add path.
         */
        fun start(context: android.content.Context, roleAdd: com.daltato.gongyou.vm.bean.RoleAdd1?, jobExpectItem: com.daltato.gongyou.vm.bean.JobExpectItem?, actType: Int) {
            val intent = android.content.Intent(context, EmpAddRoleWorker2Activity::class.java)
            intent.putExtra("roleAdd1", roleAdd)
            intent.putExtra("jobExpectItem", jobExpectItem)
            intent.putExtra("actType", actType)
            context.startActivity(intent)
        }
    }

    private val userVM: com.daltato.gongyou.vm.UserVM by lazy {
        viewmodel.ViewModelLookup.get(this, com.daltato.gongyou.vm.UserVM::class.java)
    }
    val employmentVM: com.daltato.gongyou.vm.EmploymentVM by lazy {
        viewmodel.ViewModelLookup.get(this, com.daltato.gongyou.vm.EmploymentVM::class.java)
    }
    /**
     * Defaults to 0 when the extra is absent. 0 is the case where a successful add also records
     * the employment type and posts the finish event.
     */
    val actType: Int by lazy { intent.getIntExtra("actType", 0) }
    /**
     * Bean from the previous step. When present, the add request uses type 1 with its name,
     * gender, year and month; when absent, it uses type 0 with empty or zero values.
     */
    private val roleAdd: com.daltato.gongyou.vm.bean.RoleAdd1? by lazy {
        intent.getParcelableExtra("roleAdd1")
    }
    val jobExpectItem: com.daltato.gongyou.vm.bean.JobExpectItem? by lazy {
        intent.getParcelableExtra("jobExpectItem")
    }

    /**
     * Both are assigned only in startLocating. The listener holds the activity weakly, so a
     * location fix that arrives after the activity is gone returns without touching it.
     */
    private lateinit var locationManager: com.tencent.map.geolocation.TencentLocationManager
    private lateinit var locationListener: WeakLocationListener

    /**
     * Location state, all empty until one of four sources fills it. In add mode, submit rejects an
     * empty city.
     */
    var lat: String = ""
    var lon: String = ""
    var adCode: String = ""
    var province: String = ""
    var city: String = ""
    var area: String = ""
    /**
     * Stays 0 until an existing item or a position event sets it. submitJobExpect sends it
     * alongside the displayed category name.
     */
    private var jobCategoryId: Long = 0
    private var positionType = 0

    private var verifyHelper: com.umeng.umverify.UMVerifyHelper? = null
    private var loginPage: com.daltato.gongyou.ui.umeng.AuthPage? = null
    /**
     * Cleared when the environment check fails, after which checkPhoneLogin opens the SMS screen
     * directly instead of the one-key page.
     */
    private var tokenLoginAvailable = true
    private lateinit var authListener: com.umeng.umverify.listener.UMTokenResultListener
    private lateinit var envCheckListener: com.umeng.umverify.listener.UMTokenResultListener
    private var token: String? = null
    /**
     * Number waiting to be bound. It is shown in myPhone only after bindInfo reports success.
     */
    private var boundPhone: String = ""
    private var permissionDialog: com.daltato.gongyou.util.PermissionRemindDialog? = null
    private var locationSettingOpened = false

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private class WeakLocationListener(
        private val activityRef: WeakReference<EmpAddRoleWorker2Activity>
    ) : com.tencent.map.geolocation.TencentLocationListener {
        // The i parameter is the result code of the fix.
        override fun onLocationChanged(location: com.tencent.map.geolocation.TencentLocation, i: Int, s: String?) {
            val activity = activityRef?.get() ?: return
            // Loading is hidden before the error check, so the spinner started in startLocating
            // also clears when the fix fails.
            activity.delegate.hideLoading()
            // On any code other than ERROR_OK, the earlier location values and label stay as they
            // were.
            if (i != com.tencent.map.geolocation.TencentLocation.ERROR_OK) return
            activity.lat = location.latitude.toString()
            activity.lon = location.longitude.toString()
            activity.adCode = location.getadCode()
            activity.province = location.province
            activity.city = location.city
            activity.area = location.district
            // City and district are joined with no separator, e.g. city "X" and district "Y" show
            // as "XY".
            activity.delegate.binding.myCity.text = "${location.city}${location.district}"

            val locationItem = com.daltato.gongyou.ui.map.LocationItem().apply {
                lat = activity.lat
                lon = activity.lon
                adCode = activity.adCode
                province = activity.province
                city = activity.city
                area = activity.area
            }
            // Saved under the same key that initView reads, so the next opening of this screen
            // starts with this location.
            com.daltato.gongyou.util.FileKit2.saveObject(activity, locationItem, "EMP_SAVED_LOCATION")
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        try {
            // Any exception here, including a failed cast of the stored object, is swallowed, and
            // the location fields then stay empty.
            val o = com.daltato.gongyou.util.FileKit2.loadObject(this, "EMP_SAVED_LOCATION")
            if (o != null) {
                val locationItem = o as com.daltato.gongyou.ui.map.LocationItem
                delegate.binding.myCity.text = "${locationItem.city}${locationItem.area}"
                lat = locationItem.lat
                lon = locationItem.lon
                adCode = locationItem.adCode
                province = locationItem.province
                city = locationItem.city
                area = locationItem.area
                area = if (TextUtils.isEmpty(locationItem.area)) "\u3164" else locationItem.area
            }
        } catch (e: Exception) {}

        // Default contact number. Modes 2 and 3 overwrite it with the item's mobile through
        // fillJobExpectFields.
        delegate.binding.myPhone.text = com.daltato.gongyou.util.UserInfoUtil.getMobile(this)
        // Mode 2 prefills and shows delete, mode 3 prefills and hides delete, and every other
        // value hides delete without prefilling.
        when (actType) {
            2 -> {
                delegate.binding.btnDelete.visibility = View.VISIBLE
                fillJobExpectFields()
            }
            3 -> {
                delegate.binding.btnDelete.visibility = View.GONE
                fillJobExpectFields()
            }
            1 -> delegate.binding.btnDelete.visibility = View.GONE
            else -> delegate.binding.btnDelete.visibility = View.GONE
        }
        // Observers are registered here, before any click handler bound next can send a request.
        observeViewModels()
        bindClickListeners()
        initVerifyHelper()
        // Runs after initVerifyHelper, so the helper passed to the factory is already created.
        loginPage = com.daltato.gongyou.ui.umeng.AuthPageFactory.create(UmConstant.UI_TYPE.DIALOG_BOTTOM, this, verifyHelper)
    }

    /** Fill UI from the existing jobExpectItem */
    private fun fillJobExpectFields() {
        // The title changes even when jobExpectItem is null; the fields below are filled only for
        // a non-null item.
        delegate.binding.addTitle.text = "编辑求职期望"
        jobExpectItem?.let { item ->
            delegate.selectTab(item.jobType)
            // These delegate values, not the label, are what submit sends. The label shows them as
            // min-max through PriceFormatter.
            delegate.salaryType = item.salaryType
            delegate.salaryMin = item.salaryStart
            delegate.salaryMax = item.salaryEnd
            delegate.binding.myXinzi.text = "${com.daltato.gongyou.util.PriceFormatter.format(delegate.salaryMin)}-${com.daltato.gongyou.util.PriceFormatter.format(delegate.salaryMax)}"
            delegate.binding.myZhiwei.text = item.jobCategoryName
            jobCategoryId = item.jobCategoryId
            // Overrides the cached location from initView with the item's own location.
            delegate.binding.myCity.text = "${item.city}${item.area}"
            lat = item.lat
            lon = item.lon
            adCode = item.areaCode
            province = item.province
            city = item.city
            area = item.area
            delegate.binding.myPhone.text = item.mobile
        }
    }

    /** Submit job expectation - handles both add and edit modes */
    private fun submitJobExpect() {
        // Validation reads the displayed labels, so a category or salary counts as chosen once its
        // label is non-empty. The checks run in order, and the first empty field stops the submit
        // with a toast.
        val category = delegate.binding.myZhiwei.text.toString().trim()
        val phone = delegate.binding.myPhone.text.toString().trim()
        val salaryText = delegate.binding.myXinzi.text.toString().trim()

        if (category.isEmpty()) {
            delegate.showToast("请选择职位")
            return
        }
        if (salaryText.isEmpty()) {
            delegate.showToast("请选择薪资要求")
            return
        }
        if (phone.isEmpty()) {
            delegate.showToast("请填写联系方式")
            return
        }

        // Edit versus add is decided by whether jobExpectItem is present, not by actType.
        if (jobExpectItem != null) {
            // Edit mode
            val req = com.daltato.gongyou.vm.bean.EditJobExpectReq(
                jobExpectationsId = jobExpectItem!!.jobExpectationsId,
                address = city + area,
                mobile = phone,
                lat = lat,
                lon = lon,
                areaCode = adCode,
                province = province,
                city = city,
                area = area,
                jobCategoryName = category,
                jobCategoryId = jobCategoryId,
                jobType = delegate.tabIndex,
                salaryStart = delegate.salaryMin,
                salaryEnd = delegate.salaryMax,
                salaryType = delegate.salaryType
            )
            // Loading stays up until editJobExpectLiveData delivers a result.
            delegate.showLoading(null)
            employmentVM.editJobExpectations(req)
        } else {
            // The city check is applied only when adding. Edit mode sends whatever location fields
            // it holds.
            if (city.isEmpty()) {
                delegate.showToast("请选择工作城市")
                return
            }
            // 1 when the role info from the previous step is present
            val from = if (roleAdd != null) 1 else 0
            // Without role info, name defaults to empty and gender, year and month default to 0.
            val name = roleAdd?.userName ?: ""
            val gender = roleAdd?.gender ?: 0
            val year = roleAdd?.year ?: 0
            val month = roleAdd?.month ?: 0

            // address is city plus area joined directly, e.g. "X" + "Y" gives "XY".
            val req = com.daltato.gongyou.vm.bean.RoleAddWorkerReq(
                type = from,
                userName = name,
                year = year,
                month = month,
                sex = gender,
                address = city + area,
                mobile = phone,
                lat = lat,
                lon = lon,
                areaCode = adCode,
                province = province,
                city = city,
                area = area,
                jobCategoryName = category,
                jobCategoryId = jobCategoryId,
                jobType = delegate.tabIndex,
                salaryStart = delegate.salaryMin,
                salaryEnd = delegate.salaryMax,
                salaryType = delegate.salaryType
            )
            delegate.showLoading(null)
            employmentVM.addJobExpectations(req)
        }
    }

    private fun observeViewModels() {
        // Final step of both phone flows. On success the pending boundPhone becomes the visible
        // contact number.
        observe(userVM.bindInfoResultData) { result ->
            delegate.hideLoading()
            if (result.isSuccess) {
                delegate.showToast("绑定成功")
                delegate.binding.myPhone.text = boundPhone
            } else {
                delegate.showToast(result.msg)
            }
        }

        // On success the payload is cast to String and passed straight to bindInfo, chaining the
        // token lookup into the bind request.
        observe(userVM.phoneNumResultData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                boundPhone = result.data as String
                loginWithAccount(boundPhone)
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }

        // With actType 0, a successful add stores employment type 1 both in LocalStorage and on
        // AppDroid before posting the finish string. Other modes post the refresh string instead.
        // The screen closes only on success.
        observe(employmentVM.addJobExpectLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("提交成功")
                if (actType == 0) {
                    LocalStorage.putInt("key_employment_type", 1)
                    AppDroid.getInstance().employmentType = 1
                    EventBus.getDefault().post("EMP_ROLE_ADD_WORKER_FINISH")
                } else {
                    EventBus.getDefault().post("EMP_QIUZHIQIWANG_REFRESH")
                }
                finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }

        // A successful edit posts the same refresh string as a non-initial add, so listeners
        // reload the list.
        observe(employmentVM.editJobExpectLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("提交成功")
                EventBus.getDefault().post("EMP_QIUZHIQIWANG_REFRESH")
                finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }

        // Deletion follows the same success pattern as edit: toast, refresh event, finish.
        observe(employmentVM.deleteJobExpectLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.showToast("删除成功")
                EventBus.getDefault().post("EMP_QIUZHIQIWANG_REFRESH")
                finish()
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
    }

    /**
     * Shown when both location providers are off. The positive button opens the system location
     * settings.
     */
    private fun showLocationSettingDialog() {
        AlertDialog.Builder(this)
            .setTitle("开启定位功能")
            .setMessage("检测到您未开启定位功能，位置获取失败，请前往开启。")
            .setPositiveButton("去开启") { dialog, which ->
                locationSettingOpened = true
                startActivity(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Returns true when either the GPS or the network provider is enabled, e.g. GPS off with
     * network on still counts as enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * Called only after permission is held, so locating starts only when permission is granted and
     * a provider is enabled.
     */
    private fun checkLocationAndLocate() {
        if (isLocationEnabled()) {
            startLocating()
        } else {
            showLocationSettingDialog()
        }
    }

    /**
     * Requests one fresh fix and delivers it on the main looper, so the listener can update views
     * directly. GPS is tried first with a 2000 ms timeout.
     */
    private fun startLocating() {
        locationManager = com.tencent.map.geolocation.TencentLocationManager.getInstance(this)
        locationManager = com.tencent.map.geolocation.TencentLocationManager.getInstance(applicationContext)
        locationListener = WeakLocationListener(WeakReference(this))
        delegate.showLoading("", true)
        val request = com.tencent.map.geolocation.TencentLocationRequest.create().apply {
            setGpsFirst(true)
            setGpsFirstTimeOut(2_000)
            setRequestLevel(3)
        }
        locationManager.requestSingleFreshLocation(request, locationListener, android.os.Looper.getMainLooper())
    }

    /**
     * Any grant result for the request leads to the provider check and locating.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        checkLocationAndLocate()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Checks whether token login can be used. A success carrying code "600024" preloads the login
     * page with a 5000 ms timeout. Any failure disables the one-key path for the rest of this
     * screen's life.
     */
    private fun initVerifyHelper() {
        envCheckListener = object : com.umeng.umverify.listener.UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet = com.umeng.umverify.model.UMTokenRet.fromJson(s)
                    if ("600024" == tokenRet.code) {
                        preloadLoginPage(5000)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            override fun onTokenFailed(s: String) {
                tokenLoginAvailable = false
            }
        }
        verifyHelper = com.umeng.umverify.UMVerifyHelper.getInstance(this, envCheckListener)
        verifyHelper!!.checkEnvAvailable(2)
    }

    /**
     * Warms up the authorization page. The pre-login listener is released on both success and
     * failure.
     */
    private fun preloadLoginPage(timeout: Int) {
        verifyHelper!!.accelerateLoginPage(timeout, object : com.umeng.umverify.listener.UMPreLoginResultListener {
            override fun onTokenSuccess(s: String) {
                verifyHelper!!.releasePreLoginResultListener()
            }
            override fun onTokenFailed(s: String, msg: String) {
                verifyHelper!!.releasePreLoginResultListener()
            }
        })
    }

    /**
     * Configures the page, installs the auth listener, then requests a token with the given
     * timeout while loading is shown. A success with code "600000" hands the token to
     * finishOneKeyLogin. A failure shows a toast unless the code is "700000", closes the page and
     * falls back to the SMS screen under request code 1002.
     */
    private fun startOneKeyLogin(timeout: Int) {
        loginPage!!.configure()
        authListener = object : com.umeng.umverify.listener.UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                delegate.hideLoading()
                try {
                    val tokenRet = com.umeng.umverify.model.UMTokenRet.fromJson(s)
                    if ("600001" == tokenRet?.code) { }
                    if ("600000" == tokenRet?.code) {
                        token = tokenRet.token
                        finishOneKeyLogin(token)
                        loginPage!!.release()
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            override fun onTokenFailed(s: String) {
                delegate.hideLoading()
                try {
                    val tokenRet = com.umeng.umverify.model.UMTokenRet.fromJson(s)
                    if ("700000" != tokenRet?.code) {
                        Toast.makeText(applicationContext, "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) { e.printStackTrace() }
                verifyHelper!!.quitLoginPage()
                loginPage!!.release()
                val intent = android.content.Intent(this@EmpAddRoleWorker2Activity, PhoneMessageActivity::class.java)
                startActivityForResult(intent, 1002)
            }
        }
        verifyHelper!!.setAuthListener(authListener)
        verifyHelper!!.getLoginToken(this, timeout)
        delegate.showLoading("正在唤起授权页")
    }

    /**
     * Closes the authorization page before exchanging the token for a phone number. The success
     * path passes the token it has just read.
     */
    private fun finishOneKeyLogin(token: String?) {
        verifyHelper!!.quitLoginPage()
        bindPhoneNumber(token!!)
    }

    /**
     * The token goes to getPhoneNum, and the reply arrives in the phoneNumResultData observer.
     */
    private fun bindPhoneNumber(token: String) {
        userVM.getPhoneNum(com.daltato.gongyou.vm.bean.LoginReq(token, 20, ""))
    }

    /**
     * Shared by both phone flows; the result arrives in the bindInfoResultData observer.
     */
    private fun loginWithAccount(phoneNum: String) {
        delegate.showLoading(null)
        val loginReq = com.daltato.gongyou.vm.bean.LoginReq(phoneNum, 10, "")
        userVM.bindInfo(loginReq)
    }

    override fun getDelegateClass(): Class<EmpAddRoleWorker2Delegate> {
        return EmpAddRoleWorker2Delegate::class.java
    }

    /**
     * The label and its title open the same chooser for city, position and phone, so tapping
     * either works. The chosen results come back through the EventBus subscribers below.
     */
    private fun bindClickListeners() {
        delegate.setClickListener({ v: View -> com.daltato.gongyou.ui.map.MapCityChooseActivity2.start(this, 0) }, R.id.chooseCity)
        delegate.setClickListener({ v: View -> com.daltato.gongyou.ui.map.MapCityChooseActivity2.start(this, 0) }, R.id.myCity)
        delegate.setClickListener({ v: View -> checkLocationPermission() }, R.id.locationCity)
        delegate.setClickListener({ v: View -> checkPhoneLogin() }, R.id.myPhone)
        delegate.setClickListener({ v: View -> checkPhoneLogin() }, R.id.myPhoneTitle)
        delegate.setClickListener({ v: View -> com.daltato.gongyou.ui.employment.first.EmpChoosePositionActivity.start(this) }, R.id.myZhiweiTitle)
        delegate.setClickListener({ v: View -> com.daltato.gongyou.ui.employment.first.EmpChoosePositionActivity.start(this) }, R.id.myZhiwei)
        delegate.setClickListener({ v: View ->
            submitJobExpect()
        }, R.id.btnFinish)

        // Delete button click
        delegate.setClickListener({ v: View ->
            com.daltato.gongyou.base.dialog.ConfirmDialog.showIn(this)
                .setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.dialog_delete_text))
                .hideRightButton()
                .setLeftButtonText(getString(R.string.dialog_delete_confirm))
                .setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onRightClick(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismissAllowingStateLoss()
                    }
                    override fun onNeutralClick(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismissAllowingStateLoss()
                    }
                    override fun onLeftClick(dialogFragment: DialogFragment?) {
                        // A delete is sent only when an item exists. The dialog is dismissed in
                        // both cases.
                        if (jobExpectItem != null) {
                            delegate.showLoading(null)
                            employmentVM.deleteJobExpectation(jobExpectItem!!.jobExpectationsId)
                        }
                        dialogFragment?.dismissAllowingStateLoss()
                    }
                })
        }, R.id.btnDelete)
    }

    /**
     * With permission held, locating starts at once. Otherwise an explanation dialog is shown next
     * to the system request and is dismissed in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (EasyPermissions.hasPermissions(this, *locationPermissions)) {
            checkLocationAndLocate()
        } else {
            permissionDialog = PermissionRemindDialog.newInstance()
            permissionDialog!!.setMessage("定位权限使用说明\n用于获取您当前位置")
            permissionDialog!!.show(supportFragmentManager, "PermissionRemindDialog")
            EasyPermissions.requestPermissions(this, "必要的权限", RC_PERMISSION, *locationPermissions)
        }
    }

    /**
     * Chooses the one-key flow until the environment check has failed.
     */
    private fun checkPhoneLogin() {
        if (tokenLoginAvailable) {
            startOneKeyLogin(5000)
        } else {
            startActivityForResult(android.content.Intent(this, PhoneMessageActivity::class.java), 1002)
        }
    }

    /**
     * Both launch paths use request code 1002. On RESULT_OK the "result" extra is the phone
     * number, which goes straight to bindInfo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1002) {
            boundPhone = data!!.getStringExtra("result") ?: ""
            loginWithAccount(boundPhone)
        }
    }

    /**
     * With actType 4 the back key is ignored and the screen stays open.
     */
    override fun onBackPressed() {
        if (actType == 4) return
        super.onBackPressed()
    }

    /**
     * Receives the city chosen in the map chooser and replaces all location fields with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityRespEvent(chooseCityBean: com.daltato.gongyou.vm.bean.ChooseCityBean) {
        delegate.binding.myCity.text = "${chooseCityBean.city}${chooseCityBean.areaName}"
        lat = chooseCityBean.latLng.latitude.toString()
        lon = chooseCityBean.latLng.longitude.toString()
        adCode = chooseCityBean.areaCode
        province = chooseCityBean.province
        city = chooseCityBean.city
        area = chooseCityBean.areaName

        val locationItem = com.daltato.gongyou.ui.map.LocationItem().apply {
            lat = this@EmpAddRoleWorker2Activity.lat
            lon = this@EmpAddRoleWorker2Activity.lon
            adCode = this@EmpAddRoleWorker2Activity.adCode
            province = this@EmpAddRoleWorker2Activity.province
            city = this@EmpAddRoleWorker2Activity.city
            area = this@EmpAddRoleWorker2Activity.area
        }
        // Saved under the same key as a location fix, so the last source to write, whether a
        // chosen city or a fix, is what initView loads next time.
        com.daltato.gongyou.util.FileKit2.saveObject(this, locationItem, "EMP_SAVED_LOCATION")
    }

    /**
     * Unregisters only in onDestroy, so events are still received while the screen is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sets the position label and the id that submitJobExpect sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPositionEvent(positionRightInner: com.daltato.gongyou.vm.bean.PositionRightInner) {
        delegate.binding.myZhiwei.text = positionRightInner.categoryName
        jobCategoryId = positionRightInner.jobCategoryId
        positionType = positionRightInner.type
    }

    /**
     * The explanation dialog is dismissed before EasyPermissions sends the result on to
     * onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionDialog?.dismiss()
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The isRegistered check matters because onStart runs again after each stop, and EventBus
     * rejects registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
