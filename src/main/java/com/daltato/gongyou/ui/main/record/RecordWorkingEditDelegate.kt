/*
 * Edits one existing work record inside a host RecordWorkingEditActivity: a header inflated into a
 * list of modification history holds the work-hour and overtime inputs, an overtime mode selector,
 * a package price field, a remark and a photo strip. initView builds the list adapter and then
 * calls initHeader, which assigns every lateinit view and both key adapters. bindRecord,
 * refreshOutList and refreshImageList can only run after that, or the lateinit reads throw. The
 * shared state is overMode, priceText, the keyboard buffer inputText, and the host activity's
 * imagesToUpload list, which the photo adapter, its click and delete handlers, and bindRecord all
 * read or change.
 */
package com.daltato.gongyou.ui.main.record

import android.graphics.Color
import viewbinding.viewBinding
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordEditActivityBinding
import com.daltato.gongyou.ui.main.adapter.EditImageAdapter
import com.daltato.gongyou.ui.main.dialog.KeyboardHourDialog
import com.daltato.gongyou.ui.main.dialog.NumberInputDialog
import com.daltato.gongyou.ui.main.record.adapter.EditOutAdapter
import com.daltato.gongyou.ui.main.record.adapter.RecordTimeKeyAdapter
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.WorkRecordDtl
import java.lang.reflect.Type

/**
 * 修改记工Fragment，管理修改记工的布局、子布局交互
 */
class RecordWorkingEditDelegate : BaseTitleFragment() {

    /**
     * Its editList hosts both the inflated header and the modification history rows.
     */
    val binding: RecordEditActivityBinding by viewBinding()

    /**
     * Header views are assigned in initHeader; reading any of them before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toStatLayout : LinearLayout
    lateinit var jiLayout : LinearLayout
    lateinit var baoLayout : LinearLayout

    // 记工时长输入
    lateinit var timeWriteAdd1 : ImageView
    lateinit var timeWriteReduce1 : ImageView
    lateinit var timeWriteEdit1 : EditText
    lateinit var timeWriteArrow1 : ImageView
    /**
     * Container whose visibility follows keys1Expanded; shoudongshuru1 and timeWriteKeyRv1 are
     * looked up inside it.
     */
    lateinit var timeWriteKey1 : View
    lateinit var shoudongshuru1 : TextView
    lateinit var timeWriteKeyRv1 : RecyclerView

    // 加班时长输入
    lateinit var timeWriteAdd2 : ImageView
    lateinit var timeWriteReduce2 : ImageView
    lateinit var timeWriteEdit2 : EditText
    lateinit var timeWriteArrow2 : ImageView
    /**
     * Container whose visibility follows keys2Expanded; setWorkMode also opens or closes it when
     * the overtime mode changes.
     */
    lateinit var timeWriteKey2 : View
    lateinit var shoudongshuru2 : TextView
    lateinit var timeWriteKeyRv2 : RecyclerView

    // 加班记录
    lateinit var jiaUnit : TextView
    lateinit var jiaWu : TextView
    lateinit var jiaTime : TextView
    lateinit var jiaGong : TextView

    // 包记工记录
    lateinit var moneyTv : TextView

    // 工作备注
    lateinit var remarkEt : EditText
    /**
     * Shows the activity's imagesToUpload list, so its item click and delete handlers index
     * straight into that list by adapter position.
     */
    private lateinit var imageAdapter : EditImageAdapter
    lateinit var takePhoto: ImageView
    lateinit var rvPhoto : RecyclerView

    /**
     * Lists GroupedRecordModifyByDate rows below the header added in initHeader.
     */
    private lateinit var outAdapter : EditOutAdapter

    /**
     * Made visible once a non-empty history list arrives; nothing here hides it again.
     */
    lateinit var hasModifyLayout : LinearLayout

    /**
     * selectedKey is kept in step with the matching edit text, and every change to it is followed
     * by notifyDataSetChanged so the key grid redraws.
     */
    lateinit var  keyAdapter1 : RecordTimeKeyAdapter
    lateinit var  keyAdapter2 : RecordTimeKeyAdapter
    /**
     * Each flag changes only together with its container visibility and arrow icon, so the three
     * stay matched.
     */
    private var keys1Expanded = true
    private var keys2Expanded = false

    //记工按键
    private val keyValues1 = listOf("0.5", "1", "1.5", "2", "2.5", "休息")
    /**
     * Twelve keys, shown as two rows in the six-column grid.
     */
    private val keyValues2 = listOf("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6")

