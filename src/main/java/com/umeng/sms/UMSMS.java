/*
 * Runs a phone-number SMS verification flow from static entry points that share one set of static
 * fields. initSms reads the appkey by reflection and posts the app's identity to an init endpoint.
 * It then splits the response into apiKey and apiSecret, and isConfigured checks those two fields.
 * getVerificationCode and commitVerificationCode hold the busy flag, validate input, run initSms
 * first when needed, then hand off to CodeTask or CheckTask on a new thread. The build*Body and
 * buildDeviceInfo helpers assemble JSON request bodies from the same static context and token.
 * sendSignedRequest sends an RSA-encrypted body over HTTPS, with an MD5 content header and an
 * HMAC-SHA256 signature keyed by apiSecret.
 */
package com.umeng.sms;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.listener.ResultListener;

import task.CheckTask;
import task.CodeTask;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import http.HostVerifier;
import http.PostTask;
import http.SmsHttpUtils;
import http.SmsResponse;

import app.codec.Encoder;
import app.codec.RsaEncryptor;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信验证接口
 */
public class UMSMS {

    // >>>>>>>>>>>>>>>>>>>>>>> 短信平台业务参数 start<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public static Context appContext = null;
    //短信SDK APP KEY 从common SDK获取
    public static String appKey = null;
    //短信SDK APP SECRET
    public static String appSecret = null;

    // 短信SDK ApiKey 系统返回
    public static String apiKey = null;
    // 短信SDK ApiSecret 系统返回
    public static String apiSecret = null;

    /**
     * 短信平台TOKEN
     */
    public static String token = null;

    // 参与签名的Header名列表
    public final static List<String> signHeaderNames = new ArrayList<String>();
    // >>>>>>>>>>>>>>>>>>>>>>>> 短信平台业务参数 end<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //是否能操作的标记
    public static boolean busy = false;

    /**
     * 初始化appSecret
     * @param context
     * @param appSecret 应用密钥
     */
    public static void setSMSSDKInfo(Context context , String appSecret ){
        // Passes no listener, so every failure inside initSms is only logged. A successful init
        // just stores apiKey and apiSecret without telling the caller.
        initSms(context , appSecret , null);
    }


    /**
     * 获取短信验证码
     * @param phoneNum 手机号
     * @param tempId 短信模板ID
     * @param listener 获取短信回调结果监听
     */
    public static void getVerificationCode(final String phoneNum, final String tempId, final UMSMSCodeListener listener){
        // While a previous call holds the flag, this returns at once and the listener is never
        // invoked.
        if (busy) {
            return;
        }
        // Set before validation, so each early-exit branch below must clear it again; otherwise
        // every later call would be ignored by the guard above.
        setBusy(true);
        // Only exactly eleven ASCII digits pass. For example, "12345678901" is accepted, while
        // "123-4567-8901" or a leading "+" fails with -10001.
        if (TextUtils.isEmpty(phoneNum) || !phoneNum.matches("^(\\d{11})$")) {
            if(listener == null) {
                Log.e("UMSMS", "please enter a valid mobile phone number");
            }else {
                listener.getCodeFailed(-10001,"please enter a valid mobile phone number");
            }
            setBusy(false);
            return;
        }
        if (TextUtils.isEmpty(tempId)) {
            if(listener == null) {
                Log.e("UMSMS", "tempId should not be null");
            }else {
                listener.getCodeFailed(-10002,"tempId should not be null");
            }
            setBusy(false);
            return;
        }

        // With api credentials already fetched, the request starts directly. Otherwise init is
        // retried using the static appSecret, which initSms stores once its context check has
        // passed.
        if(isConfigured()){
            requestCodeAsync(phoneNum , tempId , listener);
        }else{
            // appSecret stays empty if setSMSSDKInfo was never called or failed at its context
            // check, so the caller gets -10005 instead of a second init attempt.
            if(TextUtils.isEmpty(appSecret)){
                if(listener == null) {
                    Log.e("UMSMS", "please configure SMS : UMSMS.setSMSSDKInfo(Context context, String appSecret)");
                }else {
                    listener.getCodeFailed(-10005, "please configure SMS : UMSMS.setSMSSDKInfo(Context context, String appSecret)");
                }
                setBusy(false);
                return;
            }
            // Uses the static appContext saved by the first init attempt. The code request is
            // started from inside the init success callback. On init failure the listener gets
            // initSms's own error code, and busy is released.
            initSms(appContext, appSecret, new ResultListener() {
                @Override
                public void onResult(JSONObject jsonObject) throws JSONException {
                    requestCodeAsync(phoneNum , tempId , listener);
                }

                @Override
                public void onError(int code, String info) {
                    if(listener != null){
                        listener.getCodeFailed(code, info);
                    }
                    setBusy(false);
                }
            });
        }
    }



