/*
 * Static entry point for building an AuthPage from outside its package, where the constructor
 * cannot be reached. The arguments pass through unchanged.
 */
package com.daltato.gongyou.ui.umeng;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/** Builds the authorization page for a style name of {@link UmConstant#UI_TYPE}. */
public final class AuthPageFactory {
    private AuthPageFactory() {
    }

    public static AuthPage create(String uiType, Activity activity, UMVerifyHelper verifyHelper) {
        return new AuthPage(uiType, activity, verifyHelper);
    }
}
