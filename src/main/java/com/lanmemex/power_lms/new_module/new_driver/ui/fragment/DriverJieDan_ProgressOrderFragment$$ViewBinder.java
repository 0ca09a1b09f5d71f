/*
 * Binds the two views the fragment uses. bind looks up R.id.irc1 and R.id.loadedTip in source,
 * casts each one and stores it in the target's ircl and loadedTip fields. unbind sets both fields
 * back to null, so the target no longer holds the views.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class DriverJieDan_ProgressOrderFragment$$ViewBinder<T extends DriverJieDan_ProgressOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ircl = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'"), R.id.irc1, "field 'ircl'");
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {
        target.ircl = null;
        target.loadedTip = null;
    }
}
