/*
 * Binds a radio-style list of vehicle options, one of which may be marked as the default, and
 * hands taps to an OnItemClickListener set after construction. The chosen row is held by index in
 * selectPosition, and every row is redrawn on a change so the check mark moves. Rows keyed 自选车辆
 * also show a vehicle panel with type, state and a location link. The default marker on tv_mr
 * toggles within the view itself and reports its new state through onMRClick.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.List;

public class SelfSelectCarAdapter extends CommonRecycleViewAdapter<OrderOptionListBean.ProcessSelectBean> {

    List<OrderOptionListBean.ProcessSelectBean> mlist;
    /**
     * The index of the chosen row, compared with layout position minus 2. A value of -1 matches no
     * row. The constructor always overwrites this field.
     */
    public int selectPosition = -1;
    private OnItemClickListener mSelectListener;
    public int wuliaoChecked = 0;


    public SelfSelectCarAdapter(Context context, int layoutId, List<OrderOptionListBean.ProcessSelectBean> list,int selectposition) {
        super(context, layoutId, list);
        this.mlist = list;
        this.selectPosition=selectposition;
    }



    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OrderOptionListBean.ProcessSelectBean marketingMyInfoBean) {

        setItemValues(holder, marketingMyInfoBean);

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final OrderOptionListBean.ProcessSelectBean processSelectBean) {

        if (holder.getLayoutId() == R.layout.fragment_needcartype_item) {
            LinearLayout lin_all = holder.getView(R.id.lin_all);
            TextView tv_title = holder.getView(R.id.tv_title);
            RadioButton mSelect = holder.getView(R.id.id_select);
            TextView tv_mr = holder.getView(R.id.tv_mr);
            RelativeLayout rel = holder.getView(R.id.rel);
            RelativeLayout rel_zxcl = holder.getView(R.id.rel_zxcl);
            TextView tv_car_type = holder.getView(R.id.tv_car_type);
            TextView tv_car_state = holder.getView(R.id.tv_car_state);
            TextView tv_car_location = holder.getView(R.id.tv_car_location);
            TextView tv_taskformat = holder.getView(R.id.tv_taskformat);
            TextView tv_cylxr = holder.getView(R.id.tv_cylxr);

            tv_title.setText(processSelectBean.getText());
            // Only the chosen row shows tv_mr, at first without drawables. It gets the blue style
            // and the default label only when the bean is the default.
            if (holder.getLayoutPosition()-2 == selectPosition) {
                mSelect.setChecked(true);
                mSelect.setBackgroundResource(R.mipmap.icon_rb_sel);
                tv_mr.setVisibility(View.VISIBLE);
                tv_cylxr.setVisibility(View.GONE);
                tv_mr.setCompoundDrawables(null, null, null, null);
                if (processSelectBean.isDefault()) {
                    tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                    tv_mr.setText(mContext.getString(R.string.needcar3_yclx_txt4));
                }
            } else {
                mSelect.setChecked(false);
                mSelect.setBackgroundResource(R.drawable.soild_gray_yuan);
                tv_mr.setVisibility(View.GONE);
                tv_cylxr.setVisibility(View.GONE);
            }




            // mSelectListener is called without a null check here and in every other handler, so
            // setOnItemClickListener must be called before the list is tapped.
            tv_cylxr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectListener.onGoUseCarPeopleClick(processSelectBean,processSelectBean.getKey());
                }
            });




            tv_mr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toggle state is read from the label text. Any text other than the
                    // default label switches to the default label with a delete icon on the right
                    // and reports true. The default label switches back to the plain label and
                    // reports false. The bean itself is not changed.
                    if (!tv_mr.getText().equals(mContext.getString(R.string.needcar3_yclx_txt4))) {
                        tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                        tv_mr.setText(mContext.getString(R.string.needcar3_yclx_txt4));

                        Drawable right = mContext.getResources().getDrawable(R.mipmap.icon_del_bg);
                        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                        tv_mr.setCompoundDrawables(null, null, right, null);
                        mSelectListener.onMRClick(processSelectBean,true);


                    } else {
                        tv_mr.setBackgroundResource(R.drawable.border_gray_bg_4);
                        tv_mr.setText(mContext.getString(R.string.needcar3_yclx_txt2));
                        tv_mr.setCompoundDrawables(null, null, null, null);
                        mSelectListener.onMRClick(processSelectBean,false);
                    }

                }
            });

            // This runs after the selection branch, so a 自选车辆 row hides tv_mr even when it is
            // chosen.
            if (processSelectBean.getKey().equals("自选车辆")) {
                rel_zxcl.setVisibility(View.VISIBLE);
                tv_mr.setVisibility(View.GONE);
                tv_car_type.setText(processSelectBean.getCartype());
                tv_car_state.setText(processSelectBean.getValue());

                // The format text is drawn in the main colour when it contains 空闲, and in yellow
                // otherwise. The state text colour is left to CarStateFactory.
                if(processSelectBean.getCarStateFormat().contains("空闲")){
                    tv_taskformat.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                }else {
                    tv_taskformat.setTextColor(mContext.getResources().getColor(R.color.yellow));
                }

                tv_taskformat.setText(processSelectBean.getCarStateFormat());
                CarStateFactory.getDriverCarTextColorByStatus(tv_car_state,processSelectBean.getValue());

                tv_car_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mSelectListener.onCarLocationClick(processSelectBean);
                    }
                });

            } else {
                rel_zxcl.setVisibility(View.GONE);
            }


            lin_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before the callback and the refresh, so the listener can
                    // already read the new selectPosition.
                    selectPosition = holder.getLayoutPosition()-2;
                    mSelectListener.onItemClick(processSelectBean);
                    SelfSelectCarAdapter.this.notifyDataSetChanged();
                }
            });



        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;

    }


    public interface OnItemClickListener {
        void onItemClick(OrderOptionListBean.ProcessSelectBean processSelectBean);//点击接口

        void onCarLocationClick(OrderOptionListBean.ProcessSelectBean processSelectBean);//地图接口



        void onMRClick(OrderOptionListBean.ProcessSelectBean processSelectBean,boolean MRclick);//点击接口

        void onGoUseCarPeopleClick(OrderOptionListBean.ProcessSelectBean processSelectBean,String k);//点击接口

    }


}
