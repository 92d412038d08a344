/*
 * Exposes the hiring-side server calls (positions, job expectations, talent matching, company
 * info, resume, reports and paid perks) to the UI through paired LiveData holders. Every public
 * method follows one pattern: it hands a private MutableLiveData and a block that calls one
 * HireApi method to launch, inherited from AppModel, and screens observe the matching read-only
 * LiveData. The HireApi service is created on first use and reused afterward. Some holders are
 * written by more than one method, so an observer of those sees results from whichever request
 * wrote last, and this class adds no ordering between overlapping calls.
 */
package com.daltato.gongyou.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.api.HireApi

import com.daltato.gongyou.base.api.AppModel
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.bean.BossStatBean
import com.daltato.gongyou.vm.bean.BuyBeanReq1
import com.daltato.gongyou.vm.bean.BuyBeanReq2
import com.daltato.gongyou.vm.bean.BuyBeanReq3
import com.daltato.gongyou.vm.bean.BuyDetailBean
import com.daltato.gongyou.vm.bean.BuyRecordBean
import com.daltato.gongyou.vm.bean.BuyRecordPageReq
import com.daltato.gongyou.vm.bean.ChangeRoleResp
import com.daltato.gongyou.vm.bean.CompanyInfo
import com.daltato.gongyou.vm.bean.CompanyInfoAdd
import com.daltato.gongyou.vm.bean.CompanyInfoEdit
import com.daltato.gongyou.vm.bean.EditJobExpectReq
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.JobExpectResp
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.JobHomeListReq
import com.daltato.gongyou.vm.bean.JobJubaoReq
import com.daltato.gongyou.vm.bean.JobTagAdd
import com.daltato.gongyou.vm.bean.PositionLeft
import com.daltato.gongyou.vm.bean.ResumeEditBean
import com.daltato.gongyou.vm.bean.RoleAddBossReq
import com.daltato.gongyou.vm.bean.RoleAddWorkerReq
import com.daltato.gongyou.vm.bean.VipBossConfigBean
import com.daltato.gongyou.vm.bean.VipBuyStatus
import com.daltato.gongyou.vm.bean.VipInfoData
import com.daltato.gongyou.vm.bean.ZhaopinDetail
import com.daltato.gongyou.vm.bean.ZhiPageListResp
import com.daltato.gongyou.vm.bean.ZhiweiEditReq
import com.daltato.gongyou.vm.bean.ZhiweiItem
import com.daltato.gongyou.vm.bean.ZhiweiListReq
import com.daltato.gongyou.vm.bean.ZhiweiLookReq

/**
 *@Description 用工综合
 */
class EmploymentVM : AppModel() {

    /**
     * A computed getter rather than a stored value, so apiLazy is read only when a method runs;
     * storing apiLazy.value here would read apiLazy, declared below, before its initializer has
     * run and fail with a null.
     */
    val employmentApi: HireApi get() = apiLazy.value

    /**
     * Kotlin's lazy in its default synchronized mode runs this block at most once, on the first
     * employmentApi access, and returns the same HireApi instance on every later access.
     */
    private val apiLazy: Lazy<HireApi> = lazy {
        // createService comes from AppModel and is given the HireApi interface class.
        createService(HireApi::class.java)
    }

    //改变职位员工身份
    private val roleTypeData = MutableLiveData<InfoResult<ChangeRoleResp>>()

    //改变职位员工身份
    val roleTypeLiveData: LiveData<InfoResult<ChangeRoleResp>> = roleTypeData

    //C端找工作---获取分类
    private val positionLeftData = MutableLiveData<InfoResult<List<PositionLeft>>>()

    //C端找工作---获取分类
    val positionLeftLiveData: LiveData<InfoResult<List<PositionLeft>>> = positionLeftData

    //B端发布职位---获取keyword
    private val jobTagData = MutableLiveData<InfoResult<List<JobTagAdd>>>()

    //B端发布职位---获取keyword
    val jobTagLiveData: LiveData<InfoResult<List<JobTagAdd>>> = jobTagData

    //B端发布职位---新增发布
    private val releasePositionData = MutableLiveData<InfoResult<*>>()

    //B端发布职位---新增发布
    val releasePositionLiveData: LiveData<InfoResult<*>> = releasePositionData

    //B端发布职位---更新发布
    private val updateReleaseData = MutableLiveData<InfoResult<*>>()

