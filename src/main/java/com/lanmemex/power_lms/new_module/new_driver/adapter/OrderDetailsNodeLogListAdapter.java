/*
 * Binds each NodeLogsBean row of an order's node log into the gwc_order_loglist_item layout: a
 * state icon, the connector view, state, time and car-state text, an address, a mileage line and
 * an optional driver line. Taps on a row go outward: the driver line calls the SendTelListenter
 * passed in, the details link opens NewQuickOrderActivity2 with the row's field list as JSON, and
 * the mileage line opens BigImagePagerActivity with one image. mDatass is the same list handed to
 * the base adapter, so its size decides which row counts as last.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsNodeLogListAdapter extends CommonRecycleViewAdapter<NodeLogsBean> {
    private SendTelListenter sendTelListenter;

    /**
     * Same list reference given to the base adapter; setItemValues reads its size to find the last
     * row.
     */
    private List<NodeLogsBean> mDatass;

    public OrderDetailsNodeLogListAdapter(final Context context, final int layoutId, final List<NodeLogsBean> datas, SendTelListenter sendTelListenter) {
        super(context, layoutId, datas);
        this.sendTelListenter = sendTelListenter;
        this.mDatass = datas;
    }


    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NodeLogsBean mDatas) {
        // Only rows whose holder.getLayoutId() equals gwc_order_loglist_item are bound; any other row gets
        // no values here.
        if (holder.getLayoutId() == R.layout.gwc_order_loglist_item) {
            setItemValues(holder, mDatas, getPosition(holder));
        }
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NodeLogsBean item, int position) {
        View view = holder.getView(R.id.view);
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        // Layout position minus 2 is used as the data index here, while the connector check below
        // uses getPosition(holder). Example with 5 rows: layout position 2 maps to index 0 and
        // gets order_complete if its state is 1000 or more; layout position 6 maps to index 4 and
        // gets order_outcar if its state is 10 or less; every other case gets new_c0c_10.
        if ((holder.getLayoutPosition() - 2) == 0 && item.getOrderState() >= 1000) {
            iv_state.setImageResource(R.mipmap.order_complete);
        } else if ((holder.getLayoutPosition() - 2) == mDatass.size() - 1 && item.getOrderState() <= 10) {
            iv_state.setImageResource(R.mipmap.order_outcar);
        } else {
            iv_state.setImageResource(R.drawable.new_c0c_10);
        }

        // The connector view is hidden only on the last row; the else branch is needed because a
        // recycled holder keeps the visibility set for an earlier row.
        if (position == mDatass.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_zt, item.getOrderStateFormat());

        holder.setText(R.id.tv_time, item.getCreateTimeFormat());

        holder.setText(R.id.tv_car_state, item.getCarOnLineState());

        TextView txtdz = (TextView) holder.getView(R.id.txtdz);
        // An empty address falls back to getPhoneAddress, so the line always reads 地址： followed by
        // one of the two.
        if (!item.getAddress().equals("")) {
            txtdz.setText("地址：" + item.getAddress());
        } else {
            txtdz.setText("地址：" + item.getPhoneAddress());
        }


        TextView tv_car_state = (TextView) holder.getView(R.id.tv_car_state);
        CarStateFactory.getDriverCarTextColorByStatus(tv_car_state, item.getCarOnLineState());

        TextView txtzw = (TextView) holder.getView(R.id.txtzw);
        // Reset to GONE on every bind so a recycled holder from a state-1 row does not keep
        // showing the driver line; it is shown again below only when the state is 1.
        txtzw.setVisibility(View.GONE);
        TextView tv_licheng = (TextView) holder.getView(R.id.tv_licheng);
        TextView tv_xiangqing = (TextView) holder.getView(R.id.tv_xiangqing);

        //详情
        if (item.getDetail() != null) {
            tv_xiangqing.setVisibility(View.VISIBLE);
        } else {
            tv_xiangqing.setVisibility(View.GONE);
        }

        //里程
        if (item.getMileage() != null && item.getMileage() != 0) {
            tv_licheng.setText("仪表里程：" + item.getMileage() + "公里");
            tv_licheng.setVisibility(View.VISIBLE);
        } else {
            tv_licheng.setVisibility(View.GONE);
        }
        // The main color is used exactly when a mileage photo URL exists, the same case in which
        // the click below opens the image pager.
        if (!item.getMileageUrl().equals("")) {
            tv_licheng.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
        } else {
            tv_licheng.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
        }


        if (item.getOrderState() == 1) {
            txtzw.setVisibility(View.VISIBLE);
            txtzw.setText("驾驶人：" + item.getRealName() + "  " + item.getPhone());
        }

        // The listener is attached on every row but forwards the phone only when the state is 1,
        // the only case in which the line is visible.
        txtzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getOrderState() == 1) {
                    sendTelListenter.sendTel(item.getPhone());
                }
            }
        });

        tv_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                // mContext must be an Activity for this cast; the link is visible only when
                // getDetail() is non-null.
                NewQuickOrderActivity2.goToPage((Activity) mContext, gson.toJson(item.getDetail().getFieldList()), "操作记录点击详情");
            }
        });

        tv_licheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> paths = new ArrayList<>();
                if (!item.getMileageUrl().equals("")) {
                    paths.add(item.getMileageUrl());
                }
                if (paths.size() > 0) {
                    BigImagePagerActivity.startImagePagerActivity(((Activity) mContext), paths, 0);
                }
            }
        });


    }

    public interface SendTelListenter {

        void goGoodsDetails(String goodsId);

        void sendTel(String tel);
    }
}
