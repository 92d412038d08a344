// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
package http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;

public class SmsHttpUtils {

    /** Splits the combined string: the first n characters are the key (keyFirst) or the secret, the rest the other. */
    public static void splitObscure(boolean keyFirst, int n, String value, StringBuilder key, StringBuilder secret) {
        String head = value.substring(0, n);
        String tail = value.substring(n);
        (keyFirst ? key : secret).append(head);
        (keyFirst ? secret : key).append(tail);
    }

    /** Fingerprints (e.g. "MD5") of the package's signing certificates; one empty entry when it has none. */
    @SuppressWarnings("deprecation")
    public static List<String> getSignatures(Context context, String packageName, String algorithm) {
        List<String> result = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format(Locale.ROOT, "%02X", b));
                    }
                    result.add(sb.toString());
                }
            }
        } catch (Exception e) {
            // no certificate to report
        }
        if (result.isEmpty()) {
            result.add("");
        }
        return result;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The API gateway's string to sign: method, the content headers, the signed headers, then path and sorted parameters. */
    public static String buildStringToSign(String method, String path, Map<String, String> headers,
                                           Map<String, String> querys, Map<String, String> bodys,
                                           List<String> signHeaderNames) {
        StringBuilder sb = new StringBuilder(method.toUpperCase(Locale.ROOT)).append('\n');
        for (String name : new String[]{"Accept", "Content-MD5", "Content-Type", "Date"}) {
            String value = headers.get(name);
            sb.append(value == null ? "" : value).append('\n');
        }
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().startsWith("X-Ca-") || signHeaderNames.contains(e.getKey())) {
                signed.put(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue() == null ? "" : e.getValue()).append('\n');
        }
        TreeMap<String, String> params = new TreeMap<>();
        if (querys != null) {
            params.putAll(querys);
        }
        if (bodys != null) {
            params.putAll(bodys);
        }
        sb.append(path);
        String separator = "?";
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(separator).append(e.getKey());
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append('=').append(e.getValue());
            }
            separator = "&";
        }
        return sb.toString();
    }

    public static String buildUrl(String host, String path, Map<String, String> querys) throws Exception {
        StringBuilder sb = new StringBuilder(host).append(path);
        String separator = "?";
        if (querys != null) {
            for (Map.Entry<String, String> e : querys.entrySet()) {
                sb.append(separator).append(URLEncoder.encode(e.getKey(), "UTF-8"));
                if (e.getValue() != null) {
                    sb.append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                separator = "&";
            }
        }
        return sb.toString();
    }

    public static SmsResponse readResponse(HttpsURLConnection conn) throws Exception {
        if (conn == null) {
            return new SmsResponse(-1, null);
        }
        int status = conn.getResponseCode();
        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        if (in == null) {
            return new SmsResponse(status, null);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new SmsResponse(status, out.toString("UTF-8"));
        }
    }
}
