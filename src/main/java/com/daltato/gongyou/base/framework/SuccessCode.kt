/*
 * Codes are strings, so replies are matched as text, not as numbers.
 */
package com.daltato.gongyou.base.framework

/**
 * The code of a request the backend carried out.
 */
enum class SuccessCode(val code: String) {
    BusinessSuccess("200"),
}
