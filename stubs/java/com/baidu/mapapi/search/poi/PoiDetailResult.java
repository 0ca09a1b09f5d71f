// Stand-in for the Baidu LBS SDK: the answer to a place search of a kind the app never makes.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
