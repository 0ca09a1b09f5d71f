/*
 * Binds MaintenanceSearchListActivity's layout to its fields and to its single click handler. bind
 * resolves each required id in source, casts it to the field's type and stores it on target. It
 * attaches listeners to five views that all forward to target.onViewClicked, which picks the
 * action by view id. Three of those clickable views are also stored as fields, while tv_search and
 * title_bar_back are looked up only to get a listener. unbind nulls the eight stored fields and
 * leaves the listeners in place. Any id missing from the layout makes ButterKnife fail with an
 * error that uses the quoted description.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class MaintenanceSearchListActivity$$ViewBinder<T extends MaintenanceSearchListActivity>
        implements ButterKnife.ViewBinder<T>
{
    public MaintenanceSearchListActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = (View)finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView)finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View)finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = (RelativeLayout)finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = (View)finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
        target.edt_search = (EditText)finder.castView(view, R.id.edt_search, "field 'edt_search'");
        // The layout id irc is stored in the field named ircl.
        view = (View)finder.findRequiredView(source, R.id.irc, "field 'ircl'");
        target.ircl = (IRecyclerView)finder.castView(view, R.id.irc, "field 'ircl'");
        // The one lookup serves both the field cast and the listener, so the description names
        // both uses.
        view = (View)finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = (TextView)finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        // Debouncing drops rapid repeat taps, so the dialog behind this view opens once per burst
        // of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView)finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView)finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Needed only to switch visibility against the list, so no listener is attached.
        view = (View)finder.findRequiredView(source, R.id.img_nodata, "field 'img_nodata'");
        target.img_nodata = (ImageView)finder.castView(view, R.id.img_nodata, "field 'img_nodata'");
        // These views are required even though no field keeps them, so a layout without them still
        // fails binding.
        view = (View)finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Clears the same eight fields that bind set, and leaves the click listeners on the views.
     */
    @Override
    public void unbind(T target)
    {
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.edt_search = null;
        target.ircl = null;
        target.title_bar_right_text = null;
        target.tv_left = null;
        target.tv_right = null;
        target.img_nodata = null;
    }
}
