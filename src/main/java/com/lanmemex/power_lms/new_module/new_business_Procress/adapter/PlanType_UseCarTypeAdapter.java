/*
 * Shows a single-choice list of KeFuBean names, each row with a radio button, and tracks the
 * chosen row in selectPosition, which starts from the constructor argument. getView binds each
 * name and marks only the row whose index equals selectPosition. Clicking a row stores its index,
 * passes the bean and index to the OnItemClickListener, then redraws the list.
 * setOnItemClickListener must be called before any row is clicked, because the click handler calls
 * the listener directly.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.KeFuBean;

import java.util.ArrayList;
import java.util.List;

public class PlanType_UseCarTypeAdapter extends BaseAdapter {

    List<KeFuBean> brandsList = new ArrayList<KeFuBean>();
    Context context;
    LayoutInflater mInflater;
    /**
     * -1 matches no row index, so no row is drawn as checked until one is chosen.
     */
    private int selectPosition = -1;     //选中的位置
    private OnItemClickListener mSelectListener;

    public PlanType_UseCarTypeAdapter(Context context, List<KeFuBean> brandsList, int selectPosition) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of calling size() on
        // null.
        if (brandsList == null)
            return 0;
        else
            return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the KeFuBean, so callers of getItem get an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when a
        // row view is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.daohang_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            holder.rel_zxcl = (RelativeLayout) convertView.findViewById(R.id.rel_zxcl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // daohang_item holds tv_1 and rel_zxcl, which this list never shows, so they are hidden on
        // every bind.
        holder.tv_1.setVisibility(View.GONE);
        holder.rel_zxcl.setVisibility(View.GONE);

        holder.tv_title.setText(brandsList.get(position).getName());

        // Both branches set the checked state and background because a recycled view still carries
        // the previous row's state.
        if (position == selectPosition) {
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);

        } else {
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The handler is replaced on each bind and captures this row's position, so the
                // stored index is the row that was tapped.
                selectPosition = position;
                mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                // Rebinding every row clears the old row's check, so only the new selection
                // appears checked.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mSelectListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(KeFuBean perDatesBean, int select);
    }


    public class ViewHolder {
        TextView tv_title, tv_1;
        RadioButton select;
        RelativeLayout rel, rel_zxcl;
    }

}
