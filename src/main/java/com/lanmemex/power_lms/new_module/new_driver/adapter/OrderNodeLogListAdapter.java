package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * 订单流程节点记录列表
 */
public class OrderNodeLogListAdapter extends CommonRecycleViewAdapter<NodeLogsBean> {

    /**
     * This is the same list handed to the base class. It is used here only to detect the last row.
     */
    private List<NodeLogsBean> mDatass;
    private Activity mcontext;
    private SendTelListenter sendTelListenter;

    public OrderNodeLogListAdapter(Activity context, int layoutId, List<NodeLogsBean> datas, SendTelListenter sendTelListenter) {
        super(context, layoutId, datas);
        this.sendTelListenter = sendTelListenter;
        mDatass = datas;
        mcontext = context;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NodeLogsBean s) {
        switch (holder.getLayoutId()) {
            case R.layout.gwc_order_loglist_item:
                setItemValues(holder, s, getPosition(holder));
                break;
        }

    }

    public interface SendTelListenter {
        void sendTel(String tel);

        void goAddressDetails(NodeLogsBean item);

        void goGoodsDetails(String goodsId);

    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NodeLogsBean ExLogNodeItemDTO, int position) {


        View view = holder.getView(R.id.view);
        TextView tv_car_state = holder.getView(R.id.tv_car_state);
        ImageView iv_state = holder.getView(R.id.iv_state);
        LinearLayout lin_licheng = (LinearLayout) holder.getView(R.id.lin_licheng);

        // Node position type 30 and type 10 get their own icons. Every other value uses
        // new_c0c_10.
        if (ExLogNodeItemDTO.getNodePositionType() == 30) {
            iv_state.setImageResource(R.mipmap.order_complete);
        } else if (ExLogNodeItemDTO.getNodePositionType() == 10) {
            iv_state.setImageResource(R.mipmap.order_outcar);
        } else {
            iv_state.setImageResource(R.drawable.new_c0c_10);
        }
        // The connector below each node is hidden only on the last row.
        if (position == mDatass.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        TextView textView = holder.getView(R.id.tv_zt);
        RelativeLayout rel_ly = holder.getView(R.id.rel_ly);
        textView.setText(ExLogNodeItemDTO.getOrderStateFormat());
        // The "未收车" state hides rel_ly.
        if (ExLogNodeItemDTO.getOrderStateFormat().equals("未收车")) {
            rel_ly.setVisibility(View.GONE);
        } else {
            rel_ly.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_time, ExLogNodeItemDTO.getCreateTimeFormat());
        tv_car_state.setText(ExLogNodeItemDTO.getCarOnLineState());

        if (!ExLogNodeItemDTO.getCarOnLineState().equals("")) {
            tv_car_state.setVisibility(View.VISIBLE);
        } else {
            tv_car_state.setVisibility(View.GONE);

        }
        TextView txtdz = holder.getView(R.id.txtdz);

        // The node address is preferred, then the phone address. The line is hidden only when both
        // are empty, and neither may be null.
        if (!ExLogNodeItemDTO.getAddress().equals("")) {
            txtdz.setText("地址：" + ExLogNodeItemDTO.getAddress());
            txtdz.setVisibility(View.VISIBLE);


        } else {


            if (!ExLogNodeItemDTO.getPhoneAddress().equals("")) {
                txtdz.setVisibility(View.VISIBLE);
                txtdz.setText("地址：" + ExLogNodeItemDTO.getPhoneAddress());

            } else {
                txtdz.setVisibility(View.GONE);

            }

        }


        txtdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded only when both coordinates are present.
                if (ExLogNodeItemDTO.getLat() != null && ExLogNodeItemDTO.getLng() != null) {
                    sendTelListenter.goAddressDetails(ExLogNodeItemDTO);
                }
            }
        });

        CarStateFactory.getDriverCarTextColorByStatus(holder.getView(R.id.tv_car_state), ExLogNodeItemDTO.getCarOnLineState());
        TextView txtzw = holder.getView(R.id.txtzw);
        if (!ExLogNodeItemDTO.getRealName().equals("")) {
            txtzw.setVisibility(View.VISIBLE);
            txtzw.setText(ExLogNodeItemDTO.getRealName() + "  " + ExLogNodeItemDTO.getPhone());

        } else {
            txtzw.setVisibility(View.GONE);

        }
        TextView tv_licheng = holder.getView(R.id.tv_licheng);
        TextView tv_xiangqing = holder.getView(R.id.tv_xiangqing);
        // With isShowDetail, the fields open on a separate page. Otherwise they are listed inline.
        // The lines are cleared first so a recycled row doesn't keep or repeat them.
        lin_licheng.removeAllViews();
        if (ExLogNodeItemDTO.isShowDetail()) {
            tv_xiangqing.setVisibility(View.VISIBLE);
        } else {
            tv_xiangqing.setVisibility(View.GONE);
            if (ExLogNodeItemDTO.getDetail() != null && ExLogNodeItemDTO.getDetail().getFieldList().size() > 0) {
                // Each field becomes one 12sp "label content" line with 5px bottom padding.
                for (int i = 0; i < ExLogNodeItemDTO.getDetail().getFieldList().size(); i++) {
                    TextView dynamicValueTV = new TextView(mcontext);
                    dynamicValueTV.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
                    dynamicValueTV.setTextSize(12);
                    dynamicValueTV.setText(ExLogNodeItemDTO.getDetail().getFieldList().get(i).getFieldLabel() + " "
                            + ExLogNodeItemDTO.getDetail().getFieldList().get(i).getFieldContent());
                    lin_licheng.setOrientation(LinearLayout.VERTICAL);
                    dynamicValueTV.setPadding(0, 0, 0, 5);
                    lin_licheng.addView(dynamicValueTV);
                }
            }

        }
        // Null or zero mileage hides the line. A mileage of 1234 shows "仪表里程：1234公里".
        if (ExLogNodeItemDTO.getMileage() != null && ExLogNodeItemDTO.getMileage() != 0) {
            tv_licheng.setText("仪表里程：" + ExLogNodeItemDTO.getMileage() + "公里");
            tv_licheng.setVisibility(View.VISIBLE);
        } else {
            tv_licheng.setVisibility(View.GONE);
        }


        if (!ExLogNodeItemDTO.getMileageUrl().equals("")) {
            // The main color marks that a mileage photo exists. Tapping opens it only when the URL
            // is non-empty.
            tv_licheng.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
        } else {
            tv_licheng.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
        }
        txtzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is forwarded only when OrderState is 1.
                if (ExLogNodeItemDTO.getOrderState() == 1) {
                    sendTelListenter.sendTel(ExLogNodeItemDTO.getPhone());
                }

            }
        });
        tv_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail fields are handed to the next page as a Gson JSON string.
                NewQuickOrderActivity2.goToPage(mcontext,
                        new Gson().toJson(ExLogNodeItemDTO.getDetail().getFieldList()), "操作记录点击详情");
            }
        });
        tv_licheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> thumbnailUrls = new ArrayList<>();
                if (!ExLogNodeItemDTO.getMileageUrl().equals("")) {
                    thumbnailUrls.add(ExLogNodeItemDTO.getMileageUrl());

                }
                if (thumbnailUrls.size() > 0) {
                    BigImagePagerActivity.startImagePagerActivity((Activity) mContext, thumbnailUrls, 0);
                }

            }
        });

    }
}
