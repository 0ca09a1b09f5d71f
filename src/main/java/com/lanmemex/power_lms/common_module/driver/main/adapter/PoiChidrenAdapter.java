/*
 * Turns a list of Baidu map PoiChildrenInfo into centred single-line TextViews for a grid,
 * building each view in code rather than from a layout. Every bind sets a click listener tied to
 * that position's item. The listener hands the item to whatever was given through
 * setOnGetChildrenLocationListener; with none set, a tap does nothing.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.lanmemex.power_lms.R;

import java.util.List;

/**
 * Grid of the sub-places of one POI (PoiListAdapter). A tap hands the sub-place to the listener.
 */
public class PoiChidrenAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiChildrenInfo> mList;
    private OnGetChildrenLocationListener mOnGetChildrenLocationListener;

    public PoiChidrenAdapter(Context context, List<PoiChildrenInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PoiChildrenInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // setPadding takes pixels, so these gaps do not scale with screen density.
            textView.setPadding(8, 12, 8, 12);
            textView.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg));
        }
        final PoiChildrenInfo info = getItem(position);
        textView.setText(info.getName());
        // Replaced on every bind so a recycled view reports the item it now shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGetChildrenLocationListener != null) {
                    mOnGetChildrenLocationListener.getChildrenLocation(info);
                }
            }
        });
        return textView;
    }

    public interface OnGetChildrenLocationListener {
        void getChildrenLocation(PoiChildrenInfo poiChildrenInfo);
    }

    /**
     * The listener is read at tap time, so it can be set after the grid is already showing.
     */
    public void setOnGetChildrenLocationListener(OnGetChildrenLocationListener listener) {
        this.mOnGetChildrenLocationListener = listener;
    }
}
