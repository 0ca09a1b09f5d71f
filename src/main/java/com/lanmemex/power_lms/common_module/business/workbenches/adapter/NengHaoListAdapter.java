/*
 * Binds each refuel or charge record row of a RecyclerView: convert hands every item to
 * setItemValues, which fills the plate, state, amount, operator, time and remark, picks a corner
 * image from the state, and shows up to two action buttons described by the bean's left and right
 * button objects. Taps on those buttons go to the BtnClickListenter given to the constructor with
 * the tag "left" or "right", while a tap on lin_top opens NengHaoAddActivity for the record's ID.
 * Apart from the two drawable fields, which every bind reassigns, the adapter keeps no row state.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao.NengHaoAddActivity;

import java.util.List;

public class NengHaoListAdapter extends CommonRecycleViewAdapter<NengHaoListBean.DataBean> {

    /**
     * Holds the icon picked for the left button of the row being bound; it is reassigned before
     * each use, so it carries nothing from one row to the next.
     */
    Drawable drawable1;
    Drawable drawable2;
    /**
     * Receives the button taps; the click handlers call it directly, so the constructor must be
     * given a non-null listener.
     */
    BtnClickListenter setBtnClick;

    public NengHaoListAdapter(Context context, int layoutId, List<NengHaoListBean.DataBean> data, BtnClickListenter setBtnClick) {
        super(context, layoutId, data);
        this.setBtnClick = setBtnClick;
    }


    /**
     * Every view lookup below assumes the ids of the new_nenghaolist_item layout.
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NengHaoListBean.DataBean workBeanchBean) {
        int Type = holder.getLayoutId();
        // Rows whose holder.getLayoutId() value differs from new_nenghaolist_item are left untouched.
        if (Type == R.layout.new_nenghaolist_item) {
            TextView cphCode = holder.getView(R.id.tv_cph);
            TextView orderPay = holder.getView(R.id.tv_jin_e);
            TextView keeper = holder.getView(R.id.tv_jingban);
            TextView orderInfo = holder.getView(R.id.tv_shijian);
            TextView jiliang = holder.getView(R.id.tv_xiangmu);
            TextView tv_jdzt = holder.getView(R.id.tv_jdzt);
            FrameLayout fra_right = holder.getView(R.id.fra_right);
            tv_jdzt.setText(workBeanchBean.getStateFormat());
            cphCode.setText(workBeanchBean.getPlateNumber());

            // Only states -10, 20, 40 and 50 pick a corner image. Any other state clears the
            // background of fra_right.
            switch (workBeanchBean.getState()) {
                case -10:
                    fra_right.setBackgroundResource(R.mipmap.icon_hui_triangle);
                    break;
                case 20:
                    fra_right.setBackgroundResource(R.mipmap.icon_yellow_qiang);
                    break;
                case 40:
                    fra_right.setBackgroundResource(R.mipmap.icon_blue_triangle);
                    break;
                case 50:
                    fra_right.setBackgroundResource(R.mipmap.icon_red_triangle);
                    break;
                default:
                    fra_right.setBackgroundResource(0);
                    break;
            }
            //金额
            orderPay.setText("金额：" + workBeanchBean.getMoney() + "元");
            // isSmall has to run after setText because it reads the text back from the view; for
            // "金额：12.50元" it shrinks "50元" to 0.8 size.
            isSmall(orderPay);
            //经办人员
            keeper.setText("经办人员：" + workBeanchBean.getOperator());
            //时间
            if (workBeanchBean.getEnergyType() == 10) {
                // Energy type 10 gets the refuel time label; every other value, known or not, gets
                // the charge time label.
                orderInfo.setText("加油时间：" + workBeanchBean.getOperationDate());
            } else {
                orderInfo.setText("充电时间：" + workBeanchBean.getOperationDate());
            }

            //项目
            final String jl = workBeanchBean.getRemark();
            jiliang.setText("项目：" + jl);

            TextView tv_right = holder.getView(R.id.tv_right);
            TextView tv_left = holder.getView(R.id.tv_left);
            LinearLayout lin_right = holder.getView(R.id.lin_right);
            LinearLayout lin_left = holder.getView(R.id.lin_left);
            View lin_view = holder.getView(R.id.lin_view);
            LinearLayout lin_jd = holder.getView(R.id.lin_jd);

            // A null left button hides lin_left and lin_view together, while lin_right depends
            // only on the right button.
            lin_left.setVisibility(workBeanchBean.getButtonLeft() == null ? View.GONE : View.VISIBLE);
            lin_view.setVisibility(workBeanchBean.getButtonLeft() == null ? View.GONE : View.VISIBLE);
            lin_right.setVisibility(workBeanchBean.getButtonRight() == null ? View.GONE : View.VISIBLE);

            // lin_jd is hidden only when both button objects are null; one present button keeps it
            // visible.
            lin_jd.setVisibility(workBeanchBean.getButtonRight() != null || workBeanchBean.getButtonLeft() != null ? View.VISIBLE : View.GONE);

            // A null button gives empty text; otherwise the label is shown as it is, so an empty
            // label also ends up as "".
            tv_left.setText(workBeanchBean.getButtonLeft() == null || workBeanchBean.getButtonLeft().getButtonLabel().equals("") ? "" : workBeanchBean.getButtonLeft().getButtonLabel());
            tv_right.setText(workBeanchBean.getButtonRight() == null || workBeanchBean.getButtonRight().getButtonLabel().equals("") ? "" : workBeanchBean.getButtonRight().getButtonLabel());

            // Icon type 10 maps to icon_dui, 20 to new_orange_close, and 30 or any other value to
            // myorder_cxtj. setBounds is required because setCompoundDrawables draws nothing for a
            // drawable whose bounds are still empty.
            if (workBeanchBean.getButtonLeft() != null) {
                if (workBeanchBean.getButtonLeft().getIconType() == 10) {
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
                } else if (workBeanchBean.getButtonLeft().getIconType() == 20) {
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
                } else if (workBeanchBean.getButtonLeft().getIconType() == 30) {
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                } else {
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                }
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv_left.setCompoundDrawables(drawable1, null, null, null);
            }
            if (workBeanchBean.getButtonRight() != null) {
                if (workBeanchBean.getButtonRight().getIconType() == 10) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
                } else if (workBeanchBean.getButtonRight().getIconType() == 20) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
                } else if (workBeanchBean.getButtonRight().getIconType() == 30) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                } else {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                }
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_right.setCompoundDrawables(drawable2, null, null, null);
            }
            // Listeners are set again on every bind, so a recycled view reports the bean of the
            // row it now shows.
            lin_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBtnClick.onBtnType(workBeanchBean, "left");
                }
            });
            lin_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBtnClick.onBtnType(workBeanchBean, "right");
                }
            });

            // Opens the record in detail mode. mContext is cast to Activity without a check, so
            // the adapter must be built with an Activity context. Type 10 passes the refuel label
            // and every other type passes the charge label.
            holder.setOnClickListener(R.id.lin_top, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (workBeanchBean.getEnergyType() == 10) {
                        NengHaoAddActivity.goToPage((Activity) mContext,
                                "是详情", "加油", workBeanchBean.getID(), "", "");
                    } else {
                        NengHaoAddActivity.goToPage((Activity) mContext,
                                "是详情", "充电", workBeanchBean.getID(), "", "");
                    }
                }
            });
        }
    }

    //将字符串小数点后变小
    public void isSmall(TextView textView) {
        // The span starts just after the last "." and runs to the end of the trimmed text. With no
        // "." lastIndexOf gives -1, so the span starts at 0 and the whole text shrinks.
        SpannableString msp = new SpannableString(textView.getText().toString().trim());
        msp.setSpan(new RelativeSizeSpan(0.8f), msp.toString().lastIndexOf(".") + 1, textView.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(msp);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NengHaoListBean.DataBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

    /**
     * type is the literal "left" or "right"; bean is the data the row held at its last bind.
     */
    public interface BtnClickListenter {
        void onBtnType(NengHaoListBean.DataBean bean, String type);
    }

}
