/*
 * Holds one style name, its activity and an optional UMVerifyHelper. configure and release set and
 * clear the configured flag around their calls to that helper.
 */
package com.daltato.gongyou.ui.umeng;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * The one-key-login authorization page of one style: configure() prepares the page before the
 * token request, release() drops what configure() set.
 */
public class AuthPage {
    private final String uiType;
    private final Activity activity;
    private UMVerifyHelper verifyHelper;
    /**
     * True only after configure has reached the helper; release always resets it.
     */
    private boolean configured;

    AuthPage(String uiType, Activity activity, UMVerifyHelper verifyHelper) {
        this.uiType = uiType;
        this.activity = activity;
        this.verifyHelper = verifyHelper;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void configure() {
        // Does nothing when there is no helper or the activity is finishing, so configured stays
        // false.
        if (verifyHelper != null && !activity.isFinishing()) {
            verifyHelper.expandAuthPageCheckedScope(true);
            configured = true;
        }
    }

    public void release() {
        configured = false;
        if (verifyHelper != null) {
            verifyHelper.releasePreLoginResultListener();
        }
    }
}
