/*
 * Pairs each shared error's code string with the message shown for it.
 */
package com.daltato.gongyou.base.framework

/**
 * Errors every request can answer with.
 */
enum class CommonError(val code: String, val message: String) {
    InvalidAccessToken("401", "登录已失效，请重新登录"),
}
