/*
 * Shows a shipment-status screen with a collapsing app bar above a vertical timeline list.
 * onCreate inflates the layout, fills the RecyclerView through TimelineAdapter, and listens to the
 * app bar's offset to fade the status text and switch the toolbar title. TimelineAdapter wraps a
 * list of TimelineItem objects, and TimelineViewHolder draws each one. The first row is styled as
 * the latest status, and each row's dot is coloured according to the item's completed flag.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanmemex.power_lms.R;

import java.util.ArrayList;
import java.util.List;

public class NewTestActivity extends AppCompatActivity {

    private AppBarLayout appBarLayout;
    private TextView tvDeliveryStatus;
    private RecyclerView timelineRecycler;

    /**
     * The target screen needs no extras, so callers only pass the Activity used to start it.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, NewTestActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newtestactivity);

        appBarLayout = findViewById(R.id.appbar);
        tvDeliveryStatus = findViewById(R.id.tv_delivery_status);
        timelineRecycler = findViewById(R.id.timeline_recycler);

        setupTimeline();
        setupScrollBehavior();
    }

    private void setupScrollBehavior() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 布局完成后才能取到有效的滚动范围
            final int scrollRange = appBarLayout.getTotalScrollRange();
            // The alpha fades linearly as the bar collapses. For example, with a range of 300 and
            // an offset of -150, the alpha is 1 - 150/300 = 0.5, and at an offset of -300 it
            // reaches 0.
            float alpha = 1f - (float) Math.abs(verticalOffset) / scrollRange;
            tvDeliveryStatus.setAlpha(alpha);

            // 完全折叠时更新标题
            if (Math.abs(verticalOffset) >= scrollRange) {
                getSupportActionBar().setTitle("运单详情");
            } else {
                // The title is cleared while the bar is even partly expanded, so the status text
                // in the header is the only label shown until the bar fully collapses.
                getSupportActionBar().setTitle("");
            }
        });
    }

    private void setupTimeline() {
        // 模拟数据
        List<TimelineItem> items = new ArrayList<>();
        // The list is kept newest first, because the adapter treats position 0 as the latest entry
        // and styles it differently. Only this first entry is marked completed, so it is the only
        // one with a green dot.
        items.add(new TimelineItem("已签收", "2023-08-20 14:30", "北京市朝阳区", true));
        items.add(new TimelineItem("运输中", "2023-08-20 10:15", "北京转运中心", false));
        items.add(new TimelineItem("已发车", "2023-08-19 22:00", "上海转运中心", false));

        timelineRecycler.setLayoutManager(new LinearLayoutManager(this));

        // DividerItemDecoration draws a line between rows using the same vertical orientation as
        // the LinearLayoutManager set above.
        DividerItemDecoration decorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        timelineRecycler.addItemDecoration(decorator);

        timelineRecycler.setAdapter(new TimelineAdapter(items));
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing NewTestActivity.
     * setupTimeline can call new TimelineItem(...) directly only because it runs inside one.
     */
    public class TimelineItem {
        private String status;
        private String time;
        private String location;
        private boolean isCompleted;

        public TimelineItem(String status, String time, String location, boolean isCompleted) {
            this.status = status;
            this.time = time;
            this.location = location;
            this.isCompleted = isCompleted;
        }

        /* Getters */
        public String getLocation() {
            return location;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public boolean isCompleted() {
            return isCompleted;
        }
        /* Setters */public void setCompleted(boolean completed) {
            isCompleted = completed;
        }
        public void setLocation(String location) {
            this.location = location;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setTime(String time) {
            this.time = time;
        }
    }

    private class TimelineAdapter extends RecyclerView.Adapter<NewTestActivity.TimelineViewHolder> {

        /**
         * The adapter stores the caller's list reference as given, and getItemCount and
         * onBindViewHolder read that same list.
         */
        private List<NewTestActivity.TimelineItem> items;

        TimelineAdapter(List<NewTestActivity.TimelineItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public NewTestActivity.TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_timeline, parent, false);
            return new NewTestActivity.TimelineViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NewTestActivity.TimelineViewHolder holder, int position) {
            NewTestActivity.TimelineItem item = items.get(position);
            holder.bind(item, position == 0); // 第一个为最新状态
        }
    }

    /**
     * The holder is static, so it keeps no reference to the activity. It reaches a Context only
     * through itemView when it resolves colours.
     */
    private static class TimelineViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivDot;
        private TextView tvTime;
        private TextView tvStatus;
        private TextView tvLocation;
        private float defaultStatusSize;
        private ColorStateList defaultStatusColors;

        TimelineViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDot = itemView.findViewById(R.id.iv_dot);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            // The text size from the layout is captured in pixels, together with the colour list,
            // before any bind changes them. A recycled holder that once showed the latest row can
            // then be restored instead of staying 16sp and green.
            defaultStatusSize = tvStatus.getTextSize();
            defaultStatusColors = tvStatus.getTextColors();
            tvLocation = itemView.findViewById(R.id.tv_location);
        }

        void bind(NewTestActivity.TimelineItem item, boolean isLatest) {
            // The dot colour depends only on the completed flag, independent of isLatest. That
            // means the latest row can show green text beside a gray dot if its item is not
            // completed.
            int color = item.isCompleted() ?
                    ContextCompat.getColor(itemView.getContext(), R.color.green) :
                    ContextCompat.getColor(itemView.getContext(), R.color.gray);

            ivDot.setColorFilter(color);

            tvTime.setText(item.getTime());
            tvStatus.setText(item.getStatus());
            tvLocation.setText(item.getLocation());

            if (isLatest) {
                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
            } else {
                // The size is restored with COMPLEX_UNIT_PX because getTextSize returned pixels.
                // Restoring it in SP would scale the value a second time on screens whose density
                // is not 1.
                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultStatusSize);
                tvStatus.setTextColor(defaultStatusColors);
            }
        }
    }
}
