package com.daltato.gongyou.vm.bean

import java.io.Serializable

/**
 * All seven fields are strings and the class is Serializable, so it can be passed whole in an
 * Intent or Bundle.
 */
data class WxPayBean
/**
 * 微信支付初始化所需数据
 * appid 应用ID
 * partnerId 商家ID
 * prepayId 预支付ID
 * packageVal 扩展字段
 * nonceStr 随机字符串
 * timestamp 时间戳
 * sign 签名
 */
(val appid: String, val partnerId: String, val prepayId: String, val packageVal: String, val nonceStr: String, val timestamp: String, val sign: String) : Serializable
