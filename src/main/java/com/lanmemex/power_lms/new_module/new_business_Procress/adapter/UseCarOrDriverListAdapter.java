/*
 * Shows a list of car users or drivers in a ListView, where the user can pick exactly one. Each
 * row shows the person's name and phone, plus their use-car unit. The adapter remembers one
 * selected index in selectPosition. A tap on the whole row or on tv_cylxr moves the selection to
 * that row, copies its name into DefaultValue and calls onItemClick or onItemEditClick. It then
 * redraws the list so only the tapped row shows as checked. Row views are reused through a
 * ViewHolder kept in each view's tag.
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
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;

import java.util.ArrayList;
import java.util.List;

//添加用车人或司机界面的用车人列表展示
public class UseCarOrDriverListAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list show up here after the next notifyDataSetChanged.
     */
    List<UseCarPeopleBean.UseCarPeopleChildrenBean> brandsList = new ArrayList<>();
    /**
     * Starts as the value the caller passes in; every tap then overwrites it with the tapped row's
     * name.
     */
    public String DefaultValue = "";//选中的值
    private String mtype="";
    // 设置默认选项 = position
    public int selectPosition = -1;

    //点击回调接口
    OnItemClickListener monItemClickListener;
    //声明接口
    public interface OnItemClickListener {
        //数据作为参数传递
        void onItemClick(UseCarPeopleBean.UseCarPeopleChildrenBean data);

        /**
         * Called for a tap on tv_cylxr, while onItemClick is called for a tap anywhere else on the
         * row; both receive the tapped bean after selectPosition already points at it.
         */
        void onItemEditClick(UseCarPeopleBean.UseCarPeopleChildrenBean data);
    }

    //数据传入
    public UseCarOrDriverListAdapter(Context context,
                                     String mtype,
                                     List<UseCarPeopleBean.UseCarPeopleChildrenBean> brandsList,
                                     String DefaultValue,
                                     OnItemClickListener ClickListener
    ) {
        this.context = context;
        this.mtype=mtype;
        this.brandsList = brandsList;
        this.DefaultValue = DefaultValue;
        this.monItemClickListener = ClickListener;//这个是类似于  setXXXListener的东西，都是自己创建的；
        // getView relies on this inflater, so it must be created here before the ListView asks for
        // its first row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<UseCarPeopleBean.UseCarPeopleChildrenBean> getBrandsList() {
        return brandsList;
    }

    /**
     * Only swaps the reference: it neither redraws nor resets selectPosition, so the caller must
     * call notifyDataSetChanged, and the old index then marks the same position in the new list.
     */
    public void setBrandsList(List<UseCarPeopleBean.UseCarPeopleChildrenBean> brandsList) {
        this.brandsList = brandsList;
    }

    LayoutInflater mInflater;

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never calls getView on it.
        if (brandsList == null)
            return 0;
        return brandsList.size();

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the bean; the bean is reached with
        // getBrandsList().get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are looked up once; a reused row gets them back from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_usecar_driveritem, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_title2 = convertView.findViewById(R.id.tv_title2);
            viewHolder.tv_cylxr=convertView.findViewById(R.id.tv_cylxr);
            viewHolder.select = convertView.findViewById(R.id.id_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // String concatenation joins name and phone with one space, for example name "A" and phone
        // "123" give "A 123". A null field prints as "null".
        viewHolder.tv_title.setText(brandsList.get(position).getName()+" "+brandsList.get(position).getPhone());
        viewHolder.tv_title2.setText(brandsList.get(position).getUseCarUnit());
        // The checked state and background are set again on every bind, because a reused view
        // still carries the previous row's state. The starting value -1 matches no row.
        if (selectPosition == position) {
            viewHolder.select.setChecked(true);
            viewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            viewHolder.select.setChecked(false);
            viewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }


        // The click listeners are attached again on every bind, so the captured position always
        // belongs to the row now shown in this view.
        viewHolder.tv_cylxr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection and DefaultValue are updated before the callback, so the listener
                // already sees the new choice. notifyDataSetChanged then unchecks the row that was
                // selected before.
                selectPosition = position;
                DefaultValue = brandsList.get(selectPosition).getName();
                if (monItemClickListener != null) {
                    //点击时item的点击事件
                    monItemClickListener.onItemEditClick(brandsList.get(selectPosition));
                }
                notifyDataSetChanged();
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                DefaultValue = brandsList.get(selectPosition).getName();
                if (monItemClickListener != null) {
                    //点击时item的点击事件
                    monItemClickListener.onItemClick(brandsList.get(selectPosition));
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_title2;
        TextView tv_cylxr;
        RadioButton select;
    }
}
