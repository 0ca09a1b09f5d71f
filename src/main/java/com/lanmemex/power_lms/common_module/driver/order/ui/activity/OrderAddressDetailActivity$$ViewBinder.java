/*
 * Connects OrderAddressDetailActivity to its layout. bind looks up ten views and stores each in
 * its matching field, and it sends clicks on three further views to the activity's single
 * onViewClicked. unbind later clears those ten fields. bind must run after the activity's layout
 * is set, because every lookup is required.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OrderAddressDetailActivity$$ViewBinder<T extends OrderAddressDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field takes two steps: findRequiredView throws if the id is absent from source, and
   * castView throws if the view does not fit the field's declared type. The quoted description
   * names the field in that error.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
    view = finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc = finder.castView(view, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_3_1, "field 'tv3_1'");
    target.tv3_1 = finder.castView(view, R.id.tv_3_1, "field 'tv3_1'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button, tv_replace and tv_land all call the same onViewClicked, which has to branch
    // on clickedView's id.
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the ten fields are cleared; the click listeners stay on their views and still hold the
   * target.
   */
  public void unbind(T target) {
    target.mMapView = null;
    target.titleBarTitle = null;
    target.tv_number = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv3_1 = null;
    target.img = null;
  }
}
