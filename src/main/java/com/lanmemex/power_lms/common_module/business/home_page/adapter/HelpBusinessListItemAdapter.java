/*
 * Binds each HelpBusinessListBean.DataBean row of the create_or_add_business_item layout: company
 * name, state text, the row's time list joined line by line, up to two action buttons, and a
 * corner marker whose image depends on the state colour. Each button's visibility, text colour and
 * left icon come from that button's label, enabled flag and buttonType. A click on an enabled
 * button is passed, together with "left" or "right", to the BtnClickListenter given to the
 * constructor. Rows of any other layout are not bound.
 */
package com.lanmemex.power_lms.common_module.business.home_page.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;

import java.util.List;

/**
 * 创建业务 的 recyclerView适配器
 */
public class HelpBusinessListItemAdapter extends CommonRecycleViewAdapter<HelpBusinessListBean.DataBean> {

    /**
     * Click callback; it may be null, in which case button clicks do nothing.
     */
    BtnClickListenter setBtnClick;

    public HelpBusinessListItemAdapter(Context context, int layoutId, List<HelpBusinessListBean.DataBean> datas, BtnClickListenter setBtnClick) {
        super(context, layoutId, datas);
        this.setBtnClick = setBtnClick;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final HelpBusinessListBean.DataBean newsSummary) {
        // Only create_or_add_business_item rows are filled; any other layout id falls through the
        // switch unbound.
        switch (holder.getLayoutId()) {
            case R.layout.create_or_add_business_item:
                setItemValues(holder, newsSummary, getPosition(holder));
                break;
        }
    }

