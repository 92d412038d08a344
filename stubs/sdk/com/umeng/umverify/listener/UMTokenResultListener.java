// Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), not served by Maven Central.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
