/*
 * Draws one TextView per CarPlateTypeListBean and tracks a single selectPosition: the cell at that
 * index gets blue_bg_4 with white text, every other cell border_gray_bg_4 with common_black text.
 * A tap writes the new index into selectPosition, reports the bean to the listener set through
 * setOnItemClickListener, then calls notifyDataSetChanged so every visible cell repaints and the
 * highlight moves.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter;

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
 * Single-choice grid of CarPlateTypeListBean names (car types, car type levels). The chosen cell
 * is drawn highlighted; a click reports the item and its position.
 */
public class NeedCarTabTypeAdapter2 extends BaseAdapter {

    /**
     * Replaced by the constructor with the caller's list, which is kept by reference, so outside
     * changes show on the next redraw; a null list makes getCount return 0.
     */
    List<CarPlateTypeListBean> brandsList = new ArrayList<CarPlateTypeListBean>();
    Context context;
    LayoutInflater mInflater;
    String mtype;
    /**
     * -1 matches no position, so nothing is highlighted; the constructor overwrites it with the
     * caller's starting choice.
     */
    private int selectPosition = -1;
    private OnItemClickListener mSelectListener;

    public NeedCarTabTypeAdapter2(Context context, List<CarPlateTypeListBean> brandsList, int selectPosition, String type) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        this.mtype = type;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        TextView tv_title;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.needcar_tabtype_item2, parent, false);
        }
        // No view holder is kept, so a recycled convertView is searched for tv_title on every
        // call.
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        tv_title.setText(brandsList.get(position).getName());
        if (position == selectPosition) {
            tv_title.setBackgroundResource(R.drawable.blue_bg_4);
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_title.setBackgroundResource(R.drawable.border_gray_bg_4);
            tv_title.setTextColor(context.getResources().getColor(R.color.common_black));
        }
        // A fresh listener is set on every bind and captures this call's position, so a recycled
        // view reports the row it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                if (mSelectListener != null) {
                    mSelectListener.onItemClick(brandsList.get(position), position);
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

        void onMRClick(CarPlateTypeListBean item);
    }
}
