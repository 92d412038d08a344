/*
 * Hosts the screen that writes an accounting entry with picked images. initView configures the
 * shared MXImagePicker once per creation: it initialises it with the application instance,
 * registers a Glide loader for picked items, and registers a callback that styles the picker's own
 * activities. It also subscribes to CommonVM's upload results, and only failures get a response
 * here. The launcher passes an "id" string extra, which is read lazily and may be null if absent.
 */
package com.daltato.gongyou.ui.main.accounting

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.CommonVM
import kotlinx.coroutines.launch
import com.mx.imgpicker.MXImagePicker
import com.gyf.immersionbar.ImmersionBar
import viewmodel.ViewModelLookup
import java.io.File

class AccountingWriteActivity : BaseActivity<AccountingWriteDelegate>() {

    // 上一个界面传递过来的id
    private val id by lazy { intent.getStringExtra("id") }

    companion object AccountingWriteLauncher {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountingWriteActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    val commonVM: CommonVM by lazy {
        ViewModelLookup.get(this, CommonVM::class.java)
    }

    override fun getDelegateClass(): Class<AccountingWriteDelegate> = AccountingWriteDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)

        // 初始化图片选择器
        MXImagePicker.init(AppDroid.getInstance())

        // 设置图片加载器
        MXImagePicker.registerImageLoader { item, imageView ->
            val file = File(item.path)
            // Chooses a source in order: an existing local file, then a string starting with
            // "http" loaded as a URL, and otherwise the path parsed as a Uri. A content Uri
            // string, for example, would take this last branch.
            if (file.exists()) {
                Glide.with(imageView).load(file).placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
            } else {
                if (item.path.startsWith("http")) {
                    Glide.with(imageView).load(item.path).placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
                } else {
                    Glide.with(imageView).load(Uri.parse(item.path)).placeholder(R.drawable.mx_icon_picker_image_place_holder).into(imageView)
                }
            }
        }

        // 设置图片选择器样式
        MXImagePicker.registerActivityCallback { activity ->
            ImmersionBar
                .with(activity)
                .statusBarDarkFont(true)
                .statusBarColorInt(activity.resources.getColor(R.color.mx_picker_color_background))
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.mx_picker_color_background)
                .init()
        }

        observeResult()

        setupPlaceholder()
    }

    fun observeResult() {
        observe(commonVM.uploadFileResultLive) { result ->
            handleResult(result)
        }
    }

    /**
     * Only failures are handled here, by hiding loading and showing the message; a successful
     * upload result does nothing in this method.
     */
    private fun handleResult(result: InfoResult<*>) {
        if (!result.isSuccess()) {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    fun setupPlaceholder() {
    }
}
