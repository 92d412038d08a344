/*
 * Has one public mutable field, so a receiver reads code directly from the event.
 */
package com.daltato.gongyou.wxapi;

/**
 * Event carrying the WeChat authorization code from a WXEntryActivity to the screen that asked
 * for it (sign-in, personal info).
 */
public class WxCodeBean {
    public String code;
}
