/*
 * Binds the activity's views by resource id and attaches click handling to its buttons. bind looks
 * up each required view in source, casts it to the field's type and stores it on target. Four
 * views (tv_ditu_shou, tv_replace, tv_land and title_bar_back) also get a debouncing listener that
 * forwards to target.onViewClicked, which switches on the view id. unbind clears the same twelve
 * fields so the activity stops holding the views.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;

public class VehicleMonitoringActivity$$ViewBinder<T extends VehicleMonitoringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what findRequiredView and castView report when the id is absent or
    // the view has another type, so it names the field being filled.
    target.mMapView = (TextureMapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
    target.linDitu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ditu, "field 'linDitu'"), R.id.lin_ditu, "field 'linDitu'");
    target.linCar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_car, "field 'linCar'"), R.id.lin_car, "field 'linCar'");
    // The fold button is both stored in tvDituShou and made clickable, so the looked-up view is
    // kept in view and reused for the listener instead of being found twice.
    view = (View) finder.findRequiredView(source, R.id.tv_ditu_shou, "field 'tvDituShou' and method 'onViewClicked'");
    target.tvDituShou = (TextView) finder.castView(view, R.id.tv_ditu_shou, "field 'tvDituShou'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linDituController = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ditu_controller, "field 'linDituController'"), R.id.lin_ditu_controller, "field 'linDituController'");
    target.iv_left = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'"), R.id.title_bar_title, "field 'title_bar_title'");
    target.pb = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'");
    target.iv_car = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_car, "field 'iv_car'"), R.id.iv_car, "field 'iv_car'");
    // R.id.txt is stored in the field named view; the id and the field name differ, so search by
    // the id when tracing this view.
    target.view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt, "field 'view'"), R.id.txt, "field 'view'");
    target.myPositionIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV'"), R.id.myPositionIV, "field 'myPositionIV'");
    // tv_replace, tv_land and title_bar_back have no fields; only their listeners refer back to
    // target.
    view = (View) finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind are not removed here.
    target.mMapView = null;
    target.linDitu = null;
    target.linCar = null;
    target.tvDituShou = null;
    target.linDituController = null;
    target.iv_left = null;
    target.title_bar_layout = null;
    target.title_bar_title = null;
    target.pb = null;
    target.iv_car = null;
    target.view = null;
    target.myPositionIV = null;
  }
}
