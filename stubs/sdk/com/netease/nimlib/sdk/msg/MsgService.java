// Stand-in for NetEase IM (com.netease.nimlib:basesdk 10.x), not served by Maven Central. A plain stand-in: no IM server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface MsgService {
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Tells the SDK which conversation is on screen, so it does not notify for it. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** Unread messages over all conversations (the main screen's message badge). */
    int getTotalUnreadCount();
}
