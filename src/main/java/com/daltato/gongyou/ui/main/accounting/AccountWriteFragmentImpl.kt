/*
 * Drives one bookkeeping entry page: a five-column grid of selectable items, a custom keypad that
 * edits the amount shown in moneyText, a day picker for the date label, and a horizontal photo
 * strip. bindViews must run first, because it creates the binding and then calls setupViews; after
 * clearBinding, any use of binding throws. The type, images and category values are read from
 * hostFragment cast to AccountWriteFragment. Type 0 shows WorkerOut items through writeAdapterJie,
 * and any other type shows AccountAddTag items through writeAdapter. The images list belongs to
 * that host and is changed in place here when a photo is deleted or the form is cleared.
 */
package com.daltato.gongyou.ui.main.accounting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mx.imgpicker.app.MXImgShowActivity
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.databinding.AccountWriteFragmentBinding
import com.daltato.gongyou.ui.main.accounting.adapter.AccountImageAdapter
import com.daltato.gongyou.ui.main.accounting.adapter.AccountWriteAdapter
import com.daltato.gongyou.ui.main.accounting.adapter.AccountWriteAdapterJie
import com.daltato.gongyou.ui.main.worker.WorkerManageNewActivity
import com.daltato.gongyou.util.CommonUtil
import com.daltato.gongyou.vm.bean.AccountAddTag
import com.daltato.gongyou.vm.bean.WorkerOut
import java.util.Calendar
import java.util.Date

/**
 * 记账页面
 */
class AccountWriteFragmentImpl : BaseNoViewFragment() {
    /**
     * Set in bindViews and cleared in clearBinding; binding throws while this is null.
     */
    private var _binding: AccountWriteFragmentBinding? = null
    // 仅在 onCreateView 与 onDestroyView 之间有效
    val binding: AccountWriteFragmentBinding
        get() = _binding
            ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
    /**
     * These adapters are created in setupViews, so calling updateWorkers, updateTags or
     * updateImages earlier throws UninitializedPropertyAccessException; both grid adapters are
     * always built, but only one is attached.
     */
    lateinit var writeAdapterJie: AccountWriteAdapterJie
    lateinit var writeAdapter: AccountWriteAdapter
    lateinit var imageAdapter: AccountImageAdapter
    /**
     * Reassigned on every showDateView call; the cancel and confirm buttons act on whichever
     * picker was built last.
     */
    lateinit var timePickerView: TimePickerView
    /**
     * A scratch copy that handleKeyInput reloads from moneyText on each call, so moneyText holds
     * the real amount.
     */
    var amountText: String = ""


    /**
     * No view work happens here; the views are set up in setupViews, which bindViews calls once
     * the binding exists.
     */
    override fun initView() {
        super.initView()

    }

