// Stand-in for the Baidu LBS SDK: keyword place search without a place database. The only answer it
// can give is the one the request holds: a nearby search finds the keyword at the given centre, a city
// search finds it in the given city (position unknown). Empty keywords, missing centres or cities, and
// pages past the first find nothing (RESULT_NOT_FOUND). Answers arrive on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.KnownPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null) return false;
        PoiInfo poi = null;
        if (!isBlank(option.keyword) && option.location != null && option.pageNum == 0) {
            poi = new PoiInfo();
            poi.setName(option.keyword.trim());
            poi.setLocation(option.location);
            poi.setAddress(KnownPlaces.addressOf(option.location));
            poi.setCity("");
        }
        deliver(poi);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) return false;
        PoiInfo poi = null;
        if (!isBlank(option.keyword) && !isBlank(option.city) && option.pageNum == 0) {
            poi = new PoiInfo();
            poi.setName(option.keyword.trim());
            poi.setCity(option.city.trim());
            poi.setAddress(option.city.trim());
        }
        deliver(poi);
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver(PoiInfo poi) {
        final PoiResult result = new PoiResult();
        if (poi == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = new ArrayList<>();
            result.allPoi.add(poi);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiResult(result);
            }
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
