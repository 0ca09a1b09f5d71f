/*
 * Connects NewProcressMyOrderListActivity's seven view fields to the views in its layout and
 * routes the back button's clicks to onViewClicked. bind has to run after the activity's layout is
 * set, because findRequiredView looks each id up in source and castView converts the result to the
 * field's type. unbind clears the same seven fields, so the activity stops holding the views after
 * it releases them.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class NewProcressMyOrderListActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a text naming the field or method, which is used to describe it if
        // the id cannot be found or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        view = finder.findRequiredView(source, R.id.hor_scroll, "field 'hor_scroll'");
        target.hor_scroll = finder.castView(view, R.id.hor_scroll, "field 'hor_scroll'");
        view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        // The back button gets only a click handler and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished within the same frame, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View p0
              ) {
                target.onViewClicked(p0);
              }
            });
    }

    @Override
    public void unbind(T target) {
        // These are the fields set in bind; the click listener on the back button stays on that
        // view.
        target.tabs = null;
        target.viewPager = null;
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.rg = null;
        target.hor_scroll = null;
        target.title_bar_right_text = null;
      }
}
