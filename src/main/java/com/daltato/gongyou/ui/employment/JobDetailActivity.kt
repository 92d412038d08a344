/*
 * Shows one job's detail screen: it reads a job id from the launching intent or a push payload,
 * asks EmploymentVM for the job, and when the result arrives renders the tags, binds the delegate
 * and drops a map marker at the job's coordinates. The chat button is gated on real-name
 * authentication, either cached through UserInfoUtil or fetched through UserVM. The phone button
 * calls callPhoneIsExist, and the VIP status delivered on buyCheckLiveData decides whether to dial
 * or show a dialog. Results arrive through LiveData observers registered in initView. The MapView
 * follows the activity's lifecycle, and three flags track a WeChat mini-program share so that
 * returning to the screen clears the loading state.
 */
package com.daltato.gongyou.ui.employment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.flexbox.FlexboxLayout
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.chat.ChatActivity
import com.daltato.gongyou.ui.employment.vip.WorkerVipActivity
import com.daltato.gongyou.ui.widget.TagView
import com.daltato.gongyou.util.AppConfig
import com.daltato.gongyou.util.PhoneCallUtil
import com.daltato.gongyou.util.ShareImageUtil
import com.daltato.gongyou.util.UserInfoUtil
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.JobTagReq
import com.daltato.gongyou.vm.bean.JpushExtraData
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.VipBuyStatus
import com.daltato.gongyou.vm.bean.ZhiweiLookReq

import viewmodel.ViewModelLookup

class JobDetailActivity : BaseActivity<JobDetailDelegate>() {

