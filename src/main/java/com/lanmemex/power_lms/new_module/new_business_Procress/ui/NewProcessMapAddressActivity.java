/*
 * Lets the user pick a point on a Baidu map and then either save it to the address book through
 * the presenter or post it back to the opener as a ProcessAddressBean on EventBus. initView reads
 * the extras from goToPage and branches on type: it prefills from a JSON item, loads a saved
 * entry, or starts a location fix. It then wires keyword POI search and map-gesture handling.
 * Every way of choosing a point writes newLatLng, curlocation and the two address lines, and
 * onViewClicked reads these on submit.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.PoiListAdapter;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.ProcessAddressBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.SendNewAddressBookBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.AddressListBeanContract;
import com.lanmemex.power_lms.new_module.new_business_Procress.model.AddressListBeanModel;
import com.lanmemex.power_lms.new_module.new_business_Procress.presenter.AddressListBeanPresenter;
import com.lanmemex.power_lms.utils.KeybordUtil;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版流程地址簿地图选点
 */
public class NewProcessMapAddressActivity extends BaseActivity<AddressListBeanPresenter, AddressListBeanModel> implements AddressListBeanContract.View, LocationUtils.LocationListener, OnGetPoiSearchResultListener, PoiListAdapter.OnGetChildrenLocationListener {

