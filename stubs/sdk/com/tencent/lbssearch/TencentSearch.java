// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), which needs the 5.x map stand-in. No place data is canned.
// Searches answer from the places given to addPlace (none by default), never from a network service:
// explore lists the places within the radius, nearest first; suggestion the places whose title or address
// contains the keyword; geo2address describes the nearest place. Answers arrive on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.AdInfo;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    private static final List<ExploreResultObject.SearchResultData> PLACES = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context goes unused here, so nothing is read from the app and no search ever leaves the
     * process, unlike the real client.
     */
    public TencentSearch(Context context) {
    }

    /** Gives the search a place it can answer with. */
    public static synchronized void addPlace(String title, String address, LatLng latLng,
                                             String province, String city, String district, String adcode) {
        ExploreResultObject.SearchResultData place = new ExploreResultObject.SearchResultData();
        place.id = String.valueOf(PLACES.size() + 1);
        place.title = title;
        place.address = address;
        place.latLng = latLng;
        place.ad_info = new AdInfo();
        place.ad_info.province = province;
        place.ad_info.city = city;
        place.ad_info.district = district;
        place.ad_info.adcode = adcode;
        PLACES.add(place);
    }

    public static synchronized void clearPlaces() {
        PLACES.clear();
    }

    private static synchronized List<ExploreResultObject.SearchResultData> places() {
        return new ArrayList<>(PLACES);
    }

    private static ExploreResultObject.SearchResultData near(ExploreResultObject.SearchResultData p, LatLng from) {
        ExploreResultObject.SearchResultData copy = new ExploreResultObject.SearchResultData();
        copy.id = p.id;
        copy.title = p.title;
        copy.address = p.address;
        copy.latLng = p.latLng;
        copy.ad_info = p.ad_info;
        copy._distance = from == null ? 0 : (float) from.distanceTo(p.latLng);
        return copy;
    }

    private static List<ExploreResultObject.SearchResultData> byDistance(LatLng from) {
        List<ExploreResultObject.SearchResultData> list = new ArrayList<>();
        for (ExploreResultObject.SearchResultData p : places()) {
            list.add(near(p, from));
        }
        list.sort(Comparator.comparingDouble(p -> p._distance));
        return list;
    }

    public void explore(ExploreParam param, HttpResponseListener<? super ExploreResultObject> listener) {
        ExploreResultObject result = new ExploreResultObject();
        result.data = new ArrayList<>();
        for (ExploreResultObject.SearchResultData p : byDistance(param.boundary.point)) {
            if (p._distance <= param.boundary.radius && result.data.size() < param.pageSize) {
                result.data.add(p);
            }
        }
        result.count = result.data.size();
        // Every search in this stub ends in onSuccess with code 200 and a status of 0, so
        // isStatusOk holds, and onFailure is never called, unlike the real SDK, which reports
        // network and service errors through it.
        main.post(() -> listener.onSuccess(200, result));
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.location = param.location;
        result.result.ad_info = new AdInfo();
        result.result.pois = new ArrayList<>();
        List<ExploreResultObject.SearchResultData> sorted = byDistance(param.location);
        if (!sorted.isEmpty()) {
            // The nearest added place supplies the address however far away it lies, while the
            // real service describes the queried point itself.
            result.result.address = sorted.get(0).address;
            result.result.ad_info = sorted.get(0).ad_info;
        }
        if (param.getPoi) {
            for (ExploreResultObject.SearchResultData p : sorted) {
                if (p._distance <= param.poiOptions.radius) {
                    result.result.pois.add(p);
                }
            }
        }
        main.post(() -> listener.onSuccess(200, result));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? super SuggestionResultObject> listener) {
        SuggestionResultObject result = new SuggestionResultObject();
        result.data = new ArrayList<>();
        // The region and policy of the parameter are ignored, so a match is returned wherever it
        // lies, whereas the real service limits suggestions to the given region.
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        for (ExploreResultObject.SearchResultData p : byDistance(param.location)) {
            if (!keyword.isEmpty() && (contains(p.title, keyword) || contains(p.address, keyword))) {
                SuggestionResultObject.SuggestionData s = new SuggestionResultObject.SuggestionData();
                s.id = p.id;
                s.title = p.title;
                s.address = p.address;
                s.latLng = p.latLng;
                s.province = p.ad_info.province;
                s.city = p.ad_info.city;
                s.district = p.ad_info.district;
                s.adcode = p.ad_info.adcode;
                s._distance = p._distance;
                result.data.add(s);
            }
        }
        result.count = result.data.size();
        main.post(() -> listener.onSuccess(200, result));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
