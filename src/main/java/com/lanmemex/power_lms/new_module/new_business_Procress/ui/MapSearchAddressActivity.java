/*
 * Lets the user type a keyword, searches Baidu POIs near a coordinate given by the caller, lists
 * the hits and sends the chosen place back over EventBus. goToPage packs city, lat and lng into
 * the Intent. initView reads them, centres the map at zoom 18, creates the PoiSearch and adds a
 * text watcher that searches again from page 0 on every non-empty edit. Results arrive in
 * onGetPoiResult, which builds a fresh PoiListAdapter. The adapter calls getLocation or
 * getChildrenLocation, which post the picked item and close the screen.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.adapter.PoiListAdapter;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapSearchAddressActivity extends BaseActivity implements OnGetPoiSearchResultListener, PoiListAdapter.OnGetChildrenLocationListener {

    @Bind(R.id.mapview)
    MapView mMapView;
    /**
     * Taken from mMapView in initView; onGetPoiResult still checks it for null before clearing.
     */
    private BaiduMap mBaiduMap;
    @Bind(R.id.edt_address)
    AutoCompleteTextView mKeyWordsView;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.list_view)
    RecyclerView list_view;
    /**
     * Each successful result replaces this list; pages are never appended.
     */
    private List<PoiInfo> mAllPoi = new ArrayList<>();
    private SuggestionSearch mSuggestionSearch = null;

    // 当前经纬度
    String city;
    /**
     * lat and lng default to 0 when the Intent lacks them, which puts the map centre at (0, 0).
     */
    double lat;
    double lng;
    /**
     * Centre for both the map camera and every nearby search.
     */
    LatLng newLatLng;

    /**
     * 临时数据变量
     */
    private int mLoadIndex = 0;
    /**
     * Created in initView; searchButtonProcess and onDestroy use it without a null check, so they
     * rely on initView having run.
     */
    private PoiSearch mPoiSearch = null;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void goToPage(Activity from, String city, double lat, double lng) {
        Intent intent = new Intent(from, MapSearchAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * 发起搜索
     *
     * @param keys
     */
    private void searchButtonProcess(String keys) {
        // The search is asynchronous: this activity is the registered listener, so hits come back
        // through onGetPoiResult rather than as a return value.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .sortType(PoiSortType.comprehensive)//排序类型
                .keyword(keys)//搜索关键字
                .pageNum(mLoadIndex)//分页编号
                .scope(2)
                .location(newLatLng)//中心点
                .radius(100000));//搜索半径 100Km
    }

    /**
     * Picking a child POI posts that child object itself, not its parent PoiInfo.
     */
    @Override
    public void getChildrenLocation(PoiChildrenInfo childrenInfo) {
        /**
         * 回传位置
         */
        EventBus.getDefault().post(childrenInfo);
        // The picked place goes only to EventBus subscribers; no activity result is set before
        // closing.
        finish();
    }

    @Override
    public void getLocation(PoiInfo poiInfo) {
        /**
         * 回传位置
         */
        EventBus.getDefault().post(poiInfo);
        finish();
    }

    /**
     * Searches again with the current text one page further on. mLoadIndex goes back to 0 when
     * the text changes or a search finds nothing.
     */
    public void goToNextPage(View v) {
        // The index is raised before the search, so right after a text change (page 0) the first
        // call fetches page 1.
        mLoadIndex++;
        searchButtonProcess(mKeyWordsView.getText().toString());
    }

    @Override
    public void initView() {
        mBaiduMap = mMapView.getMap();
        titleBarTitle.setText("");
        city = getIntent().getStringExtra("city");
        // getDoubleExtra falls back to 0 when an extra is absent.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);

        /**
         * 设定中心点坐标
         */
        newLatLng = new LatLng(lat, lng);
        /**
         * 改变地图状态
         */
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(newLatLng, 18.0f);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        /*
         * Poi搜索
         */
        mPoiSearch = PoiSearch.newInstance();
        // Registering this activity sends every POI callback to the onGet methods below.
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mKeyWordsView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Clearing the box triggers no search and no reset, so the last results stay
                // listed.
                if (s.length() <= 0) {
                    return;
                }
                // Every edit restarts paging, so a new keyword never continues the page count of
                // an old one.
                mLoadIndex = 0;
                searchButtonProcess(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
        if (null != mSuggestionSearch) {
            mSuggestionSearch.destroy();
        }

        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Detail and indoor results are not used; these callbacks do nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or empty result resets paging, removes map overlays and shows a toast, but the
        // list keeps whatever it showed before.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mLoadIndex = 0;
            if (null != mBaiduMap) {
                mBaiduMap.clear();
            }
            ToastUtil.showToast("未找到结果");
            return;
        }
        // Error codes other than NO_ERROR and AMBIGUOUS_KEYWORD are ignored without any message.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (null != mBaiduMap) {
                mBaiduMap.clear();
            }
            if (null != list_view) {
                list_view.setVisibility(View.VISIBLE);
            }

            mAllPoi = result.getAllPoi();
            String constraint = "";
            /**
             * 输入框存在时取关键字
             */
            if (null != mKeyWordsView) {
                // The adapter gets the box's current trimmed text, which may differ from the
                // keyword searched if the user kept typing.
                constraint = mKeyWordsView.getText().toString().trim();
            }

            // A new adapter and layout manager on every result replace the previous list instead
            // of extending it.
            PoiListAdapter poiListAdapter = new PoiListAdapter(this, R.layout.poi_item, mAllPoi, constraint);
            poiListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            list_view.setLayoutManager(new LinearLayoutManager(this));
            list_view.setAdapter(poiListAdapter);
            // Registering here is what lets a tapped row call getLocation or getChildrenLocation.
            poiListAdapter.setOnGetChildrenLocationListener(this);
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // For suggested cities A and B this builds 在A,B,找到结果, with a comma left after the last
            // city.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtil.showToast(strInfo);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view is paused and resumed together with the activity.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ditu_search_address;
    }

    @Override
    public void initPresenter() {

    }


    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }
}
