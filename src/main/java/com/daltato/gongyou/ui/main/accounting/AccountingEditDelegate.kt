/*
 * Builds the screen for editing an existing accounting record: it fills the header, amount,
 * remark, project and date from an AccountingHomeDayDtl, and shows its remark images in a
 * horizontal strip. The image list itself lives on the hosting AccountingEditActivity; this
 * delegate only adds to it, removes from it and pushes it into the adapter, so every host must be
 * that activity or the casts fail. bindItem turns the record's JSON list of image URLs into
 * ImageToUpload entries, and the delete and click listeners set up in initView act on that same
 * shared list.
 */
package com.daltato.gongyou.ui.main.accounting

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountEditActivityBinding
import com.daltato.gongyou.ui.main.adapter.EditImageAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.AccountingHomeDayDtl
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.google.gson.reflect.TypeToken

class AccountingEditDelegate : BaseTitleFragment() {

    /**
     * Reuses cachedBinding when it is set; otherwise it calls the generated static bind method by
     * reflection on the first child of contentContainer and stores the result, so the layout must
     * already be inflated before first access.
     */
    val viewBinding: AccountEditActivityBinding by lazy { cachedBinding as AccountEditActivityBinding? ?: run { AccountEditActivityBinding::class.java.getMethod("bind", View::class.java).invoke(null, contentContainer.getChildAt(0)) as AccountEditActivityBinding }.also { cachedBinding = it } }

    private lateinit var imageAdapter: EditImageAdapter

    override fun getLayoutId(): Int = R.layout.account_edit_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("修改记账")
        setLeftIcon(R.drawable.back_icon)

        // Setup RecyclerView
        imageAdapter = EditImageAdapter(R.layout.image_item)
        viewBinding.rvEditPhoto.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvEditPhoto.adapter = imageAdapter

        imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onImageItemClick(adapter, view, position)
        }
        // Deletes from the activity's list first and then hands the whole list back to the
        // adapter; the size check ignores positions that are already out of range.
        imageAdapter.setDeleteListener(object : EditImageAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                val activity = getActivity() as AccountingEditActivity
                if (activity.imageItems.size > position) {
                    activity.imageItems.removeAt(position)
                    imageAdapter.setList(activity.imageItems)
                }
            }
        })

        // 备注图标点击事件（聚焦备注框）
        viewBinding.accEditRemarkIv.setOnClickListener {
            // Focus comes first, and the cursor move is posted so it runs after focus has been
            // applied; then the keyboard is asked for with SHOW_IMPLICIT.
            viewBinding.accEditRemark.requestFocus()
            // 将光标移动到文本末尾
            viewBinding.accEditRemark.post {
                viewBinding.accEditRemark.setSelection(viewBinding.accEditRemark.text.length)
            }
            ContextCompat.getSystemService(getActivity(), InputMethodManager::class.java)?.showSoftInput(viewBinding.accEditRemark, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Opens the image viewer at the tapped position. For each item the local path is used when it
     * is not empty, then the internet URL; items with neither are dropped from the path list.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = getActivity() as AccountingEditActivity
        if (activity.imageItems.isNotEmpty()) {
            val paths = activity.imageItems.mapNotNull { 
                if (!TextUtils.isEmpty(it.localUrl)) it.localUrl else if (!TextUtils.isEmpty(it.internetUrl)) it.internetUrl else null
            }
            MXImgShowActivity.open(getActivity(), paths, "图片详情", position)
        }
    }

    fun bindItem(item: AccountingHomeDayDtl) {
        // typeExtra 1 always labels by curWorkerName. Otherwise item codes 20, 30 and 40 each get
        // their own prefix with tagName, and any other code falls back to workerName.
        if ((getActivity() as AccountingEditActivity).typeExtra == 1) {
            viewBinding.accEditPerson.text = "借支—${item.curWorkerName}"
        } else {
            if (item.item == 20) {
                viewBinding.accEditPerson.text = "材料—${item.tagName}"
            } else if (item.item == 30) {
                viewBinding.accEditPerson.text = "杂费—${item.tagName}"
            } else if (item.item == 40) {
                viewBinding.accEditPerson.text = "入款—${item.tagName}"
            } else {
                viewBinding.accEditPerson.text = "借支—${item.workerName}"
            }
        }

        viewBinding.accEditTopMoney.setText(PriceFormatter.format(item.curPrice))
        viewBinding.accEditRemark.setText(item.curRemark)
        viewBinding.accEditXiangmu.text = item.projectName
        viewBinding.accEditDate.text = item.recordTime

        // Any parse failure ends in the empty catch and leaves the activity's list and the adapter
        // as they were. A malformed string counts, and so does a null string, since Gson then
        // returns null into a non-null List.
        try {
            val imageListStr = item.curRemarkImgs
            val type = object : TypeToken<List<String>>() {}.type
            val images: List<String> = Gson().fromJson(imageListStr, type)
            // Each URL is added as an internet-only item with an empty local path; the list is
            // cleared first so a reload does not append the same images again.
            (getActivity() as AccountingEditActivity).imageItems.clear()
            images.forEach { item ->
                val pathx = ImageToUpload("", item)
                (getActivity() as AccountingEditActivity).imageItems.add(pathx)
            }
            updateImages((getActivity() as AccountingEditActivity).imageItems)
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the adapter's data with the given list; callers here pass the activity's own
     * imageItems.
     */
    fun updateImages(images: List<ImageToUpload>) {
        imageAdapter.setList(images)
    }
}
