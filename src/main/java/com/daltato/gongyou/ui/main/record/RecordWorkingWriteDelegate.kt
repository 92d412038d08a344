/*
 * Drives the work-record entry screen inside RecordWorkingWriteActivity. It switches between the
 * ji and bao layouts and edits two quantities through +/- buttons, preset grids and a number
 * dialog. It edits an amount through a key-by-key keyboard dialog and shows the picked photos.
 * Mode, unit type and the photo list live on the host activity, so handlers cast hostActivity()
 * and write there, while typed values stay in the bound views. Each quantity edit sets the
 * EditText and its grid adapter's selectedKey together, then calls notifyDataSetChanged. initView
 * must run first, because it creates the adapters and attaches every listener.
 */
package com.daltato.gongyou.ui.main.record

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordWriteActivityBinding
import com.daltato.gongyou.ui.main.adapter.ImageAdapter
import com.daltato.gongyou.ui.main.dialog.KeyboardHourDialog
import com.daltato.gongyou.ui.main.dialog.NumberInputDialog
import com.daltato.gongyou.ui.main.record.adapter.RecordTimeKeyAdapter
import com.daltato.gongyou.util.PriceFormatter

/**
 * Each cast of hostActivity() to RecordWorkingWriteActivity throws ClassCastException if this
 * fragment is hosted by any other activity.
 */
class RecordWorkingWriteDelegate : BaseTitleFragment() {

    override fun getLayoutId() = R.layout.record_write_activity

    // 优先使用已缓存的绑定，否则通过反射调用 bind 生成并缓存
    val viewBinding: RecordWriteActivityBinding by lazy {
        // The reflective bind targets the first child of contentContainer, so the first access
        // must come after that view exists; in this class the first access is in initView, after
        // super.initView().
        var binding = getCachedBinding() as RecordWriteActivityBinding?
        if (binding == null) {
            binding = RecordWriteActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as RecordWriteActivityBinding
            cachedBinding = binding
        }
        binding
    }

    // 工数与工时的快捷选项
    private val gongOptions = listOf("0.5", "1", "1.5", "2", "2.5", "休息")
    /**
     * The twelve hour presets fill two rows of the 6-column grid, and the six gong presets fill
     * one row. The last gong entry, "休息", sits at index 5, which onGongItemClick handles
     * specially.
     */
    private val hourOptions = listOf("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6")

    /**
     * Shows the host's pickedImages; the tap and delete handlers index that same list by adapter
     * position.
     */
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Handlers assign selectedKey and then call notifyDataSetChanged so the grid rebinds its cells
     * with the new key.
     */
    lateinit var keyAdapter1: RecordTimeKeyAdapter
    lateinit var keyAdapter2: RecordTimeKeyAdapter

    // 时间面板1(工数)是否展开，默认展开
    private var gongPanelExpanded = true
    // 时间面板2(工时)是否展开，默认收起（由tab选择控制）
    private var hourPanelExpanded = false

    var selectedValue = "1"

    // 金额文本
    var moneyText = ""