    //B端发布职位---更新发布
    val updateReleaseLiveData: LiveData<InfoResult<*>> = updateReleaseData

    //B侧-我的-职位管理---删除
    private val deleteReleaseData = MutableLiveData<InfoResult<*>>()

    //B侧-我的-职位管理---删除
    val deleteReleaseLiveData: LiveData<InfoResult<*>> = deleteReleaseData

    //B侧-我的-职位管理---列表
    private val positionPageData = MutableLiveData<InfoResult<ZhiPageListResp>>()

    //B侧-我的-职位管理---列表
    val positionPageLiveData: LiveData<InfoResult<ZhiPageListResp>> = positionPageData

    //C侧-找活-新增期望
    private val addJobExpectData = MutableLiveData<InfoResult<*>>()

    //C侧-找活-新增期望
    val addJobExpectLiveData: LiveData<InfoResult<*>> = addJobExpectData

    //C侧-找活-编辑期望
    private val editJobExpectData = MutableLiveData<InfoResult<*>>()

    //C侧-找活-编辑期望
    val editJobExpectLiveData: LiveData<InfoResult<*>> = editJobExpectData


    //B侧-B端职位管理---关闭开启职位
    private val closeOpenData = MutableLiveData<InfoResult<*>>()

    //B侧-B端职位管理---关闭开启职位
    val closeOpenLiveData: LiveData<InfoResult<*>> = closeOpenData

    //C侧-找活-删除期望
    private val deleteJobExpectData = MutableLiveData<InfoResult<*>>()

    //C侧-找活-删除期望
    val deleteJobExpectLiveData: LiveData<InfoResult<*>> = deleteJobExpectData

    //C侧-找活-求职期望列表
    private val jobExpectGroupData = MutableLiveData<InfoResult<JobExpectResp>>()

    //C侧-找活-求职期望列表
    val jobExpectGroupLiveData: LiveData<InfoResult<JobExpectResp>> = jobExpectGroupData

    //C侧-找活-求职期望列表
    private val jobExpectListData = MutableLiveData<InfoResult<List<JobExpectItem>>>()

    //C侧-找活-求职期望列表
    val jobExpectListLiveData: LiveData<InfoResult<List<JobExpectItem>>> = jobExpectListData

    //C侧-找活-推荐职位分页
    private val recommendPositionData = MutableLiveData<InfoResult<PageResponse<JobHomeItem>>>()

    //C侧-找活-推荐职位分页
    val recommendPositionLiveData: LiveData<InfoResult<PageResponse<JobHomeItem>>> =
        recommendPositionData

    //C侧-找活-最新职位分页
    private val newPositionData = MutableLiveData<InfoResult<PageResponse<JobHomeItem>>>()

    //C侧-找活-最新职位分页
    val newPositionLiveData: LiveData<InfoResult<PageResponse<JobHomeItem>>> = newPositionData

    //C侧-找活-求职期望详情
    private val jobExpectDetailData = MutableLiveData<InfoResult<JobHomeItem>>()

    //C侧-找活-求职期望详情
    val jobExpectDetailLiveData: LiveData<InfoResult<JobHomeItem>> = jobExpectDetailData

    //C侧-找活-获取匹配人才分类
    private val topTalentCategoryData = MutableLiveData<InfoResult<List<ZhiweiItem>>>()

    //C侧-找活-获取匹配人才分类
    val topTalentCategoryLiveData: LiveData<InfoResult<List<ZhiweiItem>>> =
        topTalentCategoryData

    //C侧-找活-匹配人才分页
    private val toptalentPageData = MutableLiveData<InfoResult<PageResponse<JobExpectItem>>>()

    //C侧-找活-匹配人才分页
    val toptalentPageLiveData: LiveData<InfoResult<PageResponse<JobExpectItem>>> =
        toptalentPageData

    //C侧-找活-详情
    private val toptalentDetailData = MutableLiveData<InfoResult<ZhaopinDetail>>()

    //C侧-找活-求职期望匹配人才详情
    val toptalentDetailLiveData: LiveData<InfoResult<ZhaopinDetail>> = toptalentDetailData

    //浏览职位
    private val positionViewData = MutableLiveData<InfoResult<*>>()

    //浏览职位
    val positionViewLiveData: LiveData<InfoResult<*>> = positionViewData

