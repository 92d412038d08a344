/*
 * Sends the app's shared server requests (SMS code send and check, push registration id, latest
 * version, reminder list, unread flag, mark-all-read, single and batch file upload) through one
 * CommonApi service. Each public method hands one private MutableLiveData and a block calling the
 * API to the inherited launch, and callers observe the matching ...Live property for the outcome.
 * Each request kind has its own holder, so repeated calls of one kind reuse the same holder and
 * different kinds share no state.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CommonApi
import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.AppVersion
import com.daltato.gongyou.vm.bean.JpushIdAddReq
import com.daltato.gongyou.vm.bean.RemindBean
import com.daltato.gongyou.vm.bean.RemindReq
import com.daltato.gongyou.vm.bean.SendSmsReq
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CommonVM : AppModel() {

    /**
     * Built by createService on first use and then kept for the life of this VM instance.
     */
    private val commonApi by lazy {
        createService(CommonApi::class.java)
    }

    //发送验证码
    private val sendCodeResult = MutableLiveData<InfoResult<*>>()
    val sendCodeResultLive = sendCodeResult

    //添加jpush id
    private val jpushIdResult = MutableLiveData<InfoResult<*>>()
    val jpushIdResultLive = jpushIdResult

    //校验验证码
    private val checkCodeResult = MutableLiveData<InfoResult<*>>()
    val checkCodeResultLive = checkCodeResult

    //加载最新版本
    private val latestVersionResult = MutableLiveData<InfoResult<AppVersion>>()
    val latestVersionResultLive = latestVersionResult

    //消息列表请求
    private val remindListResult = MutableLiveData<InfoResult<PageResponse<RemindBean>>>()
    /**
     * The cast makes outside code see a read-only LiveData while this class keeps writing through
     * the private mutable field.
     */
    val remindListResultLive = remindListResult as LiveData<InfoResult<PageResponse<RemindBean>>>

    //消息列表是否有未读接口
    private val remindHasUnreadResult = MutableLiveData<InfoResult<Boolean>>()
    val remindHasUnreadResultLive = remindHasUnreadResult as LiveData<InfoResult<Boolean>>

    //设置所有消息已读
    private val updateRemindUnreadResult = MutableLiveData<InfoResult<*>>()
    val updateRemindUnreadResultLive = updateRemindUnreadResult as LiveData<InfoResult<*>>

    //上传图片
    private val uploadFileResult = MutableLiveData<InfoResult<String>>()
    val uploadFileResultLive = uploadFileResult

    //批量上传图片
    private val uploadFileMultiResult = MutableLiveData<InfoResult<List<String>>>()
    val uploadFileMultiResultLive = uploadFileMultiResult

    //发送接口
    fun sendCode(sendSmsReq: SendSmsReq) {
        launch(sendCodeResult) { commonApi.sendSms(sendSmsReq) }
    }
    //校验验证码接口
    fun checkCode(phone: String, code: String, type: Int) {
        launch(checkCodeResult) { commonApi.checkCode(phone, code, type) }
    }
    //上传图片
    fun uploadFile(file: File) {
        launch(uploadFileResult) {
            // The whole file goes as application/octet-stream under form field "file", named by
            // the file's own name without its directory.
            val body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            commonApi.uploadWorkRecord(part)
        }
    }

    //批量上传
    fun uploadFileMulti(filePaths: List<String>) {
        val parts = mutableListOf<MultipartBody.Part>()

        // Runs on the caller's thread before launch; paths whose file doesn't exist are dropped
        // silently, so ["a.jpg" present, "b.jpg" missing] sends one part, and an all-missing list
        // still sends an empty request.
        filePaths.forEach {
            val file = File(it)
            if (file.exists()) {
                val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                // Every part uses field "files" and, unlike uploadFile, passes the full path
                // string as the part's file name.
                val part = MultipartBody.Part.createFormData("files", it, body)
                parts.add(part)
            }
        }
        launch(uploadFileMultiResult) { commonApi.uploadWorkRecordMultiple(parts) }
    }

    //极光添加别名接口
    fun addJpushId(jpushIdAddReq: JpushIdAddReq) {
        launch(jpushIdResult) { commonApi.addDeviceRegistrationId(jpushIdAddReq) }
    }

    //版本升级
    fun getLatestVersion(phoneType: Int) {
        // The first argument is always 1; only phoneType varies between calls.
        launch(latestVersionResult) { commonApi.queryAppVersion(1, phoneType) }
    }

    //消息列表请求
    fun getRemindList(remindReq: RemindReq) {
        launch(remindListResult) { commonApi.queryListInfo(remindReq) }
    }

    //消息列表是否有未读请求
    fun queryRemindHasUnread() {
        launch(remindHasUnreadResult) { commonApi.queryIsCountInfo() }
    }

    //设置所有消息已读
    fun updateRemindUnread() {
        // Takes no argument, so it covers all messages rather than a chosen subset.
        launch(updateRemindUnreadResult) { commonApi.updateNoReadMsg() }
    }

}