    /**
     * Sets up the screen in this order: status bar, title bar, image list, then bindListeners.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity(), R.color.transparent))
        setupActivity(hostActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)

        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记工")
        setLeftVisibility(View.GONE)
        setRightText("取消")
        setRightVisibility(View.VISIBLE)
        // The right title button acts as cancel, because the left one is hidden.
        setRightClickListener { v -> onBackClick(v) }

        imageAdapter = ImageAdapter(R.layout.image_item)
        viewBinding.includedLayout.photoList.layoutManager = LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.includedLayout.photoList.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position -> onImageItemClick(adapter, view, position) }
        imageAdapter.setOnDeleteListener(object : ImageAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                // The size check ignores a position past the end of the list. After removeAt, the
                // adapter is reset with the same list so later positions shift down by one.
                if ((hostActivity() as RecordWorkingWriteActivity).pickedImages.size > position) {
                    (hostActivity() as RecordWorkingWriteActivity).pickedImages.removeAt(position)
                    imageAdapter.setList((hostActivity() as RecordWorkingWriteActivity).pickedImages)
                }
            }
        })

        bindListeners()
    }

    /**
     * overridePendingTransition is called right after finish() so the slide-out animation replaces
     * the default exit; 0 means no enter animation for the activity underneath.
     */
    private fun onBackClick(v: View) {
        hostActivity().finish()
        hostActivity().overridePendingTransition(0, R.anim.activity_slide_out)
    }

    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the viewer at the tapped index only when images exist; the viewer gets the whole
        // list.
        if ((hostActivity() as RecordWorkingWriteActivity).pickedImages.isNotEmpty()) {
            MXImgShowActivity.open(
                hostActivity(),
                (hostActivity() as RecordWorkingWriteActivity).pickedImages,
                "图片详情",
                position
            )
        }
    }

    /**
     * keyAdapter1 and keyAdapter2 are created here, so no handler that touches them may run before
     * initView.
     */
    private fun bindListeners() {
        // 记工/记包 Tab（点击整个tv区域）
        setClickListener({ onJiTabClick(it) }, R.id.ji_tab_tv)
        setClickListener({ onBaoTabClick(it) }, R.id.bao_tab_tv)

        // 时间面板1(工数) +/- 按钮
        viewBinding.timeWriteAdd1.setOnClickListener { onGongIncreaseClick(it) }
        viewBinding.timeWriteReduce1.setOnClickListener { onGongDecreaseClick(it) }
        // 时间面板1 箭头点击展开/收起
        viewBinding.timeWriteArrow1.setOnClickListener { toggleGongPanel(it) }
        // 时间面板1 自定义输入按钮
        viewBinding.timeWriteKey1.manualInputText.setOnClickListener { showNumberInput(1) }
        // 时间面板2(工时) 自定义输入按钮
        viewBinding.timeWriteKey2.manualInputText.setOnClickListener { showNumberInput(2) }

        // 时间面板1 数字网格
        keyAdapter1 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        // Grid 1 starts with "1" as its selected key, while grid 2 gets no selectedKey assignment
        // here.
        keyAdapter1.selectedKey = "1"
        // Six spans per row, matching the six gong presets.
        viewBinding.timeWriteKey1.timeWriteKeyRecycler.layoutManager = GridLayoutManager(hostActivity(), 6)
        viewBinding.timeWriteKey1.timeWriteKeyRecycler.adapter = keyAdapter1
        keyAdapter1.setList(gongOptions)
        keyAdapter1.setOnItemClickListener { adapter, view, position -> onGongItemClick(adapter, view, position) }

        // 时间面板2(工时) +/- 按钮
        viewBinding.timeWriteAdd2.setOnClickListener { onHourIncreaseClick(it) }
        viewBinding.timeWriteReduce2.setOnClickListener { onHourDecreaseClick(it) }
        // 时间面板2 箭头点击展开/收起
        viewBinding.timeWriteArrow2.setOnClickListener { toggleHourPanel(it) }

        // 时间面板2 数字网格
        keyAdapter2 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        viewBinding.timeWriteKey2.timeWriteKeyRecycler.layoutManager = GridLayoutManager(hostActivity(), 6)
        viewBinding.timeWriteKey2.timeWriteKeyRecycler.adapter = keyAdapter2
        keyAdapter2.setList(hourOptions)
        keyAdapter2.setOnItemClickListener { adapter, view, position -> onHourItemClick(adapter, view, position) }

        // 单位选择按钮
        viewBinding.jiaWu.setOnClickListener { onZeroTabClick(it) }
        viewBinding.jiaTime.setOnClickListener { onHourTabClick(it) }
        viewBinding.jiaGong.setOnClickListener { onGongTabClick(it) }

        // 金额点击
        setClickListener({ onMoneyClick(it) }, R.id.moneyTv)
    }

    /**
     * Codes 1 and 2 differ only in the unit label and which button is blue, and both force panel 2
     * open. Any other code writes "0" into panel 2, highlights jiaWu and collapses the panel. Each
     * branch records the code on the host's unitType.
     */
    private fun selectTab(type: Int) {
        when(type) {
            1 -> { // 按工
                (hostActivity() as RecordWorkingWriteActivity).unitType = 1
                viewBinding.jiaUnit.text = "工"
                viewBinding.jiaGong.setBackgroundResource(R.drawable.bg_blue_circle_small)
                viewBinding.jiaGong.setTextColor(Color.WHITE)
                viewBinding.jiaWu.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaWu.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                viewBinding.jiaTime.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaTime.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                // 展开面板2(工时)
                if (!hourPanelExpanded) {
                    hourPanelExpanded = true
                    viewBinding.timeWriteKey2.getRoot().visibility = View.VISIBLE
                    viewBinding.timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
                }
            }
            2 -> { // 按小时
                (hostActivity() as RecordWorkingWriteActivity).unitType = 2
                viewBinding.jiaUnit.text = "H"
                viewBinding.jiaTime.setBackgroundResource(R.drawable.bg_blue_circle_small)
                viewBinding.jiaTime.setTextColor(Color.WHITE)
                viewBinding.jiaWu.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaWu.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                viewBinding.jiaGong.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaGong.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                // 展开面板2(工时)
                if (!hourPanelExpanded) {
                    hourPanelExpanded = true
                    viewBinding.timeWriteKey2.getRoot().visibility = View.VISIBLE
                    viewBinding.timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
                }
            }
            else -> { // 清零
                (hostActivity() as RecordWorkingWriteActivity).unitType = 0
                viewBinding.timeWriteEdit2.setText("0")
                // "0" is not among hourOptions, so the grid's selected key matches no preset after
                // clearing.
                keyAdapter2.selectedKey = "0"
                keyAdapter2.notifyDataSetChanged()
                viewBinding.jiaWu.setBackgroundResource(R.drawable.bg_blue_circle_small)
                viewBinding.jiaWu.setTextColor(Color.WHITE)
                viewBinding.jiaTime.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaTime.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                viewBinding.jiaGong.setBackgroundResource(R.drawable.bg_gray_circle_small)
                viewBinding.jiaGong.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
                // 收缩面板2(工时)
                if (hourPanelExpanded) {
                    hourPanelExpanded = false
                    viewBinding.timeWriteKey2.getRoot().visibility = View.GONE
                    viewBinding.timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
                }
            }
        }
    }

    private fun onZeroTabClick(v: View) {
        selectTab(0)
    }

    private fun onHourTabClick(v: View) {
        selectTab(2)
    }

    private fun onGongTabClick(v: View) {
        selectTab(1)
    }

    private fun onMoneyClick(v: View) {
        // Type 3 is the amount keyboard: it allows at most 9999 and shows no unit suffix. The
        // current label is passed as originText so that cancel can restore it.
        showKeyboardHourDialog(moneyText, viewBinding.moneyTv.text.toString(), viewBinding.moneyTv, 3) { value ->
            onMoneyTextEntered(value)
        }
    }

    /**
     * Runs on every submit (funcKey 2) and confirm (funcKey 3), so moneyText can change while the
     * dialog is still open.
     */
    private fun onMoneyTextEntered(text: String) {
        moneyText = text
    }

    private fun onJiTabClick(v: View) {
        // The guard makes taps on the active tab do nothing. The ji and bao handlers mirror each
        // other, swapping the underline, text color, weight and the visible layout.
        if ((hostActivity() as RecordWorkingWriteActivity).workMode != 1) {
            (hostActivity() as RecordWorkingWriteActivity).workMode = 1
            viewBinding.jiTabBg.visibility = View.VISIBLE
            viewBinding.baoTabBg.visibility = View.INVISIBLE

            viewBinding.jiTabTv.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
            viewBinding.baoTabTv.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            viewBinding.jiTabTv.setTypeface(Typeface.DEFAULT_BOLD)
            viewBinding.baoTabTv.setTypeface(Typeface.DEFAULT)

            viewBinding.jiLayout.visibility = View.VISIBLE
            viewBinding.bao_layout.visibility = View.GONE
        }
    }

    private fun onBaoTabClick(v: View) {
        if ((hostActivity() as RecordWorkingWriteActivity).workMode != 2) {
            (hostActivity() as RecordWorkingWriteActivity).workMode = 2
            viewBinding.jiTabBg.visibility = View.INVISIBLE
            viewBinding.baoTabBg.visibility = View.VISIBLE

            viewBinding.jiTabTv.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_666666))
            viewBinding.baoTabTv.setTextColor(ContextCompat.getColor(hostActivity(), R.color.c_111111))
            viewBinding.jiTabTv.setTypeface(Typeface.DEFAULT)
            viewBinding.baoTabTv.setTypeface(Typeface.DEFAULT_BOLD)

            viewBinding.jiLayout.visibility = View.GONE
            viewBinding.bao_layout.visibility = View.VISIBLE
        }
    }

    private fun onGongIncreaseClick(v: View) {
        val text = viewBinding.timeWriteEdit1.text.toString().trim()
        // Empty or non-numeric text counts as 0. For example, "1.5" becomes 2.0, and that
        // formatted value goes to both the field and selectedKey; no upper limit is applied.
        val value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0f else 0f
        val newValue = value + 0.5f
        viewBinding.timeWriteEdit1.setText(PriceFormatter.format(newValue))
        keyAdapter1.selectedKey = PriceFormatter.format(newValue)
        keyAdapter1.notifyDataSetChanged()
    }

    private fun onGongDecreaseClick(v: View) {
        val text = viewBinding.timeWriteEdit1.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0f else 0f
        // Subtracts only when positive. For example, "0.5" becomes 0, which is not above 0, so the
        // highlight moves to "休息". Empty text also ends at 0 with "休息".
        if(value > 0) value -= 0.5f
        viewBinding.timeWriteEdit1.setText(PriceFormatter.format(value))
        if (value > 0) {
            keyAdapter1.selectedKey = PriceFormatter.format(value)
        } else {
            keyAdapter1.selectedKey = "休息"
        }
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * The flag, visibility and arrow icon always change together; the arrow points up while the
     * panel is open.
     */
    private fun toggleGongPanel(v: View) {
        if (gongPanelExpanded) {
            gongPanelExpanded = false
            viewBinding.timeWriteKey1.getRoot().visibility = View.GONE
            viewBinding.timeWriteArrow1.setImageResource(R.drawable.arrow_black_down)
        } else {
            gongPanelExpanded = true
            viewBinding.timeWriteKey1.getRoot().visibility = View.VISIBLE
            viewBinding.timeWriteArrow1.setImageResource(R.drawable.arrow_black_up)
        }
    }


    private fun onGongItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 5 is "休息": the field gets "0" while selectedKey stays "休息". Other positions
        // copy the preset text to both.
        if(position == 5) {
            viewBinding.timeWriteEdit1.setText("0")
        } else {
            viewBinding.timeWriteEdit1.setText(gongOptions[position])
        }
        keyAdapter1.selectedKey = gongOptions[position]
        keyAdapter1.notifyDataSetChanged()
    }

    private fun onHourIncreaseClick(v: View) {
        val text = viewBinding.timeWriteEdit2.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0f else 0f
        value += 0.5f
        // Increasing from the cleared state first switches to hourly, which also opens panel 2.
        // For example, "0" with unitType 0 becomes 0.5 in hourly mode. The value was read before
        // selectTab rewrote the field, so the write below wins.
        if ((hostActivity() as RecordWorkingWriteActivity).unitType == 0) {
            selectTab(2)
        }
        viewBinding.timeWriteEdit2.setText(PriceFormatter.format(value))
        keyAdapter2.selectedKey = PriceFormatter.format(value)
        keyAdapter2.notifyDataSetChanged()
    }

    private fun onHourDecreaseClick(v: View) {
        val text = viewBinding.timeWriteEdit2.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0f else 0f
        if(value > 0f) {
            value -= 0.5f
        }
        // At 0 or below, the value is not written; selectTab(0) instead sets the field to "0",
        // sets unitType to 0 and collapses panel 2. For example, "0.5" leads here.
        if(value > 0f) {
            viewBinding.timeWriteEdit2.setText(PriceFormatter.format(value))
            keyAdapter2.selectedKey = PriceFormatter.format(value)
            keyAdapter2.notifyDataSetChanged()
        } else {
            selectTab(0)
        }
    }

    private fun toggleHourPanel(v: View) {
        if (hourPanelExpanded) {
            hourPanelExpanded = false
            viewBinding.timeWriteKey2.getRoot().visibility = View.GONE
            viewBinding.timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
        } else {
            hourPanelExpanded = true
            viewBinding.timeWriteKey2.getRoot().visibility = View.VISIBLE
            viewBinding.timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
        }
    }

    private fun onHourItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike the gong grid, no preset here is special, and unitType is left as it was.
        viewBinding.timeWriteEdit2.setText(hourOptions[position])
        keyAdapter2.selectedKey = hourOptions[position]
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Target 1 edits panel 1, and any other value edits panel 2. Only the exact string "0" counts
     * as zero: panel 1 then highlights "休息", while panel 2 falls back to selectTab(0), which also
     * rewrites the field and collapses the panel.
     */
    private fun showNumberInput(target: Int) {
        val dialog = NumberInputDialog.newInstance()
        dialog.setListener(object : NumberInputDialog.OnNumberConfirmListener {
            override fun onNumberConfirm(number: String) {
                if (target == 1) {
                    // 更新时间面板1(工数)
                    viewBinding.timeWriteEdit1.setText(number)
                    if(number != "0"){
                        keyAdapter1.selectedKey = number
                    }else{
                        keyAdapter1.selectedKey = "休息"
                    }
                    keyAdapter1.notifyDataSetChanged()
                } else {
                    // 更新时间面板2(工时)
                    viewBinding.timeWriteEdit2.setText(number)
                    if(number != "0"){
                        keyAdapter2.selectedKey = number
                        keyAdapter2.notifyDataSetChanged()
                    }else{
                        selectTab(0)
                    }
                }
            }
        })
        dialog.show((hostActivity() as RecordWorkingWriteActivity).supportFragmentManager,"numberInputDialog")
    }

    /**
     * A fun interface, so callers such as onMoneyClick can pass a lambda.
     */
    fun interface ValueListener{
        fun onValueConfirmed(value:String)
    }

    /**
     * Holds the characters typed into the open keyboard dialog; it is reset each time
     * showKeyboardHourDialog runs, so nothing carries over between dialogs.
     */
    var inputBuffer = ""

    /**
     * Builds a value key by key. funcKey 1 deletes, 2 submits the dialog's num, 3 confirms, 4
     * cancels, and any other code appends num. Branches that don't return fall through to redraw
     * textView by type: 1 shows the gong suffix with a limit of 99, 2 shows the hour suffix with
     * no limit, and any other type shows the plain amount with a limit of 9999.
     */
    fun showKeyboardHourDialog(text: String, originText: String, textView: TextView, type: Int, listener: ValueListener) {
        inputBuffer = ""
        val dialog = KeyboardHourDialog.newInstance(type)
        dialog.setListener(object :KeyboardHourDialog.KeyInputListener{
            override fun onInput(num: String, funcKey: Int) {
                when(funcKey) {
                    1 -> { // 删除
                        // Deleting from an empty buffer does nothing; a single character leaves
                        // "".
                        if(inputBuffer.isNotEmpty()) {
                            inputBuffer = if (inputBuffer.length > 1) {
                                inputBuffer.substring(0, inputBuffer.length - 1)
                            } else {
                                ""
                            }
                        }
                    }
                    2 -> { // 提交
                        // Submit replaces the buffer with the dialog's whole value and reports it.
                        // It does not dismiss the dialog, and the label is still refreshed below.
                        inputBuffer = num
                        listener.onValueConfirmed(inputBuffer)
                    }
                    3 -> { // 确定
                        // An empty confirm shows a toast and keeps the dialog open; return skips
                        // the label refresh in both cases.
                        if(inputBuffer.isEmpty()) {
                            showToast(getString(R.string.record_write_no_remind))
                        } else {
                            listener.onValueConfirmed(inputBuffer)
                            dialog.dismiss()
                        }
                        return
                    }
                    4 -> {
                        // 取消
                        textView.text = originText
                        return
                    }
                    else -> {
                        // 数字
                        if(inputBuffer.isEmpty()) {
                            inputBuffer = num
                        } else {
                            inputBuffer += num
                        }
                    }
                }
                // The key that pushes the value past the limit is dropped. For example, "99"
                // followed by "5" gives "995", which is above 99, so a toast appears and the label
                // shows "99工". A parse failure leaves the label unchanged.
                if(type == 1) {
                    try {
                        if (inputBuffer.isNotEmpty()) {
                            if(inputBuffer.toFloat() > 99f) {
                                showToast(getString(R.string.record_write_max_gong_remind))
                                inputBuffer = inputBuffer.substring(0, inputBuffer.length - 1)
                            }
                            textView.text = "${inputBuffer}工"
                        } else {
                            textView.text = "0工"
                        }
                    } catch (e: Exception) {
                        // 非法数字时保持原样
                    }
                } else if (type == 2) {
                    // No parse and no limit apply here, so any buffer text is shown with the hour
                    // suffix.
                    textView.text = "${inputBuffer}小时"
                } else {
                    try {
                        if (inputBuffer.isNotEmpty()) {
                            // The same rule applies with 9999: "9999" followed by "1" gives
                            // "99991", which returns to "9999". When toFloat throws, the label
                            // keeps its previous text.
                            if(inputBuffer.toFloat() > 9999f) {
                                showToast(getString(R.string.record_write_max_yuan_remind))
                                inputBuffer = inputBuffer.substring(0, inputBuffer.length - 1)
                            }
                            textView.text = inputBuffer
                        } else {
                            textView.text = "0"
                        }
                    } catch (e: Exception) {
                        // A second decimal point is taken back; a lone "." waits for its digits.
                        if (inputBuffer.count { it == '.' } > 1) {
                            inputBuffer = inputBuffer.dropLast(1)
                        }
                    }

                }
            }
        })
        dialog.show(hostActivity().supportFragmentManager, "keyHourDialog")
    }


    /**
     * Replaces the shown images; the tap and delete handlers still index the host's pickedImages.
     */
    fun setImages(images: List<String>) {
        imageAdapter.setList(images)
    }
}
