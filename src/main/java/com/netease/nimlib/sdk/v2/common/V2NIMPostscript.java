/*
 * Immutable value that pairs a postscript text with the account and time it relates to. All three
 * fields are set once in the constructor and can only be read through getters.
 */
package com.netease.nimlib.sdk.v2.common;

/**
 * 附言
 */
public class V2NIMPostscript {

    private final String fromAccount;

    private final long time;

    private final String content;

    public V2NIMPostscript(String fromAccount, long time, String content) {
        this.fromAccount = fromAccount;
        this.time = time;
        this.content = content;
    }

    /**
     * 附言
     * @return 附言
     */
    public String getContent() {
        return content;
    }

    /**
     * 相关人的账号
     * @return 相关人的账号
     */
    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * 相关操作的时间
     * @return 相关操作的时间
     */
    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // Builds a debug string from all three fields; a null account or content prints as "null".
        return "V2NIMPostscript [" + "fromAccount=" + fromAccount + ", time=" + time + ", content=" + content + "]";
    }
}
