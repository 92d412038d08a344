/*
 * Declares the hiring side's coroutine endpoints. They cover releasing, editing, listing, closing
 * and deleting positions; job expectations and seeking status; online resumes and company info;
 * payments and payment records; and view records, reports and rights-interest configs. Retrofit
 * generates the implementation, so the interface holds no state and imposes no call order. Scalar
 * inputs travel as query parameters, even on POST, while compound inputs travel as a body
 * serialized by the Retrofit converter. Each call suspends and returns the server's InfoResult,
 * typed Any? where no payload type is fixed.
 */
package app.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every id and code parameter is a non-null Long or Int, so Retrofit always adds its query key and
 * writes the number in decimal, for example 42 as releasePositionId=42. The three pay methods
 * share one URL and differ only in the bean type they send, and each returns a String.
 */
interface HireApi {
    /**
     * The Kotlin name jobId does not reach the wire. The server only sees the key
     * releasePositionId, the same key used by the payment and view-record endpoints below.
     */
    @POST("daltato-api/v1/hire/releasePosition/deleteReleasePositionById")
    suspend fun deleteReleasePosition(@Query("releasePositionId") jobId: Long): InfoResult<Any?>

    /**
     * 更新招聘类型
     */
    @POST("daltato-api/v1/user/daltatoRecruitmentUser/updateRoleType")
    suspend fun updateRoleType(@Query("roleType") roleType: Int): InfoResult<ChangeRoleResp>

    /**
     * 询问是否需要领取权益
     */
    @GET("daltato-api/v1/hire/daltatoPaymentRecord/getInterestsByRoleType")
    suspend fun getInterestsByRoleType(@Query("roleType") roleType: Int): InfoResult<VipBuyStatus>


    /**
     * 获取分类左侧内容
     */
    @POST("daltato-api/v1/hire/daltatoJobCategory/getCategoryTree")
    suspend fun getCategoryTree(): InfoResult<List<PositionLeft>>

    /**
     * 职位标签
     */
    @POST("daltato-api/v1/hire/keywordTitle/getKeywordTitleTagList")
    suspend fun getKeywordTitleTagList(
        @Query("categoryId") categoryId: Long,
        @Query("type") type: Int
    ): InfoResult<List<JobTagAdd>>

    /**
     * 创建职位
     */
    @POST("daltato-api/v1/hire/releasePosition/addReleasePosition")
    suspend fun addReleasePosition(@Body req: RoleAddBossReq): InfoResult<Any?>

    /**
     * 编辑职位
     */
    @POST(" daltato-api/v1/hire/releasePosition/updateReleasePositionById")
    suspend fun updateReleasePositionById(@Body req: ZhiweiEditReq): InfoResult<Any?>

    /**
     * 职位列表
     */
    @POST("daltato-api/v1/hire/releasePosition/queryPositionPageList")
    suspend fun queryPositionPage(@Body req: ZhiweiListReq): InfoResult<ZhiPageListResp>

    /**
     * 关闭或开启职位
     */
    @POST("daltato-api/v1/hire/releasePosition/closeOpenPosition")
    suspend fun closeOpenPosition(
        @Query("jobReleasePositionId") jobReleasePositionId: Long,
        @Query("auditStatus") auditStatus: Int
    ): InfoResult<Any?>

    /**
     * 求职期望分组列表
     */
    @POST("daltato-api/v1/hire/jobExpectations/queryJobExpectationsGroupList")
    suspend fun queryJobExpectationsGroupList(): InfoResult<JobExpectResp>

    /**
     * Returns the flat expectation list, unlike the grouped JobExpectResp above; neither call
     * takes arguments.
     */
    @POST("daltato-api/v1/hire/jobExpectations/queryJobExpectationsList")
    suspend fun queryJobExpectationsList(): InfoResult<List<JobExpectItem>>

