// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), not served by Maven Central.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
