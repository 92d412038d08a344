// Stand-in for NetEase IM (com.netease.nimlib:basesdk 10.x), not served by Maven Central. A plain stand-in: no IM server.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NIMClient {
    private static final LocalMsgService MSG_SERVICE = new LocalMsgService();

    /** Keeps the chatting account the app reports. */
    static final class LocalMsgService implements MsgService {
        private String account;
        private SessionTypeEnum sessionType = SessionTypeEnum.None;

        @Override
        public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
            this.account = account;
            this.sessionType = sessionType;
        }

        /** No IM server delivers messages to the stand-in, so nothing is ever unread. */
        @Override
        public int getTotalUnreadCount() {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
