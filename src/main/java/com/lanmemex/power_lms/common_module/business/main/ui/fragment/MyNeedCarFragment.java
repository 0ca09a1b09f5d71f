package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanmemex.power_lms.R;

import java.util.Calendar;

/**
 * 叫车 page as a fragment. Its views are bound by MyNeedCarFragment$$ViewBinder; the call-a-car flow
 * itself lives in TestActivity. Other screens use its two statics: isRef, set when an order
 * screen is left, and curTime(), the "现在" start time.
 */
public class MyNeedCarFragment extends BaseFragment {
    /**
     * Set by order screens on back to ask this page for a reload.
     */
    public static boolean isRef = false;

    RecyclerView recycler_view;
    RecyclerView recycler_view_sppz;
    View tab_layout;
    View vp;
    ImageView img_gift;
    RecyclerView recycler_view_ddzz;
    RecyclerView recycler_view_scry;
    TextView tv_ycr;
    TextView tv_jsr;
    LinearLayout lin_tryc;
    EditText edt_scry_num;
    LinearLayout lin_gdxx;
    LinearLayout lin_all;
    TextView tv_gdxx;
    TextView needcar2_txt;
    TextView needcar2_txt2;
    ImageView img_swap;
    MapView mMapView;
    TextView txt_address;
    TextView tv_yclx;
    TextView tv_ycsj;
    TextView tv_zclx_vaule;
    TextView tv_sub;
    TextView txt_jjgz;
    TextView tv_gdxx_sq;
    RelativeLayout rel_cph;
    View view_cph;
    LinearLayout lin_ycsy;
    EditText edt_bt;
    EditText edt_nr;
    TextView txt_lxdh;
    TextView tv_yxcph;
    View id_select;
    FrameLayout fra_no_data;
    LinearLayout lin_hava_data;
    LinearLayout lin_sppz;
    RelativeLayout rel_ycfw;
    TextView tv_ycfw;
    View view_ycfw;
    ImageView img_add;
    View id_select_addqidian;
    LinearLayout lin_jinxingzhong;
    RelativeLayout rel_top;
    TextView tv_ddbh;
    TextView tv_sub_l;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_need_car;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
    }

    /**
     * The current time as "yyyy年M月d日 H:m". Calendar months are 0-based, hence the +1; no field is
     * zero-padded, so 9:05 comes out as "9:5".
     */
    public static String curTime() {
        Calendar c = Calendar.getInstance();
        String mMonth = c.get(Calendar.MONTH) + 1 + "";
        String mDay = c.get(Calendar.DAY_OF_MONTH) + "";
        String mHour = c.get(Calendar.HOUR_OF_DAY) + "";
        String mMin = c.get(Calendar.MINUTE) + "";
        return c.get(Calendar.YEAR) + "年" + mMonth + "月" + mDay + "日 " + mHour + ":" + mMin;
    }
}
