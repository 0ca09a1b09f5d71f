// Stand-in for the Baidu LBS SDK: details of a POI (its sub-places).
package com.baidu.mapapi.search.core;

import java.util.List;

public class PoiDetailInfo {
    private List<PoiChildrenInfo> poiChildrenInfoList;

    public List<PoiChildrenInfo> getPoiChildrenInfoList() {
        return poiChildrenInfoList;
    }

    public void setPoiChildrenInfoList(List<PoiChildrenInfo> list) {
        this.poiChildrenInfoList = list;
    }
}
