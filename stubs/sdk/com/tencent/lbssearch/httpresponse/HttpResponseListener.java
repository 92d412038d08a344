// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
