/*
 * Edits one gongdi record chosen by the id in the intent. initView attaches the view model
 * observers and click handlers, then requests the basic info; that result fills the delegate's
 * views and this activity's location and default fields. The map screen posts the chosen point
 * back through EventBus, replacing the address text, coordinates and region fields. Confirm builds
 * a GongdiEditReq from those fields and the name and address text, while delete first asks for
 * confirmation. A successful save or delete posts "GONGDI_LIST_REFRESH" and closes the screen, and
 * every failure hides the loading dialog and shows the result message.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.content.Context
import android.content.Intent
import android.view.View
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.main.dialog.DeleteVerifyDialog
import com.daltato.gongyou.ui.map.MapLocationActivity
import com.daltato.gongyou.vm.GongdiVM
import com.daltato.gongyou.vm.bean.GongdiEditReq
import com.daltato.gongyou.vm.bean.GongdiListResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class GongdiEditActivity : BaseActivity<GongdiEditDelegate>() {

    companion object {
        // 传递参数
        fun start(context: Context, projectId: Long) {
            // The id travels as a long extra under "id", which projectId reads back.
            val intent = Intent(context, GongdiEditActivity::class.java)
            intent.putExtra("id", projectId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds 0 or 1, where 1 means default. The loaded detail seeds it, the delegate's toggle flips
     * it, and the save sends it as isDefault.
     */
    private var defaultFlag: Int = 0

    private var gongdiId: Long = 0

    /**
     * Read on first use. A missing extra gives 0, and that 0 is then used as is for loading,
     * saving and deleting.
     */
    private val projectId : Long by lazy {
        intent.getLongExtra("id", 0)
    }

    private val gongdiVM : GongdiVM by lazy {
        ViewModelLookup.get(this, GongdiVM::class.java)
    }

    /**纬度*/
    private var lat: String? = ""

    /**经度*/
    private var lon: String? = ""
    /**
     * The location fields start as empty strings and are replaced by the loaded detail or a map
     * event. They can become null if the source value is null, which saveGongdi handles.
     */
    private var areaCode: String? = ""
    private var province: String? = ""
    private var city: String? = ""
    private var area: String? = ""

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // The observers are attached before loadGongdi sends the detail request, so its result
        // reaches onSaveResult.
        observeViewModel()
        bindClickListeners()
        loadGongdi()
    }

    private fun loadGongdi() {
        // 显示加载提示
        viewDelegate.showLoading(null)
        // 请求详情
        gongdiVM.getGongdiBasicInfo(projectId)
    }

    private fun saveGongdi() {
        val editName = viewDelegate.getBinding().gongdiEditName.text.toString().trim()
        // A name that is empty after trimming, such as "   ", stops the save with a hint toast,
        // and no request is sent.
        if (editName.isEmpty()){
            viewDelegate.showToast(getString(R.string.add_gong_edit_no_hint))
            return
        }
        // Nulls are reset to "" because calling toString() on a null String? below would send the
        // text "null" instead of an empty value.
        if (lat == null) { lat = ""}
        if (lon == null) { lon = ""}
        if (areaCode == null) { areaCode = ""}
        if (area == null) { area = ""}
        if (city == null) { city = ""}
        if (province == null) { province = ""}
        val addrDetail = viewDelegate.getBinding().gongdiEditAddr.text.toString().trim()
        // enterpriseId is always sent empty, and id is projectId from the intent, not the id from
        // the loaded detail.
        val parms = GongdiEditReq(
            name = editName,
            enterpriseId = "",
            addr = addrDetail,
            isDefault = defaultFlag,
            lat = lat.toString(),
            lon = lon.toString(),
            id = projectId,
            province = province.toString(),
            city = city.toString(),
            area = area.toString(),
            areaCode = areaCode.toString()
        )
        // 显示加载提示
        viewDelegate.showLoading(null)
        // The loading dialog stays up until onLoadResult receives editGongdiResultLive.
        gongdiVM.editGongdi(parms)
    }

    /**
     * Called by GongdiEditDelegate's toggle. It only changes what the next save sends and whether
     * a successful save stores the id as the default.
     */
    fun setDefaultFlag(flag:Int){
        this.defaultFlag = flag
    }

    fun getDefaultFlag():Int{
        return this.defaultFlag
    }

    /**
     * Posted from the map screen's search list. It replaces the shown address, the coordinates
     * and the province, city, area and areaCode of the new point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapSearchEvent(data: SuggestionResultObject.SuggestionData?) {
        // A null event is ignored. Coordinates are stored as text, so a latitude of 31.2 becomes
        // "31.2".
        data?.let {
            viewDelegate.getBinding().gongdiEditAddr.setText(it.title)
            lat = "${it.latLng.latitude}"
            lon = "${it.latLng.longitude}"
            province = it.province
            city = it.city
            area = it.district
            areaCode = it.adcode
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapChooseEvent(data: ExploreResultObject.SearchResultData?) {
        // Same effect as the search event, but the region fields come from ad_info of the explored
        // place.
        data?.let {
            viewDelegate.getBinding().gongdiEditAddr.setText(it.title)
            lat = "${it.latLng.latitude}"
            lon = "${it.latLng.longitude}"
            province = it.ad_info.province
            city = it.ad_info.city
            area = it.ad_info.district
            areaCode = it.ad_info.adcode
        }
    }

    /** 绑定点击事件 */
    private fun bindClickListeners() {
        // The map icon and the address field both open the same map screen. Its result comes back
        // through the two @Subscribe methods above.
        viewDelegate.setClickListener(::onMapAddrIconClick, R.id.mapAddrIc)
        viewDelegate.setClickListener(::onMapAddrClick, R.id.gongdiEditAddr)
        viewDelegate.setClickListener(::onConfirmClick, R.id.btnConfirm)
        viewDelegate.setClickListener(::onDeleteClick, R.id.btnDelete)
    }

    private fun onMapAddrIconClick(v:View) {
        MapLocationActivity.start(this, 0)
    }

    private fun onMapAddrClick(v:View) {
        MapLocationActivity.start(this, 0)
    }

    private fun onConfirmClick(v:View) {
        saveGongdi()
    }

    private fun onDeleteClick(v:View) {
        // Nothing is sent here; deletion starts only when the dialog reports onVerified.
        showDeleteDialog(projectId)
    }

    /** ViewModel结果观察 */
    private fun observeViewModel() {
        // 编辑后保存
        observe(gongdiVM.editGongdiResultLive, ::onLoadResult)
        // 加载详情
        observe(gongdiVM.defaultGongdiResultLive, ::onSaveResult)
        // 删除结果
        observe(gongdiVM.deleteGongdiResultLive, ::onDeleteResult)
    }

    /**处理加载详情结果的回调*/
    private fun onSaveResult(result: InfoResult<*>) {
        // 加载成功
        if (result.isSuccess()) {
            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // The cast expects the detail result to carry a GongdiListResp. The values copied
            // below are what saveGongdi sends back unless a map event replaces them first.
            val detailData = result.data as GongdiListResp
            viewDelegate.bindItem(detailData)
            lat = detailData.lat
            lon = detailData.lon
            defaultFlag = detailData.isDefault
            gongdiId = detailData.id
            areaCode = detailData.area_code
            province = detailData.province
            city = detailData.city
            area = detailData.area

        } else {
            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // 提示失败
            viewDelegate.showToast(result.msg)
        }
    }

    /**处理保存结果的回调*/
    private fun onLoadResult(result: InfoResult<*>) {
        // 保存成功
        if (result.isSuccess()) {
            // 设为默认工地时记录工地id
            if (defaultFlag == 1) {
                // The id is stored only when the flag is 1; clearing the flag removes nothing from
                // this key here.
                LocalStorage.putLong("key_default_project_id", projectId)
            }

            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // 提示成功
            viewDelegate.showToast("修改成功")
            // Posted as a plain String event, so any subscriber taking String receives it before
            // this screen finishes.
            EventBus.getDefault().post("GONGDI_LIST_REFRESH")
            finish()

        } else {
            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // 提示失败
            viewDelegate.showToast(result.msg)
        }
    }

    /**处理删除结果的回调*/
    private fun onDeleteResult(result: InfoResult<*>) {
        // 删除成功
        if (result.isSuccess()) {
            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // 提示成功
            viewDelegate.showToast("删除成功")
            // The same refresh string as after a save, so list screens reload after a delete too.
            EventBus.getDefault().post("GONGDI_LIST_REFRESH")
            finish()

        } else {
            // 删除加载提示弹窗
            viewDelegate.hideLoading()

            // 提示失败
            viewDelegate.showToast(result.msg)
        }
    }

    /**显示删除工地确认弹窗*/
    private fun showDeleteDialog(it: Long) {
        // 创建弹窗实例
        val dialog = DeleteVerifyDialog.create()

        // 设置确认回调
        dialog.setOnVerifyListener(object : DeleteVerifyDialog.OnVerifyListener {
            // `it` is the id given to showDeleteDialog, which is projectId.
            override fun onVerified() {
                // 确认后执行删除操作
                deleteGongdi(it)
            }
        })

        // 显示弹窗
        dialog.show(supportFragmentManager, "deleteDialog")
    }

    /**删除项目*/
    private fun deleteGongdi(id: Long) {
        // 显示加载提示
        viewDelegate.showLoading(null)

        // 调用删除接口
        gongdiVM.deleteGongdi(id)
    }


    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible again, and EventBus throws if the
        // same subscriber is registered twice. Unregistering only in onDestroy keeps map events
        // arriving while the map screen covers this one.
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

    override fun getDelegateClass(): Class<GongdiEditDelegate> {
        // Gives the base activity the class behind viewDelegate.
        return GongdiEditDelegate::class.java
    }
}
