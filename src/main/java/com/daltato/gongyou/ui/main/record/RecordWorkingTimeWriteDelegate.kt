/*
 * Runs the time-entry screen inside RecordWorkingTimeWriteActivity: four shift tabs, two time
 * fields each with plus and minus buttons and a collapsible grid of preset keys, five multiplier
 * buttons and a horizontal photo strip. initView sets up the title bar, tabs and photos, and calls
 * bindListeners, which creates both key adapters. Steppers, key taps and NumberInputHandler each
 * write a field's text and its adapter's selectedKey together so the two stay in step. The chosen
 * tab and multiplier live in selectedTab and selectedRatio, read through their getters, while
 * photo paths stay in the host activity's getPickedPaths list.
 */
package com.daltato.gongyou.ui.main.record

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordTimeWriteActivityBinding
import com.daltato.gongyou.ui.main.adapter.ImageAdapter
import com.daltato.gongyou.ui.main.dialog.NumberInputDialog
import com.daltato.gongyou.ui.main.record.adapter.RecordTimeKeyAdapter
import com.daltato.gongyou.util.PriceFormatter

/**
 * Relies on BaseTitleFragment for hostActivity, the title bar helpers and the binding cache.
 * hostActivity is cast to RecordWorkingTimeWriteActivity for the date, the picked paths and the
 * fragment manager, so hosting this in any other activity throws ClassCastException at those
 * points.
 */
class RecordWorkingTimeWriteDelegate() : BaseTitleFragment() {

    // 定义当前选中的 Tab，0：白班, 1：早班, 2：中班, 3：晚班
    private var selectedTab = 0

    // 定义当前选中的倍率
    private var selectedRatio = 1.0f

    /**
     * Preset values for both key panels: 24 strings from 0.5 to 12 in steps of 0.5, so with 6 grid
     * columns they fill 4 rows. The key click handlers read this list by adapter position, which
     * matches only because each adapter was given this same list in this order.
     */
    val valueOptions = listOf(
        "0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6", "6.5", "7", "7.5",
        "8", "8.5", "9", "9.5", "10", "10.5", "11", "11.5", "12"
    )

    /**
     * Open state of each key panel; the first starts open, the second closed. The toggles decide
     * from these flags alone, not from the views' current visibility.
     */
    private var keyPanel1Visible = true
    private var keyPanel2Visible = false

    /**
     * Resolved on the first getBinding call: a binding already cached by the base class is reused,
     * otherwise the first child of the content container is bound and stored back in the cache. It
     * therefore needs the layout already placed in that container, which is why binding access
     * starts in initView.
     */
    private val bindingLazy: Lazy<RecordTimeWriteActivityBinding> = lazy {
        var binding: RecordTimeWriteActivityBinding? = getCachedBinding() as RecordTimeWriteActivityBinding?
        if (binding == null) {
            binding = RecordTimeWriteActivityBinding.bind(getContentContainer().getChildAt(0)).also {
                setCachedBinding(it)
            }
        }
        binding!!
    }

    /**
     * Created in initView; as a lateinit, a call to setImageList before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: ImageAdapter

    /**
     * Created in bindListeners, one per key panel. They are public so NumberInputHandler can set
     * selectedKey and refresh them; that handler, the steppers and the key taps all need
     * bindListeners to have run.
     */
    lateinit var keyAdapter1: RecordTimeKeyAdapter
    lateinit var keyAdapter2: RecordTimeKeyAdapter
    override fun getLayoutId(): Int = R.layout.record_time_write_activity


