/*
 * Connects PointPlayNewLocusActivity to its layout for ButterKnife. bind looks up each id in
 * source, casts the view to the type of the matching target field and stores it. For clickable
 * ids, bind also attaches a debounced listener that forwards to the target's one onViewClicked.
 * unbind clears the 47 stored fields. Thirty-three ids are routed to that same handler, whether or
 * not they also have a field, so the handler can tell them apart only by the clicked view. Every
 * lookup is required, so the layout must hold every id listed, or binding stops at the first
 * missing one.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T may be PointPlayNewLocusActivity or a subclass. The fields are assigned directly from this
 * class, so they cannot be private.
 */
public class PointPlayNewLocusActivity$$ViewBinder<T extends PointPlayNewLocusActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Steps run top to bottom, so a missing id or a failed cast stops the method and leaves every
   * later field null and every later listener unset.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only names the field and method in the error raised when the id is absent.
    // The field's declared type decides what castView checks against.
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // view_wl, cb_gj and cb_dzwl are stored without click routes. Any listeners they need must be
    // set by the activity itself.
    view = finder.findRequiredView(source, R.id.view_wl, "field 'view_wl'");
    target.view_wl = finder.castView(view, R.id.view_wl, "field 'view_wl'");
    view = finder.findRequiredView(source, R.id.cb_gj, "field 'cb_gj'");
    target.cb_gj = finder.castView(view, R.id.cb_gj, "field 'cb_gj'");
    view = finder.findRequiredView(source, R.id.cb_dzwl, "field 'cb_dzwl'");
    target.cb_dzwl = finder.castView(view, R.id.cb_dzwl, "field 'cb_dzwl'");
    // tv_dzwl is the first id bound both as a field and as a click source. Its description lists
    // both, as do the later ids treated the same way.
    view = finder.findRequiredView(source, R.id.tv_dzwl, "field 'tv_dzwl' and method 'onViewClicked'");
    target.tv_dzwl = finder.castView(view, R.id.tv_dzwl, "field 'tv_dzwl'");
    // Every listener here is a DebouncingOnClickListener. After one click on any bound view,
    // further clicks are ignored until the posted re-enable runs, so taps that land together call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Id my_detail_layout is stored in field myDetailLayout. Ids and field names differ in
    // spelling here and in many bindings below, so a rename must change both the layout id and
    // this binding.
    view = finder.findRequiredView(source, R.id.my_detail_layout, "field 'myDetailLayout'");
    target.myDetailLayout = finder.castView(view, R.id.my_detail_layout, "field 'myDetailLayout'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.my_layout2, "field 'myLayout2'");
    target.myLayout2 = finder.castView(view, R.id.my_layout2, "field 'myLayout2'");
    // playIV is both stored and clickable, so the activity can change the view through the field
    // while clicks reach onViewClicked.
    view = finder.findRequiredView(source, R.id.playIV, "field 'playIV' and method 'onViewClicked'");
    target.playIV = finder.castView(view, R.id.playIV, "field 'playIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // speedTV and tv_times_licheng are display-only: they get fields and no listener.
    view = finder.findRequiredView(source, R.id.speedTV, "field 'speedTV'");
    target.speedTV = finder.castView(view, R.id.speedTV, "field 'speedTV'");
    view = finder.findRequiredView(source, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    target.tv_times_licheng = finder.castView(view, R.id.tv_times_licheng, "field 'tv_times_licheng'");
    // Id mapview goes into field mMapView. The same id exists in other layouts, and the field name
    // is what ties it to this activity.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    // tv_gjd forwards clicks to the same handler as the other routed ids.
    view = finder.findRequiredView(source, R.id.tv_gjd, "field 'tv_gjd' and method 'onViewClicked'");
    target.tv_gjd = finder.castView(view, R.id.tv_gjd, "field 'tv_gjd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // startAdsTV through endAdsTV are stored without listeners, so taps on them do nothing unless
    // the activity sets its own.
    view = finder.findRequiredView(source, R.id.startAdsTV, "field 'startAdsTV'");
    target.startAdsTV = finder.castView(view, R.id.startAdsTV, "field 'startAdsTV'");
    view = finder.findRequiredView(source, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    target.detailDeviceNOTV = finder.castView(view, R.id.detailDeviceNOTV, "field 'detailDeviceNOTV'");
    view = finder.findRequiredView(source, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    target.startTimeAdsTV = finder.castView(view, R.id.startTimeAdsTV, "field 'startTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    target.endTimeAdsTV = finder.castView(view, R.id.endTimeAdsTV, "field 'endTimeAdsTV'");
    view = finder.findRequiredView(source, R.id.endAdsTV, "field 'endAdsTV'");
    target.endAdsTV = finder.castView(view, R.id.endAdsTV, "field 'endAdsTV'");
    // tv_beishu is display-only here.
    view = finder.findRequiredView(source, R.id.tv_beishu, "field 'tv_beishu'");
    target.tv_beishu = finder.castView(view, R.id.tv_beishu, "field 'tv_beishu'");
    // tv_tcjl, tv_xc and tv_qian_2 are each stored and routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_tcjl, "field 'tv_tcjl' and method 'onViewClicked'");
    target.tv_tcjl = finder.castView(view, R.id.tv_tcjl, "field 'tv_tcjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
    target.tv_xc = finder.castView(view, R.id.tv_xc, "field 'tv_xc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qian_2, "field 'tv_qian_2' and method 'onViewClicked'");
    target.tv_qian_2 = finder.castView(view, R.id.tv_qian_2, "field 'tv_qian_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Id tv_Last_3_days maps to field tvLast3Days. The case and underscores differ, so a search by
    // one name will not find the other.
    view = finder.findRequiredView(source, R.id.tv_Last_3_days, "field 'tvLast3Days' and method 'onViewClicked'");
    target.tvLast3Days = finder.castView(view, R.id.tv_Last_3_days, "field 'tvLast3Days'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_2_day keeps the same spelling for id and field.
    view = finder.findRequiredView(source, R.id.tv_2_day, "field 'tv_2_day' and method 'onViewClicked'");
    target.tv_2_day = finder.castView(view, R.id.tv_2_day, "field 'tv_2_day'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Id tv_qian_3_days maps to field tvqian3days, with no capitals.
    view = finder.findRequiredView(source, R.id.tv_qian_3_days, "field 'tvqian3days' and method 'onViewClicked'");
    target.tvqian3days = finder.castView(view, R.id.tv_qian_3_days, "field 'tvqian3days'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // calendarView and thisDay (id this_day) are stored without listeners.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.this_day, "field 'thisDay'");
    target.thisDay = finder.castView(view, R.id.this_day, "field 'thisDay'");
    // Ids tv_today, tv_last_day, tv_last_weeek and tv_this_weeek map to todayTV, lastDayTV,
    // lastWeekTV and thisWeekTV. The layout ids keep the triple-e spelling, so it must stay here.
    view = finder.findRequiredView(source, R.id.tv_today, "field 'todayTV' and method 'onViewClicked'");
    target.todayTV = finder.castView(view, R.id.tv_today, "field 'todayTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_last_day, "field 'lastDayTV' and method 'onViewClicked'");
    target.lastDayTV = finder.castView(view, R.id.tv_last_day, "field 'lastDayTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_last_weeek, "field 'lastWeekTV' and method 'onViewClicked'");
    target.lastWeekTV = finder.castView(view, R.id.tv_last_weeek, "field 'lastWeekTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_this_weeek, "field 'thisWeekTV' and method 'onViewClicked'");
    target.thisWeekTV = finder.castView(view, R.id.tv_this_weeek, "field 'thisWeekTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_start_time and tv_end_time map to startTimeTV and endTimeTV and are clickable.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTV' and method 'onViewClicked'");
    target.startTimeTV = finder.castView(view, R.id.tv_start_time, "field 'startTimeTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTV' and method 'onViewClicked'");
    target.endTimeTV = finder.castView(view, R.id.tv_end_time, "field 'endTimeTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Id tv_end_time1 maps to endTimeTV2 and tv_start_time1 to startTimeTV2. The id suffix 1 and
    // the field suffix 2 differ, and neither field gets a listener.
    view = finder.findRequiredView(source, R.id.tv_end_time1, "field 'endTimeTV2'");
    target.endTimeTV2 = finder.castView(view, R.id.tv_end_time1, "field 'endTimeTV2'");
    view = finder.findRequiredView(source, R.id.tv_start_time1, "field 'startTimeTV2'");
    target.startTimeTV2 = finder.castView(view, R.id.tv_start_time1, "field 'startTimeTV2'");
    // tv_device_number, tv_cancel and tv_confirm map to deviceNumberTV, cancelTV and confirmTV,
    // and all three are clickable.
    view = finder.findRequiredView(source, R.id.tv_device_number, "field 'deviceNumberTV' and method 'onViewClicked'");
    target.deviceNumberTV = finder.castView(view, R.id.tv_device_number, "field 'deviceNumberTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'cancelTV' and method 'onViewClicked'");
    target.cancelTV = finder.castView(view, R.id.tv_cancel, "field 'cancelTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'confirmTV' and method 'onViewClicked'");
    target.confirmTV = finder.castView(view, R.id.tv_confirm, "field 'confirmTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Ids max_recyclerview and max_recyclerview2 map to maxRecyclerView and max_RecyclerView2. The
    // two fields use different casing styles.
    view = finder.findRequiredView(source, R.id.max_recyclerview, "field 'maxRecyclerView'");
    target.maxRecyclerView = finder.castView(view, R.id.max_recyclerview, "field 'maxRecyclerView'");
    view = finder.findRequiredView(source, R.id.max_recyclerview2, "field 'max_RecyclerView2'");
    target.max_RecyclerView2 = finder.castView(view, R.id.max_recyclerview2, "field 'max_RecyclerView2'");
    // bottomAdsLL is stored only.
    view = finder.findRequiredView(source, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    target.bottomAdsLL = finder.castView(view, R.id.bottomAdsLL, "field 'bottomAdsLL'");
    // togglePanelIV and editTV are both stored and routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.togglePanelIV, "field 'togglePanelIV' and method 'onViewClicked'");
    target.togglePanelIV = finder.castView(view, R.id.togglePanelIV, "field 'togglePanelIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.editTV, "field 'editTV' and method 'onViewClicked'");
    target.editTV = finder.castView(view, R.id.editTV, "field 'editTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lin_txt_bottom, lin_bottom3 and fra_sd are stored only.
    view = finder.findRequiredView(source, R.id.lin_txt_bottom, "field 'lin_txt_bottom'");
    target.lin_txt_bottom = finder.castView(view, R.id.lin_txt_bottom, "field 'lin_txt_bottom'");
    view = finder.findRequiredView(source, R.id.lin_bottom3, "field 'lin_bottom3'");
    target.lin_bottom3 = finder.castView(view, R.id.lin_bottom3, "field 'lin_bottom3'");
    view = finder.findRequiredView(source, R.id.fra_sd, "field 'fra_sd'");
    target.fra_sd = finder.castView(view, R.id.fra_sd, "field 'fra_sd'");
    // From here on, each id gets a click route but no field, so the activity cannot reach these
    // views through this binder.
    view = finder.findRequiredView(source, R.id.toggleLocusTV, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // toggleLocusTV2 shares the handler with toggleLocusTV. onViewClicked sees them only as
    // different clicked views.
    view = finder.findRequiredView(source, R.id.toggleLocusTV2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_qx, tv_sure and tv_set are click-only.
    view = finder.findRequiredView(source, R.id.tv_qx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four img_before and img_after ids, plus rel_jia and rel_jian, are click-only. They are
    // interleaved here in the order they were declared, and that order has no effect beyond which
    // failure shows first.
    view = finder.findRequiredView(source, R.id.img_before_year, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    view = finder.findRequiredView(source, R.id.img_before_month, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_after_month, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_after_year, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title_bar_back and tv_replace are click-only, as in the other activity binder of this
    // package.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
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
  }

  /**
   * Nulls the 47 fields set in bind. The 13 click-only ids have no field to clear, and no listener
   * is removed from any view.
   */
  public void unbind(T target) {
    target.seekBar = null;
    target.titleBarTitle = null;
    target.view_wl = null;
    target.cb_gj = null;
    target.cb_dzwl = null;
    target.tv_dzwl = null;
    target.myDetailLayout = null;
    target.myLayout = null;
    target.myLayout2 = null;
    target.playIV = null;
    target.speedTV = null;
    target.tv_times_licheng = null;
    target.mMapView = null;
    target.tv_gjd = null;
    target.startAdsTV = null;
    target.detailDeviceNOTV = null;
    target.startTimeAdsTV = null;
    target.endTimeAdsTV = null;
    target.endAdsTV = null;
    target.tv_beishu = null;
    target.tv_tcjl = null;
    target.tv_xc = null;
    target.tv_qian_2 = null;
    target.tvLast3Days = null;
    target.tv_2_day = null;
    target.tvqian3days = null;
    target.calendarView = null;
    target.thisDay = null;
    target.todayTV = null;
    target.lastDayTV = null;
    target.lastWeekTV = null;
    target.thisWeekTV = null;
    target.startTimeTV = null;
    target.endTimeTV = null;
    target.endTimeTV2 = null;
    target.startTimeTV2 = null;
    target.deviceNumberTV = null;
    target.cancelTV = null;
    target.confirmTV = null;
    target.maxRecyclerView = null;
    target.max_RecyclerView2 = null;
    target.bottomAdsLL = null;
    target.togglePanelIV = null;
    target.editTV = null;
    target.lin_txt_bottom = null;
    target.lin_bottom3 = null;
    target.fra_sd = null;
  }
}
