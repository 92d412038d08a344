/*
 * Guards a delete action with a six-digit code the user must type back. When the view is created,
 * the dialog draws a random code, shows it in the tip view, and focuses a hidden input after a
 * delay to raise the keyboard. Each edit of the hidden field is copied into code and spread across
 * six digit boxes. Submit compares code with the shown number and calls onVerified and dismisses
 * only on a match. The listener is read at click time, so it can be set any time before submit.
 */
package com.daltato.gongyou.ui.main.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import java.util.Random

class DeleteVerifyDialog : DialogFragment() {

    private lateinit var tvVerifyTip: TextView
    private lateinit var tvDigit1: TextView
    private lateinit var tvDigit2: TextView
    private lateinit var tvDigit3: TextView
    private lateinit var tvDigit4: TextView
    private lateinit var tvDigit5: TextView
    private lateinit var tvDigit6: TextView
    private lateinit var etHidden: EditText

    private lateinit var btnCancel: Button
    private lateinit var btnClose: Button
    private lateinit var btnSubmit: Button

    /**
     * Mirrors the hidden field's full text and is the only value submit checks.
     */
    private var code = ""
    private val codeLength = 6
    /**
     * Replaced in onViewCreated before the tip view shows it.
     */
    private var verifyCode =  100000 // 当前的6位验证码

    private var listener: OnVerifyListener? = null

    companion object {
        fun create(): DeleteVerifyDialog {
            return DeleteVerifyDialog()
        }
    }

    interface OnVerifyListener {
        fun onVerified()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_verify, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. It copies the host activity's status bar colour and
        // system UI flags so the bar looks unchanged while the dialog is shown. On API 30+ the
        // content is laid out inside the system bars.
        val window = dialog?.window

        window?.let {
            val activityWindow = requireActivity().window
            val statusColor = activityWindow.statusBarColor
            it.statusBarColor = statusColor

            val flags = activityWindow.decorView.systemUiVisibility
            it.decorView.systemUiVisibility = flags

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.setDecorFitsSystemWindows(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvVerifyTip = view.findViewById(R.id.tv_verify_tip)
        tvDigit1 = view.findViewById(R.id.tv_digit_1)
        tvDigit2 = view.findViewById(R.id.tv_digit_2)
        tvDigit3 = view.findViewById(R.id.tv_digit_3)
        tvDigit4 = view.findViewById(R.id.tv_digit_4)
        tvDigit5 = view.findViewById(R.id.tv_digit_5)
        tvDigit6 = view.findViewById(R.id.tv_digit_6)

        etHidden = view.findViewById(R.id.et_hidden)
        btnClose = view.findViewById(R.id.btnClose)
        btnCancel = view.findViewById(R.id.btnCancel)
        btnSubmit = view.findViewById(R.id.btnConfirm)

        setupListeners()
        // The 300 ms delay lets the dialog window attach before focus and the keyboard are
        // requested. The posted callback is not removed on dismiss.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard()
        }, 300)

        // generateVerifyCode always gives 100000 to 999999: nextInt(900000) returns 0 to 899999,
        // plus 100000. The shown number therefore always has six digits, and a new one is drawn
        // each time the view is created.
        verifyCode = generateVerifyCode()
        tvVerifyTip.text = verifyCode.toString()
    }


    private fun showKeyboard() {
        etHidden.requestFocus()
        // Context is null if the fragment is detached before the delayed call runs; the keyboard
        // request is then skipped.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(etHidden, InputMethodManager.SHOW_IMPLICIT)
    }


    private fun setupListeners() {
        etHidden.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, which clears all six boxes.
                code = s?.toString() ?: ""
                showCodeDigits()
            }
        })

        btnCancel.setOnClickListener {
            dismiss() // 取消按钮
        }

        btnClose.setOnClickListener {
            dismiss() // 关闭按钮
        }

        // 确定按钮
        btnSubmit.setOnClickListener {
            // The length check comes first, so the two cases get separate messages. For example,
            // "12345" gets the incomplete-code toast, while "123456" against a shown 654321 gets
            // the wrong-code toast.
            if (code.length == codeLength) {
                // 获取用户输入的验证码
                val inputCode = code.toString()
                // Compared as strings. verifyCode always has six digits, so there are no leading
                // zeros that could cause a mismatch.
                if (inputCode == verifyCode.toString()) {
                    listener?.onVerified()
                    dismiss()
                } else {
                    Toast.makeText(context, "请输入正确的删除码", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "请输入完整的6位删除码", Toast.LENGTH_SHORT).show()
            }
        }

        // 六个数字直接点击强制唤起键盘
        tvDigit1.setOnClickListener {
            showKeyboard()
        }
        tvDigit2.setOnClickListener {
            showKeyboard()
        }
        tvDigit3.setOnClickListener {
            showKeyboard()
        }
        tvDigit4.setOnClickListener {
            showKeyboard()
        }
        tvDigit5.setOnClickListener {
            showKeyboard()
        }
        tvDigit6.setOnClickListener {
            showKeyboard()
        }
    }


    /**
     * Clears every box before refilling, so deleting a character leaves the trailing box empty.
     * Characters past index 5 are not displayed but still count toward code's length, which makes
     * submit reject them as incomplete.
     */
    private fun showCodeDigits() {
        // 清空所有显示
        listOf(tvDigit1, tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6).forEach {
            it.text = ""
        }

        // 显示已输入的内容
        code.forEachIndexed { index, char ->
            when (index) {
                0 -> tvDigit1.text = char.toString()
                1 -> tvDigit2.text = char.toString()
                2 -> tvDigit3.text = char.toString()
                3 -> tvDigit4.text = char.toString()
                4 -> tvDigit5.text = char.toString()
                5 -> tvDigit6.text = char.toString()
            }
        }
    }

    /**
     * 生成6位随机验证码
     */
    private fun generateVerifyCode(): Int {
        // 生成100000到999999之间的随机数
        return Random().nextInt(900000) + 100000
    }

    /**
     * Passing null is allowed. A correct code then only dismisses the dialog.
     */
    fun setOnVerifyListener(listener: OnVerifyListener?) {
        this.listener = listener
    }
}
