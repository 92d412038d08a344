/*
 * Serves remote configuration to callers and keeps it in step with a server. getConfig reads a
 * combined key from the host's memory cache, then from host storage, and falls back to an empty
 * ApolloConfig. init picks the service host from the environment and queues a worker job that
 * copies all stored entries into the memory cache. It then queues a second worker job that fetches
 * a diff from the service, saves it and reloads the cache. Results come back through
 * ResultCallback on the host's main thread, and the memory cache, storage and service all belong
 * to the shared SdkHost.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;

import java.util.HashMap;
import java.util.Map;

public class ApolloManager {
    public static final String TAG = "apollo-ApolloManager";

    public SdkHost host;

    public ApolloManager(SdkHost host) {
        this.host = host;
    }

    /**
     * Memory cache is checked first, then storage by the three separate keys; a miss in both still
     * returns a non-null, empty config, so callers never get null.
     */
    public Config getConfig(String businessKey, String moduleKey, String configKey) {

        String key = KeyHelper.buildKey(businessKey, moduleKey, configKey);
        String cache = host.memoryCache().get(key);
        if (cache != null) {
            Logger2.log(TAG, "got config from memory cache. configKey:" + key + " configData:" + cache + " env:" + host.env());
            return new ApolloConfig(cache);
        }

        String storage = host.storage().load(businessKey, moduleKey, configKey);
        if (storage != null) {
            Logger2.log(TAG, "got config from storage. configKey:" + key + " configData:" + storage + " env:" + host.env());
            return new ApolloConfig(storage);
        }

        Logger2.log(TAG, "got empty config. configKey:" + key + " env:" + host.env());
        return new ApolloConfig();
    }

    /**
     * Should be called in work thread.
     */
    private void loadAndNotify(final ResultCallback callback) {
        // Copies every stored entry into the memory cache so getConfig can answer from memory
        // afterwards; a non-null callback always receives code 0, even when storage held nothing.
        Map<String, String> map = host.storage().loadAll();
        host.memoryCache().putAll(map);
        host.threads().main().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(0, null);
                }
            }
        });
    }

    public final void dispatchLoad(final ResultCallback callback) {
        host.threads().worker().post(new Runnable() {
            @Override
            public void run() {
                loadAndNotify(callback);
            }
        });
    }

    /**
     * An environment other than the product or test value leaves the service host as it was.
     * dispatchLoad(null) warms the memory cache from earlier saved data before the remote sync is
     * queued.
     */
    public void init(final SDKCloudControl.InitParams initParams, final SDKCloudControl.InitListener initListener) {
        if (SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT.equals(initParams.environment)) {
            host.getService().setHost("apollo.lbs.qq.com");
        } else if (SDKCloudControl.ApolloEnv.ENVIRONMENT_TEST.equals(initParams.environment)) {
            host.getService().setHost("apollo-preview.lbs.qq.com");
        }
        dispatchLoad(null);
        initAsync(initParams, new ResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                if (initListener == null) {
                    return;
                }
                // Any code outside the three known ones is reported to the listener as CODE_FAIL
                // with an unknown-fail message.
                if (code == CODE_OK) {
                    initListener.onInitialized(CODE_OK, "ok");
                } else if (code == CODE_SYNC_FAIL) {
                    initListener.onInitialized(CODE_SYNC_FAIL, "sync remote fail. msg:" + msg);
                } else if (code == CODE_FAIL) {
                    initListener.onInitialized(CODE_FAIL, "fail. msg:" + msg);
                } else {
                    initListener.onInitialized(CODE_FAIL, "unknown fail. msg:" + msg);
                }
            }
        });
    }

    public final void initAsync(final SDKCloudControl.InitParams initParams, final ResultCallback callback) {
        host.threads().worker().post(new Runnable() {
            @Override
            public void run() {
                doInit(initParams, callback);
            }
        });
    }

    private void doInit(SDKCloudControl.InitParams initParams, final ResultCallback callback) {
        ApolloRequest apolloRequest = buildRequest(initParams);
        // The fetch runs synchronously on the worker thread, and its result is used directly
        // below.
        ApolloResponse apolloResponse = host.getService().fetchDiffConfig(apolloRequest);
        // Status 0 is success: the data is saved before dispatchLoad so the reload picks up the
        // new entries, and the caller then gets code 0 via loadAndNotify. Any other status skips
        // saving and posts CODE_SYNC_FAIL, e.g. status 3 gives the message resp.status:3.
        if (apolloResponse.status == 0) {
            host.storage().save(apolloResponse.data);
            dispatchLoad(new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    if (callback != null) {
                        callback.onResult(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                host.threads().main()
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(ResultCallback.CODE_SYNC_FAIL, TextBuilders.create("resp.status:")
                                        .append(apolloResponse.status)
                                        .toString());
                            }
                        });
            }
        }
    }

    /**
     * The request carries guid and platform in grayConfig.values, the caller's extendParam, and
     * the localState reported by storage.
     */
    public final ApolloRequest buildRequest(SDKCloudControl.InitParams initParams) {
        final Map<String, String> values = new HashMap<>();
        values.put("guid", initParams.guid);
        values.put("platform", initParams.platform);
        GrayConfig grayConfig = new GrayConfig();
        grayConfig.values = values;
        grayConfig.extendParam = initParams.extendParam;
        ApolloRequest request = new ApolloRequest();
        request.grayConfig = grayConfig;
        request.localState = host.storage().localState();
        return request;
    }


    /**
     * Empties both layers, so getConfig returns an empty config until data is loaded again.
     */
    public void clearCache(){
        host.memoryCache().clear();
        host.storage().clear();
    }


    public interface ResultCallback {
        int CODE_OK = 0;
        int CODE_SYNC_FAIL = 1;
        int CODE_FAIL = 2;

        void onResult(int code, String msg);
    }
}
