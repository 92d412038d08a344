/*
 * Builds a user screen as a fragment that hands all view work to a MyFragmentContent delegate and
 * drives it from two view models and EventBus events. Once the view is created, the delegate binds
 * it, three LiveData results are observed, and each clickable id gets a handler, most of which
 * just start another activity. A user info result is cached to a file and to local storage before
 * the delegate redraws user info. Job-status and VIP results hide the loading indicator and either
 * update the view or show the result message. String events refetch basic info, request employment
 * data or refresh the role views, and a head event reloads the avatar.
 */
package com.daltato.gongyou.ui.my

import android.os.Bundle
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.chat.ChatActivity
import com.daltato.gongyou.ui.employment.ChangeRoleActivity
import com.daltato.gongyou.ui.employment.boss.BossJobStatActivity
import com.daltato.gongyou.ui.employment.boss.CompanyCertificationActivity
import com.daltato.gongyou.ui.employment.boss.ZhiweiManageActivity
import com.daltato.gongyou.ui.employment.first.EmpAddRoleWorker1Activity
import com.daltato.gongyou.ui.employment.vip.BossVipActivity
import com.daltato.gongyou.ui.employment.vip.BuyRecordActivity
import com.daltato.gongyou.ui.employment.vip.WorkerVipActivity
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity
import com.daltato.gongyou.ui.employment.worker.ResumeActivity
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.util.Constant
import com.daltato.gongyou.util.FileKit2
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.UserVM
import com.daltato.gongyou.vm.bean.UserBasicInfo
import com.daltato.gongyou.vm.bean.UserHead
import com.daltato.gongyou.vm.bean.VipBuyStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class MyFragment : BaseFragment<MyFragmentContent>() {

    // 懒加载ViewModel
    val userVM: UserVM by lazy { ViewModelLookup.get(this, UserVM::class.java) }
    /**
     * Resolved through ViewModelLookup against this fragment the first time it is read, which
     * happens when observeViewModels subscribes to its LiveData.
     */
    val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }

    /**
     * Supplies MyFragmentContent as the delegate type, matching the generic argument given to
     * BaseFragment.
     */
    override fun getDelegateClass(): Class<MyFragmentContent> = MyFragmentContent::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate binds the view first, since the result handlers and the click setup
        // registered next both reach views through the delegate.
        super.onViewCreated(view, savedInstanceState)
        // 初始化
        delegate.bindView(view)
        // 绑定ViewModel观察
        observeViewModels()
        // 绑定点击事件
        bindClickListeners()
    }

    // 观察ViewModel数据
    fun observeViewModels() {
        // 观察用户基本信息结果
        observe(userVM.basicInfoResultData) { infoResult ->
            onUserInfoResult(infoResult)
        }

        // 观察信息修改结果
        observe(employmentVM.jobSeekStatusLiveData) { infoResult ->
            onUpdateInfoResult(infoResult)
        }

        // 观察VIP状态结果
        observe(employmentVM.buyCheckLiveData) { infoResult ->
            onVipStatusResult(infoResult)
        }
    }

    // 用户基本信息结果处理
    private fun onUserInfoResult(result: InfoResult<*>) {
        // On success a non-null payload is written to the CONST_FILE_USER file and its roleType is
        // saved under key_employment_type before the delegate redraws; a null payload skips the
        // caching but still redraws. On failure the loading indicator is hidden and the result
        // message is shown.
        if (result.isSuccess) {
            // 保存用户基本信息
            result.data?.let { data ->
                FileKit2.saveObject(activity, data, "CONST_FILE_USER")
                // The cast assumes basicInfoResultData carries a UserBasicInfo; any other payload
                // type throws a ClassCastException here, after the file has already been written.
                LocalStorage.putInt("key_employment_type", (data as UserBasicInfo).roleType)
            }
            // 绑定view中用户信息
            delegate.bindUserInfo()
        } else {
            // 请求失败，处理错误
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    // VIP购买状态结果处理
    private fun onVipStatusResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            delegate.hideLoading()
            // Unlike onUserInfoResult, a null payload is not guarded here, so the cast to the
            // non-null VipBuyStatus type throws when data is null.
            val status = (result.data as VipBuyStatus).status
            // 更新VIP购买状态
            delegate.updateJobStatus(status)
        } else {
            // 请求失败，处理错误
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }

    // 信息修改结果处理
    private fun onUpdateInfoResult(result: InfoResult<*>) {
        // Both branches hide the loading indicator; success shows a fixed confirmation text
        // instead of the result message.
        if (result.isSuccess) {
            // 请求成功
            delegate.hideLoading()
            delegate.showToast("修改成功")
        } else {
            // 请求失败，处理错误
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }
    }


    // 请求就业信息
    fun requestEmploymentInfo(roleType: Int) {
        // Shows the loading indicator before the request; the VIP purchase event calls this with
        // the role read from the app instance.
        delegate.showLoading(null)
        // 使用ViewModel请求数据
        employmentVM.getInterestsByRoleType(roleType)
    }

    // 刷新就业状态
    fun refreshEmploymentData(jobStatus: Int) {
        // onUpdateInfoResult, which observes jobSeekStatusLiveData, is the handler that hides
        // loading and shows the outcome text.
        delegate.showLoading(null)
        // 使用ViewModel更新状态
        employmentVM.updateJobSeekStatus(jobStatus)
    }

    // 绑定点击事件
    fun bindClickListeners() {
        // 个人信息
        delegate.setClickListener({ onPersonalLayoutClick(it) }, R.id.personalLayout)
        // The three personal info ids all open PersonalInfoActivity, and each id ending in 2
        // mirrors an id without the suffix, so changing a destination means changing every paired
        // handler.
        delegate.setClickListener({ onPersonalInfoClick(it) }, R.id.personInfo)
        delegate.setClickListener({ onPersonalInfoSecondaryClick(it) }, R.id.personInfo2)

        // VIP相关
        delegate.setClickListener({ onVipLayoutClick(it) }, R.id.vipLayout1)
        delegate.setClickListener({ onWorkerVipClick(it) }, R.id.daojuLayout)
        // vipLayout1 and vipTvBossBtn check delegate.jobStatus before choosing a page; daojuLayout
        // and daojuLayout2 always open their VIP page directly.
        delegate.setClickListener({ onBossVipClick(it) }, R.id.vipTvBossBtn)
        delegate.setClickListener({ onBossVipOpenClick(it) }, R.id.daojuLayout2)
        // The jizhaoBtn entry passes 2 to BossVipActivity while the other boss VIP entries pass 1;
        // every call passes 0L as the last argument.
        delegate.setClickListener({ onRecruitClick(it) }, R.id.jizhaoBtn)
        delegate.setClickListener({ onTopClick(it) }, R.id.zhidingBtn)

        // 设置相关
        delegate.setClickListener({ onSettingsClick(it) }, R.id.mySetiing1)
        delegate.setClickListener({ onSettingsSecondaryClick(it) }, R.id.settings)
        delegate.setClickListener({ onSettingsTertiaryClick(it) }, R.id.settings2)

        // 角色切换
        delegate.setClickListener({ onChangeRoleClick(it) }, R.id.myChangeRole)

        // 职位管理
        delegate.setClickListener({ onZhiweiManageClick(it) }, R.id.zhiweiLayoutTop)
        delegate.setClickListener({ onZhiweiManageSecondaryClick(it) }, R.id.zhiweiLayout)

        // 身份认证
        delegate.setClickListener({ onIdentityAuthClick(it) }, R.id.shiming)
        delegate.setClickListener({ onIdentityAuthSecondaryClick(it) }, R.id.shiming2)

        // 简历管理
        delegate.setClickListener({ onResumeClick(it) }, R.id.jianliLayout)

        // 招聘统计
        delegate.setClickListener({ onJobStatClick(it) }, R.id.zhaoDataLayout)

        // 企业认证
        delegate.setClickListener({ onCompanyCertificationClick(it) }, R.id.qiyeren2)

        // 角色切换
        delegate.setClickListener({ onSwitchRoleClick(it) }, R.id.qiehuanLayout)
        delegate.setClickListener({ onSwitchRoleSecondaryClick(it) }, R.id.qiehuanLayout2)

        // 无角色布局
        delegate.setClickListener({ onNoRoleEmployerClick(it) }, R.id.noRoleZhaoren)
        // noRoleZhaoren opens the add-role flow with 1 and noRoleGongzuo with 0, as set in the two
        // handlers below.
        delegate.setClickListener({ onNoRoleWorkerClick(it) }, R.id.noRoleGongzuo)

        // 购买记录
        delegate.setClickListener({ onBuyRecordClick(it) }, R.id.buyRecordBottom)
        delegate.setClickListener({ onBuyRecordSecondaryClick(it) }, R.id.buyRecordBottom2)

        // 客服服务
        delegate.setClickListener({ onCustomerServiceClick(it) }, R.id.kefuBottom)
        delegate.setClickListener({ onCustomerServiceSecondaryClick(it) }, R.id.kefuBottom2)

        // 隐私政策
        delegate.setClickListener({ onPrivacyPolicyClick(it) }, R.id.yinsiBottom)
        delegate.setClickListener({ onPrivacyPolicySecondaryClick(it) }, R.id.yinsiBottom2)

        // 用户协议
        delegate.setClickListener({ onUserAgreementClick(it) }, R.id.xieyiBottom)
        delegate.setClickListener({ onUserAgreementSecondaryClick(it) }, R.id.xieyiBottom2)
    }

    override fun initView() {
        // Adds nothing beyond the base implementation.
        super.initView()
    }

    override fun onStart() {
        super.onStart()
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice, and onStart runs on every start. Unregistering waits until onDestroy, so events
        // keep arriving while the fragment is stopped or its view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any loading indicator still showing before the delegate clears its binding to the
        // destroyed view.
        delegate.hideLoading()
        delegate.clearBinding()
    }

    // EventBus消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(message: String?) {
        // Each branch compares with the constant first, so a null message matches no branch and is
        // ignored. Both role-added events refetch basic info and refresh the role views at once,
        // before the fetch returns. A role change only refreshes views, and the name event only
        // refetches info.
        when {
            "EMP_ROLE_ADD_WORKER_FINISH".equals(message) -> {
                // 重新获取用户基本信息
                userVM.getUserBasicInfo()
                delegate.refreshRoleViews()
            }
            "EMP_ROLE_ADD_BOSS_FINISH".equals(message) -> {
                // 重新获取用户基本信息
                userVM.getUserBasicInfo()
                delegate.refreshRoleViews()
            }
            "EMP_ROLE_CHANGE".equals(message) -> {
                delegate.refreshRoleViews()
            }
            "EMP_VIP_BUY_SUCCESS".equals(message) -> {
                // VIP购买成功，刷新数据
                delegate.userRole = AppDroid.instance.employmentType
                // The employment type is copied from the app instance into delegate.userRole,
                // which becomes the role for the interests request.
                requestEmploymentInfo(delegate.userRole)
            }
            "EMP_NAME_SHENHE".equals(message) -> {
                userVM.getUserBasicInfo()
            }
        }
    }

    /**
     * Delivered on the main thread, so the avatar view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadEvent(head: UserHead?) {
        if (view == null) return
        head?.let {
            // A null head event is ignored, as is one arriving after the view was destroyed.
            ImageUtils.loadRoundImage(activity, it.headUrl, delegate.getBinding().ivAvatar)
        }
    }

    // 个人信息相关
    fun onPersonalLayoutClick(view: View) {
        // All three personal handlers ignore the clicked view and open the same screen.
        PersonalInfoActivity.start(requireActivity())
    }

    fun onPersonalInfoClick(view: View) {
        PersonalInfoActivity.start(requireActivity())
    }

    fun onPersonalInfoSecondaryClick(view: View) {
        PersonalInfoActivity.start(requireActivity())
    }

    // VIP相关
    fun onVipLayoutClick(view: View) {
        // A jobStatus of 1 opens the purchase record list with 0; any other value opens the worker
        // VIP page. onBossVipClick applies the same test but falls back to the boss VIP page.
        if (delegate.jobStatus == 1) {
            BuyRecordActivity.start(requireActivity(), 0)
        } else {
            WorkerVipActivity.start(requireActivity())
        }
    }

    fun onWorkerVipClick(view: View) {
        WorkerVipActivity.start(requireActivity())
    }

    fun onBossVipClick(view: View) {
        if (delegate.jobStatus == 1) {
            BuyRecordActivity.start(requireActivity(), 0)
        } else {
            BossVipActivity.start(requireActivity(), 1, 0L)
        }
    }

    fun onBossVipOpenClick(view: View) {
        BossVipActivity.start(requireActivity(), 1, 0L)
    }

    fun onRecruitClick(view: View) {
        BossVipActivity.start(requireActivity(), 2, 0L)
    }

    fun onTopClick(view: View) {
        BossVipActivity.start(requireActivity(), 1, 0L)
    }

    // 设置相关
    fun onSettingsClick(view: View) {
        // Started through the launcher object on SettingsActivity, unlike the other screens, which
        // use a start method.
        SettingsActivity.launcher.start(requireActivity())
    }

    fun onSettingsSecondaryClick(view: View) {
        SettingsActivity.launcher.start(requireActivity())
    }

    fun onSettingsTertiaryClick(view: View) {
        SettingsActivity.launcher.start(requireActivity())
    }

    // 角色切换
    fun onChangeRoleClick(view: View) {
        ChangeRoleActivity.start(requireActivity())
    }

    // 职位管理
    fun onZhiweiManageClick(view: View) {
        ZhiweiManageActivity.start(requireActivity())
    }

    fun onZhiweiManageSecondaryClick(view: View) {
        ZhiweiManageActivity.start(requireActivity())
    }

    // 身份认证
    fun onIdentityAuthClick(view: View) {
        IdentityAuthActivity.start(requireActivity())
    }

    fun onIdentityAuthSecondaryClick(view: View) {
        IdentityAuthActivity.start(requireActivity())
    }

    // 简历管理
    fun onResumeClick(view: View) {
        ResumeActivity.start(requireActivity())
    }

    // 招聘统计
    fun onJobStatClick(view: View) {
        BossJobStatActivity.start(requireActivity())
    }

    // 企业认证
    fun onCompanyCertificationClick(view: View) {
        CompanyCertificationActivity.start(requireActivity())
    }

    // 角色切换
    fun onSwitchRoleClick(view: View) {
        ChangeRoleActivity.start(requireActivity())
    }

    fun onSwitchRoleSecondaryClick(view: View) {
        ChangeRoleActivity.start(requireActivity())
    }

    // 无角色布局
    fun onNoRoleEmployerClick(view: View) {
        EmpAddRoleWorker1Activity.start(requireActivity(), 1)
    }

    fun onNoRoleWorkerClick(view: View) {
        EmpAddRoleWorker1Activity.start(requireActivity(), 0)
    }

    // 购买记录
    fun onBuyRecordClick(view: View) {
        BuyRecordActivity.start(requireActivity(), 0)
    }

    fun onBuyRecordSecondaryClick(view: View) {
        BuyRecordActivity.start(requireActivity(), 0)
    }

    // 客服服务
    fun onCustomerServiceClick(view: View) {
        // Both customer service entries open a chat with the same fixed id and title.
        ChatActivity.start(requireActivity(), "kefu01", "蓝鲸客服")
    }

    fun onCustomerServiceSecondaryClick(view: View) {
        ChatActivity.start(requireActivity(), "kefu01", "蓝鲸客服")
    }

    // 隐私政策
    fun onPrivacyPolicyClick(view: View) {
        // The privacy and agreement entries open WebViewActivity with a fixed title and a URL held
        // in Constant.
        WebViewActivity.start(requireActivity(), "隐私政策", Constant.privacyUrl)
    }

    fun onPrivacyPolicySecondaryClick(view: View) {
        WebViewActivity.start(requireActivity(), "隐私政策", Constant.privacyUrl)
    }

    // 用户协议
    fun onUserAgreementClick(view: View) {
        WebViewActivity.start(requireActivity(), "用户协议", Constant.userAgreementUrl)
    }

    fun onUserAgreementSecondaryClick(view: View) {
        WebViewActivity.start(requireActivity(), "用户协议", Constant.userAgreementUrl)
    }
}
