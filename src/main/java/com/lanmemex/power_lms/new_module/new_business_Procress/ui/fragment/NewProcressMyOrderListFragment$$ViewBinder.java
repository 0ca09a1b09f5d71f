/*
 * Binds and releases the three view fields of the order list fragment for ButterKnife. bind looks
 * up irc, loadedTip and fra_top by resource id and casts each to its declared type, and unbind
 * sets the same three fields back to null.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class NewProcressMyOrderListFragment$$ViewBinder<T extends NewProcressMyOrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails instead of returning null when an id is missing, so the fragment
        // layout must contain all three ids.
        target.irc = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc, "field 'irc'"), R.id.irc, "field 'irc'");
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
        target.fra_top = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_top, "field 'fra_top'"), R.id.fra_top, "field 'fra_top'");

    }

    @Override
    public void unbind(T target) {
        target.irc = null;
        target.loadedTip = null;
        target.fra_top=null;
    }
}
