// Stand-in for the Baidu LBS SDK: a city suggested by a search, with its number of hits.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;
}
