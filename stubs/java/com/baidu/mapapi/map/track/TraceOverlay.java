// Stand-in for the Baidu LBS SDK: a trace (animated track) overlay; callers only declare it.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.map.Overlay;

public class TraceOverlay extends Overlay {
}
