// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;

    public boolean isStatusOk() {
        return status == 0;
    }
}