    /**
     * The recommended, new and top-talent pages all post a JobHomeListReq. The first two page
     * JobHomeItem postings, while the talent page yields JobExpectItem entries, so a shared
     * request does not mean a shared item type.
     */
    @POST("daltato-api/v1/hire/jobExpectations/queryRecommendPositionPageList")
    suspend fun queryRecommendPositionPage(@Body req: JobHomeListReq): InfoResult<PageResponse<JobHomeItem>>


    /**
     * 工人角色求职期望添加
     */
    @POST("daltato-api/v1/hire/jobExpectations/addJobExpectations")
    suspend fun addJobExpectation(@Body req: RoleAddWorkerReq): InfoResult<Any?>

    /**
     * 职位详情
     */
    @POST("daltato-api/v1/hire/releasePosition/getReleasePositionDetailInfo")
    suspend fun getReleasePositionDetail(@Query("jobReleasePositionId") jobReleasePositionId: Long): InfoResult<JobHomeItem>

    /**
     * Takes no arguments, and the result list is ZhiweiItem, not the PositionLeft tree returned by
     * getCategoryTree.
     */
    @POST("daltato-api/v1/hire/releasePosition/getTopTalentCategoryByUserId")
    suspend fun getTopTalentCategory(): InfoResult<List<ZhiweiItem>>


    /**
     * Same request and result types as queryRecommendPositionPage; only the URL selects which page
     * the server builds.
     */
    @POST("daltato-api/v1/hire/jobExpectations/queryNewPositionPageList")
    suspend fun queryNewPositionPage(@Body req: JobHomeListReq): InfoResult<PageResponse<JobHomeItem>>

    /**
     * Pages JobExpectItem through PageResponse, the same item type as queryJobExpectationsList,
     * from a JobHomeListReq body.
     */
    @POST("daltato-api/v1/hire/releasePosition/queryToptalentPageList")
    suspend fun queryToptalentPage(@Body req: JobHomeListReq): InfoResult<PageResponse<JobExpectItem>>

    /**
     * 修改求职期望
     */
    @POST("daltato-api/v1/hire/jobExpectations/updateJobExpectationsById")
    suspend fun updateJobExpectationsById(@Body req: EditJobExpectReq): InfoResult<Any?>

    /**
     * 编辑简历在线
     */
    @POST("daltato-api/v1/hire/daltatoResumeOnline/addOrUpdateResumeOnline")
    suspend fun addOrUpdateResumeOnline(@Body req: ResumeEditBean): InfoResult<Any?>

    /**
     * 修改公司信息
     */
    @POST("daltato-api/v1/user/daltatoUserCompanyInfo/updateUserCompany")
    suspend fun updateUserCompany(@Body req: CompanyInfoEdit): InfoResult<Any?>

    /**
     * 删除求职期望
     */
    @POST("daltato-api/v1/hire/jobExpectations/deleteJobExpectationsById")
    suspend fun deleteJobExpectationsById(@Query("jobExpectationsId") jobExpectationsId: Long): InfoResult<Any?>

    /**
     * 获取简历在线详情
     */
    @GET("daltato-api/v1/hire/daltatoResumeOnline/getResumeOnlineDetailInfo")
    suspend fun getResumeOnlineDetailInfo(): InfoResult<ZhaopinDetail>

    /**
     * 添加公司信息
     */
    @POST("daltato-api/v1/user/daltatoUserCompanyInfo/add")
    suspend fun addUserCompanyInfo(@Body req: CompanyInfoAdd): InfoResult<Any?>

    /**
     * 获取公司信息
     */
    @GET("daltato-api/v1/user/daltatoUserCompanyInfo/getUserCompanyInfo")
    suspend fun getUserCompanyInfo(): InfoResult<CompanyInfo>

    /**
     * 付费
     */
    @POST("daltato-api/v1/hire/daltatoPayment/pay")
    suspend fun payBeanReq1(@Body req: BuyBeanReq1): InfoResult<String>

    /**
     * 付费
     */
    @POST("daltato-api/v1/hire/daltatoPayment/pay")
    suspend fun payBeanReq2(@Body req: BuyBeanReq2): InfoResult<String>

