/*
 * Fragment delegate for a two-level position chooser with top-level categories on the left, their
 * child groups on the right and a horizontal strip of chosen items at the bottom. The left list is
 * filled from outside through setLeftItems or resetLeftItems. Tapping a left row highlights it and
 * loads that row's children into the right list. Choosing an inner right item posts it on the
 * EventBus and closes the screen. clearSelections resets the right items' choose flags and empties
 * the strip. The adapters are lateinit, so initView must run before any of the set methods.
 */
package com.daltato.gongyou.ui.employment.first

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpChoosePositionBinding
import com.daltato.gongyou.ui.employment.first.adapter.ChoosePositionBottomAdapter
import com.daltato.gongyou.ui.employment.first.adapter.ChoosePositionLeftAdapter
import com.daltato.gongyou.ui.employment.first.adapter.ChoosePositionRightAdapter
import com.daltato.gongyou.vm.bean.PositionLeft
import com.daltato.gongyou.vm.bean.PositionRight
import com.daltato.gongyou.vm.bean.PositionRightInner
import org.greenrobot.eventbus.EventBus

class EmpChoosePositionDelegate : BaseTitleFragment() {
    // Reuses the cached binding, otherwise binds the container's first child via reflection and caches it
    val binding: EmpChoosePositionBinding by lazy {
        var cachedBinding = this.cachedBinding as EmpChoosePositionBinding?
        if (cachedBinding == null) {
            cachedBinding = EmpChoosePositionBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as EmpChoosePositionBinding
            this.cachedBinding = cachedBinding
        }
        cachedBinding
    }

    lateinit var leftAdapter: ChoosePositionLeftAdapter
    lateinit var rightAdapter: ChoosePositionRightAdapter
    lateinit var bottomAdapter: ChoosePositionBottomAdapter
    /**
     * Holds the index of the highlighted left row, and resetLeftItems puts it back to 0.
     */
    var selectedIndex = 0   //记录一级职位选中位置

    override fun getLayoutId() = R.layout.emp_choose_position

    override fun initView() {
        super.initView()
        setStatusBarColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.transparent
            )
        )
        setupActivity(getActivity())
        getRootView().setBackgroundColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.white
            )
        )
        setTitleStyle(
            R.dimen.dp_17,
            R.color.c_111111
        )
        setTitle("选择期望职位")
        setLeftIcon(R.drawable.back_icon)

        //左侧
        leftAdapter = ChoosePositionLeftAdapter(R.layout.emp_position_left_item)
        binding.rvPositionLeft.layoutManager = LinearLayoutManager(getActivity())
        binding.rvPositionLeft.adapter = leftAdapter
        // Tapping the row that is already chosen skips setPosition, but the list is still
        // refreshed and its children are loaded again.
        leftAdapter.setOnItemClickListener { _, _, position ->
            val leftItem = leftAdapter.getItem(position)
            if (selectedIndex != position) {
                leftAdapter.setPosition(position)
                selectedIndex = position
            }
            leftAdapter.notifyDataSetChanged()
            // Replaces the whole right list with the tapped category's child groups.
            setRightItems(leftItem.children)
        }

        //右侧
        rightAdapter = ChoosePositionRightAdapter(R.layout.emp_position_right_item)
        binding.rvPositionRight.layoutManager = LinearLayoutManager(getActivity())
        binding.rvPositionRight.adapter = rightAdapter
        rightAdapter.setSelectListener(object : ChoosePositionRightAdapter.OnSelectListener {
            // The chosen position is posted on the EventBus and then the screen closes, so receivers
            // must be registered before this point.
            override fun onSelect(bean: PositionRightInner) {
                EventBus.getDefault().post(bean)
                (getActivity() as EmpChoosePositionActivity).finish()
            }
        })

        //底部已选
        bottomAdapter = ChoosePositionBottomAdapter(R.layout.emp_position_bottom_item)
        binding.rvMyChoose.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMyChoose.adapter = bottomAdapter
        bottomAdapter.setDeleteLister(object : ChoosePositionBottomAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                // The handler removes only the entry at that position from the bottom strip.
                bottomAdapter.removeAt(position)

            }
        })

    }

    /**
     * Replaces the rows but keeps selectedIndex and the adapter's highlighted position.
     */
    fun setLeftItems(dataList: List<PositionLeft>) {
        leftAdapter.setList(dataList)
    }

    /**
     * Highlights the first row, but the right list is not loaded here.
     */
    fun resetLeftItems(dataList: List<PositionLeft>) {
        selectedIndex = 0
        leftAdapter.setList(dataList)
        leftAdapter.setPosition(selectedIndex)
    }

    fun setRightItems(dataList: List<PositionRight>) {
        rightAdapter.setList(dataList)

    }

    /**
     * Sets choose to 0 on every inner item of each right group, skips groups whose children is
     * null, and then empties the bottom strip.
     */
    fun clearSelections() {
        val rightItems = rightAdapter.data
        rightItems.forEach { positionRight ->
            positionRight.children?.forEach { item ->
                item.choose = 0
            }
        }
        rightAdapter.notifyDataSetChanged()
        bottomAdapter.data.clear()
        bottomAdapter.notifyDataSetChanged()
    }

}
