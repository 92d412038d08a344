/*
 * Posts a diff-config request as JSON through the SDK network component and turns the reply into
 * an ApolloResponse. Client-side failures do not throw here; they come back as responses with
 * negative codes. -90001 means an empty parsed model, -90002 means the body carries an exception,
 * and -90003 covers any other failure, including a request body that cannot be built.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务接口
 */
public class ApolloService {

	private static final String TAG = "apollo-ApolloService";
	private static final String API_VERSION = "YOUR_APP_ID";
	private static final String PROD_HOST = "cloudconfig.example";
	private static final String PREVIEW_HOST = "cloudconfig-preview.example";
	/**
	 * Request timeout: 120 × 1000 = 120,000 ms.
	 */
	private static final int TIMEOUT_MS = 120 * 1000;

	/**
	 * Defaults to the production host; setHost replaces it for every later request.
	 */
	private String host = PROD_HOST;
	private SdkHost context;

	public ApolloService(SdkHost context) {
		this.context = context;
	}


	public ApolloResponse fetchDiffConfig(ApolloRequest request) {
		// The URL is the current host over HTTPS, then /api/v1/, then API_VERSION, then
		// /get-diff-config.
		String url = TextBuilders.of("https://")
				.append(host)
				.append("/api/v1/")
				.append(API_VERSION)
				.append("/get-diff-config")
				.toString();
		String postData = buildPostBody(request);
		if (postData == null) {
			return new ApolloResponse(-90003, "client error. unknown reason");
		}
		Logger2.verbose(TAG, "request url:" + url + " postData:" + postData);
		// The body is sent as bytes in the platform default charset.
		byte[] postBin = postData.getBytes(Charset.defaultCharset());

		SDKNetwork networkComp = this.context.getBizContext().getComponent(SDKNetwork.class);
		NetRequest req = networkComp.newBuilder()
				.url(url)
				.postData(postBin)
				.header("Content-Type", "application/json")
				.timeOut(TIMEOUT_MS)
				.netMethod(NetRequest.NetMethod.POST)
				.build();
		NetResponse rawResp = networkComp.doRequest(req);
		JsonResolver.JsonNetResponse<ApolloResponse> parsed = new JsonResolver.JsonNetResponse<>(rawResp, ApolloResponse.class);
		// available() chooses between the parsed model and the error branch; only the model path
		// returns codes that came from the server.
		if (parsed.available()) {
			Logger2.verbose(TAG, TextBuilders.of("response statusCode:").append(parsed.getStatusCode())
					.append(" json:").append(parsed.getJson()).toString());
			ApolloResponse model = parsed.getModel();
			if (model != null) {
				return model;
			} else {
				return new ApolloResponse(-90001, "client error. resp is null");
			}
		} else {
			NetResponse.RawDataBody body = parsed.getDataBody();
			Exception exception = null;
			if (body != null) {
				exception = body.exception();
				if (exception != null) {
					return new ApolloResponse(-90002, TextBuilders.of("client error. exception:")
							.append(exception.toString()).toString());
				}
			}
			return new ApolloResponse(-90003, "client error. unknown reason");
		}
	}

	/**
	 * Returns null for a null request or a JSONException, and the caller maps that to -90003. The
	 * gray object is written only when both gray and its base map exist, and extend is put as
	 * given.
	 */
	private String buildPostBody(ApolloRequest request) {
		if (request == null) {
			return null;
		}
		try {
			JSONObject object = new JSONObject();
			if (request.gray != null && request.gray.base != null) {
				JSONObject gray = new JSONObject();
				JSONObject base = new JSONObject(request.gray.base);
				gray.put("base", base);
				JSONObject extend = new JSONObject(request.gray.extend);
				gray.put("extend", extend);
				object.put("gray", gray);
			}
			object.put("extend", request.extend);

			return object.toString();
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
		return null;
	}

	public void setHost(String host) {
		this.host = host;
	}
}
