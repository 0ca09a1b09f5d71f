/*
 * Backs a ListView of KeFuBean contacts, each shown as name and phone with a single-choice radio
 * mark. selectPosition, set first by the constructor, decides which row is checked. Tapping a row
 * stores its position, reports the bean to the click listener and refreshes the list, so the mark
 * moves to that row.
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

/**
 * 客服列表
 */
public class KeFuAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    /**
     * Replaced by the constructor's list, and may be null, which getCount treats as no rows.
     */
    List<KeFuBean> brandsList = new ArrayList<KeFuBean>();
    private OnItemClickListener mSelectListener;
    /**
     * A value of -1, or any position with no row, leaves every row unchecked.
     */
    private int selectPosition = -1;
    public KeFuAdapter(Context context, List<KeFuBean> datas,int selectPosition) {
        this.context = context;
        this.brandsList = datas;
        this.selectPosition = selectPosition;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        if(brandsList == null){
            return 0;
        }
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed index rather than the bean; the bean reaches callers through
        // OnItemClickListener.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_1;
        RelativeLayout rel, rel_zxcl;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The holder is kept in the row's tag, so each recycled row looks up its child views only
        // once.
        final ViewHolder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.daohang_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.select = convertView.findViewById(R.id.id_select);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.rel = convertView.findViewById(R.id.rel);
            holder.rel_zxcl = convertView.findViewById(R.id.rel_zxcl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These two views are hidden on every bind, so the shared row layout shows only the title
        // and the radio.
        holder.tv_1.setVisibility(View.GONE);
        holder.rel_zxcl.setVisibility(View.GONE);
        holder.tv_title.setText(brandsList.get(position).getName() + " " + (brandsList.get(position).getPhone()));

        // Both the check state and the background are set on every bind, so a recycled row never
        // keeps another row's mark.
        if(position == selectPosition){
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        }else {
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick calls the listener without a null check, so setOnItemClickListener must
                // be called before any row is tapped.
                selectPosition = position;
                mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                // Rebinding all rows clears the mark from the previously selected row.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mSelectListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(KeFuBean item, int position);
    }
}