    /**
     * Calls super.initView first, then wires the title bar, the four tabs, the panels through
     * bindListeners and finally the photo strip. Neither selectTab nor selectUnit is called here,
     * so the first look of the tabs and multiplier buttons comes from the layout.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(hostActivity, R.color.transparent))
        setupActivity(hostActivity)
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        // 标题栏
        setTitleStyle(
            R.dimen.dp_17,
            R.color.c_28211F
        )
        setTitle("记时")

        showCenterText(true)
        // The center text shows the date held by the host activity.
        setCenterText((hostActivity as RecordWorkingTimeWriteActivity).getDate())
        setRightText("取消")
        setRightVisibility(View.VISIBLE)
        // The right-hand text acts as cancel by calling onBackClick, which finishes the host
        // activity.
        setRightClickListener {
            onBackClick(it)
        }

        // 记时tab
        getBinding().headBinding.tabFirst.setOnClickListener { onTimeTabFirstClick(it) }

        // Tab clicks map in order, first to fourth, to indices 0 to 3 of selectedTab, matching the
        // shift order in the comment on that field.
        getBinding().headBinding.tabSecond.setOnClickListener { onTimeTabSecondClick(it) }

        getBinding().headBinding.tabThird.setOnClickListener { onTimeTabThirdClick(it) }

        getBinding().headBinding.tabFourth.setOnClickListener { onTimeTabFourthClick(it) }

        // Must run before anything touches keyAdapter1 or keyAdapter2, since this is where both
        // are created.
        bindListeners()


        imageAdapter = ImageAdapter(R.layout.image_item)
        getBinding().includedBinding.photoList.layoutManager =
            LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        getBinding().includedBinding.photoList.adapter = imageAdapter
        // A tap opens the full-screen viewer at the same position in the host's path list.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(adapter, view, position)

        }
        // Deletion edits the host activity's path list in place and then hands that same list back
        // to the adapter, so that list is what the strip shows. The size check ignores a position
        // past the end; e.g. with 3 paths, deleting position 1 leaves the former items 0 and 2,
        // now at positions 0 and 1.
        imageAdapter.setOnDeleteListener(object : ImageAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                if ((hostActivity as RecordWorkingTimeWriteActivity).getPickedPaths().size > position) {
                    (hostActivity as RecordWorkingTimeWriteActivity).getPickedPaths().removeAt(position)
                    imageAdapter.setList((hostActivity as RecordWorkingTimeWriteActivity).getPickedPaths())
                }
            }
        })

    }

    /**
     * Replaces the strip's contents. Deletion and the viewer both use adapter positions as indexes
     * into getPickedPaths, so the list given here has to be in the same order as that one.
     */
    fun setImageList(list: List<String>) {
        imageAdapter.setList(list)
    }

    /**
     * Wires both time panels and the multiplier row. Each stepper, key grid and manual-input link
     * is bound to a fixed field, 1 or 2, so one panel never writes the other's field or adapter.
     */
    fun bindListeners() {

        getBinding().timeWriteAdd1.setOnClickListener {
            onFirstPanelIncrease(
                it
            )
        }
        getBinding().timeWriteReduce1.setOnClickListener {
            onFirstPanelDecrease(
                it
            )
        }
        getBinding().timeWriteArrow1.setOnClickListener {
            onFirstPanelToggle(
                it
            )
        }

        // Opens the keypad dialog; the target number tells NumberInputHandler which field and
        // adapter receive the confirmed value.
        getBinding().timeWriteKey1.manualInputText.setOnClickListener {
            showNumberInputDialog(1)
        }
        getBinding().timeWriteKey2.manualInputText.setOnClickListener {
            showNumberInputDialog(2)
        }


        // 第一个 Key 面板
        keyAdapter1 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        // Only the highlight starts at "8"; timeWriteEdit1's text is not set here, and the second
        // panel gets no starting key at all.
        keyAdapter1.selectedKey = "8"
        // Six columns, so the 24 presets form 4 rows of 6.
        getBinding().timeWriteKey1.timeWriteKeyRecycler.layoutManager = GridLayoutManager(hostActivity, 6)
        getBinding().timeWriteKey1.timeWriteKeyRecycler.adapter = keyAdapter1
        keyAdapter1.setList(valueOptions)
        keyAdapter1.setOnItemClickListener { adapter, view, position ->
            onFirstPanelItemClick(adapter, view, position)
        }


        // 第二个 Key 面板
        getBinding().timeWriteAdd2.setOnClickListener {
            onSecondPanelIncrease(
                it
            )
        }
        getBinding().timeWriteReduce2.setOnClickListener {
            onSecondPanelDecrease(
                it
            )
        }
        getBinding().timeWriteArrow2.setOnClickListener {
            onSecondPanelToggle(
                it
            )
        }


        keyAdapter2 = RecordTimeKeyAdapter(R.layout.record_time_write_key_item)
        getBinding().timeWriteKey2.timeWriteKeyRecycler.layoutManager = GridLayoutManager(hostActivity, 6)
        getBinding().timeWriteKey2.timeWriteKeyRecycler.adapter = keyAdapter2
        keyAdapter2.setList(valueOptions)
        keyAdapter2.setOnItemClickListener { adapter, view, position ->
            onSecondPanelItemClick(adapter, view, position)
        }

        // 倍数
        getBinding().jiaBei1.setOnClickListener {
            // Buttons 1 to 5 pass their own number to selectUnit, which turns it into a multiplier
            // from 1.0 to 3.0.
            onUnitOneSelected(it)
        }
        getBinding().jiaBei2.setOnClickListener {
            onUnitTwoSelected(it)
        }
        getBinding().jiaBei3.setOnClickListener {
            onUnitThreeSelected(it)
        }
        getBinding().jiaBei4.setOnClickListener {
            onUnitFourSelected(it)
        }
        getBinding().jiaBei5.setOnClickListener {
            onUnitFiveSelected(it)
        }
    }

