/*
 * Shows AccountingCatActivity's tags in a three-column grid and asks for confirmation before each
 * delete. The adapter's delete callback opens a ConfirmDialog whose left button confirms.
 * Confirming stores the tapped position and calls the host activity's deleteTag. When the host
 * later gets a successful result, it calls refreshSelectedItem to drop that item from the adapter.
 */
package com.daltato.gongyou.ui.main.accounting

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.databinding.AccountCatActivityBinding
import com.daltato.gongyou.ui.main.accounting.adapter.AccountCatAdapter
import com.daltato.gongyou.vm.bean.AccountAddTag

class AccountingCatDelegate :
    BaseTitleFragment() {
    // Reuses the stored binding, otherwise binds the container's first child by reflection
    val viewBinding: AccountCatActivityBinding by lazy {
        var binding = cachedBinding as AccountCatActivityBinding?
        if (binding == null) {
            binding = AccountCatActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountCatActivityBinding
            cachedBinding = binding
        }
        binding
    }
    lateinit var catAdapter: AccountCatAdapter
    /**
     * Position of the tag last confirmed for deletion. It starts at 0 and is read by
     * refreshSelectedItem once the delete succeeds. Example: confirming the third tile stores 2,
     * and on success the adapter item at index 2 is removed.
     */
    var selectedPosition = 0
    /**
     * Holds the last list handed to showTags.
     */
    var tags: List<AccountAddTag> = arrayListOf()
    
     fun showTags(dataList: List<AccountAddTag>) {
        tags = dataList
        catAdapter.setList(dataList)
    }
    
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("删除标签")
        setLeftIcon(R.drawable.back_icon)
        catAdapter = AccountCatAdapter(R.layout.account_cat_item)
        viewBinding.rvCat.setLayoutManager(GridLayoutManager(getHostActivity(), 3))
        viewBinding.rvCat.setAdapter(catAdapter)
        catAdapter.setListener(object : AccountCatAdapter.CatDeleteListener {
            override fun onDelete(position: Int, id: Long) {
                // The right button is hidden, so the left button is the confirm action, while the
                // right and neutral callbacks only dismiss.
                ConfirmDialog.showIn(getHostActivity())
                    .setTitle(getString(R.string.dialog_delete_tip))
                    .setMessage(getString(R.string.dialog_delete_text))
                    .hideRightButton()
                    .setLeftButtonText(getString(R.string.dialog_delete_confirm))
                    .setListener(
                        object : ConfirmDialog.ConfirmDialogListener {
                            override fun onRightClick(dialog: DialogFragment?) {
                                dialog?.dismissAllowingStateLoss()
                            }

                            override fun onNeutralClick(dialog: DialogFragment?) {
                                dialog?.dismissAllowingStateLoss()
                            }

                            override fun onLeftClick(dialog: DialogFragment?) {
                                // Stored before the request so it is already set when the result
                                // comes back. The cast below means this delegate only works when
                                // hosted by AccountingCatActivity.
                                selectedPosition = position
                                (getHostActivity() as AccountingCatActivity).deleteTag(id)
                                dialog?.dismissAllowingStateLoss()
                            }
                        }
                    )
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.account_cat_activity
    }
    
     fun refreshSelectedItem() {
        // Looks up the item at the stored position and removes that item from the adapter.
        val account = catAdapter.getItem(selectedPosition)


        catAdapter.remove(account)
    }
}
