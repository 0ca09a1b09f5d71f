// Stand-in for the Baidu LBS SDK: a city found in the offline-map catalogue.
package com.baidu.mapapi.map.offline;

public class MKOLSearchRecord {
    public int cityID;
}
