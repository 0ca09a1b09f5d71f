/*
 * Shows a list of cars in a BaseAdapter, each row with its plate number, car type and online
 * status, with the status text coloured by CarStateFactory. Two flags set the row layout:
 * selectMode chooses between a radio button and a delete label, and the mtype text can hide either
 * of them, while editType only decides whether the location label appears. selectPosition marks
 * the one checked row; row taps and delete taps change it and then redraw the list. Every tap is
 * passed to the OnItemClickListener, so setOnItemClickListener must be called before any row can
 * be tapped.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;

public class DriverMainSelectCarAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    private OnItemClickListener mSelectListener;
    /**
     * Holds the caller's list itself rather than a copy, and getView reads it on every bind, so
     * changes to that list show on the next redraw.
     */
    List<CarListBean.DataBean> brandsList = new ArrayList<>();
    Context context;
    /**
     * A value of -1 checks no row, because positions start at 0.
     */
    private int selectPosition = -1;
    private boolean selectMode = false;
    String mtype;
    String editType;

    /**
     * With this constructor editType stays null, so the location label is always hidden.
     */
    public DriverMainSelectCarAdapter(Context context, List<CarListBean.DataBean> list, int selectPosition, String mtype) {
        this.context = context;
        this.brandsList = list;
        this.selectPosition =selectPosition;
        this.mtype = mtype;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public DriverMainSelectCarAdapter(Context context, List<CarListBean.DataBean> list, int selectPosition,String mtype,String editType) {
        this.context = context;
        this.brandsList = list;
        this.selectPosition =selectPosition;
        this.mtype = mtype;
        this.editType = editType;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return brandsList == null ? 0 : brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the car bean; the bean reaches callers through
        // the listener callbacks instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows reuse the ViewHolder kept in the view's tag, so every view state below is
        // set again on each call, or a row would keep what its previous car showed.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.popwindow_car_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.select = convertView.findViewById(R.id.id_select);
            holder.tv_delect = convertView.findViewById(R.id.tv_delect);
            holder.tv_car_type = convertView.findViewById(R.id.tv_car_type);
            holder.tv_car_state = convertView.findViewById(R.id.tv_car_state);
            holder.tv_car_location = convertView.findViewById(R.id.tv_car_location);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(brandsList.get(position).getPlateNumber());
        holder.tv_car_type.setText(brandsList.get(position).getCarTypeName());
        holder.tv_car_state.setText(brandsList.get(position).getOnLineStatus());
        CarStateFactory.getDriverCarTextColorByStatus(holder.tv_car_state,brandsList.get(position).getOnLineStatus());
        // Calling equals on the literal copes with a null editType, which then hides the label.
        if ("编辑".equals(editType)){
            holder.tv_car_location.setVisibility(View.VISIBLE);
        }else {
            holder.tv_car_location.setVisibility(View.GONE);
        }
        // Outside select mode the delete label shows unless mtype is "申请换车". In select mode,
        // "出车管理" hides both controls and any other mtype shows only the radio button. mtype must
        // be non-null, since equals is called on it.
        if (!selectMode){
            holder.select.setVisibility(View.GONE);
            holder.tv_delect.setVisibility(View.VISIBLE);
            if (mtype.equals("申请换车")){
                holder.tv_delect.setVisibility(View.GONE);
            }
        }else {
            if (mtype.equals("出车管理")){
                holder.select.setVisibility(View.GONE);
                holder.tv_delect.setVisibility(View.GONE);
            }else {
                holder.tv_delect.setVisibility(View.GONE);
                holder.select.setVisibility(View.VISIBLE);
            }
        }
        // Example: with selectPosition 2, only row 2 gets the checked state and the selected icon,
        // and every other row gets the grey background.
        if (position == selectPosition) {
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        // A row tap stores the tapped position and redraws, so the previously checked row is
        // unchecked and only the new one shows as selected.
        if (selectMode==true){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPosition = position;
                    mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Clearing the listener matters because this view may be recycled from a row that was
            // bound in select mode.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        holder.tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A delete tap also moves selectPosition to this row before the listener runs, so
                // after the redraw this row shows as checked.
                selectPosition = position;
                mSelectListener.onDeleteClick(brandsList.get(selectPosition));
                notifyDataSetChanged();
            }
        });
        holder.tv_car_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectListener.onCarLocationClick(brandsList.get(position));
            }
        });

        return convertView;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * 条目点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(CarListBean.DataBean bean, int position);
        void onDeleteClick(CarListBean.DataBean bean);
        void onCarLocationClick(CarListBean.DataBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Only stores the flag; rows change once the list is redrawn, for example after
     * notifyDataSetChanged.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_delect;
        TextView tv_car_type;
        TextView tv_car_state;
        TextView tv_car_location;
        RadioButton select;
    }


}
