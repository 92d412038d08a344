/*
 * Implements the cloud-control component. It starts an ApolloManager-driven init lazily, answers
 * config reads through that manager, and passes itself as the shared host that gives the manager,
 * ApolloService and ApolloStorage access to context, prefs and network. onCreated must run first,
 * because it builds every collaborator and map. Storage and config caches are kept one per
 * environment string, so setEnv switches which instance later calls return. The started flag
 * blocks a second init, and initialized flips only when the manager's callback fires, whatever its
 * status code.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

import java.util.HashMap;
import java.util.Map;

// 实现组件SDKCloudControl.class 的引用
@SDKCompRefer(interfaceCls = SDKCloudControl.class)
public class ApolloComponent extends StatelessComponent implements SDKCloudControl, SdkHost {

	private static final String TAG = "apollo-GayaApollo";

	/**
	 * started is set as soon as init begins, but initialized is set only once the manager reports
	 * back. Between the two, a start is in flight and getConfig still logs that init is not done.
	 */
	private boolean started = false;
	private boolean initialized;
	private ApolloManager initializer;
	private Context context;

	private Map<String, ApolloStorage> storages;
	private Map<String, ConfigCache> configCaches;
	private ApolloService apolloService;

	/**
	 * Key into storages and configCaches. Changing it with setEnv leaves existing per-environment
	 * instances in place and only changes which one is returned next.
	 */
	private String environment = ApolloEnv.ENVIRONMENT_PRODUCT;

	private HandlerProvider stateStore;

	private static final String INIT_PARAM_PREFS = "apollo_init_param";

	private String debugGuid;
	private String debugBundleId;
	private String debugBaseSdkVersion;

	public ApolloComponent() {
		Logger2.debug(TAG, "GayaApollo constructor");
	}

	@Override
	public void onCreated(SDKContext sdkContext) {
		super.onCreated(sdkContext);
		Logger2.debug(TAG, "GayaApollo onCreated");
		context = mContext;
		initializer = new ApolloManager(this);
		apolloService = new ApolloService(this);
		stateStore = new HandlerProvider();
		configCaches = new HashMap<>();
		storages = new HashMap<>();
	}

	@Override
	public synchronized ApolloStorage getStorage() {
		String currentEnv = environment;
		ApolloStorage storage =  storages.get(currentEnv);
		if (storage == null) {
			storage = new ApolloStorage(this, currentEnv);
			storages.put(currentEnv, storage);
		}
		return storage;
	}

	@Override
	public ApolloService getService() {
		return apolloService;
	}

	@Override
	public void setInitParam(String key, String value) {
		Context context = getContext();
		SharedPreferences sp = context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.apply();
	}


	private String readInitParam(String key) {
		Context context = getContext();
		SharedPreferences sp = context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE);
		// Unset keys read as an empty string, so the extend params carry every key even when
		// nothing was stored.
		return sp.getString(key, "");
	}

	@Override
	public HandlerProvider getStateStore() {
		return this.stateStore;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public BizContext getBizContext() {
		return mBizContext;
	}

	@Override
	public Config getConfig(String business, String module, String config) {
		// Posts init to the state store's handler if nothing has started yet, then reads through
		// the manager right away without waiting for init to finish.
		startInitIfNeeded();
		if (!initialized) {
			Logger2.info(TAG, "apollo is not initialized");
		}
		return initializer.getConfig(business, module, config);
	}

	@Override
	public void init(Context context, final InitListener initListener) {
		// Only the first call starts init. Later calls log and never invoke their listener until
		// destroy resets started.
		if (!started) {
			started = true;
			InitParams params = buildInitParams();
			initializer.init(params, new InitListener() {
				@Override
				public void onInitialized(int statusCode, String msg) {
					// Set for any status code, including failures, before the caller's listener is
					// notified.
					initialized = true;
					if (initListener != null) {
						initListener.onInitialized(statusCode, msg);
					}
				}
			});
		} else {
			Logger2.info(TAG, "apollo is already started");
		}
	}

	@Override
	public void setDebugGuid(String guid) {
		debugGuid = guid;
	}

	@Override
	public void setDebugBundleId(String bundleId) {
		debugBundleId = bundleId;
	}

	@Override
	public void setDebugBaseSDKVersion(String baseSDKVersion) {
		debugBaseSdkVersion = baseSDKVersion;
	}

	@Override
	public void setEnv(String env) {
		environment = env;
	}

	@Override
	public String getEnv() {
		return environment;
	}

	@Override
	public void clearData() {
		// Clears through the manager even before init completes, only logging the state.
		if (!initialized) {
			Logger2.error(TAG, "apollo is not initialized");
		}
		initializer.clearCache();
	}

	@Override
	public void destroy() {
		// Does nothing unless init has completed. Otherwise it releases every environment's config
		// cache and resets both flags so init can run again.
		if (!initialized) {
			return;
		}
		releaseConfigCaches();
		started = false;
		initialized = false;
	}

	@Override
	public synchronized ConfigCache getConfigCache() {
		String currentEnv = environment;
		ConfigCache newCache =  configCaches.get(currentEnv);
		if (newCache == null) {
			newCache = new ConfigCache();
			configCaches.put(currentEnv, newCache);
		}
		return newCache;
	}

	private InitParams buildInitParams() {
		InitParams params = new InitParams();
		// The SDK's own id is the default guid, and a debug guid set earlier overrides it.
		SDKInfo sdkInfoComp = getBizContext().getComponent(SDKInfo.class);
		if (sdkInfoComp != null) {
			params.guid = sdkInfoComp.getSdkSUID();
		}
		if (debugGuid != null) {
			Logger2.info(TAG, TextBuilders.of("user debug guid:").append(debugGuid).toString());
			params.guid = debugGuid;
		}
		params.platform = "Android";

		HashMap<String, String> extendParam = new HashMap<>();
		// Example: if only the map key was stored, map_sdk_apikey holds it while the other read
		// values are empty strings.
		extendParam.put("map_sdk_version", readInitParam("INIT_PARAM_MAP_SDK_VERSION"));
		extendParam.put("nav_sdk_version", readInitParam("INIT_PARAM_NAV_SDK_VERSION"));
		extendParam.put("base_sdk_version", "0.7.0");
		extendParam.put("map_sdk_apikey", readInitParam("INIT_PARAM_MAP_SDK_KEY"));
		extendParam.put("nav_sdk_apikey", readInitParam("INIT_PARAM_NAV_SDK_KEY"));
		extendParam.put("nav_device_id", readInitParam("INIT_PARAM_NAV_DEVICE_ID"));
		extendParam.put("bundle_id", this.context.getPackageName());

		// debug 参数
		if (debugBundleId != null) {
			extendParam.put("bundle_id", debugBundleId);
		}
		if (debugBaseSdkVersion != null) {
			extendParam.put("base_sdk_version", debugBaseSdkVersion);
		}

		params.extendParam = extendParam;
		params.environment = environment;
		return params;
	}

	/**
	 * Synchronized on the same object as getConfigCache, so the map is not changed while it is
	 * being iterated.
	 */
	private synchronized void releaseConfigCaches() {
		for (Map.Entry<String, ConfigCache> cacheStorage : configCaches.entrySet()) {
			ConfigCache value = cacheStorage.getValue();
			if (value != null) {
				value.release();
			}
		}
	}

	private synchronized void releaseStorages() {
		for (Map.Entry<String, ApolloStorage> storageEntry : storages.entrySet()) {
			ApolloStorage value = storageEntry.getValue();
			if (value != null) {
				value.clearAll();
			}
		}
	}

	private void startInitIfNeeded() {
		if (!started) {
			// Init is posted to the handler instead of run inline. started is checked again inside
			// because another init may have begun between posting and running.
			this.stateStore.getHandler().post(new Runnable() {
				@Override
				public void run() {
					if (!started) {
						Logger2.info(TAG, "apollo is not start init. now start init");
						ApolloComponent.this.init(ApolloComponent.this.context, new InitListener() {
							@Override
							public void onInitialized(int statusCode, String msg) {
								Logger2.info(TAG, "try init onInitialized statusCode:" + statusCode + " msg:" + msg);
							}
						});
					}
				}
			});
		}
	}
}
