/*
 * Connects LookVideoActivity to its layout for ButterKnife. bind looks up each id in source, casts
 * the view to the type of the matching target field and stores it. For clickable ids, bind also
 * attaches a debounced listener that forwards to the target's single onViewClicked. unbind clears
 * the 20 stored fields. Every lookup is required, so the layout must contain every id listed, or
 * binding stops with an error at the first missing one.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T may be LookVideoActivity or a subclass. The fields are assigned directly from this class, so
 * they cannot be private.
 */
public class LookVideoActivity$$ViewBinder<T extends LookVideoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Steps run in the order written, so if one lookup or cast throws, every view after it stays
   * unbound. castView fails when the view's class does not fit the field's declared type.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only names the field and method in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.gra_shipin, "field 'gra_shipin'");
    target.gra_shipin = finder.castView(view, R.id.gra_shipin, "field 'gra_shipin'");
    // Id mapview is stored in field mmapview. Renaming either one means changing this binding too.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mmapview'");
    target.mmapview = finder.castView(view, R.id.mapview, "field 'mmapview'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.lin_top, "field 'lin_top'");
    target.lin_top = finder.castView(view, R.id.lin_top, "field 'lin_top'");
    // img1 to img7 each get both a field and a click route. All seven call the same onViewClicked,
    // which receives the clicked view to tell them apart.
    view = finder.findRequiredView(source, R.id.img1, "field 'btnimg1' and method 'onViewClicked'");
    target.btnimg1 = finder.castView(view, R.id.img1, "field 'btnimg1'");
    // The debouncing listener ignores any further click on a bound view until its posted re-enable
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'btnimg2' and method 'onViewClicked'");
    target.btnimg2 = finder.castView(view, R.id.img2, "field 'btnimg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img3, "field 'btnimg3' and method 'onViewClicked'");
    target.btnimg3 = finder.castView(view, R.id.img3, "field 'btnimg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img4, "field 'btnimg4' and method 'onViewClicked'");
    target.btnimg4 = finder.castView(view, R.id.img4, "field 'btnimg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img5, "field 'btnimg5' and method 'onViewClicked'");
    target.btnimg5 = finder.castView(view, R.id.img5, "field 'btnimg5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img6, "field 'btnimg6' and method 'onViewClicked'");
    target.btnimg6 = finder.castView(view, R.id.img6, "field 'btnimg6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img7, "field 'btnimg7' and method 'onViewClicked'");
    target.btnimg7 = finder.castView(view, R.id.img7, "field 'btnimg7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
    target.lin_bottom = finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
    view = finder.findRequiredView(source, R.id.ircl, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.ircl, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'");
    target.rel_top = finder.castView(view, R.id.rel_top, "field 'rel_top'");
    view = finder.findRequiredView(source, R.id.tv_carname, "field 'tv_carname'");
    target.tv_carname = finder.castView(view, R.id.tv_carname, "field 'tv_carname'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'");
    target.tv_speed = finder.castView(view, R.id.tv_speed, "field 'tv_speed'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // title_bar_back and tv_replace have no field. They are looked up only so the click route can
    // be attached.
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
   * Nulls the 20 fields set in bind so the activity drops its view references. The click listeners
   * stay attached to the views themselves.
   */
  public void unbind(T target) {
    target.gra_shipin = null;
    target.mmapview = null;
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.lin_top = null;
    target.btnimg1 = null;
    target.btnimg2 = null;
    target.btnimg3 = null;
    target.btnimg4 = null;
    target.btnimg5 = null;
    target.btnimg6 = null;
    target.btnimg7 = null;
    target.lin_bottom = null;
    target.ircl = null;
    target.rel_top = null;
    target.tv_carname = null;
    target.tv_location = null;
    target.tv_speed = null;
    target.tv_state = null;
    target.tv_time = null;
  }
}
