/*
 * Connects the views in the fragment's layout to fields of VehicleMonitoringFragment and sends
 * their clicks to its onViewClicked. bind looks up each id in source through the Finder, casts the
 * view to the field's type and assigns it. For views that take clicks, bind also attaches a
 * DebouncingOnClickListener, and its doClick passes the clicked View to target.onViewClicked.
 * unbind sets every field that bind assigned back to null. The fields are usable only after bind
 * has run and until unbind runs.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;

/**
 * The type parameter lets the same binder serve VehicleMonitoringFragment or a subclass, because
 * every assignment goes through target.
 */
public class VehicleMonitoringFragment$$ViewBinder<T extends VehicleMonitoringFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The third argument is only the text used in the error message when the lookup or the cast
    // fails. mMapView gets no listener.
    target.mMapView = (TextureMapView)finder.castView((View)finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
    // The local view holds each view that needs both a field and a listener, so every such id is
    // looked up only once.
    View view;
    // The description names both the field and onViewClicked because this one lookup serves both
    // bindings.
    view = (View)finder.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'onViewClicked'");
    target.iv_car = (ImageView)finder.castView(view, R.id.iv_car, "field 'iv_car'");
    // Every listener in this method forwards to the same onViewClicked, so that method has to tell
    // the views apart by the id of v. The anonymous classes capture target, which is why the
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This LinearLayout takes clicks itself, so taps on the panel reach onViewClicked just as taps
    // on the image above do.
    view = (View)finder.findRequiredView(source, R.id.ll_right_panel, "field 'll_right_panel' and method 'onViewClicked'");
    target.ll_right_panel = (LinearLayout)finder.castView(view, R.id.ll_right_panel, "field 'll_right_panel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_car_status, "field 'tv_car_status' and method 'onViewClicked'");
    target.tv_car_status = (TextView)finder.castView(view, R.id.tv_car_status, "field 'tv_car_status'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_all through tv_task follow the same pattern: each one is both a field and a click source.
    view = (View)finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = (TextView)finder.castView(view, R.id.tv_all, "field 'tv_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_online, "field 'tv_online' and method 'onViewClicked'");
    target.tv_online = (TextView)finder.castView(view, R.id.tv_online, "field 'tv_online'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_outline, "field 'tv_outline' and method 'onViewClicked'");
    target.tv_outline = (TextView)finder.castView(view, R.id.tv_outline, "field 'tv_outline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_drive, "field 'tv_drive' and method 'onViewClicked'");
    target.tv_drive = (TextView)finder.castView(view, R.id.tv_drive, "field 'tv_drive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_baojing2, "field 'tv_baojing2' and method 'onViewClicked'");
    target.tv_baojing2 = (TextView)finder.castView(view, R.id.tv_baojing2, "field 'tv_baojing2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_weiidngwei, "field 'tv_weiidngwei' and method 'onViewClicked'");
    target.tv_weiidngwei = (TextView)finder.castView(view, R.id.tv_weiidngwei, "field 'tv_weiidngwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_weijihuo, "field 'tv_weijihuo' and method 'onViewClicked'");
    target.tv_weijihuo = (TextView)finder.castView(view, R.id.tv_weijihuo, "field 'tv_weijihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_yichang, "field 'tv_yichang' and method 'onViewClicked'");
    target.tv_yichang = (TextView)finder.castView(view, R.id.tv_yichang, "field 'tv_yichang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_task, "field 'tv_task' and method 'onViewClicked'");
    target.tv_task = (TextView)finder.castView(view, R.id.tv_task, "field 'tv_task'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from ll_status to id_tree are fields only and get no listener here, so clicks on
    // them never reach onViewClicked through this binder.
    target.ll_status = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.ll_status, "field 'll_status'"), R.id.ll_status, "field 'll_status'");
    target.linDitu = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_ditu, "field 'linDitu'"), R.id.lin_ditu, "field 'linDitu'");
    target.linCar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_car, "field 'linCar'"), R.id.lin_car, "field 'linCar'");
    target.linCarStatus = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_car_status, "field 'linCarStatus'"), R.id.lin_car_status, "field 'linCarStatus'");
    // castView checks the found view against ListView. If the layout switched to another widget
    // type, binding would fail here and not at first use.
    target.id_tree = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.id_tree, "field 'id_tree'"), R.id.id_tree, "field 'id_tree'");
    // iv_car_expand is both a field and a click source, unlike the layout fields just above it.
    view = (View)finder.findRequiredView(source, R.id.iv_car_expand, "field 'iv_car_expand' and method 'onViewClicked'");
    target.iv_car_expand = (ImageView)finder.castView(view, R.id.iv_car_expand, "field 'iv_car_expand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvWeiDingWei uses R.id.tv_weidingwei, which is a different id from R.id.tv_weiidngwei bound
    // to tv_weiidngwei above. The two fields therefore hold different views.
    target.tvWeiDingWei = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_weidingwei, "field 'tvWeiDingWei'"), R.id.tv_weidingwei, "field 'tvWeiDingWei'");
    target.tvDaiSu = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_daisu, "field 'tvDaiSu'"), R.id.tv_daisu, "field 'tvDaiSu'");
    // tvBaoJing and tv_baojing2 are bound to separate ids, and only tv_baojing2 gets a listener.
    target.tvBaoJing = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_baojing, "field 'tvBaoJing'"), R.id.tv_baojing, "field 'tvBaoJing'");
    target.tvTingChe = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tingche, "field 'tvTingChe'"), R.id.tv_tingche, "field 'tvTingChe'");
    target.tvXingShi = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_xingshi, "field 'tvXingShi'"), R.id.tv_xingshi, "field 'tvXingShi'");
    target.tvLiXian = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_lixian, "field 'tvLiXian'"), R.id.tv_lixian, "field 'tvLiXian'");
    target.tvZaiXian = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_zaixian, "field 'tvZaiXian'"), R.id.tv_zaixian, "field 'tvZaiXian'");
    // tvDituShou and tvYuanZaixian are clickable, while the text fields bound just before them are
    // not.
    view = (View)finder.findRequiredView(source, R.id.tv_ditu_shou, "field 'tvDituShou' and method 'onViewClicked'");
    target.tvDituShou = (TextView)finder.castView(view, R.id.tv_ditu_shou, "field 'tvDituShou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_yuan_zaixian, "field 'tvYuanZaixian' and method 'onViewClicked'");
    target.tvYuanZaixian = (TextView)finder.castView(view, R.id.tv_yuan_zaixian, "field 'tvYuanZaixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivCarStatusShou is clickable, and its click goes to the same onViewClicked as all the
    // others.
    view = (View)finder.findRequiredView(source, R.id.iv_car_status_shou, "field 'ivCarStatusShou' and method 'onViewClicked'");
    target.ivCarStatusShou = (ImageView)finder.castView(view, R.id.iv_car_status_shou, "field 'ivCarStatusShou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linDituController is a field only, with no listener.
    target.linDituController = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_ditu_controller, "field 'linDituController'"), R.id.lin_ditu_controller, "field 'linDituController'");
    // The field named view is bound to R.id.txt. The assignment goes through target, so it is
    // separate from the local variable view that this method reuses.
    target.view = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt, "field 'view'"), R.id.txt, "field 'view'");
    target.tv_weijinghuo1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_weijinghuo1, "field 'tv_weijinghuo1'"), R.id.tv_weijinghuo1, "field 'tv_weijinghuo1'");
    // view_weijinghuo2 is declared as a plain View, so no castView step is needed.
    target.view_weijinghuo2 = (View)finder.findRequiredView(source, R.id.view_weijinghuo2, "field 'view_weijinghuo2'");
    // The views from tv_daisuzhong to tv_kongxianzhong each get both a field and a listener.
    view = (View)finder.findRequiredView(source, R.id.tv_daisuzhong, "field 'tv_daisuzhong' and method 'onViewClicked'");
    target.tv_daisuzhong = (TextView)finder.castView(view, R.id.tv_daisuzhong, "field 'tv_daisuzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_guoqi, "field 'tv_guoqi' and method 'onViewClicked'");
    target.tv_guoqi = (TextView)finder.castView(view, R.id.tv_guoqi, "field 'tv_guoqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_daizuoye, "field 'tv_daizuoye' and method 'onViewClicked'");
    target.tv_daizuoye = (TextView)finder.castView(view, R.id.tv_daizuoye, "field 'tv_daizuoye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong' and method 'onViewClicked'");
    target.tv_zuoyezhong = (TextView)finder.castView(view, R.id.tv_zuoyezhong, "field 'tv_zuoyezhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_zantingzhong, "field 'tv_zantingzhong' and method 'onViewClicked'");
    target.tv_zantingzhong = (TextView)finder.castView(view, R.id.tv_zantingzhong, "field 'tv_zantingzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong' and method 'onViewClicked'");
    target.tv_kongxianzhong = (TextView)finder.castView(view, R.id.tv_kongxianzhong, "field 'tv_kongxianzhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_mqtt takes clicks, but tv_mqtt, bound right after it, is a field only.
    view = (View)finder.findRequiredView(source, R.id.iv_mqtt, "field 'iv_mqtt' and method 'onViewClicked'");
    target.iv_mqtt = (ImageView)finder.castView(view, R.id.iv_mqtt, "field 'iv_mqtt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_mqtt = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_mqtt, "field 'tv_mqtt'"), R.id.tv_mqtt, "field 'tv_mqtt'");
    // pb is checked as a ProgressBar and gets no listener.
    target.pb = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'");
    // myPositionIV is clickable, and its click goes to onViewClicked.
    view = (View)finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV' and method 'onViewClicked'");
    target.myPositionIV = (ImageView)finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_devicelist is clickable, while ll_device_list and recycler below are fields only.
    view = (View)finder.findRequiredView(source, R.id.tv_devicelist, "field 'tv_devicelist' and method 'onViewClicked'");
    target.tv_devicelist = (TextView)finder.castView(view, R.id.tv_devicelist, "field 'tv_devicelist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_device_list = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_device_list, "field 'll_device_list'"), R.id.ll_device_list, "field 'll_device_list'");
    // castView checks recycler against IRecyclerView, the list type from the imported library, not
    // against the platform RecyclerView.
    target.recycler = (IRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    // From here on, ids get a listener but no field, since their descriptions name only the
    // method. These views can be reached only as the v passed to onViewClicked.
    view = (View)finder.findRequiredView(source, R.id.rel_car_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.rel_car_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_land and tv_jing are field-less click sources like the others in this group.
    view = (View)finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_jing, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_left is the last listener attached. unbind has nothing to clear for these field-less
    // views because no field refers to them.
    view = (View)finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind has a matching null here, so any field added to bind needs its
    // own line in this method.
    target.mMapView = null;
    target.iv_car = null;
    target.ll_right_panel = null;
    target.tv_car_status = null;
    target.tv_all = null;
    target.tv_online = null;
    target.tv_outline = null;
    target.tv_drive = null;
    target.tv_baojing2 = null;
    target.tv_weiidngwei = null;
    target.tv_weijihuo = null;
    target.tv_yichang = null;
    target.tv_task = null;
    target.ll_status = null;
    target.linDitu = null;
    target.linCar = null;
    target.linCarStatus = null;
    target.id_tree = null;
    target.iv_car_expand = null;
    target.tvWeiDingWei = null;
    target.tvDaiSu = null;
    target.tvBaoJing = null;
    target.tvTingChe = null;
    target.tvXingShi = null;
    target.tvLiXian = null;
    target.tvZaiXian = null;
    target.tvDituShou = null;
    target.tvYuanZaixian = null;
    target.ivCarStatusShou = null;
    target.linDituController = null;
    // This clears the field named view, which was bound to R.id.txt.
    target.view = null;
    target.tv_weijinghuo1 = null;
    target.view_weijinghuo2 = null;
    target.tv_daisuzhong = null;
    target.tv_guoqi = null;
    target.tv_daizuoye = null;
    target.tv_zuoyezhong = null;
    target.tv_zantingzhong = null;
    target.tv_kongxianzhong = null;
    target.iv_mqtt = null;
    target.tv_mqtt = null;
    target.pb = null;
    target.myPositionIV = null;
    target.tv_devicelist = null;
    target.ll_device_list = null;
    // recycler is the last field bound in bind, so clearing it here completes the set.
    target.recycler = null;
  }
}
