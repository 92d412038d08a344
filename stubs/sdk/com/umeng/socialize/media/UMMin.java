// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), not served by Maven Central.
package com.umeng.socialize.media;

/** A WeChat mini-program card; the URL is the web page shown by clients too old for mini programs. */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
