/*
 * Holds shared regex patterns, compiled lazily on first use, and agreement page addresses, which
 * take AppModel.baseUrl once when the object first initializes.
 */
package com.daltato.gongyou.util

import com.daltato.gongyou.base.api.AppModel
import java.util.regex.Pattern

object Constant {
    /**
     * The pattern has no anchors, so find() succeeds when any ASCII letter or digit appears, while
     * matches() accepts only one such character.
     */
    val PASSWORD_PATTERN: Pattern by lazy { Pattern.compile("[a-zA-Z0-9]") }

    // Digits with at most one decimal point
    val NUMBER_PATTERN: Pattern by lazy { Pattern.compile("^[0-9]*\\.?[0-9]*$") }

    val privacyUrl = "https://agreements.example/yinsi"

    val activityRulesUrl = "https://agreements.example/huodongguize"

    val userAgreementUrl = "https://agreements.example/yonghuxieyi"

    val publishAgreementUrl = "https://agreements.example/fabuxieyi"

    /**
     * 服务协议地址
     */
    val serviceAgreementUrl = "${AppModel.baseUrl}/html/服务协议.html"

    /**
     * 使用说明地址
     */
    val usageGuideUrl = "${AppModel.baseUrl}/html/使用说明.html"

    /**
     * 注销协议地址
     */
    val cancellationAgreementUrl = "${AppModel.baseUrl}/html/注销协议.html"
}
