// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
// The SMS service is answered here, in process, and no outside host is contacted: "init" hands out an API
// key pair, "code" generates a six-digit code for a phone number and keeps it (five minutes, one use),
// "check" compares a submitted code with the kept one. Tests read a generated code with sentCode(phone).
package http;

import app.listener.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PostTask implements Runnable {
    public static final String INIT_URL = "https://ai.login.umeng.com/api/sms/init/v2";
    public static final String CODE_URL = "https://ai.login.umeng.com/api/sms/code";
    public static final String CHECK_URL = "https://ai.login.umeng.com/api/sms/verify";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, SentCode> CODES = new HashMap<>();

    private final String url;
    private final JSONObject body;
    private final ResultListener listener;

    private static final class SentCode {
        final String code;
        final String verifyId;
        final long expiresAt;

        SentCode(String code, String verifyId, long expiresAt) {
            this.code = code;
            this.verifyId = verifyId;
            this.expiresAt = expiresAt;
        }
    }

    public PostTask(String url, JSONObject body, ResultListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    /** The code last generated for this phone number and not yet used, or null. */
    public static synchronized String sentCode(String phone) {
        SentCode sent = CODES.get(phone);
        return sent == null ? null : sent.code;
    }

    /** Posts in the background, as the real task does. */
    public void execute() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        JSONObject answer;
        try {
            if (INIT_URL.equals(url)) {
                answer = init();
            } else if (CODE_URL.equals(url)) {
                answer = sendCode();
            } else if (CHECK_URL.equals(url)) {
                answer = check();
            } else {
                listener.onError(404, "unknown path " + url);
                return;
            }
        } catch (IllegalArgumentException | JSONException e) {
            listener.onError(400, e.getMessage());
            return;
        }
        try {
            listener.onResult(answer);
        } catch (JSONException e) {
            listener.onError(-10008, e.getMessage());
        }
    }

    private static String require(JSONObject json, String key) {
        String value = json.optString(key, "");
        if (value.isEmpty() || "null".equals(value)) {
            throw new IllegalArgumentException(key + " is missing");
        }
        return value;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    /** Key and secret travel as one string; the shorter part comes first (see SmsHttpUtils.splitObscure). */
    private JSONObject init() throws JSONException {
        require(body, "appkey");
        require(body, "key");
        require(body, "packageName");
        String apiKey = hex(8);
        String apiSecret = hex(16);
        return new JSONObject()
                .put("key", apiKey.length())
                .put("secret", apiSecret.length())
                .put("obscure", apiKey.length() < apiSecret.length() ? apiKey + apiSecret : apiSecret + apiKey);
    }

    private JSONObject sendCode() throws JSONException {
        require(body, "templateId");
        String phone = require(body, "phoneNumber");
        if (!phone.matches("\\d{11}")) {
            throw new IllegalArgumentException("invalid phone number");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        String verifyId = UUID.randomUUID().toString();
        synchronized (PostTask.class) {
            CODES.put(phone, new SentCode(code, verifyId, System.currentTimeMillis() + CODE_LIFETIME_MS));
        }
        return new JSONObject().put("success", true).put("code", "OK")
                .put("data", new JSONObject().put("verifyId", verifyId));
    }

    private JSONObject check() throws JSONException {
        String phone = require(body, "phoneNumber");
        String vcode = require(body, "vcode");
        String verifyId = body.optString("token", "");
        boolean verified;
        synchronized (PostTask.class) {
            SentCode sent = CODES.get(phone);
            verified = sent != null && sent.verifyId.equals(verifyId) && sent.code.equals(vcode)
                    && System.currentTimeMillis() < sent.expiresAt;
            if (verified) {
                CODES.remove(phone);
            }
        }
        JSONObject data = new JSONObject().put("verifyStatus", verified);
        if (verified) {
            data.put("token", hex(16));
        }
        return new JSONObject().put("success", true).put("code", "OK").put("data", data);
    }
}
