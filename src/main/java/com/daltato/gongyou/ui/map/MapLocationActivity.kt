/*
 * Lets the user pick a place on a Tencent map. Once location permission is granted and a location
 * service is on, the activity becomes the map's location source; the first fix sets the district,
 * city and selected point, moves the camera there at zoom 15 and lists places nearby. After that,
 * each time the camera stops, its center becomes selectedLatLng, places within 2000 m are searched
 * and the district label is refreshed by reverse geocoding. Search-box typing is debounced on a
 * main-thread coroutine, and suggestion results are posted back through a Handler into the search
 * list. A city picked in MapCityChooseActivity2 comes back as result extras and moves the camera.
 */
package com.daltato.gongyou.ui.map

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.PermissionRemindDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements LocationSource so the map calls activate and deactivate, TencentLocationListener so
 * fixes arrive in onLocationChanged, and PermissionCallbacks so EasyPermissions can report the
 * results that onRequestPermissionsResult forwards to it.
 */
class MapLocationActivity : BaseActivity<MapLocationDelegate>(), LocationSource,
    TencentLocationListener, EasyPermissions.PermissionCallbacks {

    //是否需要搜索
    var searchFocused = false

    // 协程Job（用于管理搜索任务）
    private var searchJob: Job? = null

    /**
     * Both lateinit fields are assigned in initView, so the lifecycle methods that forward to
     * mapView depend on initView having run first.
     */
    private lateinit var mapView: MapView
    private lateinit var tencentMap: TencentMap
    private var uiSettings: UiSettings? = null

    // 当前地图状态
    private var myLocationStyle: MyLocationStyle? = null
    /**
     * Set just before a settings screen opens; onResume reads it once, clears it and retries
     * location updates if a provider is now on.
     */
    private var openedLocationSettings = false

    // 地图定位所需变量
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Assigned in startLocationUpdates and dereferenced with !! in activate, so it must exist
     * before the map activates this source; deactivate sets it back to null.
     */
    private var locationManager: TencentLocationManager? = null
    /**
     * Built with an 80000 ms interval, and passed to requestLocationUpdates in activate.
     */
    private var locationRequest: TencentLocationRequest? = null

    //数据
    private val searchResults = mutableListOf<ExploreResultObject.SearchResultData>()


    // 地图状态
    private var firstLocationPending = true
    /**
     * Set by the first fix, by every later camera stop and by a returned city choice; suggestion
     * queries use it as their location bias, and it is null until one of these runs.
     */
    private var selectedLatLng: LatLng? = null

    /**
     * These defaults hold until the first fix or a geocode replaces them; district is what
     * cityText shows, and cityName scopes keyword suggestions.
     */
    private var district: String? = "苏州" // 所属的区域
    private var cityName: String? = "苏州" // 所属的城市


    /**
     * Shown only while the system permission prompt is open; onRequestPermissionsResult dismisses
     * it.
     */
    private var permissionRemindDialog: PermissionRemindDialog? = null
    // 需要申请的权限
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Main dispatcher, so the debounced job can read views and call the search; onDestroy cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * With this delay, typing "a", "ab", "abc" less than 500 ms apart cancels the first two jobs,
     * so only "abc" is queried, 500 ms after the last keystroke.
     */
    private val searchDelayMs = 500L
    /**
     * The only Message.what that handleSuggestionMessage acts on; any other message is ignored.
     */
    private val suggestionWhat = 10000

    /**
     * Suggestion results reach the UI through this handler instead of being applied inside the
     * network callback.
     */
    private val handler: Handler = ActivityHandler(this)

    /**
     * 页面启动类型
     */
    private val type by lazy {
        // Defaults to 0 when the launching Intent has no "type" extra; start() always sets it.
        intent.getIntExtra("type", 0)
    }

    /**
     * Used both to launch the city chooser and to recognise its result in onActivityResult.
     */
    private val cityRequestCode = 1001

    /**
     * 检查定位服务状态
     */
    private fun startLocationOrPrompt() {
        // Callers reach this only once permission is granted; if neither GPS nor network location
        // is enabled, a dialog is shown instead of starting updates.
        if (isLocationEnabled()) {
            startLocationUpdates()
        } else {
            showLocationDisabledDialog()
        }
    }

    /**
     * 打开应用权限设置页
     */
    private fun openAppSettings() {
        // The flag is set before leaving, so that on return onResume rechecks the providers and
        // starts updates if one is on.
        openedLocationSettings = true
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.run(::startActivity)
    }


    /**
     * 关键词建议结果处理
     */
    private class ActivityHandler(activity: MapLocationActivity) : Handler() {
        /**
         * A weak reference, so a message handled after the activity has been collected finds get()
         * returning null and is dropped.
         */
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            activityRef.get()?.handleSuggestionMessage(msg)
        }
    }


    /**
     * 处理建议结果消息
     */
    private fun handleSuggestionMessage(msg: Message) {
        if (msg.what == suggestionWhat) {
            // obj is the SuggestionResultObject that searchSuggestion put there; a null is passed
            // through and ignored by showSuggestions.
            showSuggestions(msg.obj as SuggestionResultObject?)
        }
    }

    /**
     * 显示关键词建议列表
     */
    private fun showSuggestions(suggestionResult: SuggestionResultObject?) {
        suggestionResult?.apply {
            // An empty result returns early, so the previous list stays on screen instead of being
            // cleared.
            if (data.size == 0) return
            viewDelegate.updateSearchList(data)
        }
    }

    /**
     * 初始化地图和定位权限
     */
    override fun initView() {
        setAutoStatusBar(false)

        mapView = viewDelegate.viewBinding.mapView
        tencentMap = mapView.map
        uiSettings = tencentMap.uiSettings

        // The callback removes itself on first load, so it runs only once and does nothing else.
        tencentMap.addOnMapLoadedCallback(
            object : TencentMap.OnMapLoadedCallback {
                override fun onMapLoaded() {
                    tencentMap.removeOnMapLoadedCallback(this)
                }
            }
        )

        setupUiSettings()

        //判断权限
        if (EasyPermissions.hasPermissions(this, *locationPermissions)) {
            // Permission is already held, so go straight to the location-service check.
            startLocationOrPrompt()
        } else {
            // The explanation dialog is shown at the same time as the system prompt, which uses
            // request code 0.
            permissionRemindDialog = PermissionRemindDialog.newInstance()
            permissionRemindDialog!!.setMessage("定位权限使用说明\n用于获取您当前位置，以便显示在地图上，方便您选择地点")
            permissionRemindDialog!!.show(supportFragmentManager, "PermissionRemindDialog")
            EasyPermissions.requestPermissions(
                this@MapLocationActivity,
                "必要的权限",
                0,
                *locationPermissions
            )
        }

        // Installed whether or not permission exists; its work stays off until the first fix
        // clears firstLocationPending.
        setupCameraListener() //地图监听回调

        setOnClickListeners()
    }

    /**
     * Holds the extra keys that the city chooser's result uses, and start(), which opens this page
     * with a type extra.
     */
    companion object {
        private val CITY_LAT_EXTRA = "city_lat"
        private val CITY_DISTRICT_EXTRA = "city_district"
        private val CITY_NAME_EXTRA = "city_name"

        fun getDistrictKey(): String {
            return CITY_DISTRICT_EXTRA
        }

        fun getCityLatKey(): String {
            return CITY_LAT_EXTRA
        }

        fun getCityNameKey(): String {
            return CITY_NAME_EXTRA
        }

        fun start(context: Context, type: Int) {
            Intent(context, MapLocationActivity::class.java).apply {
                putExtra("type", type)
                context.startActivity(this)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; a cancelled city choice leaves the point, district and city
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cityRequestCode) {
                // All three values are read from the returned Intent under the companion keys.
                selectedLatLng = data?.getParcelableExtra(CITY_LAT_EXTRA)
                district = data?.getStringExtra(CITY_DISTRICT_EXTRA)
                cityName = data?.getStringExtra(CITY_NAME_EXTRA)

                viewDelegate.viewBinding.cityText.text = district

                // Uses zoom 15, the same zoom as the first fix.
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15f))
            } else if (requestCode == 1001) {
                startLocationUpdates()
            }
        }
    }

    /**
     * 设置地图UI控件
     */
    private fun setupUiSettings() {
        // uiSettings was assigned in initView just before this call, so the !! relies on that
        // order.
        uiSettings!!.run {
            //缩放按钮设置是否显示
            isZoomControlsEnabled = false
            //指南针设置是否显示
            isCompassEnabled = true
            //定位按钮是否显示
            isMyLocationButtonEnabled = true
        }
    }


    /**
     * 监听地图事件
     */
    private fun setupCameraListener() {
        tencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                // 地图移动完成
                cameraPosition?.takeIf { !firstLocationPending }?.let {
                    tencentMap.getCityName(it.target)
                    searchNearby(it.target)
                    reverseGeocode(it.target)
                    // The requests above use it.target directly, so the point is recorded after
                    // they are started.
                    selectedLatLng = it.target
                }
            }
        })
    }


    /**
     * 设置搜索框与按钮的监听
     */
    private fun setOnClickListeners() {
        viewDelegate.viewBinding.searchEditText.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(v, hasFocus)
        }

        viewDelegate.viewBinding.searchEditText.setOnClickListener { v -> onSearchClick(v) }
        viewDelegate.viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is trimmed first, so whitespace-only input counts as empty: the adapter
            // keyword and list are cleared and the clear icon is hidden.
            override fun afterTextChanged(s: Editable?) {
                (s?.toString()?.trim() ?: "").run {
                    // Cancelled before the length check, so emptying the box also stops a query
                    // that is still waiting.
                    searchJob?.cancel()

                    if (length > 0) {
                        // 启动新任务
                        searchJob = scope.launch {
                            delay(searchDelayMs) // 延迟500ms
                            // this@run is the trimmed text, so the query never carries leading or
                            // trailing spaces.
                            searchSuggestion(this@run) // 执行搜索
                        }
                    } else {
                        viewDelegate.searchAdapter.keyword = ""
                        viewDelegate.searchAdapter.setList(null)
                    }
                    viewDelegate.viewBinding.clearIcon.visibility =
                        if (length > 0) View.VISIBLE else View.GONE
                }
            }
        })

        viewDelegate.setClickListener({ v -> onClearClick(v) }, R.id.ivClear)
        viewDelegate.setClickListener({ v -> onCityClick(v) }, R.id.cityText)
    }

    /**
     * Its result comes back in onActivityResult under cityRequestCode.
     */
    private fun onCityClick(v: View?) {
        startActivityForResult(
            Intent(this, MapCityChooseActivity2::class.java),
            cityRequestCode
        )
    }

    private fun onClearClick(v: View?) {
        // Setting empty text runs afterTextChanged, which cancels any pending query, clears the
        // list and hides the clear icon.
        viewDelegate.viewBinding.searchEditText.setText("")
    }

    private fun onSearchFocusChange(v: View?, hasFocus: Boolean) {
        // Focus and click both switch to search mode; the flag stops a repeat switch, and only
        // onBackPressed switches back.
        if (hasFocus && searchFocused.not()) {
            searchFocused = true
            viewDelegate.viewBinding.mapLayout.visibility = View.GONE
            viewDelegate.viewBinding.searchLayout.visibility = View.VISIBLE
        }
    }

    private fun onSearchClick(v: View?) {
        if (searchFocused.not()) {
            searchFocused = true
            viewDelegate.viewBinding.mapLayout.visibility = View.GONE
            viewDelegate.viewBinding.searchLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 周边搜索
     */
    private fun searchNearby(latLng: LatLng) {
        // 配置周边搜索参数
        val nearby = ExploreParam.Nearby(latLng, 2000)
        // Searches within 2000 m of the point and asks for pages of 20 results.
        val param = ExploreParam(nearby)
        param.pageSize(20)
        param.policy(ExploreParam.Policy.DEFAULT)

        // A null response or null data keeps the previous place list; a failure is only logged.
        TencentSearch(this).explore(param, object : HttpResponseListener<ExploreResultObject> {
            override fun onSuccess(statusCode: Int, obj: ExploreResultObject?) {
                if (obj == null) return

                if (obj.data == null) return

                viewDelegate.updatePoiList(obj.data)
            }

            override fun onFailure(
                statusCode: Int,
                responseString: String?,
                throwable: Throwable?
            ) {
                Log.v("SearchDemo", "onFailure$statusCode")
            }
        })
    }

    /**
     * 逆地理编码
     */
    private fun reverseGeocode(latLng: LatLng) {
        // Requests the address with POIs within 1000 m of the point.
        val request = Geo2AddressParam(latLng)
            .getPoi(true)
            .setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(1000)
                    .setPolicy(2)
            )

        TencentSearch(this).geo2address(request, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                baseObject?.let {
                    (it as Geo2AddressResultObject).apply {
                        district = result.ad_info.district
                        cityName = result.ad_info.city
                    }
                    viewDelegate.viewBinding.cityText.text = district
                }
            }

            override fun onFailure(
                statusCode: Int,
                responseString: String?,
                throwable: Throwable?
            ) {
            }
        })
    }

    /**
     * 搜索关键词建议
     */
    private fun searchSuggestion(keyword: String) {
        val search = TencentSearch(this)
        // Suggestions are scoped to cityName and biased toward selectedLatLng, so they follow the
        // last fix, camera stop or city choice.
        val param = SuggestionParam(keyword, cityName)
        param.location(selectedLatLng)
        param.policy(SuggestionParam.Policy.O2O)

        // The keyword is stored on the adapter before the response arrives.
        viewDelegate.searchAdapter.keyword = keyword

        search.suggestion(param, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                // A response that arrives after the box was emptied is dropped, so a late result
                // cannot refill the list that was cleared.
                baseObject?.takeIf {
                    viewDelegate.viewBinding.searchEditText.text.toString().trim().isNotEmpty()
                }?.let {
                    handler.sendMessage(Message().apply {
                        what = suggestionWhat
                        obj = it
                    })
                }
            }

            override fun onFailure(
                statusCode: Int,
                responseString: String?,
                throwable: Throwable?
            ) {
            }
        })
    }


    /**
     * Reached from the permission grant, from onResume after settings and from onActivityResult,
     * and each call builds a new manager and request.
     */
    private fun startLocationUpdates() {
        // 初始化定位
        locationManager = TencentLocationManager.getInstance(this)?.apply {
            setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
        }

        locationRequest = TencentLocationRequest.create()
            ?.apply {
                setInterval(80000L)
            }

        // The source is set first; the two later builds copy the current config through
        // newBuilder, so they keep it while adding the enabled flag and then the style.
        tencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder()
                .setLocationSource(this)
                .build()
        )

        tencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder(tencentMap.myLocationConfig)
                .setMyLocationEnabled(true)
                .build()
        )

        // The style is built just before use: an empty icon with a transparent accuracy circle.
        initLocationStyle()
        tencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder(tencentMap.myLocationConfig)
                .setMyLocationStyle(myLocationStyle)
                .build()
        )
    }

    // 权限被拒绝
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("location quest: ", "failed")
        // Only a permanent denial offers the settings dialog; a plain denial just logs, and the
        // page goes on without location.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDeniedDialog()
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && location != null) {
            // The fix is copied into an android.location.Location with its provider, coordinates
            // and accuracy, the form the map's listener takes.
            val tencentLocation = Location(location.provider).apply {
                latitude = location.latitude
                longitude = location.longitude
                accuracy = location.accuracy
            }

            locationChangedListener!!.onLocationChanged(tencentLocation)

            val latLng = LatLng(tencentLocation.latitude, tencentLocation.longitude)

            // Only the first fix selects the device position, moves the camera there and runs
            // searchNearby; later fixes only move the location dot, so a point or city the user
            // picked stays.
            if (firstLocationPending) {
                district = location.district
                cityName = location.city
                selectedLatLng = latLng
                viewDelegate.viewBinding.cityText.text = district
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15f))
                firstLocationPending = false
                searchNearby(latLng)
            }
        } else {
            // Every failed fix shows its own toast with the reason.
            Toast.makeText(this, "定位失败：$reason", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initLocationStyle() {
        myLocationStyle = MyLocationStyle().apply {
            icon(BitmapDescriptorFactory.fromResource(R.drawable.empty_icon))  // 设置定位图标
            strokeWidth(3)  // 设置精度圈边框宽度
            strokeColor(getColor(R.color.transparent)) // 设置精度圈边框颜色
            fillColor(getColor(R.color.transparent))   // 设置精度圈内部填充色
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * The listener is stored before updates start, because onLocationChanged forwards each fix to
     * it.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener

        // Updates are delivered on the calling thread's looper, with this activity as the
        // listener.
        val error = locationManager!!.requestLocationUpdates(
            locationRequest,
            this,
            Looper.myLooper()
        )

        // Codes 1, 2 and 3 each show their own toast; any other code shows nothing.
        when (error) {
            2 -> Toast.makeText(
                this,
                "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT
            ).show()

            3 -> {
                Toast.makeText(
                    this,
                    "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT
                ).show()
            }

            1 -> {
                Toast.makeText(
                    this,
                    "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT
                ).show()

            }

        }
    }

    /**
     * After this, manager and listener are null, so a later activate depends on
     * startLocationUpdates having run again.
     */
    override fun deactivate() {
        locationManager?.removeUpdates(this)
        locationManager = null
        locationChangedListener = null
    }

    /**
     * Returns true when either the GPS or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }


    private fun showLocationDisabledDialog() {
        // The confirm button opens the system location settings and sets openedLocationSettings;
        // cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle("开启定位功能")
            .setMessage("检测到您未开启定位功能，位置获取失败，请前往开启。")
            .setPositiveButton("去开启", this::onLocationSettingsConfirm)
            .setNegativeButton("取消", this::onLocationDialogCancel)
            .show()
    }

    private fun showPermissionDeniedDialog() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        AlertDialog.Builder(this)
            .setTitle("需要定位权限")
            .setMessage("您已永久拒绝定位权限，需手动前往设置开启")
            .setCancelable(false)
            .setPositiveButton("去设置", this::onAppSettingsConfirm)
            .setNegativeButton("取消", this::onPermissionDialogCancel)
            .show()
    }

    /**
     * 弹窗确定按钮
     */
    private fun onLocationSettingsConfirm(dialog: DialogInterface, which: Int) {
        openedLocationSettings = true
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onLocationDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onAppSettingsConfirm(dialog: DialogInterface, which: Int) {
        openAppSettings()
    }

    private fun onPermissionDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The explanation dialog goes first; EasyPermissions then calls onPermissionsGranted or
        // onPermissionsDenied.
        permissionRemindDialog?.dismiss()
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    // EasyPermissions.PermissionCallbacks
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("location quest: ", "success")
        // Granting leads to the same service check that initView runs when permission is already
        // held.
        startLocationOrPrompt()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        mapView.onRestart()
    }

    /**
     * 从设置页返回后检查定位状态
     */
    override fun onResume() {
        super.onResume()
        // 如果是从设置页返回，立即检查
        if (openedLocationSettings) {
            // Cleared before the check, so one return from settings leads to at most one retry;
            // only the providers are checked here, not the permission.
            openedLocationSettings = false
            if (isLocationEnabled()) {
                startLocationUpdates()
            }
        }
        // The MapView is resumed after the settings check, as in every other lifecycle method,
        // which forwards to mapView after super.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }


    override fun onBackPressed() {
        // In search mode, back returns to the map instead of closing the page.
        if (searchFocused) {
            searchFocused = false
            viewDelegate.viewBinding.mapLayout.visibility = View.VISIBLE
            viewDelegate.viewBinding.searchLayout.visibility = View.GONE
            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a debounced suggestion job that has not yet run.
        scope.cancel() // 取消所有子协程
        mapView.onDestroy()
    }

    override fun getDelegateClass(): Class<MapLocationDelegate> =
        MapLocationDelegate::class.java
}
