// Stand-in for NetEase IM (com.netease.nimlib:basesdk 10.x), not served by Maven Central. A plain stand-in: no IM server.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team
}
