/*
 * Connects MyActivity's three annotated fields to the views in its layout, and clears them again.
 * bind looks up each id, fails if the view is missing, and casts it to the field's type. unbind
 * sets the fields back to null.
 */
package com.lanmemex.power_lms.new_module;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

public class MyActivity$$ViewBinder<T extends MyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.button = null;
    target.mMapView = null;
  }
}