    /**
     * set item's value
     *
     * @param holder      the holder of Item
     * @param newsSummary the model of Item
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final HelpBusinessListBean.DataBean newsSummary, int position) {
        holder.setText(R.id.tv_name, newsSummary.getCompanyName());
        LinearLayout lin_left = (LinearLayout) holder.getView(R.id.lin_left);
        LinearLayout lin_right = (LinearLayout) holder.getView(R.id.lin_right);
        LinearLayout lin_jd = (LinearLayout) holder.getView(R.id.lin_jd);
        TextView tv_left = (TextView) holder.getView(R.id.tv_left);
        TextView tv_right = (TextView) holder.getView(R.id.tv_right);
        final View lin_view = holder.getView(R.id.lin_view);
        holder.setText(R.id.tv_jdzt, newsSummary.getStateFormat());
        FrameLayout fle_right = (FrameLayout) holder.getView(R.id.fra_right);

        // Joins the time entries with newlines, for example ["08:00","09:30"] becomes
        // "08:00\n09:30". An empty list leaves the text as "".
        String tim = "";
        for (int j = 0; j < newsSummary.getTimeList().size(); j++) {
            if (tim.equals("")) {
                tim = tim + newsSummary.getTimeList().get(j);
            } else {
                tim = tim + "\n" + newsSummary.getTimeList().get(j);
            }
        }

        holder.setText(R.id.tv_time, tim);

        // The four icons are loaded on every bind and shared by both buttons. setCompoundDrawables
        // draws nothing without bounds, so each icon is given its minimum size before use.
        Drawable ditu = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
        Drawable shanchu = mContext.getResources().getDrawable(R.mipmap.icon_dui);
        Drawable yczt = mContext.getResources().getDrawable(R.mipmap.jsxz);
        Drawable grayShche = mContext.getResources().getDrawable(R.mipmap.gray_dui);
        ditu.setBounds(0, 0, ditu.getMinimumWidth(), ditu.getMinimumHeight());
        shanchu.setBounds(0, 0, shanchu.getMinimumWidth(), shanchu.getMinimumHeight());
        yczt.setBounds(0, 0, yczt.getMinimumWidth(), yczt.getMinimumHeight());
        grayShche.setBounds(0, 0, grayShche.getMinimumWidth(), grayShche.getMinimumHeight());
        // The left button is shown only when button1 exists and has a non-empty label. A disabled
        // button is always grey with gray_dui. An enabled button of type 20 or 30 uses the main
        // colour, with jsxz for 20 and icon_dui for 30. Type 40 or 11 uses red with
        // new_orange_close. Any other type leaves the text colour and icon untouched.
        if (newsSummary.getButton1() != null && !newsSummary.getButton1().getButtonLabel().equals("")) {
            lin_left.setVisibility(View.VISIBLE);
            tv_left.setText(newsSummary.getButton1().getButtonLabel());
            if (!newsSummary.getButton1().isIsEnabled()) {
                tv_left.setTextColor(mContext.getResources().getColor(R.color.gray_bg));
                tv_left.setCompoundDrawables(grayShche, null, null, null);
            } else {
                if (newsSummary.getButton1().getButtonType() == 20 || newsSummary.getButton1().getButtonType() == 30) {
                    tv_left.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                    if (newsSummary.getButton1().getButtonType() == 30) {
                        tv_left.setCompoundDrawables(shanchu, null, null, null);
                    } else if (newsSummary.getButton1().getButtonType() == 20) {
                        tv_left.setCompoundDrawables(yczt, null, null, null);
                    }
                } else if (newsSummary.getButton1().getButtonType() == 40 || newsSummary.getButton1().getButtonType() == 11) {
                    tv_left.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    tv_left.setCompoundDrawables(ditu, null, null, null);
                }
            }
        } else {
            // No button1, or an empty label, hides the whole left block.
            lin_left.setVisibility(View.GONE);
        }
        // The right button follows the same rules from button2; only the order of its type checks
        // differs.
        if (newsSummary.getButton2() != null && !newsSummary.getButton2().getButtonLabel().equals("")) {
            tv_right.setText(newsSummary.getButton2().getButtonLabel());
            lin_right.setVisibility(View.VISIBLE);
            if (!newsSummary.getButton2().isIsEnabled()) {
                tv_right.setTextColor(mContext.getResources().getColor(R.color.gray_bg));
                tv_right.setCompoundDrawables(grayShche, null, null, null);
            } else {
                if (newsSummary.getButton2().getButtonType() == 20 || newsSummary.getButton2().getButtonType() == 30) {
                    tv_right.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                    if (newsSummary.getButton2().getButtonType() == 20) {
                        tv_right.setCompoundDrawables(yczt, null, null, null);
                    } else if (newsSummary.getButton2().getButtonType() == 30) {
                        tv_right.setCompoundDrawables(shanchu, null, null, null);
                    }
                } else if (newsSummary.getButton2().getButtonType() == 40 || newsSummary.getButton2().getButtonType() == 11) {
                    tv_right.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    tv_right.setCompoundDrawables(ditu, null, null, null);
                }
            }
        } else {
            lin_right.setVisibility(View.GONE);
        }

        // Sets the separator and the button bar from the two blocks. If both are visible, the
        // separator and bar are shown. If both are gone, the bar is hidden and the separator is
        // left as it was. If exactly one is visible, the separator is hidden and the bar is shown.
        if (lin_left.getVisibility() == View.VISIBLE && lin_right.getVisibility() == View.VISIBLE) {
            lin_view.setVisibility(View.VISIBLE);
            lin_jd.setVisibility(View.VISIBLE);
        } else if (lin_left.getVisibility() == View.GONE && lin_right.getVisibility() == View.GONE) {
            lin_jd.setVisibility(View.GONE);
        } else if (lin_left.getVisibility() == View.GONE || lin_right.getVisibility() == View.GONE) {
            lin_view.setVisibility(View.GONE);
            lin_jd.setVisibility(View.VISIBLE);
        }

        // stateColor 10, 20 and 30 select the yellow, blue or red corner image; any other value
        // keeps the existing background.
        switch (newsSummary.getStateColor()) {
            case 10:
                fle_right.setBackgroundResource(R.mipmap.icon_yellow_qiang);
                break;
            case 20:
                fle_right.setBackgroundResource(R.mipmap.icon_blue_triangle);
                break;
            case 30:
                fle_right.setBackgroundResource(R.mipmap.icon_red_triangle);
                break;
        }
        // Listeners are set again on every bind, so each one holds the bean bound now. Enabled is
        // checked again at click time, so a disabled button swallows the click.
        lin_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsSummary.getButton1().isIsEnabled()) {
                    if (setBtnClick != null) {
                        setBtnClick.onBtnType(newsSummary, "left");
                    }
                }
            }
        });
        lin_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsSummary.getButton2().isIsEnabled()) {
                    if (setBtnClick != null) {
                        setBtnClick.onBtnType(newsSummary, "right");
                    }
                }
            }
        });
    }

    /**
     * Implemented by the screen that owns the list; ss is "left" or "right" depending on which
     * button was tapped.
     */
    public interface BtnClickListenter {
        void onBtnType(HelpBusinessListBean.DataBean dataBean, String ss);
    }
}
