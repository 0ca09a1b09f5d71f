/*
 * Connects the views of XingChengDetailsActivity's layout to that activity's fields and its click
 * handler. bind looks up each id through the Finder from source, fails if any id is absent, and
 * casts the view into the matching field on target. It also attaches a debouncing click listener
 * to thirteen views, all of which forward to the single target.onViewClicked with the clicked
 * view. unbind clears the thirty-two view fields again, and the click listeners stay on the views.
 * bind must run before the activity touches any of these fields.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is the activity type being bound. Its fields are written directly from this class, so they
 * cannot be private.
 */
public class XingChengDetailsActivity$$ViewBinder<T extends XingChengDetailsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object the Finder searches, such as the activity or a view. finder decides how
   * ids are resolved against it.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until its field and
    // listener are set.
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error. A renamed field or id must therefore change both in the layout and
    // here.
    view = finder.findRequiredView(source, R.id.cb_gj, "field 'cb_gj'");
    // castView casts the found view to the field's declared type, so a layout view of another type
    // fails at bind time rather than later.
    target.cb_gj = finder.castView(view, R.id.cb_gj, "field 'cb_gj'");
    view = finder.findRequiredView(source, R.id.cb_dzwl, "field 'cb_dzwl'");
    target.cb_dzwl = finder.castView(view, R.id.cb_dzwl, "field 'cb_dzwl'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    // tv_xc is one of six views that get both a field and a click listener. The description names
    // both uses, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
    target.tv_xc = finder.castView(view, R.id.tv_xc, "field 'tv_xc'");
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // re-enables them, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All thirteen listeners call this same method with the clicked view, so the handler has
        // to tell them apart from the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.this_day, "field 'thisDay'");
    target.thisDay = finder.castView(view, R.id.this_day, "field 'thisDay'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    target.detailDeviceNOTV = finder.castView(view, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    // playIV is bound and made clickable the same way as tv_xc, and so is togglePanelIV below.
    view = finder.findRequiredView(source, R.id.playIV, "field 'playIV' and method 'onViewClicked'");
    target.playIV = finder.castView(view, R.id.playIV, "field 'playIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.togglePanelIV, "field 'togglePanelIV' and method 'onViewClicked'");
    target.togglePanelIV = finder.castView(view, R.id.togglePanelIV, "field 'togglePanelIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.speedTV, "field 'speedTV'");
    target.speedTV = finder.castView(view, R.id.speedTV, "field 'speedTV'");
    view = finder.findRequiredView(source, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    target.startTimeAdsTV = finder.castView(view, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.startAdsTV, "field 'startAdsTV'");
    target.startAdsTV = finder.castView(view, R.id.startAdsTV, "field 'startAdsTV'");
    view = finder.findRequiredView(source, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    target.endTimeAdsTV = finder.castView(view, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.endAdsTV, "field 'endAdsTV'");
    target.endAdsTV = finder.castView(view, R.id.endAdsTV, "field 'endAdsTV'");
    view = finder.findRequiredView(source, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    target.bottomAdsLL = finder.castView(view, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    view = finder.findRequiredView(source, R.id.editTV, "field 'editTV'");
    target.editTV = finder.castView(view, R.id.editTV, "field 'editTV'");
    // Here titleBarTitle is set by this binder, unlike the other screens in this package, which
    // look it up with findViewById.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_gjd, "field 'tv_gjd' and method 'onViewClicked'");
    target.tv_gjd = finder.castView(view, R.id.tv_gjd, "field 'tv_gjd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tcjl, "field 'tv_tcjl' and method 'onViewClicked'");
    target.tv_tcjl = finder.castView(view, R.id.tv_tcjl, "field 'tv_tcjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dzwl, "field 'tv_dzwl' and method 'onViewClicked'");
    target.tv_dzwl = finder.castView(view, R.id.tv_dzwl, "field 'tv_dzwl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_beishu and the layout views after it are bound as fields only; nothing here makes them
    // clickable.
    view = finder.findRequiredView(source, R.id.tv_beishu, "field 'tv_beishu'");
    target.tv_beishu = finder.castView(view, R.id.tv_beishu, "field 'tv_beishu'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'linbottom'");
    target.linbottom = finder.castView(view, R.id.lin_bottom, "field 'linbottom'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.fra_sd, "field 'fra_sd'");
    target.fra_sd = finder.castView(view, R.id.fra_sd, "field 'fra_sd'");
    view = finder.findRequiredView(source, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    target.tv_times_licheng = finder.castView(view, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    view = finder.findRequiredView(source, R.id.my_detail_layout, "field 'myDetailLayout'");
    target.myDetailLayout = finder.castView(view, R.id.my_detail_layout, "field 'myDetailLayout'");
    view = finder.findRequiredView(source, R.id.view_xc, "field 'view_xc'");
    target.view_xc = finder.castView(view, R.id.view_xc, "field 'view_xc'");
    view = finder.findRequiredView(source, R.id.view_wl, "field 'view_wl'");
    target.view_wl = finder.castView(view, R.id.view_wl, "field 'view_wl'");
    view = finder.findRequiredView(source, R.id.lin_bottom3, "field 'lin_bottom3'");
    target.lin_bottom3 = finder.castView(view, R.id.lin_bottom3, "field 'lin_bottom3'");
    view = finder.findRequiredView(source, R.id.img_qi, "field 'img_qi'");
    target.img_qi = finder.castView(view, R.id.img_qi, "field 'img_qi'");
    view = finder.findRequiredView(source, R.id.img_zhong, "field 'img_zhong'");
    target.img_zhong = finder.castView(view, R.id.img_zhong, "field 'img_zhong'");
    // rel_jia and the six views after it get a click listener but no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.rel_jia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_jian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back arrow also goes through onViewClicked, so closing the screen depends on that method
    // handling title_bar_back.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.toggleLocusTV, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // toggleLocusTV and toggleLocusTV2 are two separate ids routed to the same handler.
    view = finder.findRequiredView(source, R.id.toggleLocusTV2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_set is the last binding. Adding a view means a lookup and cast here, plus a matching null
    // in unbind when it has a field.
    view = finder.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity holds no
   * views after unbinding. The listeners set in bind are not removed.
   */
  public void unbind(T target) {
    target.cb_gj = null;
    target.cb_dzwl = null;
    target.mMapView = null;
    target.tv_xc = null;
    target.thisDay = null;
    target.calendarView = null;
    target.seekBar = null;
    target.detailDeviceNOTV = null;
    target.playIV = null;
    target.togglePanelIV = null;
    target.speedTV = null;
    target.startTimeAdsTV = null;
    target.startAdsTV = null;
    target.endTimeAdsTV = null;
    target.endAdsTV = null;
    target.bottomAdsLL = null;
    target.editTV = null;
    target.titleBarTitle = null;
    target.tv_gjd = null;
    target.tv_tcjl = null;
    target.tv_dzwl = null;
    target.tv_beishu = null;
    target.linbottom = null;
    target.myLayout = null;
    target.fra_sd = null;
    target.tv_times_licheng = null;
    target.myDetailLayout = null;
    target.view_xc = null;
    target.view_wl = null;
    target.lin_bottom3 = null;
    target.img_qi = null;
    target.img_zhong = null;
  }
}
