/*
 * Shows a title and detail editor opened through Launcher.start, which passes the starting text as
 * "title" and "content" extras. On the finish button it checks the title, posts a ZhiweiInput on
 * the default EventBus and closes. The screen returns its result only through that event.
 */
package com.daltato.gongyou.ui.employment.boss

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.util.EditTextGroupHelper
import com.daltato.gongyou.vm.bean.ZhiweiInput
import org.greenrobot.eventbus.EventBus

class JobEditDescriptionActivity : BaseActivity<JobEditDescriptionDelegate>() {

    /**
     * Falls back to "" when the extra is missing, so the title field is always set.
     */
    private val title by lazy { intent.getStringExtra("title") ?: "" }
    private val content by lazy { intent.getStringExtra("content") ?: "" }

    companion object Launcher {
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, JobEditDescriptionActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun getDelegateClass(): Class<JobEditDescriptionDelegate> {
        return JobEditDescriptionDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        EditTextGroupHelper(viewDelegate.viewBinding.root, null,
            viewDelegate.viewBinding.jobDesTitle, viewDelegate.viewBinding.jobDesDetail)
        setupViews()
        setupSubmitButton()
        viewDelegate.viewBinding.jobDesTitle.setText(title)
        // An empty content extra leaves the detail field as the layout defines it.
        if (content.isNotEmpty()) {
            viewDelegate.viewBinding.jobDesDetail.setText(content)
        }
    }

    private fun setupViews() {

    }

    private fun setupSubmitButton() {
        viewDelegate.setClickListener(
            View.OnClickListener {
                // Reads the fields as they are now, not the lazy extras that share these names.
                // Trimming makes a title of only spaces count as empty.
                val title = viewDelegate.viewBinding.jobDesTitle.text.toString().trim()
                val content = viewDelegate.viewBinding.jobDesDetail.text.toString().trim()
                if (title.isEmpty()) {
                    viewDelegate.showToast("请填写招聘标题")
                    return@OnClickListener
                }
                val zhiweiInput = ZhiweiInput(title, content)
                EventBus.getDefault().post(zhiweiInput)
                finish()
            },
            R.id.btnFinish
        )
    }
}