    /**
     * 提交短信验证码
     * @param phoneNumber 手机号
     * @param vcode 收到的短信验证码
     * @param listener 检测短信验证码回调结果监听
     */
    public static void commitVerificationCode(final String phoneNumber , final String vcode , final UMSMSCheckListener listener){
        // Same busy guard, phone check and lazy init as getVerificationCode. The only difference
        // is that an empty code is reported as -10003.
        if (busy) {
            return;
        }
        setBusy(true);
        if (TextUtils.isEmpty(phoneNumber) || !phoneNumber.matches("^(\\d{11})$")) {
            if(listener == null) {
                Log.e("UMSMS", "please enter a valid mobile phone number");
            }else {
                listener.checkCodeFailed(-10001,"please enter a valid mobile phone number");
            }
            setBusy(false);
            return;
        }

        if (TextUtils.isEmpty(vcode)) {
            if(listener == null) {
                Log.e("UMSMS", "code should not be null");
            }else {
                listener.checkCodeFailed(-10003,"code should not be null");
            }
            setBusy(false);
            return;
        }


        // A CheckTask is started only after the api credentials exist, either already or once the
        // init callback below succeeds.
        if(isConfigured()){
            requestCheckAsync(phoneNumber , vcode , listener);
        }else{
            if(TextUtils.isEmpty(appSecret)){
                if(listener == null) {
                    Log.e("UMSMS", "please configure SMS : UMSMS.setSMSSDKInfo(Context context, String appSecret)");
                }else {
                    listener.checkCodeFailed(-10005, "please configure SMS : UMSMS.setSMSSDKInfo(Context context, String appSecret)");
                }
                setBusy(false);
                return;
            }
            initSms(appContext, appSecret, new ResultListener() {
                @Override
                public void onResult(JSONObject jsonObject) throws JSONException {
                    requestCheckAsync(phoneNumber , vcode , listener);
                }

                @Override
                public void onError(int code, String info) {
                    if(listener != null){
                        listener.checkCodeFailed(code, info);
                    }
                    setBusy(false);
                }
            });
        }

    }


    /**
     * 设置是否繁忙标记
     * @param busy 重置busy标记
     * @return
     */
    public static boolean setBusy(boolean busy) {
        // Returns the value just assigned, which is the argument itself.
        return UMSMS.busy = busy;
    }

