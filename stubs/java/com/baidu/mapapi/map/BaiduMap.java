// Stand-in for the Baidu LBS SDK: the map a MapView shows. Nothing is rendered; it keeps its overlays,
// status, type, layers, my-location data and listeners so the app (and a test) can read them back.
package com.baidu.mapapi.map;

import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps overlays, status, layers and listeners in memory and answers at once: a status change runs
 * the listener's start, change and finish callbacks inside the same call, and getMapStatus
 * recomputes bound and winRound from the view size each time, taking 1080 x 1920 px before layout
 * and 2^(18 - zoom) metres per pixel.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    static final float DEFAULT_ZOOM = 12f;
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double METRES_PER_DEGREE = 111320.0;

    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), DEFAULT_ZOOM, 0, 0, null, null);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private boolean loaded;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMultiPointClickListener multiPointClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMultiPointClickListener {
        boolean onMultiPointClick(MultiPoint multiPoint, MultiPointItem item);
    }

    BaiduMap(View view) {
        this.view = view;
    }

    // ---- overlays

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay o = options.createOverlay();
        o.map = this;
        overlays.add(o);
        return o;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options == null) return added;
        for (OverlayOptions oo : options) {
            Overlay o = addOverlay(oo);
            if (o != null) added.add(o);
        }
        return added;
    }

    void removeOverlay(Overlay o) {
        if (overlays.remove(o)) o.map = null;
    }

    void moveToTop(Overlay o) {
        if (overlays.remove(o)) overlays.add(o);
    }

    public void removeOverLays(List<? extends Overlay> list) {
        if (list == null) return;
        for (Overlay o : new ArrayList<>(list)) {
            if (o != null) removeOverlay(o);
        }
    }

    /** Takes every overlay off the map (my-location data stays). */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
    }

    /** What is on the map now, in the order it was put there (stand-in reader for what the real map draws). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    // ---- status

    public MapStatus getMapStatus() {
        return withBound(status);
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Both animate calls apply the change at once and ignore durationMs, whereas the Baidu SDK
     * moves the map over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private void changeStatus(MapStatusUpdate update, int reason) {
        if (update == null) return;
        OnMapStatusChangeListener l = statusChangeListener;
        if (l != null) l.onMapStatusChangeStart(getMapStatus(), reason);
        status = update.apply(status, viewWidth(), viewHeight());
        if (l != null) {
            l.onMapStatusChange(getMapStatus());
            l.onMapStatusChangeFinish(getMapStatus());
        }
    }

    private MapStatus withBound(MapStatus s) {
        int w = viewWidth(), h = viewHeight();
        double metresPerPixel = Math.pow(2, 18 - s.zoom);
        double halfLat = h * metresPerPixel / 2 / METRES_PER_DEGREE;
        double halfLng = w * metresPerPixel / 2 / (METRES_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(s.target.latitude))));
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(new LatLng(s.target.latitude + halfLat, s.target.longitude + halfLng))
                .include(new LatLng(s.target.latitude - halfLat, s.target.longitude - halfLng))
                .build();
        return new MapStatus(s.target, s.zoom, s.rotate, s.overlook, bound, new WinRound(0, 0, w, h));
    }

    /** The largest zoom (at 2^(18 - zoom) metres per pixel) that shows all of bounds in w x h pixels. */
    static float zoomToFit(LatLngBounds bounds, int w, int h) {
        double latM = (bounds.northeast.latitude - bounds.southwest.latitude) * METRES_PER_DEGREE;
        double lngM = (bounds.northeast.longitude - bounds.southwest.longitude) * METRES_PER_DEGREE
                * Math.cos(Math.toRadians(bounds.getCenter().latitude));
        double metresPerPixel = Math.max(latM / h, lngM / w);
        if (metresPerPixel <= 0) return MAX_ZOOM;
        return clampZoom((float) (18 - Math.log(metresPerPixel) / Math.log(2)));
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private int viewWidth() {
        if (view != null && view.getWidth() > 0) return view.getWidth();
        return metrics() != null ? metrics().widthPixels : 1080;
    }

    private int viewHeight() {
        if (view != null && view.getHeight() > 0) return view.getHeight();
        return metrics() != null ? metrics().heightPixels : 1920;
    }

    private DisplayMetrics metrics() {
        return view == null ? null : view.getResources().getDisplayMetrics();
    }

    // ---- layers and settings

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        multiPointClickListener = listener;
    }

    /** Called once the map has loaded; right away when it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) callback.onMapLoaded();
    }

    void onViewReady() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    /** A tap on a marker of this map, as the renderer would report it; false if nobody handled it. */
    public boolean performMarkerClick(Marker marker) {
        return marker != null && marker.map == this && markerClickListener != null
                && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on one point of a MultiPoint overlay of this map, as the renderer would report it. */
    public boolean performMultiPointClick(MultiPoint multiPoint, MultiPointItem item) {
        return multiPoint != null && multiPoint.map == this && multiPointClickListener != null
                && multiPointClickListener.onMultiPointClick(multiPoint, item);
    }
}
