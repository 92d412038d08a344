/*
 * Pairs each meeting failure with its server code string, 5000 to 5004, and a message text.
 */
package com.daltato.gongyou.base.framework

enum class MeetingError(val code: String, val message: String) {
    OtherError("5000", "其他错误"),
    DoesNotExist("5001", "会议并不存在"),
    HasEnded("5002", "会议已结束"),
    NoPermissionToDeleteMeeting("5003", "无权删除会议"),
    NotFree("5004", "超过免费会议时长")
}