    /**
     * Read from the host activity in initHeader: 1 shows jiLayout, any other value shows
     * baoLayout.
     */
    private var layoutType = 0

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_28211F)
        setTitle("修改记工")
        setLeftIcon(R.drawable.back_icon)

        // The adapter must exist before initHeader, which adds the header view to it.
        outAdapter = EditOutAdapter(R.layout.record_item_out)
        binding.editList.layoutManager = LinearLayoutManager(activity)
        binding.editList.adapter = outAdapter
        initHeader(binding.editList)
    }

    override fun getLayoutId(): Int {
        return R.layout.record_edit_activity
    }

    // 加班方式
    var overMode = 0 // 0 无 1 工 2 小时
        /**
         * Only setWorkMode and bindRecord change it; other classes can read it through the public
         * getter.
         */
        private set
    //填包价
    var priceText = "" //包价文本
        /**
         * Updated by bindRecord and by the moneyTv keyboard result listener.
         */
        private set

    /**
     * Modes 1 and 2 set the unit text, open the overtime keys if they are closed, and highlight
     * their own chip while leaving the current value. Any other value, 0 or an unexpected
     * overSettleType, writes "0", selects key "0", highlights jiaWu and closes the keys. Switching
     * from 1 to 2 keeps the typed number and changes only the unit.
     */
    private fun setWorkMode(mode:Int) {
        when(mode){
            //点击做工
            1 ->  {
                overMode = 1
                jiaUnit.setText("工")
                if (!keys2Expanded) {
                    keys2Expanded = true
                    timeWriteKey2.visibility = View.VISIBLE
                    timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
                }
                jiaGong.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaGong.setTextColor(Color.WHITE)

                jiaWu.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaWu.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))

                jiaTime.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaTime.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))

            }
            //点击加班小时
            2 -> {
               overMode = 2
                jiaUnit.setText("H")
                if (!keys2Expanded) {
                    keys2Expanded = true
                    timeWriteKey2.visibility = View.VISIBLE
                    timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
                }
                jiaTime.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaTime.setTextColor(Color.WHITE)

                jiaWu.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaWu.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))

                jiaGong.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaGong.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))
            }
            //取消选择
            else ->{
                overMode = 0
                timeWriteEdit2.setText("0")
                keyAdapter2.selectedKey = "0"
                keyAdapter2.notifyDataSetChanged()
                jiaWu.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaWu.setTextColor(Color.WHITE)

                jiaTime.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaTime.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))

                jiaGong.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaGong.setTextColor(ContextCompat.getColor(activity, R.color.c_111111))
                if (keys2Expanded) {
                    keys2Expanded = false
                    timeWriteKey2.visibility = View.GONE
                    timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
                }
            }
        }
    }

    /**
     * i picks the target field in NumberInputCallback: 1 is the work-hour field, any other value
     * the overtime field.
     */
    private fun showNumberInputDialog(i: Int) {
        var dialog = NumberInputDialog.newInstance()
        dialog.setListener(NumberInputCallback(i, this@RecordWorkingEditDelegate))
        dialog.show((activity as RecordWorkingEditActivity).supportFragmentManager, "numberInputDialog")
    }

    /**
     * 文本结果回调
     */
    interface TextResultListener{
        fun onTextResult(text: String)
    }
    /**
     * Digit buffer built by KeyboardHourCallback; cleared each time the dialog opens, so typing
     * starts empty even though moneyTv still shows the old price.
     */
    var inputText = ""
    /**
     * 设置包价自定义键盘对话框
     * @param text 文本
     * @param originText 原始文本
     * @param textView 文本视图
     * @param type 类型
     * @param listener 文本结果监听器
     */
    fun showKeyboardHourDialog(
        text: String,
        originText: String,
        textView: TextView,
        type: Int,
        listener: TextResultListener
    ) {
        inputText = ""
        val keyboardDialog = KeyboardHourDialog.newInstance(type)
        // originText becomes the text restored when the dialog reports action 4.
        keyboardDialog.setListener(KeyboardHourCallback(textView, originText, this@RecordWorkingEditDelegate, listener, keyboardDialog, type))
        keyboardDialog.show(activity.supportFragmentManager, "keyHourDialog")

    }

    /**
     * The list, null included, is passed on to the adapter unchanged.
     */
    fun refreshImageList(list: MutableList<ImageToUpload>?){
        imageAdapter.setList(list)
    }

    /**
     * For three entries lastPosition is 2; for an empty list it stays 0 and hasModifyLayout keeps
     * whatever visibility it had.
     */
    fun refreshOutList(dataList: List<GroupedRecordModifyByDate>){
        // 有变更记录时显示标题，并标记最后一条
        var lastPosition = 0
        if (dataList.isNotEmpty()) {
            hasModifyLayout.visibility = View.VISIBLE
            lastPosition = dataList.size -1
        }
        outAdapter.setLastPosition(lastPosition)
        outAdapter.setList(dataList)
    }

    /**
     * A null record leaves the screen untouched. recordType 1 fills the work and overtime fields;
     * any other type fills only the price. A curWork of 0 or less selects the rest key instead of
     * a number.
     */
    fun bindRecord(dtl: WorkRecordDtl?) {
        dtl ?: return
        remarkEt.setText(dtl.curRemark)
        if (dtl.recordType == 1) {
            timeWriteEdit1.setText(PriceFormatter.format(dtl.curWork))
            if (dtl.curWork > 0) {
                keyAdapter1.selectedKey = PriceFormatter.format(dtl.curWork)
            } else {
                keyAdapter1.selectedKey = "休息"
            }
            keyAdapter1.notifyDataSetChanged()

            if (dtl.overSettleType == 1) {
                overMode = 1
                timeWriteEdit2.setText(PriceFormatter.format(dtl.curOverWork))
                keyAdapter2.selectedKey = PriceFormatter.format(dtl.curOverWork)
                keyAdapter2.notifyDataSetChanged()
            } else if (dtl.overSettleType == 2) {
                overMode = 2
                timeWriteEdit2.setText(PriceFormatter.format(dtl.curOverTime))
                keyAdapter2.selectedKey = PriceFormatter.format(dtl.curOverTime)
                keyAdapter2.notifyDataSetChanged()
            } else {
                overMode = 0
                timeWriteEdit2.setText("0")
            }

            // Runs after the text is set: for 1 and 2 it only restyles and opens the keys, keeping
            // that text; for other values it writes "0" again and closes the keys.
            setWorkMode(dtl.overSettleType)
        } else {
            priceText = PriceFormatter.format(dtl.curPrice)
            moneyTv.text = priceText
        }

        // The remark images arrive as a JSON array of URL strings. A null or malformed string ends
        // in an exception that the empty catch drops, leaving the photo list as it was. On success
        // the URLs are appended to the activity's list rather than replacing it.
        try {
            val imageListStr = dtl.curRemarkImgs
            val gson = Gson()
            val type: Type = object : TypeToken<List<String?>?>() {}.type
            val originLists: List<String> = gson.fromJson(imageListStr, type)
            for (origin in originLists) {
                // 网络图片，本地路径留空
                val img = ImageToUpload("", origin)
                (activity as RecordWorkingEditActivity).imagesToUpload.add(img)
            }
            (refreshImageList((activity as RecordWorkingEditActivity).imagesToUpload))
        } catch (e: java.lang.Exception) {}
    }

    /**
     * Wires every header control. The two key adapters are created partway through, after the
     * handlers that use them are registered; those handlers only run on taps, by which point both
     * exist.
     */
    private fun initHeader(view : RecyclerView) {
        val headView: View = LayoutInflater.from(activity).inflate(R.layout.record_edit_head, view, false)
        outAdapter.addHeaderView(headView)

        toStatLayout = headView.findViewById(R.id.toStatLayout)
        jiLayout = headView.findViewById(R.id.ji_layout)
        baoLayout = headView.findViewById(R.id.bao_layout)
        // This cast, like the others in this class, needs the host to be a
        // RecordWorkingEditActivity.
        layoutType = (activity as RecordWorkingEditActivity).getType()
        if (layoutType == 1) {
            jiLayout.visibility = View.VISIBLE
            baoLayout.visibility = View.GONE
        } else {
            jiLayout.visibility = View.GONE
            baoLayout.visibility = View.VISIBLE
        }

        timeWriteAdd1 = headView.findViewById(R.id.timeWriteAdd1)
        timeWriteReduce1 = headView.findViewById(R.id.timeWriteReduce1)
        timeWriteEdit1 = headView.findViewById(R.id.timeWriteEdit1)
        timeWriteArrow1 = headView.findViewById(R.id.timeWriteArrow1)
        timeWriteKey1 = headView.findViewById(R.id.timeWriteKey1)
        // Both key containers reuse the same child ids, so the lookups are scoped to each
        // container rather than to headView.
        shoudongshuru1 = timeWriteKey1.findViewById(R.id.shoudongshuru)
        timeWriteKeyRv1 = timeWriteKey1.findViewById(R.id.timeWriteKeyRv)

        timeWriteAdd2 = headView.findViewById(R.id.timeWriteAdd2)
        timeWriteReduce2 = headView.findViewById(R.id.timeWriteReduce2)
        timeWriteEdit2 = headView.findViewById(R.id.timeWriteEdit2)
        timeWriteArrow2 = headView.findViewById(R.id.timeWriteArrow2)
        timeWriteKey2 = headView.findViewById(R.id.timeWriteKey2)
        shoudongshuru2 = timeWriteKey2.findViewById(R.id.shoudongshuru)
        timeWriteKeyRv2 = timeWriteKey2.findViewById(R.id.timeWriteKeyRv)

        jiaUnit = headView.findViewById(R.id.jiaUnit)
        jiaWu = headView.findViewById(R.id.jiaWu)
        jiaTime = headView.findViewById(R.id.jiaTime)
        jiaGong = headView.findViewById(R.id.jiaGong)
        moneyTv = headView.findViewById(R.id.moneyTv)

        remarkEt = headView.findViewById(R.id.remarkEt)
        takePhoto=headView.findViewById(R.id.takePhoto)
        rvPhoto = headView.findViewById(R.id.rvPhoto)
        imageAdapter = EditImageAdapter(R.layout.image_item)
        rvPhoto.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        rvPhoto.adapter = imageAdapter
        // Builds the preview list by taking each image's localUrl when present, else its
        // internetUrl; images with neither are left out. The tapped position is the starting index
        // of the preview.
        imageAdapter.setOnItemClickListener(OnItemClickListener{ adapter, view, position ->

            val images : MutableList<ImageToUpload> = (activity as RecordWorkingEditActivity).imagesToUpload
            if (images.isNotEmpty()) {
                val urls: MutableList<String> = ArrayList()
                for (image in images) {
                    if (!TextUtils.isEmpty(image.localUrl)) {
                        urls.add(image.localUrl!!)
                    } else if (!TextUtils.isEmpty(image.internetUrl)) {
                        urls.add(image.internetUrl!!)
                    }
                }
                MXImgShowActivity.open(activity, urls, "图片详情", position)
            }
        })

        // Removes from the activity's list and hands it back to the adapter; a position past the
        // end is ignored.
        imageAdapter.setDeleteListener(object : EditImageAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                val images = (activity as RecordWorkingEditActivity).imagesToUpload
                if (images.size > position) {
                    images.removeAt(position)
                    imageAdapter.setList(images)
                }
            }
        })

        hasModifyLayout = headView.findViewById(R.id.hasModifyLayout)

        toStatLayout.setOnClickListener {
            // 跳转到记工工资统计详情页
            val workerId = (activity as RecordWorkingEditActivity).workerId
            RecordStatActivity.Companion.start(activity, workerId, 0, 0L, 0, 0, 0)
        }

        // Adds 0.5 with no upper bound; for example "1.5" becomes 2.0, written back through
        // PriceFormatter and also used as the selected key.
        timeWriteAdd1.setOnClickListener {
            val currentText = timeWriteEdit1.text.toString().trim()
            // An empty field or text that is not a number counts as 0.
            val currentValue = if (!TextUtils.isEmpty(currentText)) currentText.toFloatOrNull() ?: 0f else 0f
            val newValue = currentValue + 0.5f
            timeWriteEdit1.setText(PriceFormatter.format(newValue))

            keyAdapter1.selectedKey = PriceFormatter.format(newValue)
            keyAdapter1.notifyDataSetChanged()
        }

        // Subtracts 0.5 only when the value is above zero; for example "1" becomes 0.5, while "0"
        // stays 0 and selects the rest key.
        timeWriteReduce1.setOnClickListener {
            val currentText = timeWriteEdit1.text.toString().trim()
            var currentValue = if (!TextUtils.isEmpty(currentText)) currentText.toFloatOrNull() ?: 0f else 0f
            if (currentValue > 0f) currentValue -= 0.5f
            timeWriteEdit1.setText(PriceFormatter.format(currentValue))

            if (currentValue > 0) {
                keyAdapter1.selectedKey = PriceFormatter.format(currentValue)
            } else {
                keyAdapter1.selectedKey = "休息"
            }
            keyAdapter1.notifyDataSetChanged()
        }

        // Shows or hides the work-hour key grid and flips the arrow icon.
        timeWriteArrow1.setOnClickListener {
            if (keys1Expanded) {
                keys1Expanded = false
                timeWriteKey1.visibility = View.GONE
                timeWriteArrow1.setImageResource(R.drawable.arrow_black_down)
            } else {
                keys1Expanded = true
                timeWriteKey1.visibility = View.VISIBLE
                timeWriteArrow1.setImageResource(R.drawable.arrow_black_up)
            }
        }

        shoudongshuru1.setOnClickListener {
                showNumberInputDialog(1)
        }
        shoudongshuru2.setOnClickListener {
                showNumberInputDialog(2)
        }

        // Six columns fit keyValues1 on one row.
        keyAdapter1 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        timeWriteKeyRv1.layoutManager = GridLayoutManager(activity, 6)
        timeWriteKeyRv1.adapter = keyAdapter1
        keyAdapter1.setList(keyValues1)
        // Index 5 is the rest key, so the field gets "0" while selectedKey keeps the key's own
        // text.
        keyAdapter1.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            if (i == 5) {
                timeWriteEdit1.setText("0")
            } else {
                timeWriteEdit1.setText(keyValues1[i])
            }
            keyAdapter1.selectedKey = keyValues1[i]
            keyAdapter1.notifyDataSetChanged()
        })

        // If no overtime mode is chosen yet it switches to hours first; setWorkMode(2) does not
        // touch the text, so the incremented value written next stays. For example "0" becomes 0.5
        // in hours mode.
        timeWriteAdd2.setOnClickListener {
            val currentText = timeWriteEdit2.text.toString().trim()
            val currentValue = if (!TextUtils.isEmpty(currentText)) currentText.toFloatOrNull() ?: 0f else 0f
            val newValue = currentValue + 0.5f
            if (overMode == 0) setWorkMode(2)

            timeWriteEdit2.setText(PriceFormatter.format(newValue))
            keyAdapter2.selectedKey = PriceFormatter.format(newValue)
            keyAdapter2.notifyDataSetChanged()
        }

        // Once the value reaches zero, say "0.5" down to 0, setWorkMode(0) writes "0", resets the
        // key and closes the grid instead of showing the number.
        timeWriteReduce2.setOnClickListener {
            val currentText = timeWriteEdit2.text.toString().trim()
            var currentValue = if (!TextUtils.isEmpty(currentText)) currentText.toFloatOrNull() ?: 0f else 0f
            if (currentValue > 0) currentValue -= 0.5f

            if (currentValue > 0) {
                timeWriteEdit2.setText(PriceFormatter.format(currentValue))
                keyAdapter2.selectedKey = PriceFormatter.format(currentValue)
                keyAdapter2.notifyDataSetChanged()
            } else {
                setWorkMode(0)
            }
        }

        timeWriteArrow2.setOnClickListener {
            if (keys2Expanded) {
                keys2Expanded = false
                timeWriteKey2.visibility = View.GONE
                timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
            } else {
                keys2Expanded = true
                timeWriteKey2.visibility = View.VISIBLE
                timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
            }
        }

        keyAdapter2 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        timeWriteKeyRv2.layoutManager = GridLayoutManager(activity, 6)
        timeWriteKeyRv2.adapter = keyAdapter2
        keyAdapter2.setList(keyValues2)
        // A key tap sets the value but leaves overMode as it was, including 0.
        keyAdapter2.setOnItemClickListener(OnItemClickListener{ adapter, view, i ->
            keyAdapter2.selectedKey = keyValues2[i]
            timeWriteEdit2.setText(keyValues2[i])
            keyAdapter2.notifyDataSetChanged()
        })

        jiaWu.setOnClickListener {
            setWorkMode(0)
        }

        jiaTime.setOnClickListener {
            setWorkMode(2)
        }

        jiaGong.setOnClickListener {
            setWorkMode(1)
        }

        // Opens the keyboard in dialog type 3, which KeyboardHourCallback shows as a plain number;
        // the confirmed text is stored in priceText through the listener.
        moneyTv.setOnClickListener {
            showKeyboardHourDialog(
                priceText,
                moneyTv.text.toString(),
                moneyTv,
                3,
                object: TextResultListener{
                    override fun onTextResult(text: String) {
                        priceText = text
                    }
                }
            )
        }
    }

    /**
     * The typed number is compared to "0" as exact text, so "0" selects the rest key or resets
     * overtime, while a value such as "0.0" is used as a key as-is.
     */
    private class NumberInputCallback(private val type: Int, private val delegate: RecordWorkingEditDelegate) : NumberInputDialog.OnNumberConfirmListener {

        override fun onNumberConfirm(number: String) {
            if (type == 1) {
                delegate.timeWriteEdit1.setText(number)
                if (number != "0") {
                    delegate.keyAdapter1.selectedKey = number
                } else {
                    delegate.keyAdapter1.selectedKey = "休息"
                }
                delegate.keyAdapter1.notifyDataSetChanged()
            } else {
                delegate.timeWriteEdit2.setText(number)
                if (number != "0") {
                    delegate.keyAdapter2.selectedKey = number
                    delegate.keyAdapter2.notifyDataSetChanged()
                } else {
                    delegate.setWorkMode(0)
                }
            }
        }
    }

    /**
     * Two values are both named type: the onInput parameter is the key action (1, 2, 3, 4 or a
     * digit), while this.type is the dialog kind fixed at construction, which chooses the display
     * suffix and limit. All typing goes into the delegate's shared inputText.
     */
    private class KeyboardHourCallback(private val textView: TextView?, private  val typeText: String?, private val delegate: RecordWorkingEditDelegate, private val listener: TextResultListener, private val keyboardDialog: KeyboardHourDialog, private val type: Int) : KeyboardHourDialog.KeyInputListener {
        override fun onInput(num: String, type: Int) {
           if (type == 1) {
               // 删除操作
               if (delegate.inputText.length > 0) {
                   if (delegate.inputText.length > 1) {
                       delegate.inputText = delegate.inputText.substring(
                           0,
                           delegate.inputText.length - 1
                       )
                   } else {
                       delegate.inputText = ""
                   }
               }
           } else if (type == 2) {
               // 确认，带入数字
               delegate.inputText = num
               listener.onTextResult(delegate.inputText)
           } else if (type == 3) {
                   // With an empty buffer it shows a toast and keeps the dialog open; otherwise it
                   // reports the buffer and dismisses. In both cases the display step is skipped.
                   if (delegate.inputText.isEmpty()) {
                       delegate.showToast(delegate.getString(R.string.record_write_no_remind))
                   } else {
                       listener.onTextResult(delegate.inputText)
                       keyboardDialog.dismiss()
                   }
                   return
           } else if (type == 4) {
                       // 返回
                       textView!!.setText(typeText)
                       return
           } else {
                       //追加输入的数字
                       if (delegate.inputText.isEmpty()) {
                           delegate.inputText = num
                       } else {
                           delegate.inputText += num
                       }
           }

            //展示传值到对象，按对话框类型显示
            if (this.type == 1) {
                //按工计
                try {
                    // A value above 99 loses its last character, for example "99" plus "5" gives
                    // "995", trimmed back to "99". Text that toFloat cannot parse throws into the
                    // empty catch, leaving the view unchanged.
                    if (delegate.inputText.isNotEmpty() && delegate.inputText.toFloat() > 99) {
                        delegate.showToast(delegate.getString(R.string.record_write_max_gong_remind))
                        delegate.inputText =
                            delegate.inputText.substring(0, delegate.inputText.length - 1)
                    }
                    if (delegate.inputText.isNotEmpty()) {
                        textView!!.setText(delegate.inputText + "工")
                    } else {
                        textView!!.setText("0工")
                    }
                } catch (e: java.lang.Exception) {
                }
            } else if (this.type == 2) {
                //加班小时
                textView!!.setText(delegate.inputText + "小时")
            } else {
                //包记工
                try {
                    // Same rule with a limit of 9999: "9999" plus "9" gives "99999", trimmed back
                    // to "9999".
                    if (delegate.inputText.isNotEmpty() && delegate.inputText.toFloat() > 9999) {
                        delegate.showToast(delegate.getString(R.string.record_write_max_yuan_remind))
                        delegate.inputText =
                            delegate.inputText.substring(0, delegate.inputText.length - 1)
                    }
                    if (delegate.inputText.isNotEmpty()) {
                        textView!!.setText(delegate.inputText)
                    } else {
                        textView!!.setText("0")
                    }
                } catch (e: java.lang.Exception) {
                    // A second decimal point is taken back; a lone "." waits for its digits.
                    if (delegate.inputText.count { it == '.' } > 1) {
                        // For example "12.5." becomes "12.5". On this path the view keeps its
                        // previous text until the next key.
                        delegate.inputText = delegate.inputText.dropLast(1)
                    }
                }
            }
        }

    }
}
