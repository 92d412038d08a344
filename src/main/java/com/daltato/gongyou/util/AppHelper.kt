package com.daltato.gongyou.util

import com.daltato.gongyou.AppDroid

/** The signed-in user's role for the paid services. */
object AppHelper {

    /** The stored role (key_employment_type): 1 worker side, 2 boss side, 0 before sign-in. */
    fun getRole(): Int = AppDroid.getInstance().role
}
