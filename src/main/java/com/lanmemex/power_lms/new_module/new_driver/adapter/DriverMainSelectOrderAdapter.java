/*
 * Shows orders in a list where the user can pick them. The chosen orders are kept in
 * selectedItems, which callers can read or replace. getView draws each row as a task, selected or
 * unselected row and attaches the tap handler. A tap toggles the order in or out of the selection
 * and applies the exclusivity rule. It then redraws every row and reports the new selection size
 * and the tapped order's staff name to the listener. Call setOnItemClickListener before the user
 * can tap, because the handler calls it without a null check.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick orders. Task rows cannot be picked. An order whose use staff name equals
 * NewDriverMainActivity.noOrderLabel is exclusive: it is shown in the rel_fastcar panel and is
 * never selected together with other orders.
 */
public class DriverMainSelectOrderAdapter extends BaseAdapter {
    Context context;
    LayoutInflater mInflater;
    /**
     * Stores the list passed to the constructor, not a copy. getCount treats a null list as empty.
     */
    List<NewProcressMyOrderBean> brandsList = new ArrayList<NewProcressMyOrderBean>();
    private boolean selectMode = true;
    /**
     * Membership checks use the bean's equals through contains and remove. setSelectedItems stores
     * the caller's list itself, so later taps change that same list.
     */
    private List<NewProcressMyOrderBean> selectedItems = new ArrayList<NewProcressMyOrderBean>();
    private OnItemClickListener mSelectListener;