    /**
     * 初始化
     * @param context
     * @param appSecret
     */
    public static synchronized void initSms(Context context, String appSecret , final ResultListener listener){
        // Once credentials exist, later calls return here without invoking the listener. Because
        // the method is synchronized on the class, concurrent first-time calls run these checks
        // one at a time.
        if(isConfigured()){
            return;
        }

        //检查1 : context 是否传入
        if(context == null){
            if(listener == null) {
                Log.e("UMSMS", "context should not be null");
            }else {
                listener.onError(-10006,"context should not be null");
            }
            setBusy(false);
            return;
        }
        // Keeps the application-wide context in the static field rather than whatever context the
        // caller passed.
        appContext = context.getApplicationContext();

        //检查2 : appSecret 是否传入
        if(TextUtils.isEmpty(appSecret)){
            if(listener == null) {
                Log.e("UMSMS", "appSecret should not be null");
            }else {
                listener.onError(-10007,"appSecret should not be null");
            }
            setBusy(false);
            return;
        }
        // Stored before the appkey check below, so a later request can retry init even if this
        // attempt stops at -10004.
        UMSMS.appSecret = appSecret;

        //检查3 : 是否初始化统计SDK (通过反射读取appkey)
        String appKey;
        // The appkey comes from the non-public UMUtils.getAppkey via reflection. Any failure, such
        // as a missing method or an exception during invoke, leaves appKey null and leads to
        // -10004.
        if (appContext == null) {
            appKey = "";
        } else {
            try {
                Method getAppkey = UMUtils.class.getDeclaredMethod("getAppkey", Context.class);
                if (getAppkey != null) {
                    getAppkey.setAccessible(true);
                    // The method is static, so Method.invoke ignores the receiver argument.
                    Object result = getAppkey.invoke(UMUtils.class, appContext);
                    appKey = result instanceof String ? (String) result : null;
                } else {
                    appKey = null;
                }
            } catch (Throwable e) {
                appKey = null;
            }
        }
        if(TextUtils.isEmpty(appKey)){
            if(listener == null) {
                Log.e("UMSMS", "please init common : UMConfigure.init(Context context, String appkey, String channel, int UMConfigure.DEVICE_TYPE_PHONE, String null)");
            }else {
                listener.onError(-10004,"please init common : UMConfigure.init(Context context, String appkey, String channel, int UMConfigure.DEVICE_TYPE_PHONE, String null)");
            }
            setBusy(false);
            return;
        }
        UMSMS.appKey = appKey;

        //POST请求参数
        try{
            // buildAppInfo reads the static appSecret and appContext, so it must run after both
            // are assigned above.
            JSONObject appInfo = buildAppInfo(UMSMS.appKey);
            new PostTask("https://ai.login.umeng.com/api/sms/init/v2", appInfo, new ResultListener(){
                @Override
                public void onResult(JSONObject jsonObject) throws JSONException {
                    // getInt and getString throw JSONException if a field is missing, and onResult
                    // lets it propagate. The smaller of key and secret is passed to splitObscure,
                    // with the flag saying whether it came from key. For example, key 5 and secret
                    // 9 give (true, 5); key 9 and secret 5 give (false, 5); equal values take the
                    // else branch.
                    int keyTmp = jsonObject.getInt("key");
                    String valueTmp = jsonObject.getString("obscure");
                    int sec = jsonObject.getInt("secret");

                    Map<String, String> results = new HashMap<>();
                    StringBuilder key = new StringBuilder();
                    StringBuilder secret = new StringBuilder();
                    try {
                        if (keyTmp < sec) {
                            SmsHttpUtils.splitObscure(true, keyTmp, valueTmp, key, secret);
                        } else {
                            SmsHttpUtils.splitObscure(false, sec, valueTmp, key, secret);
                        }
                        results.put("key", key.toString());
                        results.put("secret", secret.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (results.containsKey("key")
                            && results.containsKey("secret")) {
                        apiKey = results.get("key");
                        apiSecret = results.get("secret");
                    }

                    // The caller's listener gets the raw response. In getVerificationCode and
                    // commitVerificationCode this is what starts the actual request.
                    if (listener != null) {
                        listener.onResult(jsonObject);
                    }
                }
                @Override
                public void onError(int code, String reason){
                    // Request errors go straight to the caller's listener. With a null listener,
                    // as from setSMSSDKInfo, they are dropped.
                    if(listener != null){
                        listener.onError(code , reason);
                    }
                }
            }).execute();
        } catch (Exception e) {
            // Only errors thrown while building or starting the request land here; the listener is
            // told, as for the checks above.
            e.printStackTrace();
            // The exception's text becomes the error info, under code -10008.
            if (listener != null) {
                listener.onError(-10008, String.valueOf(e));
            }
            setBusy(false);
        }

    }

    /**
     * 构建初始化
     * @param appKey
     * @return
     */
    public  static JSONObject buildAppInfo(String appKey) {
        // Needs a non-null appContext. If getSignatures returns an empty list, get(0) throws an
        // exception that this JSONException catch does not handle; it propagates to initSms and is
        // reported there as -10008.
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("appkey", appKey);
            // The "key" field carries the static app secret, not the appkey passed in.
            appInfo.put("key", appSecret);
            appInfo.put("packageName", appContext.getPackageName());
            appInfo.put("signName", SmsHttpUtils.getSignatures(appContext,
                    appContext.getPackageName(), "MD5").get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return appInfo;
    }


    /**
     * 构建取验证码请求体
     * @param tempId 短信模板ID
     * @param phoneNumber 手机号
     * @return
     */
    public static String buildCodeBody(String tempId, String phoneNumber) {
        // On any failure the returned body stays an empty string rather than null.
        JSONObject json = new JSONObject();
        String body = "";
        try {
            json.put("templateId", tempId);
            json.put("phoneNumber", phoneNumber);
            json.put("deviceInfo", buildDeviceInfo(appContext));
            body = json.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return body;
    }


    /**
     * 构建验证验证码请求体
     * @param vcode
     * @param phoneNum
     * @return
     */
    public static String buildVerifyBody(String vcode, String phoneNum) {
        JSONObject json = new JSONObject();
        String body = "";
        try {
            // Takes the static token as it is at call time. org.json's put with a null value
            // removes the key, so a null token leaves "token" out of the body.
            json.put("token", token);
            json.put("phoneNumber", phoneNum);
            json.put("vcode", vcode);
            json.put("deviceInfo", buildDeviceInfo(appContext));
            body = json.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return body;
    }


    /**
     * 构建设备信息
     * @param context
     * @return
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        String idType = "";
        // umid 通过反射读取
        String umid;
        // With a null context umid is an empty string; with a failed reflection it is null, and
        // the put below then omits the key.
        if (context == null) {
            umid = "";
        } else {
            try {
                Method getUMId = UMUtils.class.getDeclaredMethod("getUMId", Context.class);
                if (getUMId != null) {
                    getUMId.setAccessible(true);
                    Object result = getUMId.invoke(UMUtils.class, context);
                    umid = result instanceof String ? (String) result : null;
                } else {
                    umid = null;
                }
            } catch (Throwable e) {
                umid = null;
            }
        }
        String deviceId;
        // If the device id lookup throws, the method returns an empty object without even the
        // fixed os and zone fields.
        try {
            deviceId = SmsHttpUtils.getDeviceId(context);
        } catch (Exception e) {
            return json;
        }
        // idType 通过反射读取
        try {
            // getDeviceIdType is static, so it is invoked with a null receiver. idType stays empty
            // if the method is missing or returns a non-String.
            Method getDeviceIdType = DeviceConfig.class.getDeclaredMethod("getDeviceIdType");
            if (getDeviceIdType != null) {
                getDeviceIdType.setAccessible(true);
                Object result = getDeviceIdType.invoke(null);
                if (result instanceof String) {
                    idType = (String) result;
                }
            }
        } catch (Throwable e) {
            // 取不到时保持为空
        }

        try {
            json.put("umid",umid);
            json.put("idType",idType);
            json.put("deviceId",deviceId);
            json.put("os", "Android");
            // os and zone are fixed values, independent of the device.
            json.put("zone", "86");
        } catch (Exception e) {
            // 忽略
        }
        return json;
    }



    /**
     * 请求验证验证码
     * @param phoneNum 手机号
     * @param vcode 验证码
     * @param listener 验证码校验结果
     */
    public static void requestCheckAsync(final String phoneNum, final String vcode, final UMSMSCheckListener listener) {
        // Each call starts a new unpooled thread. CheckTask reads the vcode first and the phone
        // number second, the reverse of this method's parameter order.
        new Thread(new CheckTask(vcode, phoneNum, listener)).start();
    }

    /**
     * 请求获取验证码
     * @param phoneNum 手机号
     * @param tempId 短信模板ID
     * @param listener 获取验证码结果
     */
    public static void requestCodeAsync(final String phoneNum, final String tempId, final UMSMSCodeListener listener) {
        // As with the check request, CodeTask takes the template id before the phone number.
        new Thread(new CodeTask(tempId, phoneNum, listener)).start();
    }


    /**
     * 判断是否已初始化
     * @return
     */
    public static boolean isConfigured(){
        // True as soon as either apiKey or apiSecret is non-empty.
        return !(TextUtils.isEmpty(apiKey) && TextUtils.isEmpty(apiSecret));
    }

    public static String getVersion(){
        return "1.1.0";
    }



    /**
     * 发送签名请求
     * @param appId
     * @param path
     * @param rsaKey
     * @param access_token
     * @return
     * @throws Exception
     */
    public static SmsResponse sendSignedRequest(String appId, String path, String rsaKey, String access_token) throws Exception {
        // 用公钥对请求内容进行RSA加密
        String params = RsaEncryptor.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1uipmSMMo+7EWZVXY2IpC0RzaCU2yL58v3AEyg+I9CrY563/Q7wJ9ANOYkHpHkOOIQtv9A8akHi97wsPprQuxRpJiNlisnY4Q3UDOk1UGn5/aP/LMMeORkFnksiaAO534FDtQN+PgLNUAV2IU/4h5xe9fk1EplVoSmkMZdvUyAQIDAQAB",
                rsaKey);

        // params is the encrypted payload. It is used both for the Content-MD5 header and as the
        // request body.
        String accept = "application/json";
        String contentType = "application/text; charset=UTF-8";
        Map<String, String> headers = new HashMap<String, String>(10);
        headers.put("Accept", accept);
        String contentMD5 = null;
        if (params == null) {
            throw new IllegalArgumentException("inStr can not be null");
        }
        byte[] bytes;
        try {
            bytes = params.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        // md5 content
        if (bytes != null) {
            try {
                // The digest covers the exact UTF-8 bytes of params, so the server can compare it
                // with the body it receives.
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.reset();
                md5.update(bytes);

                contentMD5 = (new String(Encoder.encode(md5.digest()).getBytes()));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException("unknown algorithm MD5");
            }
        }
        if (bytes == null) {
            throw new IllegalArgumentException("bytes can not be null");
        }
        headers.put("Content-MD5", contentMD5);
        headers.put("Content-Type", contentType);

        String apiKey = UMSMS.apiKey;
        String apiSecret = UMSMS.apiSecret;

        // The nonce is the current millisecond time, so two requests in the same millisecond carry
        // the same nonce.
        headers.put("X-Ca-Nonce", "" + System.currentTimeMillis());
        headers.put("X-Ca-Key", apiKey);
        headers.put("X-Ca-Stage", "RELEASE");
        // The shared list is emptied on each call, so buildStringToSign receives no names carried
        // over from an earlier request.
        signHeaderNames.clear();

        HashMap<String, String> querys = null;
        querys = new HashMap<String, String>(2);
        // These query values take part in both the string to sign and the final URL, so they must
        // be identical in both places.
        querys.put("appkey", appId);
        querys.put("verifyId", access_token);

        // Read with a separate clock call, so the timestamp may differ from the nonce by a
        // millisecond.
        headers.put("X-Ca-Timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("X-Ca-Key", apiKey);
        String signature = null;
        // add sign
        try {
            // The HMAC-SHA256 key is the UTF-8 bytes of apiSecret. A null secret throws here and
            // is rethrown wrapped in a RuntimeException.
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] bs = apiSecret.getBytes("UTF-8");
            int start = 0;
            mac.init(new SecretKeySpec(bs, start, bs.length, "HmacSHA256"));

            // The signature covers the method, path, the headers set so far and querys. Changing
            // any of these after this point would make the signature no longer match.
            String stringToSign = SmsHttpUtils.buildStringToSign("POST", path, headers, querys, null, signHeaderNames);

            bs = Encoder.encode(mac.doFinal(stringToSign.getBytes(
                    "UTF-8"))).getBytes();
            signature = new String(bs, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Added after signing, so the signature header is not part of the string it signs.
        headers.put("X-Ca-Signature", signature);

        StringBuilder sb = new StringBuilder();
        // The base host is assembled from fixed parts, and buildUrl then appends the path and the
        // query parameters.
        sb.append("https://").append("message1").append(".").append("market").append(".").append("alicloudapi").append(".").append("com");

        HttpsURLConnection conn = null;
        try {
            String apiUrl = SmsHttpUtils.buildUrl(sb.toString(), path, querys);
            URL url = new URL(apiUrl);
            conn = (HttpsURLConnection) url.openConnection();
            // Passing null key and trust managers makes SSLContext fall back to the platform
            // defaults.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
            conn.setHostnameVerifier(new HostVerifier(conn));
            conn.setRequestMethod("POST");
            // Both connecting and reading fail after 5000 ms.
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setReadTimeout(5000);
            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            Map.Entry<String, String> entry = null;
            while (iter.hasNext()) {
                entry = iter.next();
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            //发送body
            OutputStream out = conn.getOutputStream();
            out.write(params.getBytes());
            out.flush();
            out.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return SmsHttpUtils.readResponse(conn);
    }
}
