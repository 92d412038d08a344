// Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), not served by Maven Central.
// A plain stand-in for a sign-in service: no carrier gateway is reachable here, so the environment check,
// the pre-login and the token request all fail with code 600008 (mobile network unavailable), and the app
// falls back to its SMS sign-in. Callbacks arrive on the main thread.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    public static final String CODE_NO_MOBILE_NETWORK = "600008";

    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMPreLoginResultListener preLoginListener;
    private boolean expandCheckedScope;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    private static String failure() {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(CODE_NO_MOBILE_NETWORK);
        ret.setMsg("移动网络未开启");
        return ret.toJsonString();
    }

    private void failAuth() {
        final UMTokenResultListener listener = authListener;
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(failure()));
        }
    }

    public void checkEnvAvailable(int serviceType) {
        failAuth();
    }

    /**
     * The timeout is ignored; the failure is posted at once rather than waiting on a carrier or
     * timing out.
     */
    public void getLoginToken(Context context, int timeout) {
        failAuth();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        main.post(() -> {
            if (preLoginListener != null) {
                preLoginListener.onTokenFailed("", failure());
            }
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    /** No authorization page is ever shown here, so there is nothing to close. */
    public void quitLoginPage() {
    }
}
