/*
 * Fixed values shared across the app. The two URLs copied from Constant are set when this object
 * is first used.
 */
package com.daltato.gongyou.util

/**
 * Fixed settings: agreement pages, sharing and SMS. Ids that belong to a real account are
 * placeholders here.
 */
object AppConfig {

    @JvmField
    val userAgreementUrl = Constant.userAgreementUrl

    @JvmField
    val privacyPolicyUrl = Constant.privacyUrl

    /** The membership service agreement. */
    const val AGREEMENT_VIP = "https://agreements.example/huiyuanxieyi"

    /** The web page WeChat versions without mini programs open instead. */
    const val umengShareUrl = "https://share.example/"

    /** The WeChat mini program's original id (gh_…). */
    const val wxMiniProgramId = "PLACEHOLDER_WX_MINI_PROGRAM_ID"

    /** The Umeng SMS template for sign-in codes. */
    const val smsTemplateCode = "PLACEHOLDER_SMS_TEMPLATE_CODE"
}
