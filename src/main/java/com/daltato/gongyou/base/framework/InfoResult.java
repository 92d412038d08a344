/*
 * Generic response envelope holding a string status code, a message, a typed payload and an
 * untyped extra. Success is decided by comparing the code with SUCCESS_CODE.
 */
package com.daltato.gongyou.base.framework;

import android.text.TextUtils;

import java.io.Serializable;

public class InfoResult<T> implements Serializable {
    public final static String ERROR_CODE_CLIENT_INNER = "-1";
    public final static String ERROR_CODE_USER_UN_REGISTERED = "30000";
    public final static String ERROR_CODE_USER_FROZEN = "30001";
    public static final String SUCCESS_CODE = SuccessCode.BusinessSuccess.getCode();

    /**
     * The public message and solution fields are separate from msg; getMsg and toString use msg
     * only, even though toString labels it message.
     */
    public String message;
    public String solution;
    private String code;
    private String msg;
    private boolean success;
    private T data;
    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public InfoResult(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public InfoResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public InfoResult() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        // A null or empty msg returns a fixed fallback text, so this getter never returns null or
        // empty.
        if (TextUtils.isEmpty(msg)) {
            return "其他错误";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "InfoResult{" +
                "code='" + code + '\'' +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public boolean isSuccess() {
        // Calling equals on the constant keeps a null code from throwing; a null code simply
        // counts as failure.
        return SUCCESS_CODE.equals(code);
    }
}
