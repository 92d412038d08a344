/*
 * Shows the publish form for GyqPublishActivity and keeps its photo row in step with the
 * activity's image list. initView builds the title and a horizontal photo list whose adapter
 * receives the activity's own list. A delete removes the entry from that list in place and hands
 * the same list back. The activity calls setImages after a pick and setAddress after any place
 * change.
 */
package com.daltato.gongyou.ui.gyq

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GyqPublishWriteActivityBinding
import com.daltato.gongyou.ui.main.adapter.EditImageAdapter
import com.daltato.gongyou.vm.bean.ImageToUpload
import viewbinding.bindingOf

/**
 * Screen body of GyqPublishActivity: text, picked photos (deletable) and the post's place.
 * The host must be a GyqPublishActivity, whose imagesToUpload this edits.
 */
class GyqPublishDelegate : BaseTitleFragment() {
    val viewBinding: GyqPublishWriteActivityBinding by lazy { bindingOf<GyqPublishWriteActivityBinding>() }
    /**
     * Set in initView; setImages called before that throws UninitializedPropertyAccessException.
     */
    private lateinit var imageAdapter: EditImageAdapter

    override fun getLayoutId(): Int = R.layout.gyq_publish_write_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostContext, R.color.transparent))
        setupActivity(hostContext)
        rootView.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("发布")
        setLeftIcon(R.drawable.back_icon)
        imageAdapter = EditImageAdapter(R.layout.image_item_big)
        // A horizontal list, so photos sit in one scrolling row.
        viewBinding.rvPhoto.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        viewBinding.rvPhoto.adapter = imageAdapter
        imageAdapter.setDeleteListener(object : EditImageAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                // Works on the activity's list, not a copy, so a removed photo is also left out of
                // the upload.
                val images = (hostContext as GyqPublishActivity).imagesToUpload
                // A position past the end, for example from a stale tap, changes nothing.
                if (images.size > position) {
                    images.removeAt(position)
                    imageAdapter.setList(images)
                }
            }
        })
    }

    fun setImages(images: MutableList<ImageToUpload>) {
        imageAdapter.setList(images)
    }

    /** Shows the chosen place; [recommend] is the nearby-address line under it. */
    fun setAddress(title: String, recommend: String) {
        viewBinding.gyqAddr.text = title
        viewBinding.recommendAddr.text = recommend
    }
}
