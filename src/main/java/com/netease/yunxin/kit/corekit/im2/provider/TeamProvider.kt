/*
 * Wraps the SDK team service in one set of calls for the rest of the kit. Each asynchronous method
 * passes its arguments unchanged to the service and adapts the SDK's two lambdas. On success,
 * FetchCallback.onSuccess receives the raw result; on failure, onError receives the error's code
 * and desc. The coroutine variants instead suspend and resume with a ResultInfo, so failures
 * arrive as a value rather than an exception. The only shared state is the lazily obtained
 * service.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A Kotlin object, so every caller shares the single instance and its one service reference; there
 * is nothing to construct or release.
 */
object TeamProvider {

    /**
     * The service lookup runs on the first call to any method here, not at class load, and the
     * result is reused afterwards; Kotlin's default lazy synchronizes that first lookup across
     * threads.
     */
    private val teamService by lazy { NIMClient.getService(V2NIMTeamService::class.java) }

    /**
     * Most callbacks in this object default to null: the request is still sent, and its outcome is
     * simply discarded. Here the joined team from the SDK is handed to onSuccess.
     */
    fun acceptInvite(invitationInfo: V2NIMTeamJoinActionInfo, callback: FetchCallback<V2NIMTeam>? = null) {
        teamService.acceptInvitation(invitationInfo, { team ->
            callback?.onSuccess(team)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * For Void operations like this one, onSuccess receives whatever the SDK passes, which carries
     * no data, so callers should treat it as a completion signal only.
     */
    fun acceptJoinApplication(invitationInfo: V2NIMTeamJoinActionInfo, callback: FetchCallback<Void>? = null) {
        teamService.acceptJoinApplication(invitationInfo, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Registration goes straight to the service; to stop events, pass the same listener instance
     * to removeTeamListener.
     */
    fun addTeamListener(listener: V2NIMTeamListener) {
        teamService.addTeamListener(listener)
    }

    fun applyJoinTeam(teamId: String, teamType: V2NIMTeamType, postscript: String?, callback: FetchCallback<V2NIMTeam>? = null) {
        teamService.applyJoinTeam(teamId, teamType, postscript, { team ->
            callback?.onSuccess(team)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * No argument narrows the request; only completion, or the error code and desc, comes back.
     */
    fun clearAllTeamJoinActionInfo(callback: FetchCallback<Void>? = null) {
        teamService.clearAllTeamJoinActionInfo({
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * postscript and config default to null, so callers need only the team parameters and the
     * initial account list; all five reach the service in the same order.
     */
    fun createTeam(
        teamParam: V2NIMCreateTeamParams,
        accountList: List<String>,
        postscript: String? = null,
        config: V2NIMAntispamConfig? = null,
        callback: FetchCallback<V2NIMCreateTeamResult>? = null
    ) {
        teamService.createTeam(teamParam, accountList, postscript, config, { result ->
            callback?.onSuccess(result)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Needs both id and type; the type is not looked up from the id.
     */
    fun dismissTeam(teamId: String, teamType: V2NIMTeamType, callback: FetchCallback<Void>? = null) {
        teamService.dismissTeam(teamId, teamType, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Unlike the other methods this one is synchronous: it returns the service's count directly on
     * the calling thread, with no callback and no error path here.
     */
    fun getJoinedTeamCount(teamTypeList: List<V2NIMTeamType>): Int {
        return teamService.getJoinedTeamCount(teamTypeList)
    }

    /**
     * The callback is required here, not optional. A null type filter is passed, while
     * getJoinedTeamListByType narrows the request with a single-element list.
     */
    fun getJoinedTeamList(callback: FetchCallback<List<V2NIMTeam>>) {
        teamService.getJoinedTeamList(null,
            {
                callback.onSuccess(it)
            },
            {
                callback.onError(it.code, it.desc)
            }
        )
    }

    /**
     * listOf(teamType) builds a one-element filter, so each call asks for exactly one team type.
     */
    fun getJoinedTeamListByType(teamType: V2NIMTeamType, callback: FetchCallback<List<V2NIMTeam>>) {
        teamService.getJoinedTeamList(listOf(teamType),
            {
                callback.onSuccess(it)
            },
            {
                callback.onError(it.code, it.desc)
            }
        )
    }

    /**
     * Always queries as V2NIM_TEAM_TYPE_NORMAL, whatever the team actually is; use
     * getTeamInfoByType when the type differs.
     */
    fun getTeamInfo(tid: String, callback: FetchCallback<V2NIMTeam>? = null) {
        teamService.getTeamInfo(tid, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
            {
                callback?.onSuccess(it)
            },
            {
                callback?.onError(it.code, it.desc)
            }
        )
    }

    fun getTeamInfoByType(tid: String, teamType: V2NIMTeamType, callback: FetchCallback<V2NIMTeam>) {
        teamService.getTeamInfo(tid, teamType,
            {
                callback.onSuccess(it)
            },
            {
                callback.onError(it.code, it.desc)
            }
        )
    }

    @JvmStatic
    fun getTeamInfoByIds(teamIds: List<String>, teamType: V2NIMTeamType, callback: FetchCallback<List<V2NIMTeam>>?) {
        teamService.getTeamInfoByIds(teamIds, teamType,
            {
                callback?.onSuccess(it)
            },
            {
                callback?.onError(it.code, it.desc)
            }
        )
    }

    /**
     * The query option and the result object both pass through untouched; this method adds no
     * filtering.
     */
    fun getTeamJoinActionInfoList(option: V2NIMTeamJoinActionInfoQueryOption, callback: FetchCallback<V2NIMTeamJoinActionInfoResult>? = null) {
        teamService.getTeamJoinActionInfoList(option, { result ->
            callback?.onSuccess(result)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun getTeamMemberList(tid: String, teamType: V2NIMTeamType, option: V2NIMTeamMemberQueryOption? = null, callback: FetchCallback<V2NIMTeamMemberListResult>? = null) {
        // An explicit V2NIMSuccessCallback object is used instead of a lambda, which makes the
        // nullable result type visible: a null result is forwarded to onSuccess as null.
        teamService.getTeamMemberList(tid, teamType, option, object : V2NIMSuccessCallback<V2NIMTeamMemberListResult> {
            override fun onSuccess(result: V2NIMTeamMemberListResult?) {
                callback?.onSuccess(result)
            }
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Same shape as getTeamMemberList, but scoped to the listed accounts in one team.
     */
    fun getTeamMemberListByIds(tid: String, teamType: V2NIMTeamType, memberList: List<String>, callback: FetchCallback<List<V2NIMTeamMember>>? = null) {
        teamService.getTeamMemberListByIds(tid, teamType, memberList, object : V2NIMSuccessCallback<List<V2NIMTeamMember>> {
            override fun onSuccess(result: List<V2NIMTeamMember>?) {
                callback?.onSuccess(result)
            }
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Suspends until the service answers, then returns a ResultInfo instead of throwing. For
     * example, a failure with code c and desc d comes back as ResultInfo(success = false, msg =
     * ErrorMsg(c, d)). tid and teamType are nullable here and passed on unchecked.
     */
    suspend fun getTeamMemberListCoroutine(tid: String?, teamType: V2NIMTeamType?, option: V2NIMTeamMemberQueryOption? = null): ResultInfo<V2NIMTeamMemberListResult> {
        return suspendCoroutine { continuation ->
            teamService.getTeamMemberList(tid, teamType, option, object : V2NIMSuccessCallback<V2NIMTeamMemberListResult> {
                override fun onSuccess(result: V2NIMTeamMemberListResult?) {
                    // The raw result, possibly null, is wrapped without inspection.
                    continuation.resume(ResultInfo(result))
                }
            }, {
                // suspendCoroutine accepts a single resume; this error branch and the success
                // branch each resume once, so the caller sees whichever one the service reports.
                continuation.resume(ResultInfo(success = false, msg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * The list of strings the service returns on success is forwarded unchanged; postscript
     * defaults to null.
     */
    fun inviteMember(teamId: String, teamType: V2NIMTeamType, accounts: List<String>, postscript: String? = null, callback: FetchCallback<List<String>>? = null) {
        teamService.inviteMember(teamId, teamType, accounts, postscript, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * All accounts go in one request, and this wrapper reports success or failure for the call as
     * a whole.
     */
    fun kickMember(teamId: String, teamType: V2NIMTeamType, accounts: List<String>, callback: FetchCallback<Void>? = null) {
        teamService.kickMember(teamId, teamType, accounts, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun leaveTeam(teamId: String, teamType: V2NIMTeamType, callback: FetchCallback<Void>? = null) {
        teamService.leaveTeam(teamId, teamType, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Takes the same V2NIMTeamJoinActionInfo that acceptInvite uses, plus an optional postscript.
     */
    fun rejectInvite(invitationInfo: V2NIMTeamJoinActionInfo, postscript: String? = null, callback: FetchCallback<Void>? = null) {
        teamService.rejectInvitation(invitationInfo, postscript, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun rejectJoinApplication(invitationInfo: V2NIMTeamJoinActionInfo, postscript: String? = null, callback: FetchCallback<Void>? = null) {
        teamService.rejectJoinApplication(invitationInfo, postscript, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun removeTeamListener(listener: V2NIMTeamListener) {
        teamService.removeTeamListener(listener)
    }

    /**
     * mode is forwarded unchanged; this wrapper does not check the caller's role.
     */
    fun setTeamChatBannedMode(teamId: String, teamType: V2NIMTeamType, mode: V2NIMTeamChatBannedMode, callback: FetchCallback<Void>? = null) {
        teamService.setTeamChatBannedMode(teamId, teamType, mode, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * The banned flag is passed as is, so the same call both mutes and unmutes one account.
     */
    fun setTeamMemberChatBannedStatus(teamId: String, teamType: V2NIMTeamType, account: String, banned: Boolean, callback: FetchCallback<Void>? = null) {
        teamService.setTeamMemberChatBannedStatus(teamId, teamType, account, banned, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * leave is forwarded along with the new owner's account; this wrapper does not act on it
     * itself.
     */
    fun transferTeamOwner(teamId: String, teamType: V2NIMTeamType, account: String, leave: Boolean, callback: FetchCallback<Void>? = null) {
        teamService.transferTeamOwner(teamId, teamType, account, leave, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun updateSelfTeamMemberInfo(teamId: String, teamType: V2NIMTeamType, updateSelfParam: V2NIMUpdateSelfMemberInfoParams, callback: FetchCallback<Void>? = null) {
        teamService.updateSelfTeamMemberInfo(teamId, teamType, updateSelfParam, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Calls the service's updateTeamInfo; config defaults to null and is forwarded with the
     * params.
     */
    fun updateTeam(teamId: String, teamType: V2NIMTeamType, updateTeamParams: V2NIMUpdateTeamInfoParams, config: V2NIMAntispamConfig? = null, callback: FetchCallback<Void>? = null) {
        teamService.updateTeamInfo(teamId, teamType, updateTeamParams, config, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    fun updateTeamMemberNick(teamId: String, teamType: V2NIMTeamType, account: String, nick: String, callback: FetchCallback<Void>? = null) {
        teamService.updateTeamMemberNick(teamId, teamType, account, nick, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * Every account in memberList is given the same memberRole in a single request.
     */
    fun updateTeamMemberRole(teamId: String, teamType: V2NIMTeamType, memberList: List<String>, memberRole: V2NIMTeamMemberRole, callback: FetchCallback<Void>? = null) {
        teamService.updateTeamMemberRole(teamId, teamType, memberList, memberRole, {
            callback?.onSuccess(it)
        }, { error ->
            callback?.onError(error.code, error.desc)
        })
    }

    /**
     * 以下为封装给Kt协程使用的方法
     */

    suspend fun getTeamInfoByIds(teamIds: List<String>?, teamType: V2NIMTeamType?): ResultInfo<List<V2NIMTeam>> =
        suspendCoroutine { cont ->
            teamService.getTeamInfoByIds(teamIds, teamType,
                {
                    cont.resume(ResultInfo(it))
                },
                {
                    // The failure becomes a value, so callers check success instead of catching an
                    // exception.
                    cont.resume(ResultInfo(success = false, msg = ErrorMsg(it.code, it.desc)))
                }
            )
        }

    /**
     * Coroutine twin of the callback getTeamMemberListByIds above; all three arguments are
     * nullable here and passed on unchecked.
     */
    suspend fun getTeamMemberListByIds(tid: String?, teamType: V2NIMTeamType?, memberList: List<String>?):
            ResultInfo<List<V2NIMTeamMember>> = suspendCoroutine { cont ->
        teamService.getTeamMemberListByIds(tid, teamType, memberList, object : V2NIMSuccessCallback<List<V2NIMTeamMember>> {
            override fun onSuccess(result: List<V2NIMTeamMember>?) {
                cont.resume(ResultInfo(result))
            }
        }, {
            cont.resume(ResultInfo(success = false, msg = ErrorMsg(it.code, it.desc)))
        })
    }
}