    @Bind(R.id.mapview)
    MapView mMapView;
    @Bind(R.id.txt_address)
    TextView txt_address;
    @Bind(R.id.edt_address)
    EditText mKeyWordsView;
    @Bind(R.id.txt_address1)
    TextView txt_address1;
    @Bind(R.id.txt_address2)
    TextView txt_address2;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.list_view)
    RecyclerView list_view;
    @Bind(R.id.edt_lxdh)
    EditText edt_lxdh;
    @Bind(R.id.edt_xm)
    EditText edt_xm;
    @Bind(R.id.edt_dzpz)
    EditText edt_dzpz;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @Bind(R.id.real)
    RelativeLayout real;
    @Bind(R.id.tv_sub)
    TextView tv_sure;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.tv_dtxz)
    TextView tv_dtxz;
    @Bind(R.id.rel_search)
    RelativeLayout rel_search;
    @Bind(R.id.rg_start_end)
    RadioGroup rg_start_end;
    @Bind(R.id.rb_start)
    RadioButton rb_start;
    @Bind(R.id.rb_end)
    RadioButton rb_end;
    @Bind(R.id.tv_add_address)
    TextView tv_add_address;
    /**
     * Map controller taken from mMapView in initView. It is used for centring, my-location data
     * and clearing overlays.
     */
    private BaiduMap mBaiduMap;
    LocationUtils locationUtils;
    /**
     * Parsed from the item extra only when type is neither "添加地址" nor "编辑地址簿". The right title
     * click sends it on to the address book.
     */
    ProcessAddressBean item;
    /**
     * Raw item extra. In the default branch it is JSON for a ProcessAddressBean. For "编辑地址簿" it is
     * passed as-is to getDetailsBeanPresenter and to the edit save call.
     */
    String items;
    /**
     * Selects the branch taken in initView, onViewClicked and returnUpdate_AddBeanView. It is
     * compared with equals and never null-checked, so callers must supply it.
     */
    String type;
    /**
     * The tag extra, forwarded in a MessageBean and to NewAddressBookActivity.goToPage.
     */
    String nr;
    /**
     * Zoom recorded when a gesture starts. onMapStatusChangeFinish compares it with the final zoom
     * to tell a pinch from a drag.
     */
    float previousZoom;
    /**
     * The point currently picked. It stays null until a location fix, prefill, drag, search tap or
     * EventBus event sets it, and every save button shows a toast and stops while it is null.
     */
    LatLng newLatLng;
    int refposition = 0;
    /**
     * fieldName, fieldType and isshow are copied from the incoming item and written back unchanged
     * into the bean posted on submit.
     */
    private String fieldName;//字段名称
    private int fieldType;
    private boolean isshow;

    //设置跳转当前页面的方法
    public static void goToPage(Activity activity, String tag,String item, String type,int refposition) {
        // initView reads all four extras, so type must be non-null. item may be null or empty; in
        // the default branch that makes the screen fall back to a location fix.
        Intent intent = new Intent(activity, NewProcessMapAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("item", item);
        bundle.putString("type", type);
        bundle.putInt("refposition",refposition);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * title1 is the fixed prefix of txt_address1. curlocation holds only the place name that
     * follows it, and that name is what gets saved as the simple address.
     */
    private String title1 = "当前位置：";
    private String curlocation = "";
    private List<PoiInfo> mAllPoi = new ArrayList<PoiInfo>();
    @Override
    public void initView() {
        // The subscriber is checked before registering because EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mBaiduMap = mMapView.getMap();
        nr = getIntent().getExtras().getString("tag");
        items = getIntent().getExtras().getString("item");
        type = getIntent().getExtras().getString("type");
        refposition = getIntent().getExtras().getInt("refposition");
        titleBarTitle.setText("添加地址");

        // Any type other than adding or editing an address-book entry shows the address-book
        // shortcut and the extra buttons, and may prefill from the passed item.
        if (!type.equals("添加地址") && !type.equals("编辑地址簿")) {
            title_bar_right_text.setVisibility(View.VISIBLE);
            tv_dtxz.setVisibility(View.VISIBLE);
            tv_add_address.setVisibility(View.VISIBLE);
            title_bar_right_text.setText("地址簿");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dzb);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            title_bar_right_text.setCompoundDrawablePadding(DisplayUtil.dip2px(4));
            title_bar_right_text.setCompoundDrawables(drawable,null,null,null);

            if (items != null && !items.equals("")) {
                Gson gson = new Gson();
                item = gson.fromJson(items, ProcessAddressBean.class);
                // Each optional text is shown when it is non-empty and cleared otherwise, so no
                // field keeps a value from the layout.
                if (item.getNeedMarkSimpleAddress() != null && !item.getNeedMarkSimpleAddress().equals("")) {
                    curlocation = item.getNeedMarkSimpleAddress();
                } else {
                    curlocation = "";
                }
                txt_address1.setText(title1 + curlocation);
                if (item.getNeedMarkFullAddress() != null && !item.getNeedMarkFullAddress().equals("")) {
                    txt_address2.setText(item.getNeedMarkFullAddress());
                } else {
                    txt_address2.setText("");
                }
                if (item.getNeedMarkTitle() != null && !item.getNeedMarkTitle().equals("")) {
                    edt_dzpz.setText(item.getNeedMarkTitle());
                } else {
                    edt_dzpz.setText("");
                }
                if (item.getLinkName() != null && !item.getLinkName().equals("")) {
                    edt_xm.setText(item.getLinkName());
                } else {
                    edt_xm.setText("");
                }
                if (item.getLinkPhone() != null && !item.getLinkPhone().equals("")) {
                    edt_lxdh.setText(item.getLinkPhone());
                } else {
                    edt_lxdh.setText("");
                }
                fieldName = item.getFieldName();
                fieldType = item.getFieldType();
                isshow = item.isShow();
                Log.d("1111111111111111111111", item.getNeedMarkLng() + "====0000000000====" + item.getNeedMarkLat());
                // When coordinates are present, the map centres there at zoom 18 and the search
                // city is cut from the full address instead of being located.
                if (item != null && item.getNeedMarkLat() != null && item.getNeedMarkLng() != null) {
                    newLatLng = new LatLng(item.getNeedMarkLat(), item.getNeedMarkLng());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(newLatLng, 18);
                    mBaiduMap.setMapStatus(msu);
                    if (item.getNeedMarkFullAddress() != null && !item.getNeedMarkFullAddress().equals("")){
                        String address = item.getNeedMarkFullAddress();
                        if (address.contains("省") && address.contains("市")){
                            // Takes the text after the first 省 through the first 市. For
                            // "广东省深圳市南山区" the indexes are 3 and 6, giving "深圳市" as the city used
                            // by POI search.
                            String ss = address.substring(address.indexOf("省") + 1 , address.indexOf("市") + 1);
                            txt_address.setText(ss);
                            Log.d("1111111111111111111111","11111111111111111111");
                        }else if (address.contains("市")){
                            // With no 省, the city is everything up to and including 市. For
                            // "北京市朝阳区" this gives "北京市".
                            String ss = address.substring(0 , address.indexOf("市") + 1);
                            txt_address.setText(ss);
                            Log.d("1111111111111111111111","mmmmmmmmmmmmmm");
                        }else {
                            //定位
                            locationUtils = new LocationUtils(this, this);
                            // The address holds no 市, so the city has to come from a location fix,
                            // which succeed writes into txt_address.
                            locationUtils.startLocation();
                        }
                    }
                } else {
                    //定位
                    locationUtils = new LocationUtils(this, this);
                    // Without coordinates, the location fix also supplies the picked point and
                    // both address lines on its first callback.
                    locationUtils.startLocation();
                    Log.d("1111111111111111111111", "22222222222222222222");
                }
            } else {
                //定位
                locationUtils = new LocationUtils(this, this);
                locationUtils.startLocation();
                Log.d("1111111111111111111111", "3333333333333333333");
            }
        } else {
            title_bar_right_text.setVisibility(View.GONE);
            tv_dtxz.setVisibility(View.GONE);
            tv_add_address.setVisibility(View.GONE);
            // The entry's details come back asynchronously in returnDetailsBeanView, which also
            // closes the dialog opened here.
            if (type.equals("编辑地址簿")){
                startProgressDialog();
                mPresenter.getDetailsBeanPresenter(items);
            }else {
                //定位
                locationUtils = new LocationUtils(this, this);
                locationUtils.startLocation();
            }
        }

        //创建PoiSearch实例
        mPoiSearch = PoiSearch.newInstance();
        //设置检索监听器
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        // 输入关键字时检索POI
        mKeyWordsView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // An empty box does not search and does not hide the result list. Any non-empty
                // change restarts from page 0.
                if (cs.length() <= 0) {
                    return;
                }
                mLoadIndex = 0;
                searchButtonProcess(cs.toString());
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            // Only this overload records the starting zoom, so previousZoom keeps the value from
            // the last gesture that used it.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                previousZoom = mapStatus.zoom;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A zoom change from 18.0 to 17.5 differs by 0.5, which is more than 0.01, so it
                // counts as a pinch. The map is re-centred on newLatLng at the new zoom, so the
                // picked point stays put. A drag keeps the zoom within 0.01, and the new centre
                // becomes the picked point instead.
                if (Math.abs(mapStatus.zoom - previousZoom) > 0.01F) {
                    //手势缩放引起
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(newLatLng, mBaiduMap.getMapStatus().zoom);
                    mBaiduMap.setMapStatus(msu);
                    Log.d("111111111111111111","=============="+"地图缩放事件:"+newLatLng);
                } else {
                    //手势拖动引起
                    //获取地图中心点的经纬度坐标
                    LatLng target = mapStatus.target;
                    newLatLng = target;
                    // The "map" mode lets setAds replace curlocation with the nearest POI name for
                    // the new centre.
                    setAds(target,"map");
                }
            }
        });
    }

    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;

    /**
     * 逆Geo搜索
     */
    private void setAds(LatLng latLng, String search) {
        // Reverse-geocodes latLng and fills the address lines when the answer arrives. A failed or
        // erroneous answer changes nothing. The search argument selects whether the short name is
        // replaced too.
        if (latLng == null) {
            ToastUtil.showToast("暂无经纬度");
            return;
        }
        MapUtil.geoCoderResult(latLng, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                // In "search" mode the caller has already set curlocation to the chosen POI's
                // name, so only the full address comes from the geocoder.
                if (!search.equals("search")) {
                    if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
                        if (reverseGeoCodeResult.getPoiList().get(0).getName() != null && !reverseGeoCodeResult.getPoiList().get(0).getName().equals("")) {
                            // The views are checked because the answer can arrive after unbind has
                            // nulled them.
                            if (txt_address1 != null) {
                                curlocation = reverseGeoCodeResult.getPoiList().get(0).getName();
                                txt_address1.setText(title1 + curlocation);
                            }
                        }
                    }
                }
                if (reverseGeoCodeResult.getAddress() != null && !reverseGeoCodeResult.getAddress().equals("")) {
                    if (txt_address2 != null) {
                        txt_address2.setText(reverseGeoCodeResult.getAddress());
                    }
                }

            }
        });

    }

    /**
     * 百度回调室内POI搜索结果
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    /**
     * 百度回调POI详情搜索结果
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void getLocation(PoiInfo poiInfo) {
        // PoiListAdapter calls this when a result row is tapped. A row without coordinates only
        // closes the result panel.
        if (poiInfo.getLocation() == null) {
            ToastUtil.showToast("暂无经纬度");
            if (real != null) {
                real.setVisibility(View.GONE);
            }
            return;
        }
        // The geocoder answers later. The name and newLatLng are taken from the POI right away, so
        // a submit before the answer still has a point and a name.
        setAds(poiInfo.getLocation(), "search");
        newLatLng = poiInfo.getLocation();
        curlocation = poiInfo.getName();
        txt_address1.setText(title1 + curlocation);

        if (real != null) {
            real.setVisibility(View.GONE);
        }
        //移动到当前POI的位置
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(poiInfo.getLocation(), 18);
        mBaiduMap.setMapStatus(status);
        KeybordUtil.closeKeybord(NewProcessMapAddressActivity.this);
    }

    @Override
    public void getChildrenLocation(PoiChildrenInfo poiChildrenInfo) {
        if (poiChildrenInfo.getLocation() == null) {
            ToastUtil.showToast("暂无经纬度");
            if (real != null) {
                real.setVisibility(View.GONE);
            }
            return;
        }
        setAds(poiChildrenInfo.getLocation(), "search");
        newLatLng = poiChildrenInfo.getLocation();
        curlocation = poiChildrenInfo.getName();
        txt_address1.setText(title1 + curlocation);
        if (real != null) {
            real.setVisibility(View.GONE);
        }
        //移动到当前POI的位置
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(poiChildrenInfo.getLocation(), 18);
        mBaiduMap.setMapStatus(status);
        KeybordUtil.closeKeybord(NewProcessMapAddressActivity.this);
    }

    /**
     * 百度poi 搜索
     */
    private void searchButtonProcess(String trim) {
        // The city comes from txt_address, filled from the passed address, a location fix or the
        // search itself. cityLimit(false) lets results from outside that city through. pageNum
        // follows mLoadIndex, which only goToNextPage raises and a new keyword resets.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(txt_address.getText().toString().trim())
                .keyword(trim)
                .pageNum(mLoadIndex)
                .cityLimit(false)
                .scope(2));
    }

    /**
     * Page index of the current keyword search. A new keyword sets it back to 0 and goToNextPage
     * raises it.
     */
    private int mLoadIndex = 0;

    /**
     * 获取POI搜索结果，包括searchInCity，searchNearby，searchInBound返回的搜索结果
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A missing or not-found result hides the list, resets paging and clears map overlays
        // before showing a toast.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (real != null) {
                real.setVisibility(View.GONE);
            }
            mLoadIndex = 0;
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
            ToastUtil.showToast("未找到结果");
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (real != null) {
                real.setVisibility(View.VISIBLE);
            }
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
            mAllPoi = poiResult.getAllPoi();
            String keyword = "";
            if (mKeyWordsView != null) {
                keyword = mKeyWordsView.getText().toString().trim();
            }
            // A new adapter is built for every result, so the list shows only the latest page. The
            // trimmed keyword from the box is handed to it as well.
            PoiListAdapter adapter = new PoiListAdapter(NewProcessMapAddressActivity.this, R.layout.poi_item, mAllPoi, keyword);
            adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            list_view.setLayoutManager(new LinearLayoutManager(this));
            list_view.setAdapter(adapter);
            //设置Item点击监听
            adapter.setOnGetChildrenLocationListener(this);
            return;
        }
        // For suggested cities A and B, the toast reads "在A,B,找到结果", with the trailing comma kept.
        // Error codes other than the three handled here change nothing on screen.
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtil.showToast(strInfo);
        }
    }

    /**
     * Re-runs the keyword currently in the box, one page further on.
     */
    public void goToNextPage(View view) {
        // 下一页
        mLoadIndex++;
        searchButtonProcess(mKeyWordsView.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the POI search, the suggestion search if one exists, and location updates
        // before unregistering from EventBus.
        mPoiSearch.destroy();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Baidu MapView has to be told of pause, resume and destroy alongside the activity.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick({R.id.title_bar_back,R.id.title_bar_right_text, R.id.tv_dtxz, R.id.tv_add_address,R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                // Posted as sticky so that NewAddressBookActivity, which is started next, can
                // still receive it after it registers.
                EventBus.getDefault().postSticky(new SendNewAddressBookBean(item,refposition,"首页点击地址簿"));
                NewAddressBookActivity.goToPage(this, "");
                finish();
                break;
            case R.id.tv_dtxz:
                if (newLatLng == null) {
                    ToastUtil.showToast("暂无经纬度");
                    break;
                }
                // MessageBean carries the tag extra. MapSearchAddressActivity opens centred on the
                // currently picked point and posts the chosen PoiInfo back.
                EventBus.getDefault().post(new MessageBean("途径地", nr));
                Intent intent = new Intent(NewProcessMapAddressActivity.this, MapSearchAddressActivity.class);
                intent.putExtra("lat", newLatLng.latitude);
                intent.putExtra("lng", newLatLng.longitude);
                startActivity(intent);
                break;
            case R.id.tv_sub:
                if (newLatLng == null) {
                    ToastUtil.showToast("暂无经纬度");
                    break;
                }
                // Add and edit save through the presenter and wait for returnUpdate_AddBeanView.
                // Edit also passes items along. Any other type returns the point to its opener
                // directly.
                if (type.equals("添加地址")){
                    startProgressDialog();
                    mPresenter.getUpdate_AddBeanPresenter(curlocation,txt_address2.getText().toString().trim()
                            ,"添加","",edt_dzpz.getText().toString().trim(),edt_xm.getText().toString().trim(),
                            edt_lxdh.getText().toString().trim(),newLatLng.longitude,newLatLng.latitude,rb_start.isChecked(),rb_end.isChecked());
                }else if (type.equals("编辑地址簿")){
                    startProgressDialog();
                    mPresenter.getUpdate_AddBeanPresenter(curlocation,txt_address2.getText().toString().trim()
                            ,"编辑",items,edt_dzpz.getText().toString().trim(),edt_xm.getText().toString().trim(),
                            edt_lxdh.getText().toString().trim(),newLatLng.longitude,newLatLng.latitude,rb_start.isChecked(),rb_end.isChecked());
                }else {
                    // The local bean shadows the field item. Only the values set here reach the
                    // subscriber, and fieldName, fieldType and isshow are carried over unchanged
                    // from the incoming item.
                    ProcessAddressBean item = new ProcessAddressBean();
                    item.setNeedMarkTitle(edt_dzpz.getText().toString().trim());
                    item.setNeedMarkSimpleAddress(curlocation);
                    item.setNeedMarkFullAddress(txt_address2.getText().toString().trim());
                    item.setNeedMarkLat(newLatLng.latitude);
                    item.setNeedMarkLng(newLatLng.longitude);
                    item.setLinkName(edt_xm.getText().toString().trim());
                    item.setLinkPhone(edt_lxdh.getText().toString().trim());
                    item.setMarkTypeFormat(type);
                    item.setRefPosition(refposition);
                    item.setFieldName(fieldName);
                    item.setFieldType(fieldType);
                    item.setShow(isshow);
                    // The subscriber that receives this bean tells which slot to fill from
                    // refPosition and the type stored as markTypeFormat.
                    EventBus.getDefault().post(item);
                    finish();
                }
                break;
            case R.id.tv_add_address:
                if (newLatLng == null) {
                    ToastUtil.showToast("暂无经纬度");
                    break;
                }
                startProgressDialog();
                // Saves the current point as a new address-book entry whatever the type. The
                // button is visible only in the non-add, non-edit branch.
                mPresenter.getUpdate_AddBeanPresenter(curlocation,txt_address2.getText().toString().trim()
                        ,"添加","",edt_dzpz.getText().toString().trim(),edt_xm.getText().toString().trim(),
                        edt_lxdh.getText().toString().trim(),newLatLng.longitude,newLatLng.latitude,rb_start.isChecked(),rb_end.isChecked());
                break;
        }
    }

    @Override
    public void returnPageListView(NewAddressBookBean newAddressBookBean) {

    }

    @Override
    public void returnUpdate_AddBeanView(Boolean success, String msg) {
        ToastUtil.showToast("添加成功");
        // A plain String event, which subscribers in other screens match by its text.
        EventBus.getDefault().post("刷新地址簿");
        if (type.equals("创建订单选择地址")){
            stopProgressDialog();
        }else if (type.equals("添加地址")){
            finish();
        }else {
            NewAddressBookActivity.goToPage(this,nr);
            finish();
        }
    }

    @Override
    public void returnDetailsBeanView(AddressDetailsBean addressDetailsBean) {
        // Fills the form from a saved entry. Both address lines come from the reverse geocode in
        // "map" mode, because the details are not read for them here.
        stopProgressDialog();
        if (addressDetailsBean.getTitle() != null && !addressDetailsBean.getTitle().equals("")) {
            edt_dzpz.setText(addressDetailsBean.getTitle());
        } else {
            edt_dzpz.setText("");
        }
        if (addressDetailsBean.getLinkMan() != null && !addressDetailsBean.getLinkMan().equals("")) {
            edt_xm.setText(addressDetailsBean.getLinkMan());
        } else {
            edt_xm.setText("");
        }
        if (addressDetailsBean.getPhone() != null && !addressDetailsBean.getPhone().equals("")) {
            edt_lxdh.setText(addressDetailsBean.getPhone());
        } else {
            edt_lxdh.setText("");
        }
        if (addressDetailsBean.getLat() != null && addressDetailsBean.getLng() != null){
            newLatLng = new LatLng(addressDetailsBean.getLat(), addressDetailsBean.getLng());
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(newLatLng, 18);
            mBaiduMap.setMapStatus(status);
            setAds(newLatLng,"map");
        }
        // A default entry with addressMode 10 checks rb_start, and one with 20 checks rb_end. In
        // every other case both stay unchecked, and their checked state is what the save call
        // sends.
        if (addressDetailsBean.isIsDefault() && addressDetailsBean.getAddressMode() == 10){
            rb_start.setChecked(true);
            rb_start.setText("默认起点");
        }else if (addressDetailsBean.isIsDefault() && addressDetailsBean.getAddressMode() == 20){
            rb_end.setChecked(true);
            rb_end.setText("默认终点");
        }else {
            rb_start.setChecked(false);
            rb_end.setChecked(false);
        }
    }

    @Override
    public void returnReal_DeleteView(Boolean success) {

    }

    @Override
    public void returnReal_DeletesView(Boolean success) {

    }

    @Override
    public void returnReal_Fake_DeleteView(Boolean success) {

    }

    @Override
    public void returnReal_Fake_DeletesView(Boolean success) {

    }

    @Override
    public void returnReal_Fake_RecoverView(Boolean success) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ditu_check_address;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog that a presenter call opened and shows the message as a toast.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void detecting() {

    }

    @Override
    public void succeed(BDLocation location) {
        if (location != null && mMapView != null) {
            // map view 销毁后不再处理新接收的位置
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            txt_address.setText(location.getCity());
            // Only the first fix moves the map and sets the picked point and address lines, so
            // later fixes do not overwrite a point the user has chosen.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latlng, 18);
                mBaiduMap.setMapStatus(msu);
                if (txt_address2 != null) {
                    txt_address2.setText(location.getAddrStr());
                }
                if (txt_address1 != null) {
                    curlocation = location.getLocationDescribe();
                    txt_address1.setText(title1 + curlocation);
                }
                newLatLng = latlng;
            }
        }
    }

    /**
     * Starts true and is cleared by the first successful fix in succeed.
     */
    boolean isFirstLoc = true; // 是否首次定位
    // 是否已经关闭定位
    boolean isLocationClientStop = false;
    private LocationClient mLocationClient;

    @Override
    public void failed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PoiInfo event) {
        curlocation = event.getName();
        txt_address1.setText(title1 + curlocation);
        newLatLng = event.getLocation();
        if (newLatLng == null) {
            ToastUtil.showToast("暂无经纬度");
            return;
        }
        setAds(event.getLocation(), "search");
        //移动到当前POI的位置
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(event.getLocation(), 18);
        mBaiduMap.setMapStatus(status);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PoiChildrenInfo event) {
        curlocation = event.getName();
        txt_address1.setText(title1 + curlocation);
        newLatLng = event.getLocation();
        if (newLatLng == null) {
            ToastUtil.showToast("暂无经纬度");
            return;
        }
        setAds(event.getLocation(), "search");
        //移动到当前POI的位置
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(event.getLocation(), 18);
        mBaiduMap.setMapStatus(status);
    }

}
