/*
 * Shows a horizontal strip of evidence images, backed by the `imagesToUpload` list that the host
 * `DenounceActivity` owns. Every read and write goes through that host list, so this fragment
 * works only when its host context is a `DenounceActivity`. `initView` creates the adapter.
 * Tapping an image opens a full-screen viewer over all the images. Deleting one removes it from
 * the host list and rebinds the adapter from that list.
 */
package com.daltato.gongyou.ui.employment.worker

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mx.imgpicker.app.MXImgShowActivity
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import viewbinding.bindingOf
import com.daltato.gongyou.databinding.EmpDenounceActivityBinding
import com.daltato.gongyou.ui.main.adapter.EditImageAdapter
import com.daltato.gongyou.vm.bean.ImageToUpload

class DenounceDelegate : BaseTitleFragment() {
  val viewBinding by lazy { bindingOf<EmpDenounceActivityBinding>() }
  private lateinit var imageAdapter: EditImageAdapter

  override fun getLayoutId() = R.layout.emp_denounce_activity

  private fun onImageClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // An empty host list means nothing happens, so no viewer opens with zero images.
    if ((hostContext as DenounceActivity).imagesToUpload.isNotEmpty()) {
      val images = mutableListOf<String>()
      (hostContext as DenounceActivity).imagesToUpload.forEach {
        // The local file path is used ahead of the internet URL; an entry with both empty adds
        // nothing to the viewer list.
        if (!TextUtils.isEmpty(it.localUrl)) {
          images.add(it.localUrl!!)
        } else if (!TextUtils.isEmpty(it.internetUrl)) {
          images.add(it.internetUrl!!)
        }
      }
      // The tapped position is passed as the viewer's starting index.
      MXImgShowActivity.open(hostContext, images, "图片详情", position)
    }
  }

  //更新图片显示
  fun setImages(imagesToUpload: MutableList<ImageToUpload>) {
    // `imageAdapter` is `lateinit`, so calling this before `initView` has run throws.
    imageAdapter.setList(imagesToUpload)
  }

  override fun initView() {
    super.initView()
    setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
    setupActivity(hostContext)
    rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
    setTitleStyle(R.dimen.dp_17, R.color.c_111111)
    setTitle("补充举报证据")
    setLeftIcon(R.drawable.back_icon)
    imageAdapter = EditImageAdapter(R.layout.image_item_big)
    viewBinding.rvPhoto.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
    viewBinding.rvPhoto.adapter = imageAdapter
    imageAdapter.setOnItemClickListener { adapter, view, position -> onImageClick(adapter, view, position) }
    imageAdapter.setDeleteListener(object : EditImageAdapter.OnDeleteListener {
      override fun onDelete(position: Int) {
        // The size check ignores a stale position instead of throwing; the adapter then reloads
        // from the host list, which stays the source of truth.
        if ((hostContext as DenounceActivity).imagesToUpload.size > position) {
          (hostContext as DenounceActivity).imagesToUpload.removeAt(position)
          imageAdapter.setList((hostContext as DenounceActivity).imagesToUpload)
        }
      }
    })
  }
}
