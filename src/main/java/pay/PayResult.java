/*
 * Wraps the map a payment call returns, and parse() copies its three known keys into fields. Each
 * getter returns null until parse runs, or when its key is absent.
 */
package pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay payV2 call: reads resultStatus ("9000" paid, "6001" cancelled, others
 * failed), result and memo out of the returned map once parse() has run.
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        // A null map leaves every field null, as does a map without those keys.
        if (rawResult == null) {
            return;
        }
        // Other keys are ignored; TextUtils.equals also accepts a null key without throwing.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Missing values print as null between the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
