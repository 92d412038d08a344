/*
 * A numeric keypad dialog that turns each tap into a string plus an action code and passes them to
 * a single KeyInputListener that the host sets. newInstance stores a type in the arguments, and
 * that type, read once and cached, decides which four preset values the quick buttons show (from
 * string resources) and send (from the in-class lists). Digit, point, delete and save taps leave
 * the dialog open so the host can build the text itself. A quick option or a tap on the outer area
 * reports first and then dismisses. onStart copies the activity's status bar look onto the dialog
 * window.
 */
package com.daltato.gongyou.ui.main.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R

class KeyboardHourDialog : DialogFragment(), View.OnClickListener {

    // 定义接口，用于将输入内容回调给调用界面
    interface KeyInputListener {
        /**
         * keyAction codes as sent by onClick: 0 means one character to append (a digit or "."), 1
         * means delete, 2 means a preset value, 3 means save and 4 means the outer area was
         * tapped; inpString is empty for 1, 3 and 4.
         */
        fun onInput(inpString: String, keyAction: Int)
    }

    /**
     * Every callback uses a safe call, so with no listener set the taps do nothing except the
     * dismiss steps.
     */
    private var listener: KeyInputListener? = null

    fun setListener(listener: KeyInputListener?) {
        this.listener = listener
    }

    // 根据type参数确定展示哪四个选项
    private val gongOptions = listOf("1", "1.5", "2", "3")
    /**
     * Index 0 to 3 of the chosen list maps to quick_num1 to quick_num4 in onClick, so each list
     * needs at least four entries in the same order as the matching string resources shown on the
     * buttons.
     */
    private val hourOptions = listOf("0.5", "1", "2", "3")
    private val yuanOptions = listOf("200", "300", "500", "1000")
    /**
     * Computed on the first getType() call and then cached. With null arguments it is 3. A bundle
     * without the key gives getInt's 0, which takes the same else (amount) branches as 3.
     */
    private val typeLazy by lazy {
        arguments?.getInt("type") ?: 3 // 1: 工, 2: 小时, 其他: 金额
    }
    fun getType():Int = typeLazy
    lateinit var rootView: View
    lateinit var mOutView: View
    lateinit var quickNum1: TextView
    lateinit var quickNum2: TextView
    lateinit var quickNum3: TextView
    lateinit var quickNum4: TextView
    lateinit var key1: TextView
    lateinit var key2: TextView
    lateinit var key3: TextView
    lateinit var key4: TextView
    lateinit var key5: TextView
    lateinit var key6: TextView
    lateinit var key7: TextView
    lateinit var key8: TextView
    lateinit var key9: TextView
    lateinit var key0: TextView
    lateinit var keyPoint: TextView
    lateinit var keySave: TextView
    lateinit var keyDel: RelativeLayout

    fun initView() {

    }

