/*
 * Gathers a 工友圈 post from three sources and sends it with one request. initView wires the photo,
 * place and publish buttons and observes two results. A tap on publish runs submit, then the
 * upload result, then sendPost, then the post result, which closes the screen on success. The
 * seven place fields are shared state: the reverse geocode on entry and the two EventBus handlers
 * all write them through setPlace. The handlers only fire while registered, from onStart until
 * onDestroy.
 */
package com.daltato.gongyou.ui.gyq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.ui.map.MapLocationActivity
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.GyqVM
import com.daltato.gongyou.vm.bean.GyqAddReq
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.mx.imgpicker.builder.MXPickerBuilder
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.AdInfo
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * Writes a 工友圈 post of one type (GyqPubDialog's types): text, up to nine photos and a place.
 * The place starts from the map position handed in (reverse geocoded) and can be picked again on
 * MapLocationActivity. Photos are uploaded first, then vm.GyqVM.addGyqPost sends the post.
 */
class GyqPublishActivity : BaseActivity<GyqPublishDelegate>() {
    /**
     * Edited in place by GyqPublishDelegate when a photo is deleted. Entries added here always
     * carry a local path and a null network url.
     */
    val imagesToUpload: MutableList<ImageToUpload> = mutableListOf()

    /**
     * Missing extra reads as 0, which is not one of GyqPubDialog's post types.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Place fields stay empty strings until setPlace runs; a post sent before any place is known
     * carries them empty.
     */
    private var lat = ""
    private var lon = ""
    private var address = ""
    private var areaCode = ""
    private var area = ""
    private var city = ""
    private var province = ""

    private val gyqVM: GyqVM by lazy { ViewModelLookup.get(this, GyqVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    override fun getDelegateClass() = GyqPublishDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        delegate.setClickListener({ pickImages() }, R.id.takePhoto)
        delegate.setClickListener({ MapLocationActivity.start(this, 0) }, R.id.gyqAddrLayout)
        delegate.setClickListener({ submit() }, R.id.btnFabu)
        // On success the returned urls go straight into the post, and null data sends it with no
        // images. On failure the loading that submit showed is hidden here, since no post request
        // follows.
        observe(commonVM.uploadFileMultiResultLive) {
            if (it.isSuccess) {
                sendPost(it.data ?: emptyList())
            } else {
                delegate.hideLoading()
                delegate.showToast(it.msg)
            }
        }
        // Loading is hidden on both outcomes. On failure the screen stays open with its text,
        // photos and place intact, so publish can be tapped again.
        observe(gyqVM.getAddGyqResult) {
            delegate.hideLoading()
            if (it.isSuccess) {
                delegate.showToast("发布成功")
                finish()
            } else {
                delegate.showToast(it.msg)
            }
        }
        // Without a starting position, no lookup runs and the place stays empty until one is
        // picked on the map screen.
        startLatLng()?.let { reverseGeocode(it) }
    }

    /**
     * API 33 added the typed overload; older systems only have the deprecated untyped one.
     */
    private fun startLatLng(): LatLng? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("latLng", LatLng::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra("latLng")

    private fun reverseGeocode(latLng: LatLng) {
        // The request asks for POIs too, so a nearby place name can be used as the title.
        TencentSearch(this).geo2address(Geo2AddressParam(latLng).getPoi(true),
            object : HttpResponseListener<Geo2AddressResultObject> {
                override fun onSuccess(statusCode: Int, result: Geo2AddressResultObject?) {
                    // A missing outer or inner result leaves the place unchanged.
                    val r = result?.result ?: return
                    // A place already picked on the map screen wins over the starting position.
                    if (address.isNotEmpty()) return
                    // The title falls back from the first POI's name, to the formatted address, to
                    // empty. With no POIs the title equals the address, so both lines on screen
                    // show the same text.
                    val title = r.pois?.firstOrNull()?.title ?: r.address ?: ""
                    setPlace(title, r.address ?: "", latLng, r.ad_info)
                }

                // A failed lookup is ignored, and the place stays empty until the user picks one.
                override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {}
            })
    }

    /**
     * Writes all seven fields on every call, so values of two different places never mix. A null
     * position blanks lat/lon, and null adInfo blanks the four area fields.
     */
    private fun setPlace(title: String, detail: String, latLng: LatLng?, adInfo: AdInfo?) {
        address = title
        // Coordinates travel as Double.toString text, e.g. 31.2304 becomes "31.2304".
        lat = latLng?.latitude?.toString() ?: ""
        lon = latLng?.longitude?.toString() ?: ""
        areaCode = adInfo?.adcode ?: ""
        province = adInfo?.province ?: ""
        city = adInfo?.city ?: ""
        area = adInfo?.district ?: ""
        delegate.setAddress(title, detail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiChosen(item: ExploreResultObject.SearchResultData) {
        // Runs on the main thread and overwrites whatever place was shown, including a geocoded
        // one.
        setPlace(item.title ?: "", item.address ?: "", item.latLng, item.ad_info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuggestionChosen(item: SuggestionResultObject.SuggestionData) {
        // Suggestion data carries the area fields flat, so they are packed into an AdInfo and
        // setPlace keeps a single input shape.
        val adInfo = AdInfo().apply {
            adcode = item.adcode
            province = item.province
            city = item.city
            district = item.district
        }
        setPlace(item.title ?: "", item.address ?: "", item.latLng, adInfo)
    }

    private fun pickImages() {
        // With 9 photos already chosen the picker is not opened at all.
        if (imagesToUpload.size >= MAX_IMAGES) {
            delegate.showToast("最多上传${MAX_IMAGES}张图片")
            return
        }
        // The picker only allows the remaining room; with 7 photos chosen it accepts 2 more.
        val builder = MXPickerBuilder().setMaxSize(MAX_IMAGES - imagesToUpload.size).setCameraEnable(true)
        startActivityForResult(builder.createIntent(this), REQUEST_PICK)
    }

    private fun submit() {
        // Whitespace-only text counts as empty and is rejected before any upload or loading
        // starts.
        if (delegate.viewBinding.gyqEdit.text.toString().trim().isEmpty()) {
            delegate.showToast("请输入内容")
            return
        }
        delegate.showLoading(null)
        // Entries without a local path are skipped. With no paths the post is sent at once and the
        // upload observer is never involved.
        val paths = imagesToUpload.mapNotNull { it.localUrl }
        if (paths.isEmpty()) sendPost(emptyList()) else commonVM.uploadFileMulti(paths)
    }

    private fun sendPost(imageUrls: List<String>) {
        // Text is read again at send time, after the upload, and trimmed the same way submit
        // checked it.
        val content = delegate.viewBinding.gyqEdit.text.toString().trim()
        gyqVM.addGyqPost(GyqAddReq(content, type, address, lat, lon, areaCode, area, city, province, imageUrls))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            // Cancelled picks fail the request check, and a null picker result returns before
            // anything changes.
            val paths: List<String> = MXPickerBuilder.getPickerResult(data) ?: return
            // take trims the result to the remaining room. With 8 photos chosen and 3 picked, only
            // the first is kept.
            paths.take(MAX_IMAGES - imagesToUpload.size).forEach { imagesToUpload.add(ImageToUpload(it, null)) }
            delegate.setImages(imagesToUpload)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stays registered while the map screen is on top, so its pick arrives here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only at destroy, matching onStart's isRegistered check, which keeps the
        // repeated onStart calls from registering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val REQUEST_PICK = 34
        private const val MAX_IMAGES = 9

        /**
         * latLng may be null; the screen then opens with no place.
         */
        fun start(context: Context, type: Int, latLng: LatLng?) {
            val intent = Intent(context, GyqPublishActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("latLng", latLng)
            context.startActivity(intent)
        }
    }
}