    /**
     * Thumbnail built for the last share; it is recycled and cleared in onDestroy.
     */
    private var shareImage: Bitmap? = null
    /**
     * The three share flags: shareJob sets sharing and clears the other two. A later onResume with
     * sharing true and shareResultPending false schedules onShareResumed, which sets
     * shareResultPending so that later resumes do not schedule it again.
     */
    private var sharing = false
    private var shareCancelled = false
    private var shareResultPending = false
    /**
     * Comes from the "jobId" extra, replaced by the push payload's keyLong when that is above 0;
     * stays 0 when neither is present.
     */
    var jobId: Long = 0L
        private set
    private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
    private val userVM: UserVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }
    /**
     * Chooses the action resumed after a successful auth check: 0 resumes applyJob, any other
     * value resumes chatWithEmployer.
     */
    private var identityAuthType = 0
    private var jobHomeItem: JobHomeItem? = null
    /**
     * Tag margins are assigned to MarginLayoutParams, so they are in pixels.
     */
    private val tagRightMargin = 30
    private val tagTopMargin = 20
    private lateinit var mMapView: MapView
    private lateinit var mTencentMap: TencentMap
    private var currentMarker: Marker? = null
    private var uiSettings: UiSettings? = null
    private var infoWindowLayout: LinearLayout? = null
    /**
     * Raw coordinate strings from the job, parsed only in refreshMarker.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Company name, or the address when the name is empty; refreshMarker truncates it in place.
     */
    private var companyTitle: String = ""
    /**
     * Chat peer name and account id; an empty accountId makes chatWithEmployer fall back to a
     * fixed peer.
     */
    private var userName: String = ""
    private var accountId: String = ""

    /**
     * Shows loading when the share starts and hides it on result, error or cancel.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            viewDelegate.showLoading("", true)
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }

        override fun onError(share_media: SHARE_MEDIA?, t: Throwable) {
            viewDelegate.hideLoading()
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            viewDelegate.hideLoading()
        }
    }

    override fun getDelegateClass(): Class<JobDetailDelegate> {
        return JobDetailDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Example: an extra jobId of 5 with a payload keyLong of 9 gives 9; a keyLong of 0 or null
        // keeps 5.
        jobId = intent.getLongExtra("jobId", 0L)
        val intent = intent
        if (intent != null) {
            val bundleExtra = intent.extras
            if (bundleExtra != null) {
                val extraData = bundleExtra.getParcelable<JpushExtraData?>("EXTRA_NOTI_EXTRA_DATA")
                if (extraData != null) {
                    if (extraData.keyLong != null && extraData.keyLong > 0L) {
                        jobId = extraData.keyLong
                    }
                }
            }
        }
        // initMap must run before any job result is handled, because onJobLoaded reaches the
        // lateinit mTencentMap through refreshMarker.
        bindObservers()
        bindClicks()
        initMap()
        loadJobDetail()
        recordJobView()
    }

    private fun applyJob() {
        // The loading indicator is hidden by onVipStatusLoaded, whichever way the result turns
        // out.
        viewDelegate.showLoading(null)
        employmentVM.callPhoneIsExist(jobId)
    }

    private fun bindClicks() {
        viewDelegate.setClickListener({ v -> onChatClick(v) }, R.id.btnChat)
        viewDelegate.setClickListener({ v -> onPhoneClick(v) }, R.id.btnPhone)
    }

    private fun bindObservers() {
        observe(employmentVM.jobExpectDetailLiveData) { infoResult ->
            this.onJobLoaded(infoResult)
        }
        observe(employmentVM.positionViewLiveData) { infoResult ->
            this.onPositionViewLoaded(infoResult)
        }
        observe(employmentVM.buyCheckLiveData) { infoResult ->
            this.onVipStatusLoaded(infoResult)
        }
        observe(userVM.basicInfoResultData) { infoResult ->
            this.onRealAuthLoaded(infoResult)
        }
    }

    private fun chatWithEmployer() {
        // Records a view of type 2 before opening the chat.
        recordPhoneView()
        if (TextUtils.isEmpty(accountId)) {
            // Falls back to a fixed peer id and label when the job has no account id.
            ChatActivity.start(this, "zhaopin01", "招聘者")
        } else {
            ChatActivity.start(this, accountId, userName)
        }
    }

    /**
     * Makes the map static. It depends on uiSettings, so it must run after initMap has assigned
     * it.
     */
    private fun configureMapUi() {
        uiSettings!!.setZoomControlsEnabled(false)
        uiSettings!!.setCompassEnabled(false)
        uiSettings!!.setMyLocationButtonEnabled(false)
        uiSettings!!.setAllGesturesEnabled(false)
    }

    /**
     * Status 1 dials the delegate's mobile number. Status 2 offers VIP purchase, with the left
     * button opening WorkerVipActivity. Status 3 shows a notice with the right button hidden and
     * every button only dismissing. Any other value does nothing.
     */
    private fun handleVipStatus(i: Int) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ConfirmDialog.showIn(this)
                        .setTitle(getString(R.string.dialog_delete_tip))
                        .hideRightButton()
                        .setMessage(getString(R.string.job_phone_num_out))
                        .setListener(object : ConfirmDialog.ConfirmDialogListener {
                            override fun onRightClick(fragment: DialogFragment?) {
                                fragment?.dismissAllowingStateLoss()
                            }

                            override fun onNeutralClick(fragment: DialogFragment?) {
                                fragment?.dismissAllowingStateLoss()
                            }

                            override fun onLeftClick(fragment: DialogFragment?) {
                                fragment?.dismissAllowingStateLoss()
                            }
                        })
                }
            } else {
                ConfirmDialog.showIn(this)
                    .setTitle(getString(R.string.dialog_delete_tip))
                    .setMessage(getString(R.string.job_phone_need_vip))
                    .setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onRightClick(fragment: DialogFragment?) {
                            fragment?.dismissAllowingStateLoss()
                        }

                        override fun onNeutralClick(fragment: DialogFragment?) {
                            fragment?.dismissAllowingStateLoss()
                        }

                        override fun onLeftClick(fragment: DialogFragment?) {
                            WorkerVipActivity.start(this@JobDetailActivity)
                            fragment?.dismissAllowingStateLoss()
                        }
                    })
            }
        } else {
            PhoneCallUtil.call(this, viewDelegate.mobile)
        }
    }

    private fun initMap() {
        mMapView = viewDelegate.viewBinding.mapView
        mTencentMap = mMapView.getMap()
        uiSettings = mTencentMap.uiSettings
        // Each info window is a freshly inflated custom_infowindow whose title is the marker's
        // snippet, the truncated company title. Returning null from getInfoContents leaves the
        // content to the full custom window.
        mTencentMap.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View? {
                if (marker != null) {
                    return buildInfoWindow(marker)
                }
                return null
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

            fun buildInfoWindow(marker: Marker): View {
                infoWindowLayout = View.inflate(applicationContext, R.layout.custom_infowindow, null) as LinearLayout
                val titleView = infoWindowLayout!!.findViewById<TextView>(R.id.tv_title)
                titleView!!.setText(marker.snippet)
                return infoWindowLayout!!
            }
        })
        configureMapUi()
    }

    private fun loadJobDetail() {
        viewDelegate.showLoading(null)
        employmentVM.getJobExpectationsDetailById(jobId)
    }

    private fun onChatClick(v: View) {
        // Uses the cached flag first; only when it is not 1 does it ask the server through
        // startAuthCheck.
        if (UserInfoUtil.getRealAuth(this) == 1) {
            chatWithEmployer()
        } else {
            startAuthCheck(1)
        }
    }

    /**
     * Loading is hidden on both branches. A successful result with null data only hides loading. A
     * failed result also shows its message.
     */
    private fun onJobLoaded(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            viewDelegate.hideLoading()
            if (infoResult.getData() != null) {
                jobHomeItem = infoResult.getData() as JobHomeItem?
                if (jobHomeItem!!.keywordTitleTagDetailList != null) {
                    renderTags(jobHomeItem!!.keywordTitleTagDetailList!!)
                }
                userName = jobHomeItem!!.userName ?: ""
                accountId = jobHomeItem!!.wayngyiAccountId ?: ""
                latitude = jobHomeItem!!.lat
                longitude = jobHomeItem!!.lon
                // Prefers companyName and falls back to address.
                if (!TextUtils.isEmpty(jobHomeItem!!.companyName)) {
                    companyTitle = jobHomeItem!!.companyName ?: ""
                } else {
                    companyTitle = jobHomeItem!!.address ?: ""
                }
                // The address view gets the full title; refreshMarker truncates companyTitle only
                // afterwards.
                viewDelegate.viewBinding.tvAddr.setText(companyTitle)
                // refreshMarker reads companyTitle, latitude and longitude, so they must be
                // assigned first.
                currentMarker = refreshMarker()
                currentMarker!!.showInfoWindow()
                viewDelegate.bindJobDetail(infoResult.getData() as JobHomeItem)

                // Any audit status other than 1 shows a notice whose left button finishes this
                // activity through QuitDialogListener.
                if (jobHomeItem!!.auditStatus != 1) {
                    ConfirmDialog.showIn(this)
                        .setTitle(getString(R.string.dialog_delete_tip))
                        .setMessage(getString(R.string.job_has_stop_zhao))
                        .hideButtons()
                        .setLeftButtonText(getString(R.string.dialog_quit))
                        .setListener(QuitDialogListener(this))
                }
            }
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(infoResult.msg)
        }
    }

    private fun onPhoneClick(v: View) {
        applyJob()
    }

    /**
     * The result of a view record is received but neither branch acts on it.
     */
    private fun onPositionViewLoaded(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {

        } else {

        }
    }

    private fun onRealAuthLoaded(infoResult: InfoResult<*>) {
        // Hides the loading shown by startAuthCheck before either branch runs.
        viewDelegate.hideLoading()
        if (infoResult.isSuccess) {
            if ((infoResult.getData() as UserBasicInfo).isRealAuth == 1) {
                // Caches the authenticated state so later chat clicks skip the server check.
                UserInfoUtil.markRealAuth(this)
                if (identityAuthType == 0) {
                    applyJob()
                } else {
                    chatWithEmployer()
                }
            } else {
                // Not authenticated: the reminder's left button opens IdentityAuthActivity through
                // IdentityAuthDialogListener.
                ConfirmDialog.showIn(this)
                    .setTitle(getString(R.string.dialog_delete_tip))
                    .setMessage(getString(R.string.job_shiming_remind))
                    .setLeftButtonText("去实名")
                    .setListener(IdentityAuthDialogListener(this))
            }
        } else {
            viewDelegate.showToast(infoResult.msg)
        }
    }

    /**
     * Runs 200 ms after the screen resumes during a share. Setting shareResultPending here stops
     * the next onResume from scheduling it again.
     */
    private fun onShareResumed() {
        shareCancelled = true
        postResetShare()
        sharing = false
        shareResultPending = true
    }

    // Tags are display-only; clicks are ignored
    private fun onTagClick(v: View) {

    }

    private fun onVipStatusLoaded(infoResult: InfoResult<*>) {
        if (infoResult.isSuccess) {
            viewDelegate.hideLoading()
            // The status value is routed through handleVipStatus; for example, 2 shows the VIP
            // prompt.
            handleVipStatus((infoResult.getData() as VipBuyStatus).status)
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(infoResult.msg)
        }
    }

    private fun postResetShare() {
        // Called from a posted view callback on the main thread, where runOnUiThread runs the
        // block at once.
        runOnUiThread { resetShareState() }
    }

    private fun recordJobView() {
        val userId = AppDroid.getInstance().currentUserId
        // The third argument is 1 when the job page is opened and 2 when a chat starts.
        val req = ZhiweiLookReq(jobId, userId, 1)
        employmentVM.addPositionViewRecord(req)
    }

    private fun recordPhoneView() {
        val userId = AppDroid.getInstance().currentUserId
        val req = ZhiweiLookReq(jobId, userId, 2)
        employmentVM.addPositionViewRecord(req)
    }

    /**
     * Replaces any previous marker, then centres the camera at zoom 15 on the new position. The
     * anchor 0.5, 1.0 puts the icon's bottom centre on the point.
     */
    private fun refreshMarker(): Marker {
        if (currentMarker != null) {
            currentMarker!!.remove()
            currentMarker = null
        }
        // Example: a 25-character title becomes its first 20 characters plus "...", 23 characters
        // in all.
        if (companyTitle.length > 20) {
            companyTitle = companyTitle.substring(0, 20) + "..."
        }
        // Falls back to a default location when the coordinates are missing or invalid
        var latitudeValue = 39.90871
        var longitudeValue = 116.397499
        // If latitude parses but longitude throws, the parsed latitude is kept with the default
        // longitude.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                latitudeValue = latitude.toDouble()
                longitudeValue = longitude.toDouble()
            } catch (e: Exception) {
            }
        }
        val latLng = LatLng(latitudeValue, longitudeValue)
        val markerOptions = MarkerOptions(latLng)
        markerOptions.infoWindowEnable(true)
        markerOptions.snippet(companyTitle)
        markerOptions.anchor(0.5f, 1.0f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dingwei_new))
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        return mTencentMap.addMarker(markerOptions)
    }

    /**
     * Appends a TagView per tag without clearing the container, so each call adds to tags already
     * shown.
     */
    private fun renderTags(tagList: List<JobTagReq>) {
        for (tag in tagList) {
            val tagView = TagView(this)
            tagView.setText(tag.keywordTagName)
            tagView.setOnClickListener { onTagClick(it) }
            val params: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = tagRightMargin
            params.topMargin = tagTopMargin
            tagView.setLayoutParams(params)
            viewDelegate.viewBinding.tagContainer.addView(tagView)
        }
    }

    /**
     * Both branches hide loading. Setting shareResultPending afterwards ends the resume check for
     * this share.
     */
    private fun resetShareState() {
        if (shareCancelled) {
            viewDelegate.hideLoading()
        } else {
            viewDelegate.hideLoading()
        }
        shareResultPending = true
    }

    /**
     * Does nothing until a job has loaded. Example path for user 7 and job 42:
     * "pages/jobDetail/jobDetail?from=share&userId=7&jobId=42".
     */
    fun shareJob() {
        if (jobHomeItem == null) {
            return
        }
        // Each call replaces shareImage with a new bitmap used as the mini-program thumbnail.
        shareImage = ShareImageUtil.createJobShareBitmap(this, jobHomeItem!!)
        val path = "pages/jobDetail/jobDetail?from=share&userId=" + AppDroid.getInstance()
            .currentUserId + "&jobId=" + jobId
        val minProgram = UMMin(AppConfig.umengShareUrl)
        minProgram.setThumb(UMImage(this, shareImage))
        minProgram.setTitle(jobHomeItem!!.jobTitle)
        minProgram.setPath(path)
        minProgram.setUserName(AppConfig.wxMiniProgramId)
        ShareAction(this)
            .withMedia(minProgram)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
        // The flags are set after share() so the onResume on return sees sharing true and
        // shareResultPending false.
        sharing = true
        shareCancelled = false
        shareResultPending = false
    }

    /**
     * Records which action to resume, then shows loading until onRealAuthLoaded answers.
     */
    private fun startAuthCheck(r: Int) {
        identityAuthType = r
        viewDelegate.showLoading(null)
        userVM.getUserBasicInfo()
    }

    /**
     * Clears the share flags, releases the map and recycles the share bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharing = false
        shareCancelled = false
        shareResultPending = false
        mMapView.onDestroy()
        if (shareImage != null) {
            shareImage!!.recycle()
            shareImage = null
        }
    }

    /**
     * onStart, onResume, onPause, onRestart and onStop each forward to the same MapView call.
     */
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
        // The 200 ms delay lets the returning share settle before the loading state is reset.
        if (sharing && !shareResultPending) {
            viewDelegate.viewBinding.root.postDelayed({ this.onShareResumed() }, 200)
        }
    }

    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }

    companion object {
        /**
         * Passes the id as the "jobId" extra that initView reads.
         */
        fun start(context: Context, jobId: Long) {
            val intent = Intent(context, JobDetailActivity::class.java)
            intent.putExtra("jobId", jobId)
            context.startActivity(intent)
        }
    }
}