    /**
     * updateCompanyData is declared further down, but this body only runs after construction has
     * finished, so the holder is already initialized when launch receives it.
     */
    fun updateUserCompany(companyInfoEdit: CompanyInfoEdit) {
        launch(updateCompanyData) {
            employmentApi.updateUserCompany(companyInfoEdit)
        }
    }

    /**
     * Company holders: the latest company record from getUserCompanyInfo, the add outcome from
     * addCompanyInfo and the update outcome from updateUserCompany; only this class writes the
     * private ones.
     */
    private val userCompanyData = MutableLiveData<InfoResult<CompanyInfo>>()
    val userCompanyLiveData: LiveData<InfoResult<CompanyInfo>> = userCompanyData
    /**
     * The star-projected InfoResult gives observers no typed payload, so they can check the
     * outcome but must treat any data as unknown.
     */
    private val addCompanyData = MutableLiveData<InfoResult<*>>()
    val addCompanyLiveData: LiveData<InfoResult<*>> = addCompanyData
    private val updateCompanyData = MutableLiveData<InfoResult<*>>()
    val updateCompanyLiveData: LiveData<InfoResult<*>> = updateCompanyData

    //C侧-个人资料
    private val resumeOnlineData = MutableLiveData<InfoResult<ZhaopinDetail>>()

    //C侧-个人资料
    val resumeOnlineLiveData: LiveData<InfoResult<ZhaopinDetail>> = resumeOnlineData

    //C侧-个人资料
    private val resumeEditData = MutableLiveData<InfoResult<*>>()

    //C侧-个人资料
    val resumeEditLiveData: LiveData<InfoResult<*>> = resumeEditData

    //BC侧-举报
    private val accusationData = MutableLiveData<InfoResult<*>>()

    //BC侧-举报
    val accusationLiveData: LiveData<InfoResult<*>> = accusationData

    // ------------------------------------我的模块-----------------------------

    //更新求职状态
    private val jobSeekStatusData = MutableLiveData<InfoResult<*>>()
    /**
     * Read-only view of jobSeekStatusData, written only by updateJobSeekStatus.
     */
    val jobSeekStatusLiveData: LiveData<InfoResult<*>> = jobSeekStatusData

    //更换手机号
    private val phoneStatusData = MutableLiveData<InfoResult<*>>()
    /**
     * Written only by updatePhoneStatus.
     */
    val phoneStatusLiveData: LiveData<InfoResult<*>> = phoneStatusData

    //VIP-info
    private val vipInfoData = MutableLiveData<InfoResult<List<VipInfoData>>>()
    /**
     * Filled by getVipInfoListData from getInterestsConfigByMobilePhone.
     */
    val vipInfoLiveData: LiveData<InfoResult<List<VipInfoData>>> = vipInfoData

    //VIP-phone
    private val vipPhoneData = MutableLiveData<InfoResult<String>>()
    /**
     * Written only by payVipPhone, which sends a BuyBeanReq1.
     */
    val vipPhoneLiveData: LiveData<InfoResult<String>> = vipPhoneData

    //VIP-item
    private val vipItemData = MutableLiveData<InfoResult<String>>()
    /**
     * Shared by payVipItemJia and payVipItemZhi, so an observer cannot tell from this holder alone
     * which of the two payments produced a value.
     */
    val vipItemLiveData: LiveData<InfoResult<String>> = vipItemData


    //VIP-item-config
    private val vipItemConfigData = MutableLiveData<InfoResult<List<VipBossConfigBean>>>()
    /**
     * Filled by getVipItemConfigListData.
     */
    val vipItemConfigLiveData: LiveData<InfoResult<List<VipBossConfigBean>>> = vipItemConfigData

    //B侧-职位管理-付费记录
    private val paymentRecordData =
        MutableLiveData<InfoResult<PageResponse<BuyRecordBean>>>()

    //B侧-职位管理-付费记录
    val paymentRecordLiveData: LiveData<InfoResult<PageResponse<BuyRecordBean>>> =
        paymentRecordData

    //B侧-职位管理-是否购买
    private val buyCheckData = MutableLiveData<InfoResult<VipBuyStatus>>()

    //B侧-职位管理-是否购买
    val buyCheckLiveData: LiveData<InfoResult<VipBuyStatus>> = buyCheckData

    //B侧-职位管理-付费记录-详情
    private val paymentDetailData = MutableLiveData<InfoResult<BuyDetailBean>>()

