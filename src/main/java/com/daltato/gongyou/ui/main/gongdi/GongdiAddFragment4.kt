/*
 * Final step of the Gongdi form: it collects a name and a location picked on a map, stores them on
 * GongdiAddActivity and asks it to submit. The location arrives through EventBus, either as an
 * explore result or as a suggestion result. Each is handled on the main thread by copying its
 * title into the address text and its coordinates and area data into activity fields. The
 * subscription is registered in onStart and removed only in onDestroy. The top hint depends on the
 * sizeType chosen in the previous step.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.ui.map.MapLocationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GongdiAddFragment4 : BaseFragment<GongdiAddFragment42>() {

    private val type: Int by lazy {
        arguments?.getInt("type", 0)?:0
    }

    override fun getDelegateClass(): Class<GongdiAddFragment42> {
        return GongdiAddFragment42::class.java
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check stops unregister from running when onStart never registered, for
        // example if the fragment is destroyed without having started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDelegate.releaseBinding()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapChooseEvent(data: ExploreResultObject.SearchResultData?) {
        // A null event is ignored, so the earlier address text and activity fields stay unchanged.
        if (data != null) {
            viewDelegate.getBinding().addrText.text = data.title
            val activity = activity as? GongdiAddActivity
            // The fields are filled by position, all as text: latitude into contact, longitude
            // into district, adcode into remark, province into workType, city into unit and
            // district into deadline. onMapSearchEvent fills the same fields in the same order.
            activity?.contact = data.latLng.latitude.toString()
            activity?.district = data.latLng.longitude.toString()
            activity?.remark = data.ad_info.adcode
            activity?.workType = data.ad_info.province
            activity?.unit = data.ad_info.city
            activity?.deadline = data.ad_info.district
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapSearchEvent(data: SuggestionResultObject.SuggestionData?) {
        if (data != null) {
            viewDelegate.getBinding().addrText.text = data.title
            val activity = activity as? GongdiAddActivity
            activity?.contact = data.latLng.latitude.toString()
            activity?.district = data.latLng.longitude.toString()
            activity?.remark = data.adcode
            activity?.workType = data.province
            activity?.unit = data.city
            activity?.deadline = data.district
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = activity as? GongdiAddActivity
        // With sizeType 3 or any other value, no hint is set, and topHintText keeps whatever it
        // already shows.
        if (activity?.sizeType == 1) {
            showDefaultHint()
        } else if (activity?.sizeType == 2) {
            showAltHint()
        }
        bindClickListeners()
        // The guard matters because onStart runs on every return to the fragment, and EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.bindViews(view)
    }

    private fun bindClickListeners() {
       viewDelegate.getBinding().finishButton.setOnClickListener {//发布
           val title = viewDelegate.getBinding().nameEdit.text.toString().trim()
           // A name that is empty or only whitespace shows a toast and stops here, so nothing is
           // stored and submit is not called.
           if (TextUtils.isEmpty(title)) {
               viewDelegate.showToast(getString(R.string.add_gong_edit_no_hint))
               return@setOnClickListener
           }
           // The address is not checked; if no place was picked, whatever addrText currently holds
           // is stored.
           val address = viewDelegate.getBinding().addrText.text.toString().trim()
           val activity = activity as? GongdiAddActivity
           activity?.gongdiName = title
           activity?.address = address
           // Name and address are stored just before submit, while the location fields were set
           // earlier by the map events.
           activity?.submit()
       }

        viewDelegate.getBinding().addrText.setOnClickListener {//点击定位
           // The address text and the map icon both open the same screen with the same argument.
           MapLocationActivity.start(requireActivity(), 0)
        }

        viewDelegate.getBinding().mapAddrImage.setOnClickListener {
            MapLocationActivity.start(requireActivity(), 0)
        }
    }

    /**
     * sizeType 为 1 时的提示语
     */
    private fun showDefaultHint() {
        viewDelegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint4_1)
    }

    /**
     * sizeType 为 2 时的提示语
     */
    private fun showAltHint() {
        viewDelegate.getBinding().topHintText.text = getString(R.string.add_gong_top_hint4_2)
    }

    companion object
}