    /**
     * Adds 0.5 to the first field and moves the key highlight to match. An empty field counts as
     * 0, so the first tap gives 0.5. There is no upper bound, so 12 becomes 12.5, and since no key
     * matches, nothing is highlighted. Text that is not a number counts as 0.
     */
    private fun onFirstPanelIncrease(view: View) {

        val s = getBinding().timeWriteEdit1.text.toString().trim()
        val f = (if (!TextUtils.isEmpty(s)) s.toFloatOrNull() ?: 0.0f else 0.0f) + 0.5f
        getBinding().timeWriteEdit1.setText(PriceFormatter.format(f))
        // The key gets the same formatted string as the field, so the highlight follows the text;
        // from "7" a tap makes the value 7.5 and writes its formatted form to both.
        keyAdapter1.selectedKey = PriceFormatter.format(f)
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Lowers the first field by 0.5 only while the value is above 0, so an empty, zero or
     * non-numeric field is rewritten as the formatted 0 instead of going negative. From "3" a tap
     * gives 2.5; field and highlight are updated as in onFirstPanelIncrease.
     */
    private fun onFirstPanelDecrease(view: View) {
        val s = getBinding().timeWriteEdit1.text.toString().trim()
        var f = if (!TextUtils.isEmpty(s)) s.toFloatOrNull() ?: 0.0f else 0.0f
        if (f > 0) {
            f -= 0.5f
        }
        getBinding().timeWriteEdit1.setText(PriceFormatter.format(f))
        keyAdapter1.selectedKey = PriceFormatter.format(f)
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Hides or shows the first key grid and swaps the arrow: down while hidden, up while shown.
     * The flag flips in each branch so the next tap takes the other one.
     */
    private fun onFirstPanelToggle(view: View) {
        if (keyPanel1Visible) {
            keyPanel1Visible = false
            getBinding().timeWriteKey1.root.visibility = View.GONE
            getBinding().timeWriteArrow1.setImageResource(R.drawable.arrow_black_down)
        } else {
            keyPanel1Visible = true
            getBinding().timeWriteKey1.root.visibility = View.VISIBLE
            getBinding().timeWriteArrow1.setImageResource(R.drawable.arrow_black_up)
        }
    }

    /**
     * Position indexes valueOptions, the list the adapter was filled with. The raw preset string,
     * e.g. "8.5" for position 16, goes unchanged into both the field and selectedKey.
     */
    private fun onFirstPanelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        keyAdapter1.selectedKey = valueOptions[position]
        getBinding().timeWriteEdit1.setText(valueOptions[position])
        keyAdapter1.notifyDataSetChanged()
    }

    /**
     * Same steps as onFirstPanelIncrease applied to timeWriteEdit2 and keyAdapter2; the two copies
     * have to be changed together to keep the panels alike.
     */
    private fun onSecondPanelIncrease(view: View) {

        val s = getBinding().timeWriteEdit2.text.toString().trim()
        val f = (if (!TextUtils.isEmpty(s)) s.toFloatOrNull() ?: 0.0f else 0.0f) + 0.5f
        getBinding().timeWriteEdit2.setText(PriceFormatter.format(f))
        keyAdapter2.selectedKey = PriceFormatter.format(f)
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Mirror of onFirstPanelDecrease for the second field: "1" becomes 0.5, while 0, empty or
     * non-numeric text ends at the formatted 0.
     */
    private fun onSecondPanelDecrease(view: View) {

        val s = getBinding().timeWriteEdit2.text.toString().trim()
        var f = if (!TextUtils.isEmpty(s)) s.toFloatOrNull() ?: 0.0f else 0.0f
        if (f > 0) {
            f -= 0.5f
        }
        getBinding().timeWriteEdit2.setText(PriceFormatter.format(f))
        keyAdapter2.selectedKey = PriceFormatter.format(f)
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * The second grid starts hidden, so its first tap shows it and switches the arrow to up.
     */
    private fun onSecondPanelToggle(view: View) {
        if (keyPanel2Visible) {
            keyPanel2Visible = false
            getBinding().timeWriteKey2.root.visibility = View.GONE
            getBinding().timeWriteArrow2.setImageResource(R.drawable.arrow_black_down)
        } else {
            keyPanel2Visible = true
            getBinding().timeWriteKey2.root.visibility = View.VISIBLE
            getBinding().timeWriteArrow2.setImageResource(R.drawable.arrow_black_up)
        }
    }

    /**
     * Mirror of onFirstPanelItemClick for timeWriteEdit2 and keyAdapter2, reading the same
     * valueOptions by position.
     */
    private fun onSecondPanelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        keyAdapter2.selectedKey = valueOptions[position]
        getBinding().timeWriteEdit2.setText(valueOptions[position])
        keyAdapter2.notifyDataSetChanged()
    }

    /**
     * Each call builds a fresh dialog with a new NumberInputHandler holding this delegate, and
     * shows it on the host activity's fragment manager under a fixed tag. Only targets 1 and 2 are
     * passed from this class.
     */
    fun showNumberInputDialog(target: Int) {
        val dialog = NumberInputDialog.newInstance()
        dialog.setListener(NumberInputHandler(target, this))
        dialog.show(
            (hostActivity as RecordWorkingTimeWriteActivity).supportFragmentManager, "numberInputDialog"
        )
    }


    /**
     * Finishes the host activity, then sets its transition: no entering animation and
     * activity_slide_out for the closing screen. The override comes right after finish so it
     * applies to that closing.
     */
    private fun onBackClick(view: View) {
        hostActivity.finish()
        hostActivity.overridePendingTransition(0, R.anim.activity_slide_out)
    }

    /**
     * Each tab handler passes its fixed index to selectTab; the clicked view is not used.
     */
    private fun onTimeTabFirstClick(view: View) {
        selectTab(0)
    }

    private fun onTimeTabSecondClick(view: View) {
        selectTab(1)
    }

    private fun onTimeTabThirdClick(view: View) {
        selectTab(2)
    }

    private fun onTimeTabFourthClick(view: View) {

        selectTab(3)
    }

    /**
     * These pass the button's number, not the multiplier; selectUnit does the conversion.
     */
    private fun onUnitOneSelected(view: View) {
        selectUnit(1)
    }

    private fun onUnitTwoSelected(view: View) {
        selectUnit(2)
    }

    private fun onUnitThreeSelected(view: View) {
        selectUnit(3)
    }

    private fun onUnitFourSelected(view: View) {

        selectUnit(4)
    }

    private fun onUnitFiveSelected(view: View) {
        selectUnit(5)
    }

    /**
     * Stores the index and restyles all four tabs at once: the chosen one gets its "1" icon with
     * bold c_000000 text, the other three their "2" icon with normal c_cccccc text. Because every
     * branch restyles every tab, no earlier selection needs clearing. Any index other than 0, 1 or
     * 2 is treated as 3, so selectTab(7) stores 3 and highlights the fourth tab.
     */
    fun selectTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                selectedTab = 0
                getBinding().headBinding.ivBai.setImageResource(R.drawable.time_ic_bai1)
                getBinding().headBinding.tvBai.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_000000
                    )
                )
                getBinding().headBinding.tvBai.setTypeface(null, Typeface.BOLD)
                getBinding().headBinding.ivZao.setImageResource(R.drawable.time_ic_zao2)
                getBinding().headBinding.tvZao.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZao.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZhong.setImageResource(R.drawable.time_ic_zhong2)
                getBinding().headBinding.tvZhong.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZhong.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivWan.setImageResource(R.drawable.time_ic_wan2)
                getBinding().headBinding.tvWan.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvWan.setTypeface(null, Typeface.NORMAL)
            }

            1 -> {
                selectedTab = 1
                getBinding().headBinding.ivBai.setImageResource(R.drawable.time_ic_bai2)
                getBinding().headBinding.tvBai.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvBai.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZao.setImageResource(R.drawable.time_ic_zao1)
                getBinding().headBinding.tvZao.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_000000
                    )
                )
                getBinding().headBinding.tvZao.setTypeface(null, Typeface.BOLD)
                getBinding().headBinding.ivZhong.setImageResource(R.drawable.time_ic_zhong2)
                getBinding().headBinding.tvZhong.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZhong.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivWan.setImageResource(R.drawable.time_ic_wan2)
                getBinding().headBinding.tvWan.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvWan.setTypeface(null, Typeface.NORMAL)
            }

            2 -> {
                selectedTab = 2
                getBinding().headBinding.ivBai.setImageResource(R.drawable.time_ic_bai2)
                getBinding().headBinding.tvBai.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvBai.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZao.setImageResource(R.drawable.time_ic_zao2)
                getBinding().headBinding.tvZao.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZao.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZhong.setImageResource(R.drawable.time_ic_zhong1)
                getBinding().headBinding.tvZhong.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_000000
                    )
                )
                getBinding().headBinding.tvZhong.setTypeface(null, Typeface.BOLD)
                getBinding().headBinding.ivWan.setImageResource(R.drawable.time_ic_wan2)
                getBinding().headBinding.tvWan.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvWan.setTypeface(null, Typeface.NORMAL)
            }

            else -> {
                // Catches 3 and every other value, which keeps selectedTab within 0 to 3 through
                // this method.
                selectedTab = 3
                getBinding().headBinding.ivBai.setImageResource(R.drawable.time_ic_bai2)
                getBinding().headBinding.tvBai.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvBai.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZao.setImageResource(R.drawable.time_ic_zao2)
                getBinding().headBinding.tvZao.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZao.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivZhong.setImageResource(R.drawable.time_ic_zhong2)
                getBinding().headBinding.tvZhong.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_cccccc
                    )
                )
                getBinding().headBinding.tvZhong.setTypeface(null, Typeface.NORMAL)
                getBinding().headBinding.ivWan.setImageResource(R.drawable.time_ic_wan1)
                getBinding().headBinding.tvWan.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_000000
                    )
                )
                getBinding().headBinding.tvWan.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * Turns a button number into a multiplier: 1 gives 1.0, 2 gives 1.5, 3 gives 2.0, 4 gives 2.5
     * and anything else 3.0, i.e. 1 + (n - 1) * 0.5 for n from 1 to 5. Every branch restyles all
     * five buttons: the chosen one gets bg_blue_circle_small with white text, the rest
     * bg_gray_circle_small with c_111111 text.
     */
    fun selectUnit(ratio: Int) {
        when (ratio) {
            1 -> {
                selectedRatio = 1.0f
                getBinding().jiaBei1.setBackgroundResource(R.drawable.bg_blue_circle_small)
                getBinding().jiaBei1.setTextColor(Color.WHITE)
                getBinding().jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei2.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei3.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei4.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei5.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
            }


            2 -> {
                selectedRatio = 1.5f
                getBinding().jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei1.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei2.setBackgroundResource(R.drawable.bg_blue_circle_small)
                getBinding().jiaBei2.setTextColor(Color.WHITE)
                getBinding().jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei3.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei4.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei5.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
            }

            3 -> {
                selectedRatio = 2.0f
                getBinding().jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei1.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei2.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei3.setBackgroundResource(R.drawable.bg_blue_circle_small)
                getBinding().jiaBei3.setTextColor(Color.WHITE)
                getBinding().jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei4.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei5.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
            }

            4 -> {
                selectedRatio = 2.5f
                getBinding().jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei1.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei2.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei3.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei4.setBackgroundResource(R.drawable.bg_blue_circle_small)
                getBinding().jiaBei4.setTextColor(Color.WHITE)
                getBinding().jiaBei5.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei5.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
            }

            else -> {
                // Reached by button 5 and by any number outside 1 to 4, e.g. 0 or 9, both giving
                // 3.0.
                selectedRatio = 3.0f
                getBinding().jiaBei1.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei1.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei2.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei2.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei3.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei3.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei4.setBackgroundResource(R.drawable.bg_gray_circle_small)
                getBinding().jiaBei4.setTextColor(
                    ContextCompat.getColor(
                        hostActivity, R.color.c_111111
                    )
                )
                getBinding().jiaBei5.setBackgroundResource(R.drawable.bg_blue_circle_small)
                getBinding().jiaBei5.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Returns 1.0 until a multiplier is chosen, since nothing in this class calls selectUnit
     * except the button click handlers.
     */
    fun getSelectedRatio(): Float {
        return selectedRatio
    }

    /**
     * Returns 0 until a tab is tapped or selectTab is called; values stay within 0 to 3.
     */
    fun getSelectedTab(): Int {
        return selectedTab
    }

    /**
     * Every view access goes through here, so the first call triggers the binding lookup in
     * bindingLazy.
     */
    fun getBinding(): RecordTimeWriteActivityBinding {
        return bindingLazy.value
    }

    /**
     * Opens MXImgShowActivity on the host's full path list at the tapped position, titled "图片详情".
     * Nothing happens when that list is empty.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!(hostActivity as RecordWorkingTimeWriteActivity).getPickedPaths().isEmpty()) {
            MXImgShowActivity.open(
                hostActivity,
                (hostActivity as RecordWorkingTimeWriteActivity).getPickedPaths(),
                "图片详情",
                position
            )
        }
    }
}