    /**
     * 付费
     */
    @POST("daltato-api/v1/hire/daltatoPayment/pay")
    suspend fun payBeanReq3(@Body req: BuyBeanReq3): InfoResult<String>

    /**
     * 新增职位查看记录
     */
    @POST("daltato-api/v1/hire/daltatoPositionViewRecord/addPositionViewRecord")
    suspend fun addPositionViewRecord(@Body req: ZhiweiLookReq): InfoResult<Any?>

    /**
     * The seek status is an Int query value, and its allowed codes are fixed by the server, not by
     * this interface.
     */
    @POST("daltato-api/v1/hire/jobExpectations/updateJobSeekStatus")
    suspend fun updateJobSeekStatus(@Query("jobSeekStatus") jobSeekStatus: Int): InfoResult<Any?>

    /**
     * 职位举报
     */
    @POST("  daltato-api/v1/hire/daltatoAccusationRecord/addAccusationRecord")
    suspend fun addAccusationRecord(@Body req: JobJubaoReq): InfoResult<Any?>

    /**
     * Both config reads are parameterless GETs; this one yields VipBossConfigBean items and the
     * next yields VipInfoData items.
     */
    @GET("daltato-api/v1/hire/daltatoRightsInterestsConfig/getInterestsConfigOtherList")
    suspend fun getInterestsConfigOtherList(): InfoResult<List<VipBossConfigBean>>

    /**
     * Returns a list rather than one record, so an empty list is a possible answer the caller has
     * to handle.
     */
    @GET("daltato-api/v1/hire/daltatoRightsInterestsConfig/getInterestsConfigByMobilePhone")
    suspend fun getInterestsConfigByMobilePhone(): InfoResult<List<VipInfoData>>
    /**
     * 详情页面提示会员信息
     */
    @GET("daltato-api/v1/hire/daltatoPaymentRecord/queryWhetherToBuy")
    suspend fun queryWhetherToBuy(
        @Query("releasePositionId") releasePositionId: Long,
        @Query("type") type: Int
    ): InfoResult<VipBuyStatus>

    /**
     * Takes the same releasePositionId and type pair as queryWhetherToBuy and
     * getCountPositionRecord. One pair of values can therefore drive all three calls, returning
     * purchase status, purchase detail and view counts.
     */
    @GET("daltato-api/v1/hire/daltatoPaymentRecord/getPaymentRecordDetailInfo")
    suspend fun getPaymentRecordDetailInfo(
        @Query("releasePositionId") releasePositionId: Long,
        @Query("type") type: Int
    ): InfoResult<BuyDetailBean>

    /**
     * 详情页面详情信息
     */
    @POST("daltato-api/v1/hire/daltatoPositionViewRecord/getCountPositionRecord")
    suspend fun getCountPositionRecord(
        @Query("releasePositionId") releasePositionId: Long,
        @Query("type") type: Int
    ): InfoResult<BossStatBean>

    /**
     * 付费判断
     */
    @GET("daltato-api/v1/hire/daltatoPaymentRecord/callPhoneIsExist")
    suspend fun callPhoneIsExist(@Query("releasePositionId") releasePositionId: Long): InfoResult<VipBuyStatus>

    /**
     *付款记录分页列表
     */
    @POST("daltato-api/v1/hire/daltatoPaymentRecord/queryPaymentRecordPageList")
    suspend fun queryPaymentRecordPage(@Body req: BuyRecordPageReq): InfoResult<PageResponse<BuyRecordBean>>

    /**
     * Sets the phone-assist status as an Int query value; like the other status updates, it sends
     * no body and returns Any?.
     */
    @POST("daltato-api/v1/hire/jobExpectations/updatePhoneStatus")
    suspend fun updatePhoneStatus(@Query("telephoneAssistStatus") telephoneAssistStatus: Int): InfoResult<Any?>

    /**
     * 人才详情
     */
    @GET("daltato-api/v1/hire/releasePosition/getToptalentDetailInfo")
    suspend fun getToptalentDetail(@Query("userId") userId: Long): InfoResult<ZhaopinDetail>
}
