// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
package http;

public class SmsResponse {
    private final int statusCode;
    private final String body;

    public SmsResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
