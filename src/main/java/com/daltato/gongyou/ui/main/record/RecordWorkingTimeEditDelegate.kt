/*
 * Builds the edit screen for one timed work record inside a fragment, with the form living in a
 * header view placed above a list of grouped modification records. initView creates outAdapter
 * first, then addHeaderView inflates the header, looks up its views and calls initKeyPanels, so
 * every lateinit view and both key adapters exist only after that sequence has run. The date-type
 * buttons, the five multiplier buttons, the ± buttons, the 24-value key grids and the number
 * dialog each update a field and its matching on-screen selection. The host
 * RecordWorkingTimeEditActivity owns the shared imagesToUpload list and supplies the date and
 * worker id. fillRecord loads saved values into the same fields.
 */
package com.daltato.gongyou.ui.main.record

import android.graphics.Color
import android.graphics.Typeface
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordTimeEditActivityBinding
import com.daltato.gongyou.ui.main.adapter.EditImageAdapter
import com.daltato.gongyou.ui.main.dialog.NumberInputDialog
import com.daltato.gongyou.ui.main.record.adapter.EditOutAdapter
import com.daltato.gongyou.ui.main.record.adapter.RecordTimeKeyAdapter
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.WorkRecordDtl
import com.google.gson.reflect.TypeToken

/**
 * The fragment must be hosted by RecordWorkingTimeEditActivity, because many methods cast
 * requireActivity() to it and would throw ClassCastException under any other activity.
 */
class RecordWorkingTimeEditDelegate : BaseTitleFragment() {

    // 首次访问时绑定基类已加载的布局
    val binding: RecordTimeEditActivityBinding by lazy {
        // The base class may already hold a binding; only when it returns null is one created and
        // stored, so repeated access reuses a single instance.
        var binding = getCachedBinding() as RecordTimeEditActivityBinding?
        if (binding == null) {
            // Calls the binding class's static bind(View) through reflection on the first child of
            // contentContainer, which must already hold the inflated getLayoutId() layout by the
            // time binding is first read.
            binding = RecordTimeEditActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as RecordTimeEditActivityBinding
            setCachedBinding(binding)
        }
        binding
    }

    override fun getLayoutId() = R.layout.record_time_edit_activity

    /**
     * Order matters here: outAdapter is assigned before addHeaderView runs, because addHeaderView
     * attaches the header to outAdapter and then wires every header view and key panel.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.transparent ))
        setupActivity(requireActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17,R.color.c_28211F)
        setTitle("修改记时")


        showCenterText(true)
        // The centre text is the date string taken from the host activity.
        setCenterText((requireActivity() as RecordWorkingTimeEditActivity).date)


        // The right button only finishes the host activity; nothing in this class stores the
        // edited values on that path.
        setRightText("取消")
        setRightVisibility(View.VISIBLE)
        setRightClickListener(this::onBackClick)




        outAdapter = EditOutAdapter(R.layout.record_item_out)
        binding.rvEditTime.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvEditTime.adapter = outAdapter
        // After this returns, all header views, imageAdapter, keyAdapter1 and keyAdapter2 are
        // assigned, so setDateType, setOverTimeMultiple, fillRecord and refreshImages are usable
        // only from this point on.
        addHeaderView(binding.rvEditTime)



    }

    private  fun onBackClick(view: View){
        requireActivity().finish()
    }

    private fun onStatClick(view: View) {
        // Opens the stats screen for the host activity's workerId; every other argument is a fixed
        // value.
        RecordStatActivity.start(
            requireActivity(),
            (requireActivity() as RecordWorkingTimeEditActivity).workerId,
            2,
            0L,
            0,
            0,
            0
        )
    }

    /**
     * The four layouts map in order to date types 0 to 3: tianqiLayout1 gives 0 and tianqiLayout4
     * gives 3.
     */
    private fun onDateType0Click(view: View) {
        setDateType(0)
    }

    private fun onDateType1Click(view: View) {
        setDateType(1)
    }

    private fun onDateType2Click(view: View) {
        setDateType(2)
    }

    private fun onDateType3Click(view: View) {
        setDateType(3)
    }