    override fun onClick(v: View) {
        // Code 4 is sent before dismiss so the host learns the keypad was closed without a value.
        if (v.id == R.id.out_view) {
            listener?.onInput("", 4)
            dismiss()
        } else if (v.id == R.id.key0) {
            listener?.onInput("0", 0)
        } else if (v.id == R.id.key1) {
            listener?.onInput("1", 0)
        } else if (v.id == R.id.key2) {
            listener?.onInput("2", 0)
        } else if (v.id == R.id.key3) {
            listener?.onInput("3", 0)
        } else if (v.id == R.id.key4) {
            listener?.onInput("4", 0)
        } else if (v.id == R.id.key5) {
            listener?.onInput("5", 0)
        } else if (v.id == R.id.key6) {
            listener?.onInput("6", 0)
        } else if (v.id == R.id.key7) {
            listener?.onInput("7", 0)
        } else if (v.id == R.id.key8) {
            listener?.onInput("8", 0)
        } else if (v.id == R.id.key9) {
            listener?.onInput("9", 0)
        } else if (v.id == R.id.keyPoint) {
            listener?.onInput(".", 0)
        } else if (v.id == R.id.keyDel) {
            // Delete carries no text; the host decides what to remove from its own input.
            listener?.onInput("", 1)
        } else if (v.id == R.id.quick_num1) {
            // Example: type 2 with quick_num1 sends "0.5" with code 2 and then dismisses; type 1
            // would send "1"; any other type sends "200".
            when (getType()) {
                1 -> listener?.onInput(gongOptions[0].toString(), 2)
                2 -> listener?.onInput(hourOptions[0].toString(), 2)
                else -> listener?.onInput(yuanOptions[0].toString(), 2)
            }
            dismiss()
        } else if (v.id == R.id.quick_num2) {
            when (getType()) {
                1 -> listener?.onInput(gongOptions[1].toString(), 2)
                2 -> listener?.onInput(hourOptions[1].toString(), 2)
                else -> listener?.onInput(yuanOptions[1].toString(), 2)
            }
            dismiss()
        } else if (v.id == R.id.quick_num3) {
            when (getType()) {
                1 -> listener?.onInput(gongOptions[2].toString(), 2)
                2 -> listener?.onInput(hourOptions[2].toString(), 2)
                else -> listener?.onInput(yuanOptions[2].toString(), 2)
            }
            dismiss()
        } else if (v.id == R.id.quick_num4) {
            when (getType()) {
                1 -> listener?.onInput(gongOptions[3].toString(), 2)
                2 -> listener?.onInput(hourOptions[3].toString(), 2)
                else -> listener?.onInput(yuanOptions[3].toString(), 2)
            }
            dismiss()
        } else if (v.id == R.id.key_save) {
            // Save only reports code 3; unlike a quick option, it does not dismiss here.
            listener?.onInput("", 3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 加载Dialog布局
        return inflater.inflate(R.layout.dialog_keyboard_hour, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created; the safe calls skip the styling
        // when there is none.
        dialog?.window?.let { window ->
            // 沿用宿主Activity的状态栏颜色和系统UI标志
            val compatActivityWindow = requireActivity().window
            // Copying the activity's status bar color and systemUiVisibility flags makes the
            // dialog window match the screen behind it; requireActivity throws if the fragment is
            // detached.
            window.statusBarColor = compatActivityWindow.statusBarColor
            val sdkVersion = Build.VERSION.SDK_INT
            val window2SystemUiVisibility = compatActivityWindow.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = window2SystemUiVisibility
            // setDecorFitsSystemWindows exists only from API 30 (R); on older versions only the
            // copied flags apply.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化控件
        rootView = view.findViewById(R.id.root_view)
        mOutView = view.findViewById(R.id.out_view)

        quickNum1 = view.findViewById(R.id.quick_num1)
        quickNum2 = view.findViewById(R.id.quick_num2)
        quickNum3 = view.findViewById(R.id.quick_num3)
        quickNum4 = view.findViewById(R.id.quick_num4)

        key1 = view.findViewById(R.id.key1)
        key2 = view.findViewById(R.id.key2)
        key3 = view.findViewById(R.id.key3)
        key4 = view.findViewById(R.id.key4)
        key5 = view.findViewById(R.id.key5)
        key6 = view.findViewById(R.id.key6)
        key7 = view.findViewById(R.id.key7)
        key8 = view.findViewById(R.id.key8)
        key9 = view.findViewById(R.id.key9)
        key0 = view.findViewById(R.id.key0)
        keyPoint = view.findViewById(R.id.keyPoint)
        keySave = view.findViewById(R.id.key_save)
        keyDel = view.findViewById(R.id.keyDel)

        // 设置快捷选项UI
        when {
            // The labels come from string resources, while the values sent come from the lists, so
            // the two must be kept in step.
            getType() == 1 -> {
                quickNum1.text = getString(R.string.record_keyboard_gong1)
                quickNum2.text = getString(R.string.record_keyboard_gong2)
                quickNum3.text = getString(R.string.record_keyboard_gong3)
                quickNum4.text = getString(R.string.record_keyboard_gong4)
            }
            getType() == 2 -> {
                quickNum1.text = getString(R.string.record_keyboard_hour1)
                quickNum2.text = getString(R.string.record_keyboard_hour2)
                quickNum3.text = getString(R.string.record_keyboard_hour3)
                quickNum4.text = getString(R.string.record_keyboard_hour4)
            }
            else -> {
                quickNum1.text = getString(R.string.record_keyboard_yuan1)
                quickNum2.text = getString(R.string.record_keyboard_yuan2)
                quickNum3.text = getString(R.string.record_keyboard_yuan3)
                quickNum4.text = getString(R.string.record_keyboard_yuan4)
            }
        }

        // 设置点击事件
        quickNum1.setOnClickListener(this)
        quickNum2.setOnClickListener(this)
        quickNum3.setOnClickListener(this)
        quickNum4.setOnClickListener(this)

        // Every key routes to this fragment's onClick, which tells keys apart by view id, so each
        // id bound here needs a matching branch there.
        key1.setOnClickListener(this)
        key2.setOnClickListener(this)
        key3.setOnClickListener(this)
        key4.setOnClickListener(this)
        key5.setOnClickListener(this)
        key6.setOnClickListener(this)
        key7.setOnClickListener(this)
        key8.setOnClickListener(this)
        key9.setOnClickListener(this)
        key0.setOnClickListener(this)
        keyPoint.setOnClickListener(this)
        keyDel.setOnClickListener(this)
        keySave.setOnClickListener(this)

        mOutView.setOnClickListener(this)
        initView()
    }

    companion object Factory {
        fun newInstance(
            type: Int,
        ): KeyboardHourDialog = KeyboardHourDialog().apply {
            // Keeping the type in arguments lets a recreated fragment read it back through
            // typeLazy.
            arguments = Bundle()?.apply {
                putInt("type", type)
            }
        }
    }
}