    //B侧-职位管理-付费记录-详情
    val paymentDetailLiveData: LiveData<InfoResult<BuyDetailBean>> = paymentDetailData

    //B侧-职位管理-统计数据
    private val bossStatData = MutableLiveData<InfoResult<BossStatBean>>()
    /**
     * Filled by getBossStat.
     */
    val bossStatLiveData: LiveData<InfoResult<BossStatBean>> = bossStatData


    fun updateJobSeekStatus(status: Int) {
        // status is passed to the server as-is; this class does no range check on it.
        launch(jobSeekStatusData) {
            employmentApi.updateJobSeekStatus(status)
        }
    }

    fun updatePhoneStatus(status: Int) {
        // Same pattern as updateJobSeekStatus with its own holder; the int goes through unchecked.
        launch(phoneStatusData) {
            employmentApi.updatePhoneStatus(status)
        }
    }

    /**
     * 1.用工-发布职位--B侧
     */
    fun updateReleasePositionById(zhiweiEditReq: ZhiweiEditReq) {
        // Edits post to updateReleaseData while new posts from addReleasePosition post to
        // releasePositionData, so a screen can tell create from edit by which LiveData fires.
        launch(updateReleaseData) {
            employmentApi.updateReleasePositionById(zhiweiEditReq)
        }
    }

    /**
     * 1.用工-职位分类筛选列表--C侧
     */
    fun getChoosePositionList() {
        launch(positionLeftData) {
            // Takes no arguments, so every call refetches the whole category tree into
            // positionLeftData.
            employmentApi.getCategoryTree()
        }
    }

    fun updateRoleType(type: Int) {
        launch(roleTypeData) {
            // The type value is forwarded unchanged, and the ChangeRoleResp result goes to
            // roleTypeLiveData.
            employmentApi.updateRoleType(type)
        }
    }

    /**
     *  1.用工-权益详情--筛选
     */
    fun getInterestsByRoleType(type: Int) {
        launch(buyCheckData) {
            // One of three writers of buyCheckData, along with callPhoneIsExist and
            // queryWhetherToBuy; each result arrives on buyCheckLiveData with nothing marking
            // which call produced it.
            employmentApi.getInterestsByRoleType(type)
        }
    }

    /**
     * 浏览职位
     */
    fun addPositionViewRecord(zhiweiLookReq: ZhiweiLookReq) {
        launch(positionViewData) {
            // Only the outcome matters here, since positionViewLiveData is star-projected.
            employmentApi.addPositionViewRecord(zhiweiLookReq)
        }
    }


    /**
     * 1.用工-求职期望详情--C侧
     */
    fun getJobExpectationsDetailById(id: Long) {
        launch(jobExpectDetailData) {
            // Calls getReleasePositionDetail and stores a JobHomeItem, the same item type used by
            // the recommend and newest-position pages, in jobExpectDetailData.
            employmentApi.getReleasePositionDetail(id)
        }
    }

    fun getJobTagList(categoryId: Long, type: Int) {
        launch(jobTagData) {
            // categoryId and type are forwarded unchanged to getKeywordTitleTagList.
            employmentApi.getKeywordTitleTagList(categoryId, type)
        }
    }

    /**
     * 1.用工-个人中心新-已购买详情信息
     */
    fun getPaymentRecordDetailInfo(releasePositionId: Long, type: Int) {
        launch(paymentDetailData) {
            // The detail is looked up by releasePositionId together with type, so the same id with
            // a different type is a separate request.
            employmentApi.getPaymentRecordDetailInfo(releasePositionId, type)
        }
    }

    /**
     * 1.用工-个人资料-C侧详情
     */
    fun getResumeOnlineDetailInfo() {
        launch(resumeOnlineData) {
            // Takes no id, so the server decides whose resume to return; the ZhaopinDetail lands
            // in resumeOnlineData, apart from toptalentDetailData which holds the same type.
            employmentApi.getResumeOnlineDetailInfo()
        }
    }

    /**
     * 1.用工-根据用户id获取顶级人才分类数据
     */
    fun getTopTalentCategoryByUserId() {
        launch(topTalentCategoryData) {
            // No user id is passed from this class even though the method name mentions one.
            employmentApi.getTopTalentCategory()
        }
    }

