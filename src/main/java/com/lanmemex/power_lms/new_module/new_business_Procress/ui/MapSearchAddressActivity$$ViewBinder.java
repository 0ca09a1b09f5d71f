/*
 * Binds a MapSearchAddressActivity to its layout. bind looks up each required view by id and casts
 * it into the matching activity field. It also gives the back button a debouncing click listener
 * that forwards to onViewClicked. unbind clears the four field references again.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

public class MapSearchAddressActivity$$ViewBinder<T extends MapSearchAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'mKeyWordsView'");
    target.mKeyWordsView = (AutoCompleteTextView) finder.castView(view, R.id.edt_address, "field 'mKeyWordsView'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = (RecyclerView) finder.castView(view, R.id.list_view, "field 'list_view'");
    // The back button gets only a listener and no field, so unbind has nothing to clear for it.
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
    // Only the field references are dropped; the click listener set in bind stays on the view.
    target.mMapView = null;
    target.mKeyWordsView = null;
    target.titleBarTitle = null;
    target.list_view = null;
  }
}
