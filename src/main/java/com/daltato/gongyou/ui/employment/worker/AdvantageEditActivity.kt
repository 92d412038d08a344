/*
 * Runs the 个人优势 editor. It caps the text at MAX_LENGTH characters and keeps the delegate's counter
 * in step with every edit. On save it posts the trimmed text and finishes. start passes the
 * current text as the content extra, which initView loads into the box.
 */
package com.daltato.gongyou.ui.employment.worker

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.bean.ResumeAdvInput
import org.greenrobot.eventbus.EventBus

/**
 * Edits the resume's "个人优势" text. Save posts ResumeAdvInput(content) on the event bus (read by
 * ResumeActivity) and closes; back closes without posting.
 */
class AdvantageEditActivity : BaseActivity<AdvantageEditDelegate>() {

    override fun getDelegateClass() = AdvantageEditDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        val edit = delegate.viewBinding.advContent
        // The length filter also applies to text set from code, so content longer than 300
        // characters from the intent is cut to 300 when it is loaded.
        edit.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                delegate.setCount(s?.length ?: 0, MAX_LENGTH)
            }
        })
        // The watcher is attached before this call, so loading the old text already refreshes the
        // counter; the next line sets it once more from the final length.
        edit.setText(intent.getStringExtra("content") ?: "")
        delegate.setCount(edit.text.length, MAX_LENGTH)
        delegate.viewBinding.btnClear.setOnClickListener { edit.setText("") }
        delegate.setRightClickListener {
            // trim removes leading and trailing spaces, so a save of only spaces posts an empty
            // string, and the counter can show more than the saved length.
            EventBus.getDefault().post(ResumeAdvInput(edit.text.toString().trim()))
            finish()
        }
    }

    companion object {
        private const val MAX_LENGTH = 300

        fun start(context: Context, content: String) {
            val intent = Intent(context, AdvantageEditActivity::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }
}
