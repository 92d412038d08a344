/*
 * Shows the boss-side detail of one job posting, identified by the jobId extra that Starter.start
 * puts in the intent. The job is loaded through EmploymentVM, and each successful result is drawn
 * by BossJobDetailDelegate; it also updates the tag row, the one map marker and auditStatus.
 * auditStatus is shared state: it decides what btnOpenClose does and which toast follows an
 * open/close response. A successful open/close posts "EMP_ZHIWEI_REFRESH" and reloads the job.
 * From onStart until onDestroy the screen also listens for that string and for
 * "EMP_ZHIWEI_DELETE". Each MapView lifecycle call is forwarded from the matching activity
 * callback.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity
import com.daltato.gongyou.ui.widget.TagView
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.JobTagReq
import com.daltato.gongyou.vm.bean.ZhiweiItem

import viewmodel.ViewModelLookup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BossJobDetailActivity : BaseActivity<BossJobDetailDelegate>() {

    /**
     * Holds the last loaded detail, which is handed to EmpAddRoleBoss2Activity for editing or
     * re-filling. It stays null until the first successful load.
     */
    private var jobItem: JobHomeItem? = null

    /**
     * Read from the intent on first use. It is 0 when the extra is absent, and that 0 is still
     * sent to the view model.
     */
    private val jobId: Long by lazy { intent.getLongExtra("jobId", 0L) }

    /**
     * Starts at 1 (open) before any load. A click on btnOpenClose before the detail arrives
     * therefore requests status 3.
     */
    private var auditStatus = 1

    /**
     * Passed straight to setMargins, so this and tagMarginTop are pixel values, not dp.
     */
    private val tagMarginRight = 30

    private val tagMarginTop = 20
    lateinit var mTencentMap: TencentMap

    lateinit var mMapView: MapView
    var uiSettings: UiSettings? = null
    private var marker: Marker? = null
    private var infoWindowLayout: LinearLayout? = null
    /**
     * lat and lon stay as strings from the response; addCompanyMarker parses them only when both
     * are non-empty.
     */
    private var lat = ""
    private var lon = ""
    /**
     * Holds the company name, or the address when the name is empty. addCompanyMarker shortens it
     * before using it as the marker snippet.
     */
    private var addressText = ""

    private val zhiweiItem: ZhiweiItem? by lazy { intent.getParcelableExtra("zhiweiItem") }

    private val employmentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    /**
     * Runs on the main thread for every String posted while registered; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(message: String) {
        if (message == "EMP_ZHIWEI_DELETE") {
            finish()
        } else if ("EMP_ZHIWEI_REFRESH" == message) {
            refreshJobDetail()
        }
    }


    override fun getDelegateClass(): Class<BossJobDetailDelegate> {
        return BossJobDetailDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        observeData()
        setupClickListeners()
        // initMap assigns the lateinit mMapView and mTencentMap. The lifecycle overrides and
        // addCompanyMarker both depend on them.
        initMap()
        refreshJobDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        mMapView.onRestart()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }


    override fun onStart() {
        super.onStart()
        mMapView.onStart()
        // The isRegistered check prevents a second registration when onStart runs again after
        // onStop. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }


    private fun observeData() {
        observe(employmentVM.jobExpectDetailLiveData) { result ->
            if (result.isSuccess) {
                viewDelegate.hideLoading()
                result.data?.let {
                    it.keywordTitleTagDetailList?.let { tags ->
                        addTagViews(tags)
                    }

                    // Stored before binding, because the click handler and the open/close observer
                    // read it later.
                    auditStatus = it.auditStatus
                    viewDelegate.bindJobItem(result.data)
                    jobItem = result.data
                    // 2审核不通过  3等待开放中  1开放中
                    if (auditStatus == 2) {
                        // bindJobItem leaves the button text unchanged for status 2, so the
                        // re-fill label and the hidden edit button are set here.
                        viewDelegate.viewBinding.btnEdit.visibility = View.GONE
                        viewDelegate.viewBinding.btnOpenClose.text = "重新填写"
                    }

                    try {
                        lat = it.lat
                        lon = it.lon
                        // Example: with companyName "" and address "A", the text becomes "A"; a
                        // null address gives "".
                        addressText =
                            if (!TextUtils.isEmpty(it.companyName)) it.companyName ?: ""
                            else it.address ?: ""
                        // The full text is shown here, before addCompanyMarker shortens
                        // addressText for the marker.
                        viewDelegate.viewBinding.tvAddr.text = addressText
                        marker = addCompanyMarker()
                        marker!!.showInfoWindow()
                    } catch (_: Exception) {

                    }
                }
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }

        observe(employmentVM.closeOpenLiveData) { result ->

            if (result.isSuccess) {
                viewDelegate.hideLoading()

                // The toast follows the status held before the reload. Status 3 (waiting) means
                // the job was just opened, and status 1 means it was just closed.
                if (auditStatus == 3) {
                    viewDelegate.showToast("开放成功")
                } else if (auditStatus == 1) {
                    viewDelegate.showToast("关闭成功")
                }
                // Tells other screens by string, then reloads this screen so auditStatus and the
                // button label match the server.
                EventBus.getDefault().post("EMP_ZHIWEI_REFRESH")
                refreshJobDetail()
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
    }

    private fun setupClickListeners() {
        viewDelegate.setClickListener({
            // Status 2 opens the editor in mode 2. Status 1 requests status 3 (close), and any
            // other value requests status 1 (open).
            if (auditStatus == 2) {
                EmpAddRoleBoss2Activity.start(this, null, jobItem, 2)
            } else {
                viewDelegate.showLoading(null)
                if (auditStatus == 1) {
                    employmentVM.closeOpenPosition(jobId, 3)
                } else {
                    employmentVM.closeOpenPosition(jobId, 1)
                }
            }

        }, R.id.btnOpenClose)

        viewDelegate.setClickListener({
            EmpAddRoleBoss2Activity.start(this, null, jobItem, 2)
        }, R.id.btnEdit)
    }

    private fun refreshJobDetail() {
        // The observers hide this loading view on both success and failure.
        viewDelegate.showLoading(null)
        employmentVM.getJobExpectationsDetailById(jobId)
    }

    private fun initMap() {
        mMapView = viewDelegate.viewBinding.mapView
        mTencentMap = mMapView.map
        uiSettings = mTencentMap.uiSettings
        // 配置自定义InfoWindow的适配器
        mTencentMap.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View? {
                return marker?.let {
                    buildInfoWindow(it)
                }
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }

        })

        configureUiSettings()
    }

    /**
     * 构造 InfoWindow 布局
     */
    private fun buildInfoWindow(marker: Marker): LinearLayout {
        // A new layout is inflated on each call and replaces the previous infoWindowLayout.
        infoWindowLayout = View.inflate(
            applicationContext,
            R.layout.custom_infowindow, null
        ) as LinearLayout
        // 标题设置
        val titleView = infoWindowLayout!!.findViewById<TextView>(R.id.tv_title)!!
        titleView.text = marker.snippet
        return infoWindowLayout!!
    }

    private fun configureUiSettings() {
        uiSettings!!.apply {
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            // With every gesture and control turned off, the map is a fixed preview of the job
            // location.
            setAllGesturesEnabled(false)
        }
    }

    private fun addCompanyMarker(): Marker? {
        // The previous marker is removed, so at most one company marker exists after each reload.
        marker?.remove()
        marker = null
        // Example: a 25-character address becomes its first 20 characters plus "...", which is 23
        // characters.
        if (addressText.length > 20) {
            addressText = addressText.substring(0, 20) + "..."
        }
        var latLng: LatLng
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            latLng = LatLng(lat.toDouble(), lon.toDouble())
        } else {
            // Used when either coordinate string is empty.
            latLng = LatLng(39.90871, 116.397499)
        }
        val markerOptions = MarkerOptions(latLng)
            .infoWindowEnable(true) //启用信息窗
            .title("") //设置Marker标题
            .snippet(addressText)
            .anchor(0.5f, 1f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dingwei_new))
        // Centers the camera at zoom 15 on the same point where the marker is placed.
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        return mTencentMap.addMarker(markerOptions)
    }


    private fun addTagViews(tags: List<JobTagReq>) {
        // Clears the old tags so that a reload does not add them twice.
        viewDelegate.viewBinding.tagContainer.removeAllViews()
        tags.forEach { tag ->
            val textView = TagView(this)
            textView.setText(tag.keywordTagName)
            textView.setOnClickListener { }
            viewDelegate.viewBinding.tagContainer.addView(
                textView,
                FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, tagMarginTop, tagMarginRight, 0)
                }
            )
        }
    }

    companion object Starter {
        fun start(
            context: Context,
            jobId: Long,
            zhiweiItem: ZhiweiItem?
        ) {
            // zhiweiItem is stored as a parcelable extra, and the lazy zhiweiItem property reads
            // it back.
            val intent = Intent(context, BossJobDetailActivity::class.java)
            intent.putExtra("jobId", jobId)
            intent.putExtra("zhiweiItem", zhiweiItem)
            context.startActivity(intent)
        }
    }
}
