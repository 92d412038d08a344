/*
 * Lists user and sign-in failures, each with a code string from 4000 to 4010 and a message text.
 * The codes are strings, so a check against a response code must compare strings rather than
 * numbers.
 */
package com.daltato.gongyou.base.framework

enum class UserError(val code:String,val message:String) {
    OtherError("4000","其他错误"),
    IncorrectPhoneOrPassword("4001","手机号或密码不正确"),
    UserNotRegistered("4002","用户未注册"),
    OneClickLoginFailed("4003","手机一键登录失败三方描述"),
    WeChatLoginFailed("4004","微信登录失败三方描述"),
    WeChatNotBoundToPhoneNumber("4005","微信未绑定手机号码"),
    PhoneNumberAlreadyBoundToOtherWeChat("4006","手机号码已被其他微信绑定"),
    IncorrectVerificationCode("4007","验证码错误"),
    InvalidPasswordFormat("4008","密码格式不符合要求"),
    PhoneNumberAlreadyRegistered("4009","手机号码已被注册"),
    FailedToSendVerificationCode("4010","验证码发送失败三方描述"),
}
