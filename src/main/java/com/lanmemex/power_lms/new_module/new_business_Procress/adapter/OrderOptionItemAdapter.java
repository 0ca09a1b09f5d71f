/*
 * Shows a single-choice list of order options, each with a radio, a default toggle, a button for
 * choosing the car user, and an extra vehicle block for one special key. selectPosition is the
 * only selection state: a row tap stores it, reports the item through OnItemClickListener and
 * calls notifyDataSetChanged. Every row then rebinds, and only the matching row shows its selected
 * controls. Button callbacks report the item at selectPosition. setOnItemClickListener must be
 * called before any tap, because the listener is called without a null check.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderOptionItemAdapter extends BaseAdapter {

    Context context;

    List<OrderOptionListBean.ProcessSelectBean> brandsList = new ArrayList<>();

    /**
     * -1 matches no row, so nothing is selected; the constructor may pass an initial index.
     */
    public int selectPosition = -1;
    /**
     * Label of the option group; one literal value, compared further down, hides both extra
     * buttons on the selected row.
     */
    private String mfileLable = "";

    LayoutInflater mInflater;


    private String type = "";


    public OrderOptionItemAdapter(Context context, List<OrderOptionListBean.ProcessSelectBean> brandsList, int selectPosition, String mfileLable) {
        super();
        this.context = context;
        this.brandsList = brandsList;
        this.mfileLable = mfileLable;
        this.selectPosition = selectPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        if (brandsList == null) {
            return 0;
        } else {
            return brandsList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // View-holder reuse: the row is inflated once and its children are cached in the tag, so
        // everything below must reset state for recycled rows.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.fragment_needcartype_item,
                            parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton) convertView
                    .findViewById(R.id.id_select);
            holder.tv_mr = (TextView) convertView.findViewById(R.id.tv_mr);
            holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            holder.rel_zxcl = (RelativeLayout) convertView.findViewById(R.id.rel_zxcl);
            holder.tv_car_type = convertView.findViewById(R.id.tv_car_type);
            holder.tv_car_state = convertView.findViewById(R.id.tv_car_state);
            holder.tv_car_location = convertView.findViewById(R.id.tv_car_location);
            holder.tv_taskformat = convertView.findViewById(R.id.tv_taskformat);
            holder.tv_cylxr = convertView.findViewById(R.id.tv_cylxr);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(brandsList.get(position).getText());

        // Only the selected row can show tv_mr or tv_cylxr; other rows clear the radio and hide
        // both.
        if (position == selectPosition) {
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
            // UseMode with value "20" shows the car-user button instead of the default toggle.
            // DriverType_ keys with values 10, 20 or 30 show the toggle, and other DriverType_
            // values show the car-user button. Every other key shows the toggle.
            if (brandsList.get(position).getKey().equals("UseMode") && brandsList.get(position).getValue().equals("20")) {
                holder.tv_mr.setVisibility(View.GONE);
                holder.tv_cylxr.setVisibility(View.VISIBLE);
            } else if (brandsList.get(position).getKey().contains("DriverType_")) {
                if (brandsList.get(position).getValue().equals("10") ||
                        brandsList.get(position).getValue().equals("20") ||
                        brandsList.get(position).getValue().equals("30")) {
                    // Clearing the compound drawable removes the delete icon that an earlier
                    // toggle click may have left on a recycled view.
                    holder.tv_mr.setVisibility(View.VISIBLE);
                    holder.tv_cylxr.setVisibility(View.GONE);
                    //右侧图标
                    holder.tv_mr.setCompoundDrawables(null, null, null, null);

                } else {
                    holder.tv_mr.setVisibility(View.GONE);
                    holder.tv_cylxr.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_mr.setVisibility(View.VISIBLE);
                holder.tv_cylxr.setVisibility(View.GONE);
                //右侧图标
                holder.tv_mr.setCompoundDrawables(null, null, null, null);

            }
            // The toggle's text and background come from the item's isDefault flag at bind time;
            // the click handler later flips only the view, not the bean.
            if (brandsList.get(position).isDefault()) {
                //默认状态
                holder.tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                holder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt4));
            } else {
                holder.tv_mr.setBackgroundResource(R.drawable.border_gray_bg_4);
                holder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt2));
            }
            // Checked last so it overrides the visibility chosen above.
            if (mfileLable.equals("座位数量")) {
                holder.tv_mr.setVisibility(View.GONE);
                holder.tv_cylxr.setVisibility(View.GONE);
            }
        } else {
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
            holder.tv_mr.setVisibility(View.GONE);
            holder.tv_cylxr.setVisibility(View.GONE);
        }

        /**
         * 指定用车人点击
         */
        holder.tv_cylxr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the selected item and this row's key; both refer to the same row because
                // the button is visible only on the selected row.
                mSelectListener.onGoUseCarPeopleClick(brandsList.get(selectPosition), brandsList.get(position).getKey());
            }
        });

        // An effectively final copy, so the anonymous listener can reach this row's holder.
        ViewHolder finalViewHolder = holder;
        /**点击默认按钮*/
        holder.tv_mr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 *  判断是否为默认,回调
                 */
                if (!finalViewHolder.tv_mr.getText().equals(context.getString(R.string.needcar3_yclx_txt4))) {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt4));

                    //右侧图标
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_del_bg);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    finalViewHolder.tv_mr.setCompoundDrawables(null, null, drawable, null);
                    //回调
                    mSelectListener.onMRClick(brandsList.get(selectPosition), true);
                } else {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.border_gray_bg_4);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt2));

                    //右侧图标
                    finalViewHolder.tv_mr.setCompoundDrawables(null, null, null, null);

                    //回调
                    mSelectListener.onMRClick(brandsList.get(selectPosition), false);
                }
            }
        });

