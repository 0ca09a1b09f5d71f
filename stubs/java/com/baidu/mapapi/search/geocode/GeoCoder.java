// Stand-in for the Baidu LBS SDK: geocoding without an address database. A reverse geocode answers the
// coordinate it was given, with the configured device address when the point is that location (see
// KnownPlaces) and else an address built from the coordinate. A geocode finds only the configured
// address; anything else is RESULT_NOT_FOUND. Answers arrive on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.KnownPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) return false;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = option.location;
            result.address = KnownPlaces.addressOf(option.location);
            String known = KnownPlaces.knownAddress(option.location);
            if (known != null) {
                PoiInfo poi = new PoiInfo();
                poi.setName(known);
                poi.setAddress(known);
                poi.setLocation(KnownPlaces.configuredLocation());
                result.poiList.add(poi);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) return false;
        final GeoCodeResult result = new GeoCodeResult();
        String addr = option.address == null ? "" : option.address.trim();
        String known = KnownPlaces.configuredAddress();
        if (!addr.isEmpty() && addr.equals(known)) {
            result.address = known;
            result.location = KnownPlaces.configuredLocation();
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
