/*
 * Shows one tab's list of job positions, filtered by the integer type passed to newInstance.
 * onViewCreated binds the delegate's views, starts observing the view model's page LiveData, then
 * requests page one, and each result flows through handleListResult into the delegate's adapter.
 * While the view exists, the fragment is registered with EventBus from onStart until
 * onDestroyView, and the string messages EMP_ZHIWEI_REFRESH and EMP_ROLE_ADD_BOSS_FINISH both
 * trigger the same reload.
 */
package com.daltato.gongyou.ui.employment.boss

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.ZhiPageListResp
import com.daltato.gongyou.vm.bean.ZhiweiListReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class ZhiweiFragment : BaseFragment<ZhiweiListDelegate>() {

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * Stores the type in the arguments bundle so it survives fragment re-creation, where
         * constructor parameters would be lost.
         */
        fun newInstance(type: Int): ZhiweiFragment {
            val fragment = ZhiweiFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
    private val typeLazy = lazy {
        // Falls back to -1 only when there is no arguments bundle at all; a bundle without the key
        // yields 0 from getInt.
        arguments?.getInt(ARG_TYPE) ?: -1
    }
    override fun getDelegateClass(): Class<ZhiweiListDelegate> {
        return ZhiweiListDelegate::class.java
    }

    override fun initView() {
        super.initView()
    }

    val employmentVMLazy = lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    val employmentVM by employmentVMLazy


    val type by typeLazy


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding first creates the adapter inside the delegate; handleListResult calls setData,
        // which would hit an uninitialized adapter if a result arrived before this.
        delegate.bindViews()
        super.onViewCreated(view, savedInstanceState)
        loadPositions()
        refreshList()

    }


    private fun loadPositions() {
        observe(employmentVM.positionPageLiveData) {
            handleListResult(it)
        }

    }

    fun refreshList(){
        // Always asks for page 1 with 100 rows, so positions beyond the first hundred are not
        // fetched.
        val req = ZhiweiListReq(type, pageSize = 100, pageNum = 1)
        // Only the -1 tab shows the loading indicator, while handleListResult hides it on both
        // success and failure.
        if (type == -1) {
            delegate.showLoading(null)
        }
        employmentVM.queryPositionPageList(req)
    }
    private fun handleListResult(result: InfoResult<ZhiPageListResp>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            val data = result.data
            // On success with no data or no rows, the list already shown is left unchanged.
            if (data != null && data.rows != null) {
                delegate.setData(data.rows.toMutableList())
            }
        } else {

            delegate.hideLoading()
            delegate.showToast(
                result.msg
            )
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times while the view lives, so the check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate.unbindViews()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除注册EventBus
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(msg: String) {
        if (msg.equals("EMP_ZHIWEI_REFRESH")) {
            refreshList()
        }
        else if  (msg.equals("EMP_ROLE_ADD_BOSS_FINISH")) {
            refreshList()
        }
    }
}
