/*
 * Shows option entries as a single-choice radio list in which the selected row is the one whose
 * text equals DefaultValue. Tapping a row makes its text the new DefaultValue, reports the option
 * through onItemClick and refreshes the list, so the old choice clears and the new one is ticked.
 * The type passed to the constructor decides the label of an extra link and which option values
 * reveal it. That link appears only on the selected row and reports its option through
 * onGoUseCarPeopleClick.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class NewProcressListOptionAdapter extends BaseAdapter {
    Context context;
    //定义接收List 参数的容器
    List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> brandsList = new ArrayList<>();
    /**
     * This is the selection key and is matched against option text, not position, so options that
     * share the same text all appear checked.
     */
    public String DefaultValue = "";
    LayoutInflater mInflater;
    private String mtype = "";
    /**
     * Stays -1 until the first tap and is set only by a row click; the displayed selection itself
     * comes from DefaultValue.
     */
    public int selectPosition = -1;
    OnItemClickListener monItemClickListener;

    //初始化容器 这里的type 用来区分联系人和驾驶人
    public NewProcressListOptionAdapter(Context context, String type, List<NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList> brandsList, String DefaultValue, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mtype = type;
        this.brandsList = brandsList;
        this.DefaultValue = DefaultValue;
        this.monItemClickListener = onItemClickListener;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        return brandsList == null ? 0 : brandsList.size();
    }


    public String getDefaultValue() {
        return DefaultValue;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //监听事件
    public interface OnItemClickListener {
        void onItemClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList workBeanchBean);

        void onGoUseCarPeopleClick(NewProcressMyOrderListBean.ExGroupNodeFieldsBean.ExWorkflowNodeFieldBean.OptionList workBeanchBean,String type);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup root) {
        // Reuses the holder kept in the view's tag when a row view is recycled, so the child views
        // are looked up only when a row is first inflated.
        ViewHolder holder = null;
        if (convertView == null) {
            //用来载入你的item_layout的xml文件
            convertView = mInflater.inflate(R.layout.adapter_sel_radiobutton_item, root, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            holder.tv_cylxr = (TextView) convertView.findViewById(R.id.tv_cylxr);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The type is tested with contains, so any type string that includes "联系人" takes the
        // contact branch and every other type takes the driver branch.
        if(mtype.contains("联系人")){
            holder.tv_cylxr.setText("常用联系人");
        }else{
            holder.tv_cylxr.setText("常用驾驶人");
        }
        holder.tv_title.setText(brandsList.get(position).getText() );
        // For the selected row, the contact branch shows the link only for value "20", and the
        // other branch only for "40" or "50".
        if (brandsList.get(position).getText().equals(DefaultValue)) {

            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);

            if(mtype.contains("联系人")){
                //车辆用车联系人也是 需要显示添加常用车辆联系人的
                if(brandsList.get(position).getValue().equals("20")){
                    holder.tv_cylxr.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_cylxr.setVisibility(View.GONE);
                }
            }else {

                if(brandsList.get(position).getValue().equals("40") || brandsList.get(position).getValue().equals("50") ){
                    holder.tv_cylxr.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_cylxr.setVisibility(View.GONE);
                }
            }

        } else {
            // Unselected rows always hide the link, so at most the one selected row can offer it.
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
            holder.tv_cylxr.setVisibility(View.GONE);
        }
        // Both click listeners are set again on every call, because a recycled view would
        // otherwise still point at the position it was last bound to.
        holder.tv_cylxr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onGoUseCarPeopleClick(brandsList.get(position),brandsList.get(position).getText());
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectPosition = position;

                // DefaultValue is updated before the callback runs, so a listener that calls
                // getDefaultValue already sees the new choice.
                DefaultValue = brandsList.get(selectPosition).getText();
                //监听item 的点击事件
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(brandsList.get(selectPosition));
                }

                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView tv_title, tv_cylxr;
        RadioButton select;
    }

    /**
     * Only stores the value; the change shows only after the caller triggers a refresh, for
     * example notifyDataSetChanged.
     */
    public void setDefaultValue(String DefaultValue) {
        this.DefaultValue = DefaultValue;
    }
}