//        自选车辆的处理
        if (brandsList.get(position).getKey().equals("自选车辆")) {
            holder.rel_zxcl.setVisibility(View.VISIBLE);
            holder.tv_mr.setVisibility(View.GONE);
            holder.tv_car_type.setText(brandsList.get(position).getCartype());
            holder.tv_car_state.setText(brandsList.get(position).getValue());
            // State text that contains the literal in the check uses three_main_color; anything
            // else is yellow.
            if (brandsList.get(position).getCarStateFormat().contains("空闲")) {
                holder.tv_taskformat.setTextColor(context.getResources().getColor(R.color.three_main_color));
            } else {
                holder.tv_taskformat.setTextColor(context.getResources().getColor(R.color.yellow));
            }
            holder.tv_taskformat.setText(brandsList.get(position).getCarStateFormat());
            // The state view's color is then set by CarStateFactory from the item's value.
            CarStateFactory.getDriverCarTextColorByStatus(holder.tv_car_state, brandsList.get(position).getValue());
            holder.tv_car_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectListener.onCarLocationClick(brandsList.get(position));
                }
            });
        } else {
            holder.rel_zxcl.setVisibility(View.GONE);
        }

        // A tap stores the position, reports the item, then rebinds all rows so the previous
        // selection is cleared.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectPosition = position;
                //回调
                mSelectListener.onItemClick(brandsList.get(selectPosition));
                notifyDataSetChanged();
            }

        });

        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_mr;

        RelativeLayout rel;
        RelativeLayout rel_zxcl;
        TextView tv_car_type;
        TextView tv_car_state;
        TextView tv_car_location;
        TextView tv_taskformat;
        TextView tv_cylxr;
    }


    /**
     * Implemented by the host; every method receives items taken from brandsList.
     */
    public interface OnItemClickListener {

        void onItemClick(OrderOptionListBean.ProcessSelectBean item);

        /**
         * 车辆定位点击事件回调
         *
         * @param item
         */
        void onCarLocationClick(OrderOptionListBean.ProcessSelectBean item);

        /**
         * 默认按钮点击事件回调
         *
         * @param item
         * @param status
         */
        void onMRClick(OrderOptionListBean.ProcessSelectBean item, boolean status);

        /**
         * 指定用车人点击事件回调
         *
         * @param item
         */
        void onGoUseCarPeopleClick(OrderOptionListBean.ProcessSelectBean item, String mName);


    }

    private OnItemClickListener mSelectListener;

    public void setOnItemClickListener(OnItemClickListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }
}
