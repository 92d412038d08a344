/*
 * Shows a Tencent map with the user's position, a city picker, a publish menu and clustered
 * markers. On view creation it binds the view, configures the map, builds the cluster manager,
 * moves the camera to a cached position and schedules the markers for 2200 ms later. On resume it
 * asks for location permission once, then checks that a location provider is on before
 * startLocating registers the fragment as the map's LocationSource. The map then calls activate,
 * which requests one fix that arrives in onLocationChanged. The flags awaitingLocationSettings and
 * permissionRequested carry state across trips to system settings, and each fragment lifecycle
 * call is forwarded to the map view.
 */
package com.daltato.gongyou.ui.gyq

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.employment.ChangeRoleActivity
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity
import com.daltato.gongyou.ui.gyq.dialog.GyqPubDialog
import com.daltato.gongyou.ui.map.MapCityChooseActivity2
import com.daltato.gongyou.ui.map.MapLocationActivity
import com.daltato.gongyou.ui.map.MarkerClusterRenderer
import com.daltato.gongyou.ui.map.MarkerItem
import com.daltato.gongyou.util.PermissionRemindDialog
import com.daltato.gongyou.vm.UserVM
import viewmodel.ViewModelLookup
import pub.devrel.easypermissions.EasyPermissions

class GyqFragment : BaseFragment<GyqVM>(), LocationSource, TencentLocationListener,
    EasyPermissions.PermissionCallbacks {

    private lateinit var mMapView: TextureMapView
    private lateinit var mTencentMap: TencentMap
    private lateinit var uiSettings: UiSettings
    /**
     * Set by activate and cleared by deactivate; onLocationChanged pushes each fix through it so
     * the map draws the my-location dot.
     */
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Stays null until startLocating assigns it. activate dereferences it with !!, which holds
     * only because the fragment becomes the map's LocationSource in startLocating, after this is
     * set.
     */
    private var locationManager: TencentLocationManager? = null
    private lateinit var locationRequest: TencentLocationRequest
    /**
     * Last position from a location fix or a city pick, passed to the publish screen; it stays
     * null until one of those happens, or becomes null if a city result lacks the coordinate
     * extra.
     */
    private var lastLatLng: LatLng? = null
    private var permissionRemindDialog: PermissionRemindDialog? = null
    /**
     * Once true, onResume never checks or asks for permission again during this fragment instance.
     */
    private var permissionRequested = false
    private lateinit var clusterManager: ClusterManager<MarkerItem>
    private lateinit var myLocationStyle: MyLocationStyle
    /**
     * Set just before leaving for a system settings screen, so the next onResume rechecks the
     * providers instead of running the permission flow.
     */
    private var awaitingLocationSettings = false
    private var cityName: String? = ""
    /**
     * Bound to the main looper, so the delayed marker runnable runs on the UI thread where the map
     * may be touched.
     */
    private val markerHandler = Handler(Looper.getMainLooper())
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun getDelegateClass(): Class<GyqVM> = GyqVM::class.java

    override fun initView() {
        super.initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.bind(view)

        setupMap()
        bindClickListeners()
        initClusterManager()

        try {
            val cacheLat = LocalStorage.getString("key_last_lat") ?: ""
            val cacheLng = LocalStorage.getString("key_last_lon") ?: ""
            // Only the latitude is length-checked. "39.97" (length 5) passes, while "1.5" (length
            // 3) is ignored; an empty longitude with a valid latitude throws and is swallowed.
            if (!TextUtils.isEmpty(cacheLat) && cacheLat.length > 3) {
                val cacheLatLng = LatLng(cacheLat.toDouble(), cacheLng.toDouble())
                // This is only a starting view: a later location fix, and the marker runnable,
                // move the camera again.
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cacheLatLng, 16f))
            }
        } catch (e: Exception) {
        }

        // The markers are drawn 2200 ms after the view is created, on the main thread. If the
        // view is destroyed before then, the pending runnable is removed in onDestroyView.
        markerHandler.postDelayed(object : Runnable {
            override fun run() {
                showMarkers()
            }
        }, 2200)
    }

    private fun setupMap() {
        mMapView = viewDelegate.viewBinding.mapView
        mTencentMap = mMapView.map
        uiSettings = mTencentMap.uiSettings
        // The callback unregisters itself inside onMapLoaded, so it runs at most once.
        mTencentMap.addOnMapLoadedCallback(object : TencentMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                mTencentMap.removeOnMapLoadedCallback(this)
            }
        })
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setCompassEnabled(true)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setLogoPosition(2, intArrayOf(50, 50))
        initMapHook()
    }

    private fun initMapHook() = Unit

    private fun bindClickListeners() {
        viewDelegate.setClickListener({ onFabuClick(it) }, R.id.gyqFabu)
        viewDelegate.setClickListener({ onHomeLayoutClick(it) }, R.id.gyqHomeLayout1)
        viewDelegate.setClickListener({ onCityClick(it) }, R.id.cityLayout)
    }

    private fun onFabuClick(view: View) {
        showPublishDialog()
    }

    private fun onHomeLayoutClick(view: View) {
        GyqChatListActivity.start(requireActivity())
    }

    private fun onCityClick(view: View) {
        val intent = Intent(requireActivity(), MapCityChooseActivity2::class.java)
        startActivityForResult(intent, requestCodeCity)
    }

    private fun showPublishDialog() {
        val dialog = GyqPubDialog.newInstance()
        dialog.setOnTypeSelectedListener(object : GyqPubDialog.OnTypeSelectedListener {
            override fun onTypeSelected(type: Int) {
                // Job posts branch on the global role value and never reach the publish screen
                // from here; every other type opens it with the last known position.
                if (type == GyqPubDialog.TYPE_JOB) {
                    // Posting a job: role 2 goes to adding the boss role, and every other role
                    // goes to the role switch.
                    if (AppDroid.getInstance().getRole() == 2) {
                        EmpAddRoleBoss2Activity.start(requireActivity(), null, null, 1)
                    } else {
                        ChangeRoleActivity.start(requireActivity())
                    }
                } else {
                    GyqPublishActivity.start(requireActivity(), type, lastLatLng)
                }
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "pubDialog")
    }

    /**
     * Called by the map once startLocating enables my-location. It stores the map's listener
     * first, because the single fix may be delivered through onLocationChanged after this returns.
     */
    override fun activate(n: LocationSource.OnLocationChangedListener?) {
        onLocationChangedListener = n
        val errorCode =
            locationManager!!.requestSingleFreshLocation(
                locationRequest,
                this,
                Looper.getMainLooper()
            )
        // Codes 1 to 3 each show a toast; any other value, including success, shows nothing.
        when (errorCode) {
            1 -> {
                Toast.makeText(requireActivity(), "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT)
                    .show()
            }
            2 -> {
                Toast.makeText(requireActivity(), "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT)
                    .show()
            }
            3 -> {
                Toast.makeText(requireActivity(), "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Removes this fragment as a location listener and drops both references. A later activate
     * would then hit the null locationManager, so activate must not be called again without
     * startLocating.
     */
    override fun deactivate() {
        if (locationManager != null) {
            locationManager!!.removeUpdates(this)
        }
        locationManager = null
        onLocationChangedListener = null
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // Only a successful, non-null fix updates the map and state; otherwise the SDK's reason is
        // shown in a toast.
        if (error == TencentLocation.ERROR_OK && location != null) {
            // The map listener takes an android.location.Location, so latitude, longitude and
            // accuracy are copied from the Tencent object into one built for the same provider.
            val alteredLoc = Location(location.getProvider())
            alteredLoc.setLatitude(location.getLatitude())
            alteredLoc.setLongitude(location.getLongitude())
            alteredLoc.setAccuracy(location.getAccuracy())
            onLocationChangedListener!!.onLocationChanged(alteredLoc)
            val tmpLatLon = LatLng(alteredLoc.getLatitude(), alteredLoc.getLongitude())
            cityName = location.city
            lastLatLng = tmpLatLon
            // The city label and camera follow each fix, overwriting any city chosen earlier
            // through the picker.
            viewDelegate.viewBinding.jobTopCity.text = cityName
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tmpLatLon, 16f))
        } else {
            Toast.makeText(requireActivity(), "定位失败：" + reason, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) = Unit

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>
    ) {
        Log.e("location quest: ", "failed")
        // A denial that can still be asked again does nothing here. Because permissionRequested is
        // already true, later resumes do not ask again either.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionDeniedDialog()
        }
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>
    ) {
        Log.e("location quest: ", "success")
        startLocationOrPrompt()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the camera and city stay unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            requestCodeCity -> {
                // The coordinate and name are read separately. If the coordinate is missing,
                // lastLatLng becomes null and the camera stays where it is, but the label still
                // updates.
                val tmpLatLon = data?.getParcelableExtra<LatLng>(MapLocationActivity.getCityLatKey())
                lastLatLng = tmpLatLon
                cityName = data?.getStringExtra(MapLocationActivity.getCityNameKey())
                viewDelegate.viewBinding.jobTopCity.text = cityName
                tmpLatLon?.let { mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f)) }
            }

            1001 -> {
                startLocating()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On return from a settings screen the flag is cleared first, so this branch runs once per
        // trip. It checks only that a provider is on before locating.
        if (awaitingLocationSettings) {
            awaitingLocationSettings = false
            if (isLocationEnabled()) {
                startLocating()
            }
        } else if (!permissionRequested) {
            // With permission already held, locating starts at once. Otherwise an explanation
            // dialog is shown next to the system prompt and dismissed in
            // onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) startLocationOrPrompt() else {
                permissionRemindDialog = PermissionRemindDialog.newInstance()
                permissionRemindDialog!!.setMessage("定位权限使用说明\n用于获取您当前位置，以便显示在地图上，方便您选择地点")
                permissionRemindDialog!!.show(
                    requireActivity().supportFragmentManager,
                    "PermissionRemindDialog"
                )
                EasyPermissions.requestPermissions(
                    this,
                    "必要的权限",
                    0,
                    *locationPermissions
                )
            }
            // Set whether permission was held or requested, so both paths run only on the first
            // resume.
            permissionRequested = true
        }
        mMapView.onResume()
    }

    private fun isLocationEnabled(): Boolean {
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either GPS or network location counts as enabled.
        return gps || network
    }

    private fun startLocationOrPrompt() {
        if (isLocationEnabled()) startLocating() else showLocationServiceDialog()
    }

    private fun startLocating() {
        locationManager = TencentLocationManager.getInstance(requireActivity())
        locationManager?.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
        locationRequest = TencentLocationRequest.create()

        // Each config is rebuilt from the map's current myLocationConfig, so the source set here
        // is kept when enabling my-location and again when adding the style.
        mTencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder()
                .setLocationSource(this)
                .build()
        )
        mTencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder(mTencentMap.myLocationConfig)
                .setMyLocationEnabled(true)
                .build()
        )
        // Must run before the next call, since myLocationStyle is lateinit and is read there.
        setupLocationStyle()
        mTencentMap.setMyLocationConfig(
            MyLocationConfig.newBuilder(mTencentMap.myLocationConfig)
                .setMyLocationStyle(myLocationStyle)
                .build()
        )
    }

    private fun setupLocationStyle() {
        myLocationStyle = MyLocationStyle()
        val myLocIcon = BitmapDescriptorFactory.fromResource(R.drawable.image_gyq_loc)
        myLocationStyle.icon(myLocIcon)
        myLocationStyle.strokeWidth(3)
        // Transparent stroke and fill leave only the icon visible, with no visible accuracy
        // circle.
        myLocationStyle.strokeColor(requireActivity().getColor(R.color.transparent))
        myLocationStyle.fillColor(requireActivity().getColor(R.color.transparent))
    }

    private fun showLocationServiceDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("开启定位功能")
            .setMessage("检测到您未开启定位功能，位置获取失败，请前往开启。")
            .setPositiveButton("去开启") { _, _ ->
                awaitingLocationSettings = true
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun openAppSettings() {
        // Also makes the next onResume take the settings-return branch, which checks location
        // providers and not the permission itself.
        awaitingLocationSettings = true
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        // The settings activity is launched with the new-task flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("需要定位权限")
            .setMessage("您已永久拒绝定位权限，需手动前往设置开启")
            .setCancelable(false)
            .setPositiveButton("去设置") { _, _ -> openAppSettings() }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pending marker runnable so it cannot touch the map after the view is gone.
        markerHandler.removeCallbacksAndMessages(null)
        viewDelegate.release()
        mMapView.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The explanation dialog shown in onResume is closed before EasyPermissions dispatches to
        // onPermissionsGranted or onPermissionsDenied.
        permissionRemindDialog?.dismiss()
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun showMarkers() {
        // With the cluster manager as camera-change listener, items are reclustered whenever the
        // camera moves or zooms.
        mTencentMap.setOnCameraChangeListener(clusterManager)
        addDemoMarkers()

        // This animation overrides any camera set from the cache or an earlier fix, moving to this
        // fixed point at zoom 15.
        mTencentMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    39.9715950,
                    116.3143160
                ), 15f
            )
        )
        // Runs after the items are added, so the first clustering includes all of them.
        clusterManager.cluster()
    }

    private fun addDemoMarkers() {
        // Each item takes a latitude, a longitude and a drawable resource.
        clusterManager.addItem(MarkerItem(39.9715950, 116.2947470, R.drawable.map_marker_xinxian))
        clusterManager.addItem(MarkerItem(39.9715950, 116.3143160, R.drawable.default_head_man))
        clusterManager.addItem(MarkerItem(39.9673850, 116.3170630, R.drawable.default_head_woman))
        clusterManager.addItem(MarkerItem(39.9515960, 116.3023000, R.drawable.ic_gyq_zhaopin))
        clusterManager.addItem(MarkerItem(39.9705430, 116.2906270, R.drawable.vip_head3))
        clusterManager.addItem(MarkerItem(39.9663330, 116.3115690, R.drawable.vip_head4))
    }

    private val clusterItems = mutableListOf<Any>()

    private fun initClusterManager() {
        clusterManager = ClusterManager(activity, mTencentMap)
        val mClusterRenderer: DefaultClusterRenderer<MarkerItem> =
            MarkerClusterRenderer(activity, mTencentMap, clusterManager)
        // Groups of fewer than three nearby items are drawn as single markers rather than as a
        // cluster.
        mClusterRenderer.setMinClusterSize(3)
        clusterManager.setRenderer(mClusterRenderer)
    }

    companion object {
        private const val requestCodeCity = 1001
    }

    private val userVM by lazy {
        ViewModelLookup.get(this, UserVM::class.java)
    }
}
