/*
 * Reads and updates the user record stored by FileKit2 under the key "CONST_FILE_USER". Every
 * method loads the record again rather than caching it. The mark methods set a flag to 1 and save
 * the whole object back, and do nothing when no record is stored.
 */
package com.daltato.gongyou.util;

import android.content.Context;

import com.daltato.gongyou.vm.bean.UserBasicInfo;

public class UserInfoUtil {

    public static UserBasicInfo getUserInfo(Context context) {
        UserBasicInfo basicInfo = (UserBasicInfo) FileKit2.INSTANCE.loadObject(context, "CONST_FILE_USER");
        return basicInfo;
    }



    /**
     * Returns 0 when no user is stored. Otherwise it returns the stored int flag as is.
     */
    public static int getRealAuth(Context context) {
        UserBasicInfo basicInfo = (UserBasicInfo) FileKit2.INSTANCE.loadObject(context, "CONST_FILE_USER");
        if (basicInfo != null) {
            return basicInfo.isRealAuth();
        }
        return 0;
    }

    /**
     * Never returns null: a missing record or a missing mobile both give an empty string.
     */
    public static String getMobile(Context context) {
        UserBasicInfo basicInfo = (UserBasicInfo) FileKit2.INSTANCE.loadObject(context, "CONST_FILE_USER");
        if (basicInfo != null) {
            if (basicInfo.getMobile() == null) return "";
            return basicInfo.getMobile();
        }
        return "";
    }

    /**
     * Writing back the whole record replaces every stored field with the values just loaded, plus
     * the changed flag.
     */
    public static void markRealAuth(Context context) {
        UserBasicInfo basicInfo = (UserBasicInfo) FileKit2.INSTANCE.loadObject(context, "CONST_FILE_USER");
        if (basicInfo != null) {
            basicInfo.setRealAuth(1);
            FileKit2.INSTANCE.saveObject(context, basicInfo, "CONST_FILE_USER");
        }
    }

    public static void markAuthCompany(Context context) {
        UserBasicInfo basicInfo = (UserBasicInfo) FileKit2.INSTANCE.loadObject(context, "CONST_FILE_USER");
        if (basicInfo != null) {
            basicInfo.setAuthCompany(1);
            FileKit2.INSTANCE.saveObject(context, basicInfo, "CONST_FILE_USER");
        }
    }


}
