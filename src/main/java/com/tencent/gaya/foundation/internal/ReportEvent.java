/*
 * Immutable report record whose content is a JSON string. The content is either supplied by the
 * caller through create or built from params and data maps by the Builder. Built JSON carries
 * name, time, type, biz_type and nested params and data objects, and toString returns that
 * content. Builder events always have bizCode and subCode 0.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportEvent {

	private final String name;
	private final String type;
	private final String bizType;
	private final int bizCode;
	private final int subCode;
	private final long time;
	private final String content;

	private ReportEvent(String name, long time, String type,
			String bizType, Map<String, String> params, Map<String, String> data,
			int bizCode, int subCode, String content) {
        this.bizCode = bizCode;
        this.subCode = subCode;
        this.name = name;
		this.time = time;
		this.type = type;
		this.bizType = bizType;
        // Empty or null content triggers JSON building. The Builder always passes "", so its
        // events are always built.
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        } else {
            this.content = buildContent(params, data);
        }
	}

	public String getContent() {
		return content;
	}

	public String getName() {
		return name;
	}

	public String getBizType() {
		return bizType;
	}

	public long getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public int getCode() {
		return bizCode;
	}

	public int getSubCode() {
		return subCode;
	}

	@Override
	public String toString() {
		return content;
	}

	private String buildContent(Map<String, String> params, Map<String, String> data) {
		JSONObject object = new JSONObject();
		try {
			object.put("name", name);
			object.put("time", time);
			object.put("type", type);
			object.put("biz_type", bizType);
			JSONObject paramsObj = new JSONObject();
			// create passes null maps, so with empty content this loop throws and the catch
			// returns an object holding only name, time, type and biz_type.
			for (Map.Entry<String, String> e: params.entrySet()) {
				paramsObj.put(e.getKey(), e.getValue());
			}
			object.put("params",  paramsObj);
			JSONObject dataObj = new JSONObject();
			for (Map.Entry<String, String> e: data.entrySet()) {
				dataObj.put(e.getKey(), e.getValue());
			}
			object.put("data", dataObj);
			return object.toString();
		} catch (Exception e) {
			// do nothing
		}
		// Reached only after an exception, returning whatever fields were put before it.
		return object.toString();
	}

	public static Builder newBuilder(String name, long time, String type, String bizType) {
		return new Builder(name, time, type, bizType);
	}

	/**
	 * 业务上报
	 */
	public static ReportEvent create(String name, long time, String type, String bizType, int bizCode, int subCode, String content) {
		// A non-empty content is kept verbatim and JSON building is skipped.
		return new ReportEvent(name, time, type, bizType, null, null, bizCode, subCode, content);
	}

	public static class Builder {

		private final String name;
		private final String type;
		private final String bizType;
		private final long time;
		private Map<String, String> params;
		private Map<String, String> data;

		public Builder(String name, long time, String type, String bizType) {
			this.name = name;
			this.time = time;
			this.type = type;
			this.bizType = bizType;
			// Each builder gets fresh maps. Repeated keys overwrite earlier values, and addDataAll
			// and addParamAll merge the same way.
			params = new HashMap<>();
			data = new HashMap<>();
		}

		public Builder addData(String key, String value) {
			data.put(key, value);
			return this;
		}

		public Builder addParam(String key, String value) {
			params.put(key, value);
			return this;
		}

		public Builder addDataAll(Map<String, String> dataMap) {
			data.putAll(dataMap);
			return this;
		}

		public Builder addParamAll(Map<String, String> paramMap) {
			params.putAll(paramMap);
			return this;
		}

		public ReportEvent build() {
			// bizCode and subCode are fixed at 0 for built events.
			return new ReportEvent(name, time, type, bizType, params, data, 0, 0, "");
		}
	}
}
