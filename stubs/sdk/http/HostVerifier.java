// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
package http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Accepts a certificate only for the host the connection was opened to. */
public class HostVerifier implements HostnameVerifier {
    private final HttpsURLConnection conn;

    public HostVerifier(HttpsURLConnection conn) {
        this.conn = conn;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return conn.getURL().getHost().equals(hostname)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