    /**
     * 1.B侧查询人才详情
     */
    fun getToptalentDetailInfo(id: Long) {
        launch(toptalentDetailData) {
            // Writes toptalentDetailData, never resumeOnlineData, although both hold a
            // ZhaopinDetail.
            employmentApi.getToptalentDetail(id)
        }
    }


    /**
     * 1.用工-查询用户最新的一条企业信息
     */
    fun getUserCompanyInfo() {
        launch(userCompanyData) {
            // Takes no arguments; the single CompanyInfo result goes to userCompanyLiveData.
            employmentApi.getUserCompanyInfo()
        }
    }

    /**
     *  C侧-求职期望-举报
     */
    fun addAccusationRecord(jobJubaoReq: JobJubaoReq) {
        launch(accusationData) {
            // Report outcomes go to accusationLiveData for both sides, since one request type
            // covers them.
            employmentApi.addAccusationRecord(jobJubaoReq)
        }
    }

    /**
     *  1.用工-新增用户公司信息
     */
    fun addCompanyInfo(companyInfoAdd: CompanyInfoAdd) {
        launch(addCompanyData) {
            // Calls addUserCompanyInfo; the outcome goes to addCompanyLiveData, apart from the
            // update path.
            employmentApi.addUserCompanyInfo(companyInfoAdd)
        }
    }

    /**
     *  1.用工-权益详情
     */
    fun getVipInfoListData() {
        launch(vipInfoData) {
            // No arguments are sent; the list result fills vipInfoLiveData.
            employmentApi.getInterestsConfigByMobilePhone()
        }
    }


    /**
     *  C侧-求职期望-新增
     */
    fun addJobExpectations(roleAddWorkerReq: RoleAddWorkerReq) {
        launch(addJobExpectData) {
            // This class does not refresh jobExpectListData or jobExpectGroupData after the add; a
            // screen showing the list has to query it again itself.
            employmentApi.addJobExpectation(roleAddWorkerReq)
        }
    }

    /**
     *  1.用工-保存简历
     */
    fun addOrUpdateResumeOnline(resumeEditBean: ResumeEditBean) {
        launch(resumeEditData) {
            // One call serves both first save and later edits, with its outcome on
            // resumeEditLiveData.
            employmentApi.addOrUpdateResumeOnline(resumeEditBean)
        }
    }

    /**
     * 1.微聊或手机通话支付配置
     */
    fun getVipItemConfigListData() {
        launch(vipItemConfigData) {
            // Fetches the chat and phone-call payment options into vipItemConfigLiveData.
            employmentApi.getInterestsConfigOtherList()
        }
    }

    /**
     *  B侧---职位管理-发布职位
     */
    fun addReleasePosition(roleAddBossReq: RoleAddBossReq) {
        launch(releasePositionData) {
            // The outcome goes to releasePositionLiveData; positionPageData is not refreshed here.
            employmentApi.addReleasePosition(roleAddBossReq)
        }
    }

    /**
     *  1.求职期望-拨打电话查询是否是真实电话
     */
    fun callPhoneIsExist(releasePositionId: Long) {
        launch(buyCheckData) {
            // Second writer of buyCheckData, keyed only by releasePositionId.
            employmentApi.callPhoneIsExist(releasePositionId)
        }
    }

    /**
     * 1.关闭开启职位
     */
    fun closeOpenPosition(id: Long, status: Int) {
        launch(closeOpenData) {
            // id and status are forwarded unchanged; the position list is not reloaded by this
            // call.
            employmentApi.closeOpenPosition(id, status)
        }
    }

    /**
     *  1.删除求职期望
     */
    fun deleteJobExpectation(id: Long) {
        launch(deleteJobExpectData) {
            // Deletes by id; as with adding, the expectation lists are left as they were until
            // queried again.
            employmentApi.deleteJobExpectationsById(id)
        }
    }

    /**
     *  1.更新用户权益假发布
     *  假发布支付
     */
    fun payVipItemJia(buyBeanReq3: BuyBeanReq3) {
        launch(vipItemData) {
            // Sends a BuyBeanReq3 and posts the String result to vipItemData.
            employmentApi.payBeanReq3(buyBeanReq3)
        }
    }

    /**
     * 1.删除职位管理--根据用工id删除
     */
    fun deleteReleasePositionById(id: Long) {
        launch(deleteReleaseData) {
            // Uses deleteReleasePosition; positionPageData keeps its old page until
            // queryPositionPageList runs again.
            employmentApi.deleteReleasePosition(id)
        }
    }

