// Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), not served by Maven Central.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
