/*
 * Helpers over the NIM SDK: the main-process check goes straight to NIMUtil, and the team test is
 * true when the server extension contains im_ui_kit_group or the team type is invalid.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import android.content.Context
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam

object IMKitUtils {

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return NIMUtil.isMainProcess(context)
    }

    @JvmStatic
    fun isTeamGroup(teamInfo: V2NIMTeam): Boolean {
        return (teamInfo.serverExtension != null && teamInfo.serverExtension!!.contains(
            "im_ui_kit_group"
        )) || teamInfo.teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID
    }
}
