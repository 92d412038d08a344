/*
 * Drives an entry screen where a custom numeric keypad edits the amount in writeMoney, a date key
 * opens a year-month-day picker that writes to keyDateTv, and a horizontal strip shows picked
 * images. The imagePaths list is shared state: updateImages fills it, the delete listener shrinks
 * it, and each change is pushed to imageAdapter with setList. initView must run first, because it
 * creates imageAdapter and wires every key through bindClickListeners to appendKey. showDateView
 * and showExitConfirm require the host to be AccountPersonWriteActivity, using its window or
 * finishing it.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.databinding.AccountPersonWriteActivityBinding
import com.daltato.gongyou.ui.main.accounting.adapter.AccountImageAdapter
import com.daltato.gongyou.util.CommonUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class AccountPersonWriteDelegate : BaseTitleFragment() {

    // 优先使用已缓存的 binding，没有时再绑定并缓存
    val viewBinding: AccountPersonWriteActivityBinding by lazy {
        getCachedBinding() as AccountPersonWriteActivityBinding?
            ?: AccountPersonWriteActivityBinding.bind(contentContainer.getChildAt(0)).also { setCachedBinding(it) }
    }
    lateinit var timePickerView: TimePickerView
    /**
     * Working copy only; appendKey reloads it from writeMoney on every key, so the text field
     * holds the real value.
     */
    private var amount = ""
    // 已选图片；宿主 AccountPersonWriteActivity 由此添加与上传
    val imagePaths = ArrayList<String>()
    lateinit var imageAdapter: AccountImageAdapter
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        contentContainer.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17,R.color.c_111111)
        setTitle("记账")
        setLeftIcon(R.drawable.back_icon)
        // Starts the date label at today; showDateView later overwrites it with the picked date.
        viewBinding.keyLayout.keyDateTv.text = CommonUtil.formatDate(Date(),0,1)
        imageAdapter = AccountImageAdapter(R.layout.image_item2)
        viewBinding.rvPhoto.layoutManager = LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false)
        viewBinding.rvPhoto.adapter = this.imageAdapter
        // Opens the viewer on the whole imagePaths list at the tapped position; the empty check
        // avoids opening it with no images.
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imagePaths.isNotEmpty()) {
                MXImgShowActivity.open(getActivity(),imagePaths,"图片详情",position)
            }
        }
        imageAdapter.setListener(object : AccountImageAdapter.ImageDeleteListener {
            override fun onDelete(index: Int) {
                // An index past the end is ignored, so removeAt cannot throw.
                if (imagePaths.size > index) {
                    imagePaths.removeAt(index)
                    imageAdapter.setList(imagePaths)

                    // Only this path hides photoLayout; updateImages only ever makes it visible.
                    if(imagePaths.isEmpty()){
                        viewBinding.photoLayout.visibility = View.GONE
                    }
                }
            }
        })
        bindClickListeners()
    }

    /**
     * Passing imagePaths to updateImages pushes the already emptied list to the adapter, then the
     * amount resets to 0 and accWriteEdit is blanked.
     */
    fun clearInput() {
        imagePaths.clear()
        updateImages(imagePaths)
        viewBinding.writeMoney.setText("0")
        viewBinding.accWriteEdit.setText("")
    }

    // type 为 1 时删除末位，为 2 时不处理，其余追加输入
    fun appendKey(value: String, type: Int) {
        amount = viewBinding.writeMoney.text.toString()
        when (type) {
            // Delete example: 12 becomes 1, a single digit 7 becomes 0 rather than empty, and an
            // empty string stays empty.
            1 -> if (amount.isNotEmpty()) {
                if (amount.length > 1) {
                    amount = amount.substring(0, amount.length - 1)
                } else {
                    amount = "0"
                }
            }

            2 -> {
            }

            // "." on "0" gives "0."; at most one dot and two decimals.
            else -> if (amount.isEmpty() || ("0" == amount && !".".equals(value))) {
                // Reached when amount is empty, or is 0 with a digit key: the digit replaces the
                // content, so 0 then 5 gives 5, while a dot on an empty amount is dropped.
                if (!".".equals(value)) {
                    amount = value + ""
                }
            } else if (".".equals(value)) {
                if (!amount.contains(".")) amount = amount + value
            } else if (!amount.contains(".") || amount.substringAfter(".").length < 2) {
                // Digits are appended only while there is no dot or fewer than two decimals: 12.3
                // plus 4 gives 12.34, but 12.34 plus 5 stays 12.34.
                amount = amount + value
            }
        }
        // Cap example: 999999 plus 9 gives 9999999, which exceeds 999999, so a toast is shown and
        // the last character is cut, back to 999999.
        if (amount.toFloat() > 999999) {
            showToast(getString(R.string.record_write_max_yuan_remind2))
            amount= amount.substring(0, amount.length - 1)
        }
        viewBinding.writeMoney.setText(amount)
    }


    /**
     * Digits and the dot pass type 0 (append) and the delete key passes type 1; no key passes type
     * 2.
     */
    fun bindClickListeners() {
        viewBinding.keyLayout.keyDate.setOnClickListener { showDateView() }
        viewBinding.keyLayout.key0.setOnClickListener { appendKey("0", 0) }
        viewBinding.keyLayout.key1.setOnClickListener { appendKey("1", 0) }
        viewBinding.keyLayout.key2.setOnClickListener { appendKey("2", 0) }
        viewBinding.keyLayout.key3.setOnClickListener { appendKey("3", 0) }
        viewBinding.keyLayout.key4.setOnClickListener { appendKey("4", 0) }
        viewBinding.keyLayout.key5.setOnClickListener { appendKey("5", 0) }
        viewBinding.keyLayout.key6.setOnClickListener { appendKey("6", 0) }
        viewBinding.keyLayout.key7.setOnClickListener { appendKey("7", 0) }
        viewBinding.keyLayout.key8.setOnClickListener { appendKey("8", 0) }
        viewBinding.keyLayout.key9.setOnClickListener { appendKey("9", 0) }
        viewBinding.keyLayout.keyPoint.setOnClickListener { appendKey(".", 0) }
        viewBinding.keyLayout.keyDel.setOnClickListener { appendKey("", 1) }

    }

    /**
     * 日期 时间弹出选择
     */
    fun showDateView() {
        val decorView = (getActivity() as AccountPersonWriteActivity).window.decorView as ViewGroup
        // A new picker is built on each call and stored in timePickerView, which the custom
        // buttons below read only when clicked, after build has returned.
        timePickerView = TimePickerBuilder(
            getActivity()
        ) { date, v ->
            viewBinding.keyLayout.keyDateTv.text = CommonUtil.formatDate(date,0,1)
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ) //年月日时分秒的显示与否
            .setDecorView(decorView)
            .setTitleSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(17)
            .setDate(Calendar.getInstance())
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setLayoutRes(R.layout.custom_time_picker_view,
                CustomListener {_v->
                    val tvCancel = _v.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = _v.findViewById<TextView>(R.id.tv_confirm)

                    tvCancel?.setOnClickListener {
                        timePickerView.dismiss()
                    }
                    tvConfirm?.setOnClickListener {
                        // returnData hands the wheel's current date to the selection lambda above,
                        // which formats it into keyDateTv, before the picker closes.
                        timePickerView.returnData()
                        timePickerView.dismiss()
                    }
                }
            )
            .build()
        timePickerView.show()
    }


    fun updateImages(imagePaths : List<String>?) {
        // Clearing first makes this a replace, not a merge; when the argument is this same list,
        // as in clearInput, the clear empties the argument too and the result is empty.
        this.imagePaths.clear()
        if (imagePaths != null && imagePaths.isNotEmpty()) {
            viewBinding.photoLayout.visibility = View.VISIBLE
            this.imagePaths.addAll(imagePaths)
        }
        imageAdapter.setList(this.imagePaths)
    }

    override fun getLayoutId(): Int {
        return R.layout.account_person_write_activity
    }

    fun showExitConfirm() {
        val activity = getActivity() as FragmentActivity

        ConfirmDialog.showIn(activity)
            .setTitle(getString(R.string.dialog_delete_tip))
            .setMessage(getString(R.string.account_write_complete))
            .setLeftButtonText(getString(R.string.dialog_acct_continue))
            .setRightButtonText(getString(R.string.dialog_acct_break))
            .setListener(object : com.daltato.gongyou.base.dialog.ConfirmDialog.ConfirmDialogListener {
                // Left button keeps the screen and resets the form; the right button finishes the
                // host activity instead.
                override fun onLeftClick(dialog: DialogFragment?) {
                    clearInput()
                    dialog?.dismissAllowingStateLoss()

                }

                override fun onNeutralClick(dialog: DialogFragment?) {


                    dialog?.dismissAllowingStateLoss()
                }

                override fun onRightClick(dialog: DialogFragment?) {
                    (getActivity() as AccountPersonWriteActivity).finish()

                    dialog?.dismissAllowingStateLoss()
                }

            })
    }
}
