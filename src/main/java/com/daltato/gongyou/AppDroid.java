/*
 * Sets up the process: local storage and activity tracking on every start, and the SMS and WeChat
 * SDKs only once consent is stored or reported. The user's token, ids, current project and
 * employment type live in LocalStorage under fixed keys. The getters return 0 for an unset key,
 * and logout clears every key and finishes every tracked activity. The static instance, set in
 * onCreate, lets code without a Context reach all of this.
 */
package com.daltato.gongyou;

import android.app.Activity;
import android.app.Application;

import com.daltato.gongyou.base.util.LocalStorage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.sms.UMSMS;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import resources.ActivityStack;

/**
 * The application: local storage from the start, third-party SDKs only once the user has agreed
 * to the privacy terms, and the signed-in user's current site and role.
 */
public class AppDroid extends Application {

    /**
     * Set in onCreate and null before that.
     */
    public static AppDroid instance;

    public static final Companion Companion = new Companion();

    /** Java callers reach the instance as AppDroid.Companion.getInstance(). */
    public static final class Companion {
        public AppDroid getInstance() {
            return instance;
        }
    }

    public static AppDroid getInstance() {
        return instance;
    }

    // Lists load more pages by pulling up the footer; SmartRefreshLayout has none unless set here.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private IWXAPI wxApi;
    private int pendingFlag;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        // Tracking starts on every launch, so logout can finish screens opened either before or
        // after consent.
        ActivityStack.getInstance().register(this);
        // The flag defaults to false, so on a first launch no SDK starts until initThirdPartySdks
        // is called after consent.
        if (LocalStorage.INSTANCE.getBoolean("key_agree_privacy", false)) {
            initThirdPartySdks();
        }
    }

    /** Called by BootActivity after the privacy terms were accepted. */
    public void initThirdPartySdks() {
        UMSMS.setSMSSDKInfo(this, getString(R.string.umeng_sms_secret));
        registerWeChat();
    }

    public void registerWeChat() {
        String appId = getString(R.string.wechat_app_id);
        // The third argument asks the WeChat SDK to check the app signature; getWxApi returns null
        // until this has run.
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /** Remembers whether the user who just signed in is new (1) or not. */
    public void setPendingFlag(int isNewUser) {
        pendingFlag = isNewUser;
    }

    /** Ends the session: forgets the user's keys and closes every screen. */
    public void logout() {
        // The token and IM account entries are set to null, and the numeric keys below go back to
        // 0, the getters' default, so every reader sees no user.
        for (String key : new String[]{"key_token", "key_im_acct_id", "key_im_acct_token"}) {
            LocalStorage.INSTANCE.putString(key, null);
        }
        LocalStorage.INSTANCE.putLong("key_user_id", 0);
        LocalStorage.INSTANCE.putLong("key_project_id", 0);
        LocalStorage.INSTANCE.putLong("key_default_project_id", 0);
        LocalStorage.INSTANCE.putLong("key_my_worker_id", 0);
        LocalStorage.INSTANCE.putInt("key_employment_type", 0);
        // Closes every recorded screen so none keeps showing the old user's data.
        for (Activity activity : ActivityStack.getInstance().activities()) {
            activity.finish();
        }
    }

    /**
     * 0 means no project has been chosen, as after logout.
     */
    public long getProjectId() {
        return LocalStorage.INSTANCE.getLong("key_project_id", 0);
    }

    public void setProjectId(long projectId) {
        LocalStorage.INSTANCE.putLong("key_project_id", projectId);
    }

    /** The signed-in user's id (Context already has a hidden getUserId of its own). */
    public long getCurrentUserId() {
        return LocalStorage.INSTANCE.getLong("key_user_id", 0);
    }

    public long getMyWorkerId() {
        return LocalStorage.INSTANCE.getLong("key_my_worker_id", 0);
    }

    public void setMyWorkerId(long myWorkerId) {
        LocalStorage.INSTANCE.putLong("key_my_worker_id", myWorkerId);
    }

    /** 2 = boss, 1 = worker. */
    public int getEmploymentType() {
        return LocalStorage.INSTANCE.getInt("key_employment_type");
    }

    public void setEmploymentType(int employmentType) {
        LocalStorage.INSTANCE.putInt("key_employment_type", employmentType);
    }

    /**
     * Role is the same stored employment type, not a separate value.
     */
    public int getRole() {
        return getEmploymentType();
    }
}