    /**
     *  1.更新用户权益直抓
     * 直抓支付
     */
    fun payVipItemZhi(buyBeanReq2: BuyBeanReq2) {
        launch(vipItemData) {
            // Sends a BuyBeanReq2 into the same vipItemData holder as payVipItemJia.
            employmentApi.payBeanReq2(buyBeanReq2)
        }
    }

    /**
     *  C侧-求职期望-编辑
     */
    fun editJobExpectations(editJobExpectReq: EditJobExpectReq) {
        launch(editJobExpectData) {
            // Calls updateJobExpectationsById with the whole request, and the outcome goes to
            // editJobExpectLiveData.
            employmentApi.updateJobExpectationsById(editJobExpectReq)
        }
    }

    /**
     *  1.更新用户权益微聊支付
     */
    fun payVipPhone(buyBeanReq1: BuyBeanReq1) {
        launch(vipPhoneData) {
            // The String result goes to vipPhoneData, separate from the other two payment calls.
            employmentApi.payBeanReq1(buyBeanReq1)
        }
    }

    /**
     *  1.个人中心新-查询动态求职期望列表集合
     */
    fun queryJobExpectationsGroupList() {
        launch(jobExpectGroupData) {
            // Returns one JobExpectResp grouping, while queryJobExpectationsList returns a flat
            // List<JobExpectItem> into a different holder.
            employmentApi.queryJobExpectationsGroupList()
        }
    }

    /**
     *  1.个人中心新-查询求职期望列表
     */
    fun queryJobExpectationsList() {
        launch(jobExpectListData) {
            // Takes no arguments; the flat list fills jobExpectListLiveData.
            employmentApi.queryJobExpectationsList()
        }
    }

    /**
     *  1.个人中心新-最新职位
     */
    fun queryNewPositionPageList(jobHomeListReq: JobHomeListReq) {
        launch(newPositionData) {
            // The request object is passed whole; this class keeps no page counter, so the caller
            // holds paging state and merges pages.
            employmentApi.queryNewPositionPage(jobHomeListReq)
        }
    }

    /**
     * 1.B侧-职位管理-查询付费记录
     */
    fun queryPaymentRecordPageList(pageListReq: BuyRecordPageReq) {
        launch(paymentRecordData) {
            // Each page replaces the previous value in paymentRecordData; appending is left to the
            // observer.
            employmentApi.queryPaymentRecordPage(pageListReq)
        }
    }

    /**
     * 1.用工-职位管理--B端列表
     */
    fun queryPositionPageList(zhiweiListReq: ZhiweiListReq) {
        launch(positionPageData) {
            // Like the other page queries, the caller builds ZhiweiListReq for each page it wants.
            employmentApi.queryPositionPage(zhiweiListReq)
        }
    }

    /**
     *  1.个人中心新-推荐职位
     */
    fun queryRecommendPositionPageList(jobHomeListReq: JobHomeListReq) {
        launch(recommendPositionData) {
            // Uses the same JobHomeListReq type as queryNewPositionPageList but posts to
            // recommendPositionData.
            employmentApi.queryRecommendPositionPage(jobHomeListReq)
        }
    }

    /**
     *  1.BOSS主页-统计已查看我的(期望/简历)的人
     */
    fun getBossStat(releasePositionId: Long, type: Int) {
        launch(bossStatData) {
            // Calls getCountPositionRecord with releasePositionId and type, and stores a
            // BossStatBean.
            employmentApi.getCountPositionRecord(releasePositionId, type)
        }
    }

    /**
     * 1.用工-匹配人才--B端列表
     */
    fun queryToptalentPageList(jobHomeListReq: JobHomeListReq) {
        launch(toptalentPageData) {
            // Takes a JobHomeListReq like the job-home queries but yields a
            // PageResponse<JobExpectItem> into toptalentPageData.
            employmentApi.queryToptalentPage(jobHomeListReq)
        }
    }

    /**
     * 1.BC侧-微聊或通话--是否已购买过这个职位
     */
    fun queryWhetherToBuy(releasePositionId: Long, type: Int) {
        launch(buyCheckData) {
            // Third writer of buyCheckData, keyed by releasePositionId and type.
            employmentApi.queryWhetherToBuy(releasePositionId, type)
        }
    }

}
