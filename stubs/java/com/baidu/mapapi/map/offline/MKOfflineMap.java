// Stand-in for the Baidu LBS SDK: offline map downloads. There is no catalogue to download from here,
// so no city is found; started downloads are remembered with their state.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MKOfflineMap {
    private final Map<Integer, MKOLUpdateElement> downloads = new LinkedHashMap<>();

    public ArrayList<MKOLSearchRecord> searchCity(String cityName) {
        return null;
    }

    public boolean start(int cityId) {
        MKOLUpdateElement e = downloads.get(cityId);
        if (e == null) {
            e = new MKOLUpdateElement();
            e.cityID = cityId;
            downloads.put(cityId, e);
        }
        e.status = MKOLUpdateElement.WAITING;
        return true;
    }

    public boolean pause(int cityId) {
        MKOLUpdateElement e = downloads.get(cityId);
        if (e == null) return false;
        e.status = MKOLUpdateElement.SUSPENDED;
        return true;
    }

    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return downloads.get(cityId);
    }

    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        return downloads.isEmpty() ? null : new ArrayList<>(downloads.values());
    }
}
