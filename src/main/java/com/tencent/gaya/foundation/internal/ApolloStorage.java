/*
 * Persists per-environment config in a SharedPreferences file named apollo_storage_ plus the
 * environment. A read-write lock lets reads run in parallel while save and clearAll exclude them.
 * save applies a server diff list in one editor: writes for update types 0 and 1, removals for
 * type 2, plus the extend string under its own key. Item values are stored encoded by ConfigCodec,
 * and getConfig returns that stored form.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ApolloStorage {

	private static final String TAG = "apollo-ApolloStorage";
	private static final String PREFS_NAME = "apollo_storage";
	private static final String KEY_EXTEND = "extend";

	private SharedPreferences preferences;
	private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

	private SdkHost host;

	public ApolloStorage(SdkHost host,  String currentEnv) {
		this.host = host;
		preferences = host.getContext().getSharedPreferences(PREFS_NAME + "_" + currentEnv, Context.MODE_PRIVATE);
	}

	public Map<String, String> getAllConfigs() {
		rwLock.readLock().lock();
		try  {
			// The map also contains the extend entry, since it lives in the same file as the
			// config items.
			return (Map<String, String>) preferences.getAll();
		} finally {
			rwLock.readLock().unlock();
		}
	}

	public String getExtend() {
		rwLock.readLock().lock();
		try  {
			return preferences.getString(KEY_EXTEND, "");
		} finally {
			rwLock.readLock().unlock();
		}
	}

	public String getConfig(String business, String module, String config) {
		rwLock.readLock().lock();
		try {
			String key = KeyHelper.buildKey(business, module, config);
			// An absent key gives null, unlike getExtend, which falls back to an empty string.
			if (!preferences.contains(key)) {
				return null;
			}
			String content = preferences.getString(key, null);
			Logger2.debug(TAG, "getConfig key:" + key + " content:" + content);
			return content;
		} finally {
			rwLock.readLock().unlock();
		}
	}

	private ArrayList<ConfigItem> sortByPriority(ArrayList<ConfigItem> configList) {
		// Sorts a copy, so the caller's list keeps its order. Collections.sort is stable, so items
		// with equal updateType stay in list order. Example: types [0, 2, 1] become [2, 1, 0],
		// queuing removals before writes.
		ArrayList<ConfigItem> result = new ArrayList<>(configList);
		//按 updateType 降序排列
		Collections.sort(result, (o1, o2) -> Integer.compare(o2.updateType, o1.updateType));

		return result;
	}

	public void clearAll() {
		rwLock.writeLock().lock();
		try {
			preferences.edit().clear().apply();
		} finally {
			rwLock.writeLock().unlock();
		}
	}

	public void save(ConfigListData configListData) {
		rwLock.writeLock().lock();
		try {
			if (configListData == null) {
				Logger2.info(TAG, "save. data is null resp");
				return;
			}
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString(KEY_EXTEND, configListData.extend);
			ArrayList<ConfigItem> data = sortByPriority(configListData.configList);
			for (ConfigItem config : data) {
				// Null items, null content and update types other than 0, 1 or 2 are skipped.
				if (config == null) continue;
				switch (config.updateType) {
					case 0:
					case 1:
						if (config.content != null) {
							edit.putString(KeyHelper.buildItemKey(config), ConfigCodec.encode(config.content));
						}
						break;
					case 2:
						edit.remove(KeyHelper.buildItemKey(config));
						break;
				}
			}
			// All changes are committed in a single apply, which writes to disk asynchronously.
			edit.apply();
		} finally {
			rwLock.writeLock().unlock();
		}
	}
}
