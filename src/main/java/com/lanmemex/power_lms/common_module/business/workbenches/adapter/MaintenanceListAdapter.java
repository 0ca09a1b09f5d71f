/*
 * Renders maintenance records as cards in a recycler view that has a single view type and layout.
 * For each record, setItemValues fills the text fields, picks a corner background from the numeric
 * state, and shows zero, one or two action buttons depending on which of the record's buttons are
 * non-null. Each button's icon is chosen from its iconType. Button taps go to the
 * BtnClickListenter from the constructor, tagged "left" or "right", while a tap on the card's top
 * area opens MaintenanceDetailActivity for the record's ID.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceDetailActivity;

import java.util.List;

public class MaintenanceListAdapter extends MultiItemRecycleViewAdapter<MaintainListBean.DataBean> {
    /**
     * These drawables are shared across rows; each bind that has a button replaces the matching
     * drawable before using it.
     */
    Drawable leftDrawable;
    Drawable rightDrawable;
    BtnClickListenter setBtnClick;
    public String str = "";

    public MaintenanceListAdapter(final Context context, List<MaintainListBean.DataBean> mList, BtnClickListenter setBtnClick) {
        // Every position maps to view type 0 and the single maintenance_list_item layout.
        super(context, mList, new MultiItemTypeSupport<MaintainListBean.DataBean>() {

            @Override
            public int getItemViewType(int position, MaintainListBean.DataBean dalyCountBean) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {

                return R.layout.maintenance_list_item;
            }
        });
        this.setBtnClick = setBtnClick;

    }

    private void setItemValues(ViewHolderHelper holder, final MaintainListBean.DataBean newsSummary, int mPosition) {
        holder.setText(R.id.tv_cph, newsSummary.getPlateNumber());
        holder.setText(R.id.tv_jingban, "经办人员：" + newsSummary.getOperator());
        holder.setText(R.id.tv_shijian, "保养时间：" + newsSummary.getOperationDate());
        holder.setText(R.id.tv_xiangmu, "项目：" + newsSummary.getRemark());
        TextView tv_zt = (TextView) holder.getView(R.id.tv_jdzt);
        FrameLayout fra_right = (FrameLayout) holder.getView(R.id.fra_right);
        TextView tv_money = (TextView) holder.getView(R.id.tv_jin_e);
        tv_money.setText("金额：" + newsSummary.getMoney() + "元");
        tv_zt.setText(newsSummary.getStateFormat());
        // Must run after the amount text is set, since isSmall restyles whatever text the view
        // currently holds.
        isSmall(tv_money);
        // State 110 and any unlisted state share the gray triangle; 20, 40 and 50 get the yellow,
        // blue and red backgrounds.
        switch (newsSummary.getState()) {
            case 110:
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
                fra_right.setBackgroundResource(R.mipmap.icon_hui_triangle);
                break;
        }
        TextView tv_right = (TextView) holder.getView(R.id.tv_right);
        TextView tv_left = (TextView) holder.getView(R.id.tv_left);


        LinearLayout lin_right = (LinearLayout) holder.getView(R.id.lin_right);
        LinearLayout lin_left = (LinearLayout) holder.getView(R.id.lin_left);
        View lin_view = holder.getView(R.id.lin_view);
        LinearLayout lin_jd = (LinearLayout) holder.getView(R.id.lin_jd);


        // A missing button hides its container. The divider follows the left button, and the whole
        // button bar lin_jd is hidden only when both buttons are null.
        lin_left.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        lin_view.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        lin_right.setVisibility(newsSummary.getButtonRight() == null ? View.GONE : View.VISIBLE);

        lin_jd.setVisibility(newsSummary.getButtonRight() == null && newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);

        // A null button yields empty text instead of a method call on null.
        tv_left.setText(newsSummary.getButtonLeft() == null || newsSummary.getButtonLeft().getButtonLabel().equals("") ? "" : newsSummary.getButtonLeft().getButtonLabel());
        tv_right.setText(newsSummary.getButtonRight() == null || newsSummary.getButtonRight().getButtonLabel().equals("") ? "" : newsSummary.getButtonRight().getButtonLabel());

        if (newsSummary.getButtonLeft() != null) {
            // iconType 10 and 20 each get their own icon; 30 and every other value share
            // myorder_cxtj.
            if (newsSummary.getButtonLeft().getIconType() == 10) {
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            } else if (newsSummary.getButtonLeft().getIconType() == 20) {
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
            } else if (newsSummary.getButtonLeft().getIconType() == 30) {
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
            } else {
                leftDrawable = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
            }
            // 这一步必须要做,否则不会显示.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tv_left.setCompoundDrawables(leftDrawable, null, null, null);
        }
        if (newsSummary.getButtonRight() != null) {
            // Same icon mapping as the left button: 10, 20, and everything else falling back to
            // myorder_cxtj.
            if (newsSummary.getButtonRight().getIconType() == 10) {
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            } else if (newsSummary.getButtonRight().getIconType() == 20) {
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
            } else if (newsSummary.getButtonRight().getIconType() == 30) {
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
            } else {
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
            }
            // 这一步必须要做,否则不会显示.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tv_right.setCompoundDrawables(rightDrawable, null, null, null);
        }

        // Both handlers are attached even when their container is hidden, and a GONE view gets no
        // taps. The constructor's listener is called without a null check, so one must be
        // supplied.
        lin_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick.onBtnType(newsSummary, "left");
            }
        });
        lin_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick.onBtnType(newsSummary, "right");
            }
        });

        holder.setOnClickListener(R.id.lin_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context, or this tap throws ClassCastException.
                MaintenanceDetailActivity.goToPage((Activity) mContext, newsSummary.getID());
            }
        });

    }

    /**
     * Shrinks the part after the last '.' to 80% size. For "金额：12.50元" the dot is at index 5, so
     * indices 6 to 9, "50元", are shrunk. With no dot, lastIndexOf returns -1 and the span starts
     * at 0, shrinking the whole text. The text is trimmed before measuring, so the indices match
     * the trimmed string set back on the view.
     */
    public void isSmall(TextView leave_type) {
        SpannableString spanStr = new SpannableString(leave_type.getText().toString().trim());
        int indexs = spanStr.toString().lastIndexOf(".");
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        spanStr.setSpan(span, indexs + 1, leave_type.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        leave_type.setText(spanStr);

    }


    @Override
    public void convert(ViewHolderHelper holder, MaintainListBean.DataBean model) {
        // Only rows bound from maintenance_list_item are filled; any other layout id is skipped.
        if (holder.getLayoutId() == R.layout.maintenance_list_item) {
            setItemValues(holder, model, getPosition(holder));
        }
    }

    public interface BtnClickListenter {
        /**
         * The listener receives the row's bean and which side's container was tapped.
         */
        void onBtnType(MaintainListBean.DataBean data, String type);//类型，left=左边，right=右边
    }


}
