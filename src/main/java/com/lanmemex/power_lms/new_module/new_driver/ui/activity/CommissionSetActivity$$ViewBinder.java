/*
 * Binds the views and click handlers that CommissionSetActivity declares with @Bind and @OnClick.
 * It uses ButterKnife's Finder to look up each id in source and cast it into the target's
 * package-private fields. bind must run before the activity touches those fields, and unbind
 * clears them afterwards.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class CommissionSetActivity$$ViewBinder<T extends CommissionSetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so every bound
        // id must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
        view = finder.findRequiredView(source, R.id.max_RecyclerView, "field 'max_RecyclerView'");
        target.max_RecyclerView = finder.castView(view, R.id.max_RecyclerView, "field 'max_RecyclerView'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        target.tabs = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks. Both clickable ids share
        // target.onViewClicked, which tells them apart by view id.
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

    @Override
    public void unbind(T target) {
        // Only the six fields are cleared here; the click listeners set in bind stay attached to
        // their views.
        target.ll_all = null;
        target.max_RecyclerView = null;
        target.etSearch = null;
        target.tabs = null;
        target.viewPager = null;
        target.titleBarTitle = null;
    }
}
