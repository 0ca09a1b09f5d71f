/*
 * Connects OrderDetailsMapActivity to its layout. bind fills fifteen view fields, from the title
 * and state texts to the map and two containers, and it sends six views' clicks to the activity's
 * one onViewClicked method. Two of those views, tv_cph and tv_zhbd, are both stored and clickable.
 * unbind clears the fifteen fields but leaves the listeners in place. bind must run once the
 * layout is inflated, since every lookup is required and fails loudly if the id is missing.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OrderDetailsMapActivity$$ViewBinder<T extends OrderDetailsMapActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Lookups happen in a fixed order, and the first missing or wrongly typed view throws, leaving
   * the later fields unset.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // When one view serves both as a field and as a click target, a single lookup feeds both. Its
    // description names the two uses, so an error points at either one.
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph' and method 'onViewClicked'");
    target.tv_cph = finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
    // Clicks that come too soon after the last one are dropped by the debouncing listener, so
    // onViewClicked will not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dqjd, "field 'tv_dqjd'");
    target.tv_dqjd = finder.castView(view, R.id.tv_dqjd, "field 'tv_dqjd'");
    view = finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.stateTV, "field 'stateTV'");
    view = finder.findRequiredView(source, R.id.driver_name, "field 'driver_name'");
    target.driver_name = finder.castView(view, R.id.driver_name, "field 'driver_name'");
    view = finder.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc'");
    target.tv_yhmc = finder.castView(view, R.id.tv_yhmc, "field 'tv_yhmc'");
    view = finder.findRequiredView(source, R.id.tv_zhbd, "field 'tv_zhbd' and method 'onViewClicked'");
    target.tv_zhbd = finder.castView(view, R.id.tv_zhbd, "field 'tv_zhbd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The map is found by R.id.mapview, not the bmapView id used on the address screen, so the two
    // layouts must keep their own ids.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
    view = finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc = finder.castView(view, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    view = finder.findRequiredView(source, R.id.tv_sh, "field 'tv_sh'");
    target.tv_sh = finder.castView(view, R.id.tv_sh, "field 'tv_sh'");
    view = finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'");
    target.tv_states = finder.castView(view, R.id.tv_states, "field 'tv_states'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.lin_map_top, "field 'lin_map_top'");
    target.lin_map_top = finder.castView(view, R.id.lin_map_top, "field 'lin_map_top'");
    view = finder.findRequiredView(source, R.id.lin_order_travel, "field 'lin_order_travel'");
    target.lin_order_travel = finder.castView(view, R.id.lin_order_travel, "field 'lin_order_travel'");
    // tv_godetails, tv_ddh, lin_ckgj and the back button have no field; they exist here only for
    // their click handlers.
    view = finder.findRequiredView(source, R.id.tv_godetails, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_ckgj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clearing the fields does not detach the six listeners, which keep a reference to the target
   * through their views.
   */
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tv_cph = null;
    target.tv_dqjd = null;
    target.stateTV = null;
    target.driver_name = null;
    target.tv_yhmc = null;
    target.tv_zhbd = null;
    target.mMapView = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.tv_sh = null;
    target.tv_states = null;
    target.tv_time = null;
    target.lin_map_top = null;
    target.lin_order_travel = null;
  }
}