    /**
     * Preview works from the host activity's imagesToUpload rather than from the adapter's data,
     * so the two lists must stay in step, which refreshImages and the delete listener maintain.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = requireActivity() as RecordWorkingTimeEditActivity
        val images = activity.imagesToUpload
        if (images.isNotEmpty()) {
            // 统一为网络/本地路径列表
            val pathList = mutableListOf<String>()
            // For each image a non-empty localUrl wins over internetUrl, and an image where both
            // are empty adds nothing to the preview list.
            for (img in images) {
                if (!TextUtils.isEmpty(img.localUrl)) pathList.add(img.localUrl!!) else if (!TextUtils.isEmpty(
                        img.internetUrl
                    )
                ) pathList.add(img.internetUrl!!)
            }
            // The tapped adapter position is passed as the starting index of the preview.
            MXImgShowActivity.open(requireActivity(), pathList, "图片详情", position)
        }
    }

    /**
     * mode 1 routes the confirmed number to the regular-time field and keyAdapter1; any other mode
     * routes it to the overtime field and keyAdapter2.
     */
    private fun showNumberInputDialog(mode: Int) {
        val dialog = NumberInputDialog.newInstance()
        dialog.setListener(NumberInputCallback(mode, this))
        dialog.show((requireActivity() as RecordWorkingTimeEditActivity).supportFragmentManager, "numberInputDialog")
    }

    /**
     * Holds the mode and a reference to the fragment so that the dialog's confirm callback can
     * write into that fragment's fields.
     */
    private class NumberInputCallback(
        private val mode: Int,
        private val delegate: RecordWorkingTimeEditDelegate
    ) : NumberInputDialog.OnNumberConfirmListener {
        override fun onNumberConfirm(number: String) {
            // The number string is used as it was typed, for both the text and selectedKey, so a
            // value that is not one of keyValues leaves no key highlighted, assuming the adapter
            // matches on string equality.
            if (mode == 1) {
                delegate.timeWriteEdit1.setText(number)
                delegate.keyAdapter1.selectedKey = number
                delegate.keyAdapter1.notifyDataSetChanged()
            } else {
                delegate.timeWriteEdit2.setText(number)
                delegate.keyAdapter2.selectedKey = number
                delegate.keyAdapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * Highlights exactly one of the four date-type icon and label pairs (bold, colour c_000000)
     * and greys out the other three, keeping dateType equal to the highlighted choice.
     */
    fun setDateType(type: Int) {
        when (type) {
            0 -> {
                dateType = 0
                tianqiIv1.setImageResource(R.drawable.time_ic_bai1)
                tianqiTv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_000000))
                tianqiTv1.setTypeface(null, Typeface.BOLD)

                tianqiIv2.setImageResource(R.drawable.time_ic_zao2)
                tianqiTv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv2.setTypeface(null, Typeface.NORMAL)

                tianqiIv3.setImageResource(R.drawable.time_ic_zhong2)
                tianqiTv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv3.setTypeface(null, Typeface.NORMAL)

                tianqiIv4.setImageResource(R.drawable.time_ic_wan2)
                tianqiTv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv4.setTypeface(null, Typeface.NORMAL)
            }
            1 -> {
                dateType = 1
                tianqiIv2.setImageResource(R.drawable.time_ic_zao1)
                tianqiTv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_000000))
                tianqiTv2.setTypeface(null, Typeface.BOLD)

                tianqiIv1.setImageResource(R.drawable.time_ic_bai2)
                tianqiTv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv1.setTypeface(null, Typeface.NORMAL)

                tianqiIv3.setImageResource(R.drawable.time_ic_zhong2)
                tianqiTv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv3.setTypeface(null, Typeface.NORMAL)

                tianqiIv4.setImageResource(R.drawable.time_ic_wan2)
                tianqiTv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv4.setTypeface(null, Typeface.NORMAL)
            }
            2 -> {
                dateType = 2
                tianqiIv3.setImageResource(R.drawable.time_ic_zhong1)
                tianqiTv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_000000))
                tianqiTv3.setTypeface(null, Typeface.BOLD)

