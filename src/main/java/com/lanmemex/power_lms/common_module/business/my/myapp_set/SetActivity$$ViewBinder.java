/*
 * Connects SetActivity to its layout. Each bind call looks up the title and version views by id
 * and stores them in the activity's fields. It also routes five clickable views to the single
 * onViewClicked handler, which must branch on the view id. unbind clears only the two stored
 * fields.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    // tv_version is both a field and a click target, so its listener is attached here; the loop
    // below covers the four views that are click targets only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    int[] ids = {R.id.title_bar_back, R.id.tv_update_pwd, R.id.tv_zxzh, R.id.tv_logout};
    for (int id : ids) {
      view = finder.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tvVersion = null;
  }
}
