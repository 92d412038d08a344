// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), not served by Maven Central.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
