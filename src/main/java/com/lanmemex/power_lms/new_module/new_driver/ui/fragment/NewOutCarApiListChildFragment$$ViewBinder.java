/*
 * Binds the fragment's two view fields by resource id. bind looks up each required view in source
 * and casts it into target.irc and target.loadedTip, and unbind sets both fields back to null so
 * the target no longer holds the views.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class NewOutCarApiListChildFragment$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_driver.ui.fragment.NewOutCarApiListChildFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout, and the quoted field name
        // goes into that failure message.
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
        view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {
        target.irc = null;
        target.loadedTip = null;
    }
}
