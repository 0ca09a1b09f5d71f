// Stand-in for the Baidu LBS SDK: keyword suggestions. The app only releases it; with no place
// database there is nothing to suggest.
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
