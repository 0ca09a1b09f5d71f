/*
 * Connects the views of the maintenance filter screen to the activity's fields and to its click
 * handling. bind looks up each view id in the source, casts it, and stores it into the matching
 * field of the target. For clickable views it also installs a listener that forwards the click to
 * target.onViewClicked, which tells the views apart by id. unbind only clears the stored fields,
 * so the listeners set by bind stay on the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.R;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it. It assigns the
 * activity's fields directly from another class, so those fields must stay non-private for these
 * assignments to compile.
 */
public class MaintenanceSelectActivity$$ViewBinder<T extends MaintenanceSelectActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. ButterKnife's findRequiredView throws when the id is missing
     * from the inflated layout, and the description string names the field or method involved. A
     * layout that drops any of these ids therefore fails at bind time rather than later with a
     * null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Display-only views get a field and no listener. castView checks the found view against
        // the declared type and names the field when the type does not match.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"),
                R.id.title_bar_title, "field 'titleBarTitle'");
        target.thisDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.this_day, "field 'thisDay'"),
                R.id.this_day, "field 'thisDay'");
        target.calendarView = (CalendarView) finder.castView((View) finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'"),
                R.id.calendarView, "field 'calendarView'");

        // Views that are both fields and click targets reuse one local variable. The same found
        // view is stored in the field and also gets the listener, so the field and the click
        // source are the same object.
        View view = (View) finder.findRequiredView(source, R.id.tv_last_month, "field 'tvLastMonth' and method 'onViewClicked'");
        target.tvLastMonth = (TextView) finder.castView(view, R.id.tv_last_month, "field 'tvLastMonth'");
        // Every click here goes through DebouncingOnClickListener, so a second tap that arrives
        // while an earlier click is still being handled is dropped instead of reaching
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
        target.tvThisMonth = (TextView) finder.castView(view, R.id.tv_this_month, "field 'tvThisMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Last_3_days, "field 'tvLast3Days' and method 'onViewClicked'");
        target.tvLast3Days = (TextView) finder.castView(view, R.id.tv_Last_3_days, "field 'tvLast3Days'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Last_7_days, "field 'tvLast7Days' and method 'onViewClicked'");
        target.tvLast7Days = (TextView) finder.castView(view, R.id.tv_Last_7_days, "field 'tvLast7Days'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, field names and ids differ in spelling, such as todayTV for tv_today and
        // thisWeekTV for tv_this_weeek. The ids must stay exactly as spelled in the layout for the
        // required lookups to succeed.
        view = (View) finder.findRequiredView(source, R.id.tv_today, "field 'todayTV' and method 'onViewClicked'");
        target.todayTV = (TextView) finder.castView(view, R.id.tv_today, "field 'todayTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_last_day, "field 'lastDayTV' and method 'onViewClicked'");
        target.lastDayTV = (TextView) finder.castView(view, R.id.tv_last_day, "field 'lastDayTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_this_weeek, "field 'thisWeekTV' and method 'onViewClicked'");
        target.thisWeekTV = (TextView) finder.castView(view, R.id.tv_this_weeek, "field 'thisWeekTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_last_weeek, "field 'lastWeekTV' and method 'onViewClicked'");
        target.lastWeekTV = (TextView) finder.castView(view, R.id.tv_last_weeek, "field 'lastWeekTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'startTimeTV' and method 'onViewClicked'");
        target.startTimeTV = (TextView) finder.castView(view, R.id.tv_start_time, "field 'startTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'endTimeTV' and method 'onViewClicked'");
        target.endTimeTV = (TextView) finder.castView(view, R.id.tv_end_time, "field 'endTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text input that the activity reads when confirm is clicked, and its container, are
        // bound without listeners.
        target.edt_cph = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_cph, "field 'edt_cph'"),
                R.id.edt_cph, "field 'edt_cph'");
        target.lin_carnumber = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_carnumber, "field 'lin_carnumber'"),
                R.id.lin_carnumber, "field 'lin_carnumber'");
        // The confirm and reset views of the screen are routed through onViewClicked like every
        // other clickable view.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"),
                R.id.tv_type, "field 'tv_type'");
        target.lin_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"),
                R.id.lin_all, "field 'lin_all'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"),
                R.id.title_bar_layout, "field 'title_bar_layout'");

        // The remaining views get a listener but no field: the status row, the four year and month
        // arrows, and the back button exist only as click sources. Because of that, unbind has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.lin_type, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_before_year, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_before_month, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_after_year, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_after_month, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Nulls exactly the fields that bind assigned, one per field, so the activity stops holding
     * the views. The click listeners set in bind remain on the views and still point at the
     * target.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.thisDay = null;
        target.calendarView = null;
        target.tvLastMonth = null;
        target.tvThisMonth = null;
        target.tvLast3Days = null;
        target.tvLast7Days = null;
        target.todayTV = null;
        target.lastDayTV = null;
        target.thisWeekTV = null;
        target.lastWeekTV = null;
        target.startTimeTV = null;
        target.endTimeTV = null;
        target.edt_cph = null;
        target.lin_carnumber = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.tv_type = null;
        target.lin_all = null;
        target.title_bar_layout = null;
    }

}
