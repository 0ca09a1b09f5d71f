// Stand-in for the Baidu LBS SDK: the answer to a route request of a kind the app never makes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
