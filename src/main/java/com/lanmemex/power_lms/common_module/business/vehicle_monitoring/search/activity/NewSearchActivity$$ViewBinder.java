/*
 * Binds the views of a NewSearchActivity: each view is found by id in the given source, cast, and
 * stored in the activity's field of the same name. Every clickable view gets a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks and forwards the rest to the
 * activity's single onClick. Views are looked up, cast and wired inside bind, so the fields are
 * only usable after it returns. unbind clears the same fields again.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewSearchActivity$$ViewBinder<T extends NewSearchActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root searched for the ids, either the activity itself or its content view. A
   * failure part way leaves the earlier fields set and the later ones null.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id.
    // castView fails when that view's type does not fit the field's declared type.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // All clickable views share target.onClick, so onClick must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.main_menu, "field 'mainMenu'");
    target.mainMenu = finder.castView(view, R.id.main_menu, "field 'mainMenu'");
    view = finder.findRequiredView(source, R.id.cb_rember, "field 'cbRember'");
    target.cbRember = finder.castView(view, R.id.cb_rember, "field 'cbRember'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
    view = finder.findRequiredView(source, R.id.recycler_history, "field 'recycler_history'");
    target.recycler_history = finder.castView(view, R.id.recycler_history, "field 'recycler_history'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.lin_ssjg, "field 'lin_ssjg'");
    target.lin_ssjg = finder.castView(view, R.id.lin_ssjg, "field 'lin_ssjg'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.lin_isXiTongWai, "field 'linIsXiTongWai' and method 'onClick'");
    target.linIsXiTongWai = finder.castView(view, R.id.lin_isXiTongWai, "field 'linIsXiTongWai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The views for title_bar_back, iv_clear, img_close and tv_search only get a click listener
    // and are stored in no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, so the activity holds no view references
   * afterwards. The click listeners set on the views are not removed.
   */
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.et_search = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.mainMenu = null;
    target.cbRember = null;
    target.title_bar_layout = null;
    target.ll_search = null;
    target.recycler_history = null;
    target.recyclerview = null;
    target.lin_ssjg = null;
    target.bottom = null;
    target.linIsXiTongWai = null;
  }
}
