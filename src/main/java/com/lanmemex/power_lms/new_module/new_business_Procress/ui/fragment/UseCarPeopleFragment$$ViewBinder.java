/*
 * Looks up the list view and the loading tip in the inflated layout by id and stores them in the
 * fragment's two fields, then sets both to null again on unbind. bind has to run before the
 * fragment uses ircl or loadedTip.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class UseCarPeopleFragment$$ViewBinder<T extends UseCarPeopleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text is what ButterKnife puts in its error if the required view with this id
        // is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
        target.ircl = (IRecyclerView) finder.castView(view, R.id.irc1, "field 'ircl'");
        view = (View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields after the view is torn down means the fragment no longer holds the
        // old view tree.
        target.ircl = null;
        target.loadedTip = null;
    }
}
