/*
 * Feeds an Android AdapterView from a list of CarPlateTypeListBean and keeps the single selected
 * index inside the adapter. getView styles each row from that index and from the optional excluded
 * staff id. A tap on an enabled row stores its position, tells the listener, then calls
 * notifyDataSetChanged so every row is restyled. A starting index of -1 matches no row, so nothing
 * is highlighted.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of CarPlateTypeListBean names (plate colour, energy type, car level, punch
 * type, drivers ...). The chosen row is drawn highlighted; a click reports the item and its
 * position. With an unDriverId, the driver row whose staff id (UpdateBy) equals it cannot be
 * chosen. Rows that carry an order state (the driver list) show it after the name.
 */
public class NeedCarTabTypeAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's own list without copying it, so edits to
     * that list show after notifyDataSetChanged.
     */
    List<CarPlateTypeListBean> brandsList = new ArrayList<CarPlateTypeListBean>();
    Context context;
    LayoutInflater mInflater;
    String mtype;
    /**
     * Staff id whose row cannot be chosen; "" means no row is disabled, and the four-argument
     * constructor leaves it that way.
     */
    String unDriverId = "";
    private int selectPosition = -1;
    private OnItemClickListener mSelectListener;

    public NeedCarTabTypeAdapter(Context context, List<CarPlateTypeListBean> brandsList, int selectPosition, String type) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        this.mtype = type;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null id becomes "" so the equals call in getView never runs on null.
     */
    public NeedCarTabTypeAdapter(Context context, List<CarPlateTypeListBean> brandsList, int selectPosition, String type, String unDriverId) {
        this(context, brandsList, selectPosition, type);
        this.unDriverId = unDriverId == null ? "" : unDriverId;
    }

    @Override
    public int getCount() {
        return brandsList == null ? 0 : brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views keep the previous row's background, colour, alpha and click listener, so
        // each of these is set again below on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.needcar_tabtype_item2, parent, false);
        }
        final CarPlateTypeListBean item = brandsList.get(position);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        // Name and order state are joined with no separator; rows built without an order state add
        // "", so only the name shows.
        tv_title.setText(item.getName() + item.getOrderStatusName());
        // For example, with unDriverId "S7" a row whose UpdateBy is "S7" is disabled; an unset
        // UpdateBy reads "" and never matches a non-empty id.
        final boolean disabled = !unDriverId.equals("") && item.getUpdateBy().equals(unDriverId);
        if (position == selectPosition) {
            tv_title.setBackgroundResource(R.drawable.blue_bg_4);
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_title.setBackgroundResource(R.drawable.border_gray_bg_4);
            tv_title.setTextColor(context.getResources().getColor(R.color.common_black));
        }
        // Disabled rows are dimmed, not hidden, and a disabled row is still drawn highlighted if
        // it is the starting selectPosition.
        tv_title.setAlpha(disabled ? 0.4f : 1.0f);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disabled) {
                    return;
                }
                // Tapping the row that is already chosen still calls the listener; the redraw
                // after the callback moves the highlight off the old row.
                selectPosition = position;
                if (mSelectListener != null) {
                    mSelectListener.onItemClick(item, position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mSelectListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CarPlateTypeListBean item, int position);

        void onMRClick(CarPlateTypeListBean item, boolean selected);
    }
}
