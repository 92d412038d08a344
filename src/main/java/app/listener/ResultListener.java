/*
 * Callback that receives either a parsed JSON result or an error code and message.
 */
package app.listener;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResultListener {
    void onResult(JSONObject json) throws JSONException;

    void onError(int code, String message);
}
