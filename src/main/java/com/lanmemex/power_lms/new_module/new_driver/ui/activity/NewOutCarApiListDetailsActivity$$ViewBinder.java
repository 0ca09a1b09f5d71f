/*
 * Connects each annotated field of NewOutCarApiListDetailsActivity to its view in the inflated
 * layout, and sends the clicks of six views to the activity's single onViewClicked handler. bind
 * looks up each view by resource id through the Finder, casts it to the field's declared type and
 * stores it on the target. A missing view or a view of the wrong type stops binding with an error
 * that names the field. rel_1 and rel_2 are both stored and made clickable, while four more views
 * are only made clickable. unbind clears the stored fields so the activity stops holding those
 * views.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed on T so one binder serves the activity or any subclass; it writes the target's fields
 * directly, which works because they are package-private in the same package.
 */
public class NewOutCarApiListDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a failed lookup reports which binding broke;
    // castView then converts the view to the field's declared type, for example TextView for
    // stateTV.
    target.stateTV = finder.castView((View) finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'"), R.id.stateTV, "field 'stateTV'");
    target.ddbhTV = finder.castView((View) finder.findRequiredView(source, R.id.ddbhTV, "field 'ddbhTV'"), R.id.ddbhTV, "field 'ddbhTV'");
    target.tv_cjsj = finder.castView((View) finder.findRequiredView(source, R.id.tv_cjsj, "field 'tv_cjsj'"), R.id.tv_cjsj, "field 'tv_cjsj'");
    target.tv_ycsc = finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsc, "field 'tv_ycsc'"), R.id.tv_ycsc, "field 'tv_ycsc'");
    target.tv_yclc = finder.castView((View) finder.findRequiredView(source, R.id.tv_yclc, "field 'tv_yclc'"), R.id.tv_yclc, "field 'tv_yclc'");
    target.tv_yclc2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_yclc2, "field 'tv_yclc2'"), R.id.tv_yclc2, "field 'tv_yclc2'");
    target.tv_fyzj = finder.castView((View) finder.findRequiredView(source, R.id.tv_fyzj, "field 'tv_fyzj'"), R.id.tv_fyzj, "field 'tv_fyzj'");
    // view_fy is declared as a plain View, so the lookup result is assigned with a cast and no
    // castView step; the same holds for view2, views and view_dzxx.
    target.view_fy = (View) finder.findRequiredView(source, R.id.view_fy, "field 'view_fy'");
    target.lin_fy = finder.castView((View) finder.findRequiredView(source, R.id.lin_fy, "field 'lin_fy'"), R.id.lin_fy, "field 'lin_fy'");
    target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.recycler_view_sqxx = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sqxx, "field 'recycler_view_sqxx'"), R.id.recycler_view_sqxx, "field 'recycler_view_sqxx'");
    target.recycler_view_ycjl = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'"), R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'");
    target.lin_recycler_view_sqxx = finder.castView((View) finder.findRequiredView(source, R.id.lin_recycler_view_sqxx, "field 'lin_recycler_view_sqxx'"), R.id.lin_recycler_view_sqxx, "field 'lin_recycler_view_sqxx'");
    target.lin_recycler_view_ycjl = finder.castView((View) finder.findRequiredView(source, R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'"), R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'");
    target.txt_ycjl = finder.castView((View) finder.findRequiredView(source, R.id.txt_ycjl, "field 'txt_ycjl'"), R.id.txt_ycjl, "field 'txt_ycjl'");
    target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
    // The field views reads R.id.view, not an id of its own name; onViewClicked uses it as the
    // indicator paired with txt_ycxx.
    target.views = (View) finder.findRequiredView(source, R.id.view, "field 'views'");
    target.txt_ycxx = finder.castView((View) finder.findRequiredView(source, R.id.txt_ycxx, "field 'txt_ycxx'"), R.id.txt_ycxx, "field 'txt_ycxx'");
    target.view_dzxx = (View) finder.findRequiredView(source, R.id.view_dzxx, "field 'view_dzxx'");
    target.txt_dzxx = finder.castView((View) finder.findRequiredView(source, R.id.txt_dzxx, "field 'txt_dzxx'"), R.id.txt_dzxx, "field 'txt_dzxx'");
    target.lin_ddbh_cjsj = finder.castView((View) finder.findRequiredView(source, R.id.lin_ddbh_cjsj, "field 'lin_ddbh_cjsj'"), R.id.lin_ddbh_cjsj, "field 'lin_ddbh_cjsj'");
    // Field and id names differ from here through tv6 (tv1 from tv_1, tv3_1 from tv_3_1), so
    // searching by field name will not find the layout id.
    target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.tv3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.tv3_1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_3_1, "field 'tv3_1'"), R.id.tv_3_1, "field 'tv3_1'");
    target.tv_6_1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_6_1, "field 'tv_6_1'"), R.id.tv_6_1, "field 'tv_6_1'");
    target.tv4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
    target.tv5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
    target.tv6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_6, "field 'tv6'"), R.id.tv_6, "field 'tv6'");
    // For rel_2 and rel_1 one lookup feeds both the field and the listener, and the description
    // names both roles so an error reports either one.
    view = (View) finder.findRequiredView(source, R.id.rel_2, "field 'rel_2' and method 'onViewClicked'");
    target.rel_2 = finder.castView(view, R.id.rel_2, "field 'rel_2'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a fast double tap reaches onViewClicked once; each listener forwards the
    // clicked view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_1, "field 'rel_1' and method 'onViewClicked'");
    target.rel_1 = finder.castView(view, R.id.rel_1, "field 'rel_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_address = finder.castView((View) finder.findRequiredView(source, R.id.lin_address, "field 'lin_address'"), R.id.lin_address, "field 'lin_address'");
    target.tv_message = finder.castView((View) finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'"), R.id.tv_message, "field 'tv_message'");
    target.lin_view_dzxx = finder.castView((View) finder.findRequiredView(source, R.id.lin_view_dzxx, "field 'lin_view_dzxx'"), R.id.lin_view_dzxx, "field 'lin_view_dzxx'");
    target.tv_cph = finder.castView((View) finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'"), R.id.tv_cph, "field 'tv_cph'");
    target.tv_car_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'"), R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_zlc = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'"), R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_zlc2, "field 'tv_car_zlc2'"), R.id.tv_car_zlc2, "field 'tv_car_zlc2'");
    target.img = finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    target.img2 = finder.castView((View) finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'");
    target.tv_ddbh = finder.castView((View) finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'"), R.id.tv_ddbh, "field 'tv_ddbh'");
    // title_bar_back, lin_ycxx, lin_ycjl and lin_dzxx have no field, so only a listener is
    // attached and unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_ycxx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_ycjl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_dzxx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets every field written by bind back to null, in the same order; the click listeners set in
   * bind stay on the views, and only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.stateTV = null;
    target.ddbhTV = null;
    target.tv_cjsj = null;
    target.tv_ycsc = null;
    target.tv_yclc = null;
    target.tv_yclc2 = null;
    target.tv_fyzj = null;
    target.view_fy = null;
    target.lin_fy = null;
    target.titleBarTitle = null;
    target.recycler_view_sqxx = null;
    target.recycler_view_ycjl = null;
    target.lin_recycler_view_sqxx = null;
    target.lin_recycler_view_ycjl = null;
    target.txt_ycjl = null;
    target.view2 = null;
    target.views = null;
    target.txt_ycxx = null;
    target.view_dzxx = null;
    target.txt_dzxx = null;
    target.lin_ddbh_cjsj = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv3_1 = null;
    target.tv_6_1 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.rel_2 = null;
    target.rel_1 = null;
    target.lin_address = null;
    target.tv_message = null;
    target.lin_view_dzxx = null;
    target.tv_cph = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.tv_car_zlc2 = null;
    target.img = null;
    target.img2 = null;
    target.tv_ddbh = null;
  }
}
