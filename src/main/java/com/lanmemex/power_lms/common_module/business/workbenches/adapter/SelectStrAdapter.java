/*
 * Shows a ListView of StateCodeBean names as a single-choice radio list, reusing row views through
 * a ViewHolder kept in each view's tag. selectPosition marks the checked row, with -1 meaning
 * none. A row tap updates it, reports the bean and index to the registered listener, and redraws
 * the list.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.StateCodeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectStrAdapter extends BaseAdapter {
    List<StateCodeBean> brandsList = new ArrayList<>();
    LayoutInflater mInflater;
    /**
     * Index of the checked row; -1, or any index outside the list, leaves every row unchecked.
     */
    private int selectPosition = -1;
    Context context;
    int type;

    public SelectStrAdapter(Context context, List<StateCodeBean> brandsList, int selectPosition) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than failing.
        if (brandsList == null) {
            return 0;
        } else {
            return brandsList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the StateCodeBean; beans come from the listener or the
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Only a new view is inflated and wired to a holder; a recycled view reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.daohang_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            viewHolder.tv_1 = convertView.findViewById(R.id.tv_1);
            viewHolder.rel = convertView.findViewById(R.id.rel);
            viewHolder.rel_zxcl = convertView.findViewById(R.id.rel_zxcl);
            viewHolder.tv_car_location = convertView.findViewById(R.id.tv_car_location);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so this list never shows these parts of the shared row layout,
        // recycled views included.
        viewHolder.tv_1.setVisibility(View.GONE);
        viewHolder.rel_zxcl.setVisibility(View.GONE);
        viewHolder.tv_title.setText(brandsList.get(position).getName());

        // Both checked state and background are set in each branch because a recycled view may
        // carry the previous row's look.
        if (position == selectPosition) {
            viewHolder.select.setChecked(true);
            viewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            viewHolder.select.setChecked(false);
            viewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        // A fresh listener per bind captures this row's position. setOnItemClickListener must be
        // called before any tap, since the handler calls mSelectListener without a check.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private OnItemClickListener mSelectListener;

    public interface OnItemClickListener {
        void onItemClick(StateCodeBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mSelectListener = l;
    }

    public class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_mr;
        TextView tv_1;
        RelativeLayout rel, rel_zxcl;
        TextView tv_car_location;
    }
}