    public DriverMainSelectOrderAdapter(Context context,
                                        List<NewProcressMyOrderBean> brandsList) {
        super();
        this.context = context;
        this.brandsList = brandsList;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (brandsList == null) {
            return 0;
        } else {
            return brandsList.size();
        }
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    /**
     * Holds the two alternative panels, rel_order and rel_fastcar, each with its own check circle.
     * Both panels are styled the same, so whichever is visible shows the right state.
     */
    public class ViewHolder {
        TextView tv_name, tv_company, tv_location, tv_time, tv_car_details,tv_fastcar;
        RelativeLayout rel_order,rel_fastcar;
        ImageView fra_right,fra_right2;

    }
    public void setSelectedItems(List<NewProcressMyOrderBean> selectedItems){
        this.selectedItems = selectedItems;
    }
    public List<NewProcressMyOrderBean> getSelectedItems(){
        return selectedItems;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse. Reused views carry their
        // holder in the tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.popwindow_select_order_item, parent,
                    false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_company = (TextView) view.findViewById(R.id.tv_company);
            holder.tv_location = (TextView) view.findViewById(R.id.tv_location);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_car_details = (TextView) view.findViewById(R.id.tv_car_details);
            holder.rel_fastcar = (RelativeLayout) view.findViewById(R.id.rel_fastcar);
            holder.rel_order = (RelativeLayout) view.findViewById(R.id.rel_order);
            holder.fra_right = (ImageView) view.findViewById(R.id.img_right);
            holder.fra_right2 = (ImageView) view.findViewById(R.id.img_right2);
            holder.tv_fastcar = (TextView) view.findViewById(R.id.tv_fastcar);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //是否是任务中
        if (brandsList.get(position).isTask()){
            // Task rows always get the grey circle with no tick, whether or not they are in
            // selectedItems.
            holder.fra_right.setBackgroundResource(R.drawable.yuan_borad_c6ce);
            holder.fra_right.setImageResource(0);
            holder.fra_right2.setBackgroundResource(R.drawable.yuan_borad_c6ce);
            holder.fra_right2.setImageResource(0);
            holder.rel_fastcar.setBackgroundResource(R.drawable.bg_8_f4f4);
            holder.rel_order.setBackgroundResource(R.drawable.bg_8_f4f4);
        }else{
            // A selected order gets the highlighted background and a white tick in both panels.
            // The unselected branch clears the image, so a recycled view does not keep a previous
            // tick.
            if (selectedItems.contains(brandsList.get(position))) {
                holder.rel_fastcar.setBackgroundResource(R.drawable.bg_8_f4f4_49a8);
                holder.rel_order.setBackgroundResource(R.drawable.bg_8_f4f4_49a8);
                holder.fra_right.setBackgroundResource(R.drawable.yuan_0078);
                holder.fra_right.setImageResource(R.mipmap.white_dui);
                holder.fra_right2.setBackgroundResource(R.drawable.yuan_0078);
                holder.fra_right2.setImageResource(R.mipmap.white_dui);
            } else {
                holder.fra_right.setBackgroundResource(R.drawable.yuan_9999);
                holder.fra_right.setImageResource(0);
                holder.fra_right2.setBackgroundResource(R.drawable.yuan_9999);
                holder.fra_right2.setImageResource(0);
                holder.rel_fastcar.setBackgroundResource(R.drawable.bg_8_f4f4);
                holder.rel_order.setBackgroundResource(R.drawable.bg_8_f4f4);
            }
        }

        // Only one panel is visible per row. The exclusive order shows its label in rel_fastcar
        // instead of the order details.
        if (brandsList.get(position).getUseStaffName().equals(NewDriverMainActivity.noOrderLabel)){
            holder.rel_fastcar.setVisibility(View.VISIBLE);
            holder.tv_fastcar.setText(NewDriverMainActivity.noOrderLabel);
            holder.rel_order.setVisibility(View.GONE);
        }else{
            holder.rel_fastcar.setVisibility(View.GONE);
            holder.rel_order.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(brandsList.get(position).getUseStaffName());
        holder.tv_company.setText(" |  "+brandsList.get(position).getUseUserCompanyName());
        // Shows the first address as the origin, or "--" when the list is null or empty.
        holder.tv_location.setText(brandsList.get(position).getAddressList() != null &&
                brandsList.get(position).getAddressList().size() > 0 ? "始发地：" + brandsList.get(position).getAddressList().get(0).getAddress() : "始发地：--");
        holder.tv_time.setText(brandsList.get(position).getWillUseStartDateTimeFormat());
        holder.tv_car_details.setText(brandsList.get(position).getBottom_Info1()+"  |  "+brandsList.get(position).getBottom_Info2());

        if (brandsList.get(position).isTask()){
            // The listener is cleared explicitly because a recycled view may still hold the
            // handler of a non-task row it showed before.
            view.setOnClickListener(null);
        }else{
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with [A, B] selected, tapping the exclusive order leaves only that
                    // order. With the exclusive order selected, tapping order A removes it and
                    // leaves [A]. Tapping an already selected order only removes it.
                    if (!selectedItems.contains(brandsList.get(position))) {
                        if (brandsList.get(position).getUseStaffName().equals(NewDriverMainActivity.noOrderLabel)){  //选中该项时清空其他已选项
                            selectedItems.removeAll(selectedItems);
                        }else{//去掉已选中的该类项
                            for (int i = 0; i < selectedItems.size(); i++) {
                                if (selectedItems.get(i).getUseStaffName().equals(NewDriverMainActivity.noOrderLabel)) {
                                    selectedItems.remove(selectedItems.get(i));
                                }
                            }
                        }
                        selectedItems.add(brandsList.get(position));
                    } else {
                        selectedItems.remove(brandsList.get(position));
                    }
                    // Redraws every row, because selecting the exclusive order can unselect rows
                    // other than the tapped one.
                    notifyDataSetChanged();
                    // num is the selection size after the toggle, for example 0 after unselecting
                    // the only chosen order.
                    mSelectListener.onItemClick(selectedItems.size(), brandsList.get(position).getUseStaffName());
                }
            });
        }

        return view;
    }

    /**
     * num is the selection size after the tap and str is the tapped order's staff name.
     */
    public interface OnItemClickListener {
        public void onItemClick(int num, String str);
    }

    public void setOnItemClickListener(
            OnItemClickListener selectListener) {
        mSelectListener = selectListener;
    }
}