                tianqiIv1.setImageResource(R.drawable.time_ic_bai2)
                tianqiTv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv1.setTypeface(null, Typeface.NORMAL)

                tianqiIv2.setImageResource(R.drawable.time_ic_zao2)
                tianqiTv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv2.setTypeface(null, Typeface.NORMAL)

                tianqiIv4.setImageResource(R.drawable.time_ic_wan2)
                tianqiTv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv4.setTypeface(null, Typeface.NORMAL)
            }
            else -> {
                // Every value other than 0, 1 or 2 lands here, so setDateType(7) or a negative
                // type from a saved record stores 3 and highlights the fourth pair.
                dateType = 3
                tianqiIv4.setImageResource(R.drawable.time_ic_wan1)
                tianqiTv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_000000))
                tianqiTv4.setTypeface(null, Typeface.BOLD)

                tianqiIv1.setImageResource(R.drawable.time_ic_bai2)
                tianqiTv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv1.setTypeface(null, Typeface.NORMAL)

                tianqiIv2.setImageResource(R.drawable.time_ic_zao2)
                tianqiTv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv2.setTypeface(null, Typeface.NORMAL)

                tianqiIv3.setImageResource(R.drawable.time_ic_zhong2)
                tianqiTv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_cccccc))
                tianqiTv3.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Replaces the adapter's data with the given list, which is normally the host activity's
     * imagesToUpload.
     */
    fun refreshImages(list: List<ImageToUpload>) {
        imageAdapter.setList(list)
    }

    /**
     * Only ever shows hasModifyLayout; an empty list keeps whatever visibility it already had
     * while the adapter is still given the empty list.
     */
    fun showModifyRecords(dataList: List<GroupedRecordModifyByDate>) {
        if (dataList.isNotEmpty()) {
            hasModifyLayout.setVisibility(View.VISIBLE)
        }
        outAdapter.setList(dataList)
    }

    /**
     * Maps the button index to a multiplier (1 to 1.0, 2 to 1.5, 3 to 2.0, 4 to 2.5, anything else
     * to 3.0), fills the chosen button blue with white text and resets the other four to grey.
     */
    fun setOverTimeMultiple(index: Int) {
        when (index) {
            1 -> {
                overTimeMultiple = 1.0f
                jiaBei1.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaBei1.setTextColor(Color.WHITE)
                jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
            }

            2 -> {
                overTimeMultiple = 1.5f
                jiaBei2.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaBei2.setTextColor(Color.WHITE)
                jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
            }

            3 -> {
                overTimeMultiple = 2.0f
                jiaBei3.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaBei3.setTextColor(Color.WHITE)
                jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
            }

            4 -> {
                overTimeMultiple = 2.5f
                jiaBei4.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaBei4.setTextColor(Color.WHITE)
                jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
            }

            else -> {
                // Reached for 5 and for any unlisted index, so both 0 and 9 select 3.0 and
                // highlight jiaBei5.
                overTimeMultiple = 3.0f
                jiaBei5.setBackgroundResource(R.drawable.bg_blue_circle_small)
                jiaBei5.setTextColor(Color.WHITE)
                jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
                jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                jiaBei4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_111111))
            }
        }
    }

    /**
     * Multiplies by display density and truncates toward zero; for example 200 dp at density 2.75
     * gives 550 px.
     */
    fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /**
     * A null record leaves the form untouched; otherwise every field, both key selections, the
     * multiplier and the images are filled from it.
     */
    fun fillRecord(dtl: WorkRecordDtl?) {
        dtl?.let {
            remarkEt.setText(dtl.curRemark)
            setDateType(dtl.dateType)
            // The same formatted string feeds the text field and selectedKey, so the grid
            // highlight matches the displayed value.
            timeWriteEdit1.setText(PriceFormatter.format(dtl.curTime))
            timeWriteEdit2.setText(PriceFormatter.format(dtl.curOverTime))

            // 同步到按钮板选中态
            keyAdapter1.selectedKey = PriceFormatter.format(dtl.curTime)
            keyAdapter2.selectedKey = PriceFormatter.format(dtl.curOverTime)
            keyAdapter1.notifyDataSetChanged()
            keyAdapter2.notifyDataSetChanged()
            // Uses exact float equality, so only 1.0, 1.5, 2.0, 2.5 and 3.0 select a button; any
            // other saved multiplier leaves overTimeMultiple and the buttons as they were.
            if (dtl.overTimeMultiple == 1.0f) {
                setOverTimeMultiple(1)
            } else if (dtl.overTimeMultiple == 1.5f) {
                setOverTimeMultiple(2)
            } else if (dtl.overTimeMultiple == 2.0f) {
                setOverTimeMultiple(3)
            } else if (dtl.overTimeMultiple == 2.5f) {
                setOverTimeMultiple(4)
            } else if (dtl.overTimeMultiple == 3.0f) {
                setOverTimeMultiple(5)
            }
            // curRemarkImgs is parsed as a JSON array of strings; any exception while parsing or
            // adding is caught and ignored, so the fields filled above stay set.
            try {
                val gson = Gson()
                val curRemarkImgsString = dtl.curRemarkImgs
                val type = object : TypeToken<List<String>>() {}.type
                val imageList: List<String> = gson.fromJson(curRemarkImgsString, type)

                // Each URL is appended to the host activity's existing list rather than replacing
                // it, so the preview and the adapter show earlier entries together with these.
                for (imageUrl in imageList) {
                    // 创建一个新的ImageToUpload对象
                    val imageToUpload = ImageToUpload("", imageUrl)
                    (requireActivity() as RecordWorkingTimeEditActivity).imagesToUpload.add(imageToUpload);
                }


                refreshImages((requireActivity() as RecordWorkingTimeEditActivity).imagesToUpload)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * These views are assigned in addHeaderView; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toStatLayout: LinearLayout
    lateinit var tianqiLayout1: LinearLayout
    lateinit var tianqiLayout2: LinearLayout
    lateinit var tianqiLayout3: LinearLayout
    lateinit var tianqiLayout4: LinearLayout
    lateinit var tianqiIv1: ImageView
    lateinit var tianqiTv1: TextView
    lateinit var tianqiIv2: ImageView
    lateinit var tianqiTv2: TextView
    lateinit var tianqiIv3: ImageView
    lateinit var tianqiTv3: TextView
    lateinit var tianqiIv4: ImageView
    lateinit var tianqiTv4: TextView
    lateinit var timeWriteAdd1: ImageView
    lateinit var timeWriteReduce1: ImageView
    lateinit var timeWriteEdit1: EditText
    lateinit var timeWriteArrow1: ImageView
    lateinit var timeWriteKey1: View
    lateinit var shoudongshuru1: TextView
    lateinit var timeWriteKeyRv1: RecyclerView
    lateinit var timeWriteAdd2: ImageView
    lateinit var timeWriteReduce2: ImageView
    lateinit var timeWriteEdit2: EditText
    lateinit var timeWriteArrow2: ImageView
    lateinit var timeWriteKey2: View
    lateinit var shoudongshuru2: TextView
    lateinit var timeWriteKeyRv2: RecyclerView
    lateinit var jiaBei1: TextView
    lateinit var jiaBei2: TextView
    lateinit var jiaBei3: TextView
    lateinit var jiaBei4: TextView
    lateinit var jiaBei5: TextView
    lateinit var remarkEt: EditText
    lateinit var takePhoto: ImageView
    lateinit var rvPhoto: RecyclerView
    private lateinit var imageAdapter: EditImageAdapter
    private lateinit var hasModifyLayout: LinearLayout
    private lateinit var outAdapter: EditOutAdapter

    /**
     * 日期类型
     */
    var dateType = 0
        private set

    private lateinit var keyAdapter1: RecordTimeKeyAdapter
    private lateinit var keyAdapter2: RecordTimeKeyAdapter
    /**
     * Twenty-four values from 0.5 to 12 in steps of 0.5, shared by both key grids; the click
     * handlers read this list by position, so its order is the grid order.
     */
    private val keyValues = listOf(
        "0.5","1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5",
        "5", "5.5", "6", "6.5", "7", "7.5", "8", "8.5", "9",
        "9.5","10", "10.5", "11", "11.5", "12")

    /**
     * Only setOverTimeMultiple writes this, so it always holds one of 1.0, 1.5, 2.0, 2.5 or 3.0.
     */
    var overTimeMultiple: Float = 1.0f
        private set

    /**
     * The flags track panel visibility for the toggles: key1Expanded starts true, so the first
     * arrow tap hides panel 1, while key2Expanded starts false, so the first tap shows panel 2.
     */
    private var key1Expanded = true
    private var key2Expanded = false

    private var screenHeight = 0
    private var panelMaxHeight = 0
    /**
     * Inflates the header with the RecyclerView as parent but without attaching it, so its layout
     * params come from the list, and hands it to outAdapter to display above the records.
     */
    fun addHeaderView(recyclerView: RecyclerView) {
        // 加载头部布局
        val headerView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.record_time_edit_head, recyclerView, false)
        outAdapter.addHeaderView(headerView)

        // 初始化头部布局中的组件
        toStatLayout = headerView.findViewById(R.id.toStatLayout)
        tianqiLayout1 = headerView.findViewById(R.id.tianqiLayout1)
        tianqiLayout2 = headerView.findViewById(R.id.tianqiLayout2)
        tianqiLayout3 = headerView.findViewById(R.id.tianqiLayout3)
        tianqiLayout4 = headerView.findViewById(R.id.tianqiLayout4)

        tianqiIv1 = headerView.findViewById(R.id.tianqiIv1)
        tianqiTv1 = headerView.findViewById(R.id.tianqiTv1)
        tianqiIv2 = headerView.findViewById(R.id.tianqiIv2)
        tianqiTv2 = headerView.findViewById(R.id.tianqiTv2)
        tianqiIv3 = headerView.findViewById(R.id.tianqiIv3)
        tianqiTv3 = headerView.findViewById(R.id.tianqiTv3)
        tianqiIv4 = headerView.findViewById(R.id.tianqiIv4)
        tianqiTv4 = headerView.findViewById(R.id.tianqiTv4)

        timeWriteAdd1 = headerView.findViewById(R.id.timeWriteAdd1)
        timeWriteReduce1 = headerView.findViewById(R.id.timeWriteReduce1)
        timeWriteEdit1 = headerView.findViewById(R.id.timeWriteEdit1)
        timeWriteArrow1 = headerView.findViewById(R.id.timeWriteArrow1)
        timeWriteKey1 = headerView.findViewById(R.id.timeWriteKey1)
        // Both key panels contain views with the same ids, so each lookup is scoped to its own
        // panel container to get separate instances.
        shoudongshuru1 = timeWriteKey1.findViewById(R.id.shoudongshuru)
        timeWriteKeyRv1 = timeWriteKey1.findViewById(R.id.timeWriteKeyRv)

        timeWriteAdd2 = headerView.findViewById(R.id.timeWriteAdd2)
        timeWriteReduce2 = headerView.findViewById(R.id.timeWriteReduce2)
        timeWriteEdit2 = headerView.findViewById(R.id.timeWriteEdit2)
        timeWriteArrow2 = headerView.findViewById(R.id.timeWriteArrow2)
        timeWriteKey2 = headerView.findViewById(R.id.timeWriteKey2)
        shoudongshuru2 = timeWriteKey2.findViewById(R.id.shoudongshuru)
        timeWriteKeyRv2 = timeWriteKey2.findViewById(R.id.timeWriteKeyRv)

        jiaBei1 = headerView.findViewById(R.id.jiaBei1)
        jiaBei2 = headerView.findViewById(R.id.jiaBei2)
        jiaBei3 = headerView.findViewById(R.id.jiaBei3)
        jiaBei4 = headerView.findViewById(R.id.jiaBei4)
        jiaBei5 = headerView.findViewById(R.id.jiaBei5)

        hasModifyLayout = headerView.findViewById(R.id.hasModifyLayout)


        // 【设置点击事件】

        toStatLayout.setOnClickListener(this::onStatClick)
        // Each date-type layout forwards to setDateType with its fixed type.
        tianqiLayout1.setOnClickListener(this::onDateType0Click)
        tianqiLayout2.setOnClickListener(this::onDateType1Click)
        tianqiLayout3.setOnClickListener(this::onDateType2Click)
        tianqiLayout4.setOnClickListener(this::onDateType3Click)



        remarkEt = headerView.findViewById(R.id.remarkEt)
        takePhoto = headerView.findViewById(R.id.takePhoto)

        // 初始化图片列表
        rvPhoto = headerView.findViewById(R.id.rvPhoto)
        // Horizontal photo strip; its contents are pushed in through refreshImages or the delete
        // listener.
        imageAdapter = EditImageAdapter(R.layout.image_item)
        rvPhoto.setLayoutManager(LinearLayoutManager(this.requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        rvPhoto.setAdapter(imageAdapter)

        // 设置图片点击（预览）

        imageAdapter.setOnItemClickListener(this::onImageItemClick)

        // 设置图片删除监听
        imageAdapter.setDeleteListener(object : EditImageAdapter.OnDeleteListener {
            // Removes the entry from the host activity's list and then re-sets the adapter from
            // that list, keeping the preview and the adapter aligned.
            override fun onDelete(position: Int) {
                val activity = (requireActivity() as RecordWorkingTimeEditActivity)
                // A position at or beyond the list size is ignored rather than throwing
                // IndexOutOfBoundsException.
                if (activity.imagesToUpload.size > position) {
                    activity.imagesToUpload.removeAt(position)
                    imageAdapter.setList(activity.imagesToUpload)
                }
            }
        })

        // 键盘面板初始化
        initKeyPanels()
    }

    /**
     * Must run after the header views are assigned, since it attaches listeners to them and
     * creates keyAdapter1 and keyAdapter2, which the ± handlers, fillRecord and the dialog
     * callback all use.
     */
    fun initKeyPanels() {
        screenHeight = resources.displayMetrics.heightPixels
        panelMaxHeight = dpToPx(200)

        // 绑定 时间+/-
        timeWriteAdd1.setOnClickListener(this::increaseTimeOne)
        timeWriteReduce1.setOnClickListener(this::decreaseTimeOne)
        timeWriteArrow1.setOnClickListener(this::toggleKey1Panel)
        // The manual-entry link in panel 1 opens the dialog in mode 1, and the one in panel 2 in
        // mode 2.
        shoudongshuru1.setOnClickListener(){ showNumberInputDialog(1) }
        shoudongshuru2.setOnClickListener(){ showNumberInputDialog(2) }

        // Six columns over the 24 keyValues give four rows of keys.
        timeWriteKeyRv1.layoutManager = GridLayoutManager(requireActivity(), 6)
        keyAdapter1 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        timeWriteKeyRv1.adapter = keyAdapter1
        keyAdapter1.setList(keyValues)
        keyAdapter1.setOnItemClickListener(this::handleKey1Click)

        // 加班+/-
        timeWriteAdd2.setOnClickListener(this::increaseOverTime)
        timeWriteReduce2.setOnClickListener(this::decreaseOverTime)
        // Panel 2 has a toggle on timeWriteArrow2 that mirrors panel 1's.
        timeWriteArrow2.setOnClickListener(this::toggleOverTimeKeys)

        timeWriteKeyRv2.layoutManager = GridLayoutManager(requireActivity(), 6)
        keyAdapter2 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        timeWriteKeyRv2.adapter = keyAdapter2
        keyAdapter2.setList(keyValues)
        keyAdapter2.setOnItemClickListener(this::handleKey2Click)

        // 加成点击
        jiaBei1.setOnClickListener(this::onRate1Click)
        jiaBei2.setOnClickListener(this::onRate2Click)
        jiaBei3.setOnClickListener(this::onRate3Click)
        jiaBei4.setOnClickListener(this::onRate4Click)
        jiaBei5.setOnClickListener(this::onRate5Click)
    }

    /**
     * Writes the tapped value into the regular-time field and marks it as selected;
     * notifyDataSetChanged redraws every key so the previous highlight clears.
     */
    private fun handleKey1Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val value = keyValues[position]
        keyAdapter1.selectedKey = value
        timeWriteEdit1.setText(value)
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Same as handleKey1Click, but for the overtime field and keyAdapter2.
     */
    private fun handleKey2Click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val value = keyValues[position]
        keyAdapter2.selectedKey = value
        timeWriteEdit2.setText(value)
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Adds 0.5 to the overtime field and resyncs the grid highlight to the formatted result.
     */
    private fun increaseOverTime(view: View) {
        val text = timeWriteEdit2.text.toString().trim()
        // An empty field or text that is not a number counts as 0.
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0.0f else 0.0f
        // For example, an empty field becomes 0.5 and "2" becomes 2.5; there is no upper limit, so
        // values above 12 show no highlighted key.
        value += 0.5f
        timeWriteEdit2.setText(PriceFormatter.format(value))
        keyAdapter2.selectedKey = PriceFormatter.format(value)
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Subtracts 0.5 from the overtime field and resyncs the highlight the same way the increase
     * does.
     */
    private fun decreaseOverTime(view: View) {
        val text = timeWriteEdit2.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0.0f else 0.0f
        // A value of 0 or less, which includes empty or unparseable text, is left unchanged rather
        // than made smaller, so "abc" becomes 0.
        if (value > 0) value -= 0.5f
        timeWriteEdit2.setText(PriceFormatter.format(value))
        keyAdapter2.selectedKey = PriceFormatter.format(value)
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Flips key2Expanded and shows or hides panel 2 to match, switching the arrow between up and
     * down.
     */
    private fun toggleOverTimeKeys(view: View) {
        if (key2Expanded) {
            key2Expanded = false
            timeWriteKey2.visibility = View.GONE
            timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
        } else {
            key2Expanded = true
            timeWriteKey2.visibility = View.VISIBLE
            timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
        }
    }

    /**
     * The five rate buttons map in order to setOverTimeMultiple indices 1 to 5, which is 1.0 to
     * 3.0.
     */
    private fun onRate1Click(view: View) {
        setOverTimeMultiple(1)
    }

    private fun onRate2Click(view: View) {
        setOverTimeMultiple(2)
    }

    private fun onRate3Click(view: View) {
        setOverTimeMultiple(3)
    }

    private fun onRate4Click(view: View) {
        setOverTimeMultiple(4)
    }

    private fun onRate5Click(view: View) {
        setOverTimeMultiple(5)
    }

    /**
     * Regular-time counterpart of increaseOverTime: adds 0.5 to timeWriteEdit1, with empty or
     * non-numeric text counted as 0.
     */
    private fun increaseTimeOne(view: View) {
        val text = timeWriteEdit1.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0.0f else 0.0f
        value += 0.5f
        timeWriteEdit1.setText(PriceFormatter.format(value))
        keyAdapter1.selectedKey = PriceFormatter.format(value)
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Like the overtime buttons, these move keyAdapter1's selection to the new value.
     */
    private fun decreaseTimeOne(view: View) {
        val text = timeWriteEdit1.text.toString().trim()
        var value = if (!TextUtils.isEmpty(text)) text.toFloatOrNull() ?: 0.0f else 0.0f
        // Same floor rule as the overtime field: only a positive value is reduced, so 0 stays 0
        // and 1 becomes 0.5.
        if (value > 0) value -= 0.5f
        timeWriteEdit1.setText(PriceFormatter.format(value))
        keyAdapter1.selectedKey = PriceFormatter.format(value)
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Flips key1Expanded and shows or hides panel 1 to match, switching the arrow icon with it.
     */
    private fun toggleKey1Panel(view: View) {
        if (key1Expanded) {
            key1Expanded = false
            timeWriteKey1.visibility = View.GONE
            timeWriteArrow1.setImageResource(R.drawable.arrow_black_down)
        } else {
            key1Expanded = true
            timeWriteKey1.setVisibility(View.VISIBLE)
            timeWriteArrow1.setImageResource(R.drawable.arrow_black_up)
        }
    }
}
