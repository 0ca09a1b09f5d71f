/*
 * Binds and releases the two views the address book fragment needs: bind finds each required view
 * by id in the source, casts it and stores it in the target's ircl or loadedTip field, and unbind
 * sets both fields back to null.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class NewAddressBookFragment$$ViewBinder<T extends NewAddressBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override
  public void unbind(T target) {
    target.ircl = null;
    target.loadedTip = null;
  }
}