    fun setupViews() {
        super.initView()
        //设置监听事件
        bindClickListeners()

        writeAdapter = AccountWriteAdapter(R.layout.account_write_item)
        writeAdapterJie = AccountWriteAdapterJie(R.layout.account_write_item)
        binding.chooseList.layoutManager = GridLayoutManager(activity, 5)
        // A null host makes the safe call yield null, which is not 0, so tag mode is used; a host
        // of another class throws ClassCastException.
        if ((hostFragment as AccountWriteFragment?)?.type == 0) {
            binding.chooseList.adapter = writeAdapterJie
            //增加item点击事件
            writeAdapterJie.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onWorkerItemClick(adapter, view, i)
            }
        } else {
            binding.chooseList.adapter = writeAdapter
            writeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onTagItemClick(adapter, view, i)
            }
        }


        // Starts the date label at today, in the same formatDate(…, 0, 1) form that the picker
        // callback writes.
        binding.keyboard.keyDateTv.setText(CommonUtil.formatDate(Date(), 0, 1))

        imageAdapter = AccountImageAdapter(R.layout.image_item2)
        binding.photoList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.photoList.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onImageItemClick(adapter, view, i)
        }

        //图片底部删除监听事件
        imageAdapter.setListener(object : AccountImageAdapter.ImageDeleteListener {
            // Positions past the end of the list are ignored; otherwise the photo is removed from
            // the host's list, the same list is resubmitted, and the strip is hidden once no
            // photos remain.
            override fun onDelete(position: Int) {
                //通知图片列表更新
                if ((hostFragment as AccountWriteFragment).images!!.size > position) {
                    (hostFragment as AccountWriteFragment).images!!.removeAt(position)
                    imageAdapter.setList((hostFragment as AccountWriteFragment).images!!)
                    if ((hostFragment as AccountWriteFragment).images!!.isEmpty()) {
                        binding.photoLayout.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * Workers are multi-select: personType 0 flips choose between 0 and 1 for that item alone;
     * personType 1 and 2 both open WorkerManageNewActivity with an empty string; other values do
     * nothing.
     */
    private fun onWorkerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item: WorkerOut = adapter.getItem(i) as WorkerOut
        if (item.personType == 0) {
            if (item.choose == 0) {
                item.choose = 1
            } else {
                item.choose = 0
            }
            writeAdapterJie.notifyDataSetChanged()
        } else if (item.personType == 1) {
            WorkerManageNewActivity.start(activity, "")
        } else if (item.personType == 2) {
            WorkerManageNewActivity.start(activity, "")
        }
    }

    /**
     * Tags are single-select: tapping an unselected type-0 tag first clears choose on every tag.
     * With A chosen, tapping B leaves only B chosen, and tapping B again leaves none chosen. Type
     * 1 and type 2 open other activities with the host's category.
     */
    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item: AccountAddTag = adapter.getItem(i) as AccountAddTag
        if (item.type == 0) {
            if (item.choose == 0) {
                for (data: AccountAddTag in writeAdapter.data) {
                    data.choose = 0
                }

                item.choose = 1
            } else {
                item.choose = 0
            }
            writeAdapter.notifyDataSetChanged()
        } else if (item.type == 1) {
            AccountingInputActivity.start(activity, (hostFragment as AccountWriteFragment).category)
            // Runs after the start call so that the slide-in animation applies to the opened
            // screen; activity!! throws if the page is detached.
            activity!!.overridePendingTransition(R.anim.activity_slide_in, 0)
        } else if (item.type == 2) {
            AccountingCatActivity.start(activity, (hostFragment as AccountWriteFragment).category)
        }
    }

    /**
     * Opens the viewer at the tapped index over the host's full list, and only when that list is
     * non-empty.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if ((hostFragment as AccountWriteFragment).images!!.isNotEmpty()) {

            MXImgShowActivity.open(activity, (hostFragment as AccountWriteFragment).images, "图片详情", i)
        }

    }

    /**
     * Each key handler ignores its view and forwards one fixed character with action 0 (append);
     * backspace instead sends an empty input with action 1.
     */
    fun onKey6Click(view: View) {
        handleKeyInput("6", 0)
    }

    fun onKey7Click(view: View) {
        handleKeyInput("7", 0)
    }

    fun onKey8Click(view: View) {
        handleKeyInput("8", 0)
    }

    fun onKey9Click(view: View) {
        handleKeyInput("9", 0)
    }

    fun onKeyDotClick(view: View) {
        handleKeyInput(".", 0)
    }

    fun onKeyBackspaceClick(view: View) {
        handleKeyInput("", 1)
    }

    fun onKeyDateClick(view: View) {
        showDateView()
    }

    fun onKey0Click(view: View) {
        handleKeyInput("0", 0)
    }

    fun onKey1Click(view: View) {
        handleKeyInput("1", 0)
    }

    fun onKey2Click(view: View) {
        handleKeyInput("2", 0)
    }

    fun onKey3Click(view: View) {
        handleKeyInput("3", 0)
    }

    fun onKey4Click(view: View) {
        handleKeyInput("4", 0)
    }

    fun onKey5Click(view: View) {
        handleKeyInput("5", 0)
    }

    /**
     * Called by the exit dialog's left button, so the user can record another entry without
     * leaving.
     */
    fun resetFormFromDialog() {
        clearInput()
    }
    /**
     * 事件处理
     */
    fun handleKeyInput(input: String, action: Int) {
        // Backspace (action 1) drops the last character but never empties the field: "12.5" →
        // "12." → "12" → "1" → "0". Action 2 changes nothing but still passes the cap check below.
        val currentText: String = binding.moneyText.text.toString()
        amountText = currentText
        when (action) {
            1 -> if (amountText.isNotEmpty()) {
                if (amountText.length > 1) {
                    amountText = amountText.substring(0, amountText.length - 1);
                } else {
                    amountText = "0"
                }
            }

            2 -> {
            }

            else -> {
                // A lone "0" is replaced by a digit rather than appended to, so typing 5 on "0"
                // gives "5", not "05", while "." on "0" gives "0."; the text never starts with a dot.
                if (amountText.isNotEmpty() && (amountText != "0" || input == ".")) {
                    // 已有小数点时不再追加小数点，小数最多两位
                    if (input == ".") {
                        if (!amountText.contains(".")) amountText += input
                    } else if (!amountText.contains(".") || amountText.substringAfter(".").length < 2) {
                        // Example: "12.3" + "4" gives "12.34", and a further "5" is ignored.
                        amountText += input
                    }
                } else {
                    if (input != ".") {
                        amountText = input
                    }
                }
            }
        }

        // Each call adds at most one character, so dropping one brings the value back under the
        // cap: "999999" + "9" gives "9999999", which shows the toast and returns to "999999", and
        // "999999." + "5" is trimmed back to "999999.".
        if (amountText.toFloat() > 999999f) {
            showToast(getString(R.string.record_write_max_yuan_remind2))
            amountText = amountText.substring(0, amountText.length - 1);
        }

        // Writing back is what persists the edit, because the next call starts again from
        // moneyText.
        binding.moneyText.text = amountText
    }

    /**
     * Needs binding, so this only works after bindViews; setupViews calls it.
     */
    fun bindClickListeners() {

        // 设置点击事件监听器
        binding.keyboard.keyDate.setOnClickListener { this.onKeyDateClick(it) }
        binding.keyboard.key0.setOnClickListener { this.onKey0Click(it) }
        binding.keyboard.key1.setOnClickListener { this.onKey1Click(it) }
        binding.keyboard.key2.setOnClickListener { this.onKey2Click(it) }
        binding.keyboard.key3.setOnClickListener { this.onKey3Click(it) }
        binding.keyboard.key4.setOnClickListener { this.onKey4Click(it) }
        binding.keyboard.key5.setOnClickListener { this.onKey5Click(it) }
        binding.keyboard.key6.setOnClickListener { this.onKey6Click(it) }
        binding.keyboard.key7.setOnClickListener { this.onKey7Click(it) }
        binding.keyboard.key8.setOnClickListener { this.onKey8Click(it) }
        binding.keyboard.key9.setOnClickListener { this.onKey9Click(it) }
        binding.keyboard.keyPoint.setOnClickListener { this.onKeyDotClick(it) }
        binding.keyboard.keyDel.setOnClickListener { this.onKeyBackspaceClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_write_fragment
    }

    /**
     * Only ever shows the strip; a null or empty list leaves its visibility unchanged, while the
     * adapter still gets the list.
     */
    fun updateImages(list: List<String>?) {
        if (!list.isNullOrEmpty()) {
            binding.photoLayout.visibility = View.VISIBLE
        }
        imageAdapter.setList(list)
    }

    fun updateWorkers(dataList: MutableList<WorkerOut>) {
        // The hint appears only when exactly two workers are passed; every other size, including
        // zero, hides it.
        if (dataList.isNotEmpty() && dataList.size == 2) {
            binding.noAddHint.visibility = View.VISIBLE
        } else {
            binding.noAddHint.visibility = View.GONE
        }
        writeAdapterJie.setList(dataList)
    }

    /**
     * Same rule as updateWorkers: the hint shows only for exactly two tags.
     */
    fun updateTags(dataList: MutableList<AccountAddTag>) {
        if (dataList.isNotEmpty() && dataList.size == 2) {
            binding.noAddHint.visibility = View.VISIBLE
        } else {
            binding.noAddHint.visibility = View.GONE
        }
        writeAdapter.setList(dataList)

    }

    /**
     * The right button finishes the hosting AccountingWriteActivity, the left button clears the
     * form and stays, and the neutral button only closes the dialog. dismissAllowingStateLoss
     * avoids an exception if the activity state was already saved.
     */
    fun showExitDialog() {
        ConfirmDialog.showIn(activity as FragmentActivity?)
            .setTitle(getString(R.string.dialog_delete_tip))
            .setMessage(getString(R.string.account_write_complete))
            .setLeftButtonText(getString(R.string.dialog_acct_continue))
            .setRightButtonText(getString(R.string.dialog_acct_break))
            .setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onRightClick(dialogFragment: DialogFragment?) {
                    //结束
                    (activity as AccountingWriteActivity).finish()
                    dialogFragment?.dismissAllowingStateLoss()
                }

                override fun onNeutralClick(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                }

                override fun onLeftClick(dialogFragment: DialogFragment?) {
                    //继续
                    resetFormFromDialog()
                    dialogFragment?.dismissAllowingStateLoss()
                }
            })


    }

    /**
     * Builds a new year/month/day picker on every tap, over the activity's decor view; it always
     * opens at today rather than at the date picked before.
     */
    fun showDateView() {
        val decorView: ViewGroup = (activity as AccountingWriteActivity).window.decorView as ViewGroup
        timePickerView = TimePickerBuilder(activity) { date, _ ->
            binding.keyboard.keyDateTv.text = CommonUtil.formatDate(date, 0, 1)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDecorView(decorView)
            .setTitleSize(17)
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(17)
            .setDate(Calendar.getInstance())
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setLayoutRes(
                R.layout.custom_time_picker_view,
                CustomListener { view ->
                    val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                    // These click lambdas run only after build() has returned and timePickerView
                    // has been assigned, so they reach the current picker.
                    tvCancel?.setOnClickListener { v -> timePickerView.dismiss() }
                    // returnData passes the selected date to the builder callback, which updates
                    // keyDateTv before the dismiss call.
                    tvConfirm?.setOnClickListener { v ->
                        timePickerView.returnData()
                        timePickerView.dismiss()
                    }
                }
            )
            .build()
        timePickerView.show()
    }

    /**
     * Binds the first child of contentContainer, which must already be inflated, and then wires
     * the views.
     */
    fun bindViews() {
        _binding = AccountWriteFragmentBinding.bind(contentContainer.getChildAt(0))
        setupViews()

    }

    /**
     * After this, any method that reads binding throws until bindViews runs again.
     */
    fun clearBinding() {
        _binding = null
    }

    /**
     * Empties the host's image list in place and pushes it to the adapter, then resets the amount
     * to "0" and the note to empty.
     */
    fun clearInput() {
        (hostFragment as AccountWriteFragment).images!!.clear()
        updateImages((hostFragment as? AccountWriteFragment)?.images)
        binding.moneyText.text = "0"
        binding.writeEdit.setText("")
    }


}
