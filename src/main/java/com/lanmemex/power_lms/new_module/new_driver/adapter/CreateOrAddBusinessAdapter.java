/*
 * Fills each company row of a recycler list with the company name, its state text, its timestamps
 * and a corner badge, and sets up to two action buttons. Button colour and icon depend on the
 * button's type code. convert binds only rows inflated from create_or_add_business_item, and
 * setItemValues also attaches the click handlers. A click on a button of type 210 or 220 opens
 * CorrelationBusinessActivity or CommissionSetActivity for the company id. Any other type is
 * passed to the BtnClickListenter given to the constructor, along with "left" or "right". The
 * navigation casts mContext to Activity, so the adapter needs an Activity context.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CommissionSetActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CorrelationBusinessActivity;

import java.util.List;

public class CreateOrAddBusinessAdapter extends CommonRecycleViewAdapter<NewCompanyListBean> {
    /**
     * Called for a tapped button whose type is neither 210 nor 220. type is "left" for button1 and
     * "right" for button2, so the receiver must read the matching button from the bean.
     */
    public interface BtnClickListenter {
        void onBtnType(NewCompanyListBean newsSummary, String type);
    }

    /**
     * May be null, in which case clicks on the other button types do nothing, because both
     * handlers check it before calling.
     */
    BtnClickListenter setBtnClick;

    public CreateOrAddBusinessAdapter(Context context, int layoutId, List<NewCompanyListBean> datas, BtnClickListenter setBtnClick) {
        super(context, layoutId, datas);
        this.setBtnClick = setBtnClick;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewCompanyListBean newsSummary) {
        // Rows with any other layout id are left exactly as the base adapter produced them.
        switch (holder.getLayoutId()) {
            case R.layout.create_or_add_business_item:
                int position = getPosition(holder);
                setItemValues(holder, newsSummary, position);
                break;
            default:
                break;
        }
    }

    /**
     * Sets text, visibility, colours and icons on views that may be recycled. Any property not
     * written here in a given branch keeps the value left by the row the view showed before.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewCompanyListBean newsSummary, int position) {

        holder.setText(R.id.tv_name, newsSummary.getCompanyName());

        final LinearLayout link_button1 = (LinearLayout) holder.getView(R.id.lin_left);
        final LinearLayout link_button2 = (LinearLayout) holder.getView(R.id.lin_right);
        final LinearLayout lin_jd = (LinearLayout) holder.getView(R.id.lin_jd);
        final TextView tv_btn1 = (TextView) holder.getView(R.id.tv_left);
        final TextView tv_btn2 = (TextView) holder.getView(R.id.tv_right);
        final View view = holder.getView(R.id.lin_view);

        holder.setText(R.id.tv_jdzt, newsSummary.getStateFormat());

        final FrameLayout fra_right = (FrameLayout) holder.getView(R.id.fra_right);
        // Joins the time entries with line breaks, for example ["08:00", "09:30"] becomes
        // "08:00\n09:30". An empty list leaves the field blank.
        String time = "";
        for (int i = 0; i < newsSummary.getTimeList().size(); i++) {
            if (!time.equals("")) {
                time += "\n";
            }
            time += newsSummary.getTimeList().get(i);
        }

        holder.setText(R.id.tv_time, time);

        // All six icons are loaded on every bind. The branches below pick one per button type.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_glqy);
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_wtsz);
        Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
        Drawable drawable4 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
        Drawable drawable5 = mContext.getResources().getDrawable(R.mipmap.icon_qxjr);
        Drawable drawable6 = mContext.getResources().getDrawable(R.mipmap.icon_tcqy);

        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Without bounds, setCompoundDrawables draws nothing. The intrinsic minimum size is used
        // so each icon appears at its natural size.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
        drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
        drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());

        // Button1 is shown only when it exists and has a non-empty label. Otherwise its container
        // is hidden and the type is never read. Types 10, 30, 60, 100 and 260 get the main colour
        // with drawable4. Types 250, 20, 40, 50, 70 and 101 get color_ff534d with drawable3. Types
        // 210 to 240 each get their own icon. Any other type sets only the label.
        if (newsSummary.getButton1() != null && (!newsSummary.getButton1().getButtonLabel().equals(""))) {
            link_button1.setVisibility(View.VISIBLE);
            tv_btn1.setText(newsSummary.getButton1().getButtonLabel());
            if (newsSummary.getButton1().getButtonType() == 10 || newsSummary.getButton1().getButtonType() == 30 || newsSummary.getButton1().getButtonType() == 60 || newsSummary.getButton1().getButtonType() == 100 || newsSummary.getButton1().getButtonType() == 260) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn1.setCompoundDrawables(drawable4, null, null, null);//只放左边
            } else if (newsSummary.getButton1().getButtonType() == 250 || newsSummary.getButton1().getButtonType() == 20 || newsSummary.getButton1().getButtonType() == 40 || newsSummary.getButton1().getButtonType() == 50 || newsSummary.getButton1().getButtonType() == 70 || newsSummary.getButton1().getButtonType() == 101) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                tv_btn1.setCompoundDrawables(drawable3, null, null, null);//只放左边
            } else if (newsSummary.getButton1().getButtonType() == 210) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn1.setCompoundDrawables(drawable, null, null, null);//只放左边
            } else if (newsSummary.getButton1().getButtonType() == 220) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn1.setCompoundDrawables(drawable2, null, null, null);//只放左边
            } else if (newsSummary.getButton1().getButtonType() == 230) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn1.setCompoundDrawables(drawable5, null, null, null);//只放左边
            } else if (newsSummary.getButton1().getButtonType() == 240) {
                tv_btn1.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn1.setCompoundDrawables(drawable6, null, null, null);//只放左边
            }
        } else {
            link_button1.setVisibility(View.GONE);
        }
        // Same rules as button1, applied to the right-hand button.
        if (newsSummary.getButton2() != null && (!newsSummary.getButton2().getButtonLabel().equals(""))) {
            tv_btn2.setText(newsSummary.getButton2().getButtonLabel());
            link_button2.setVisibility(View.VISIBLE);
            if (newsSummary.getButton2().getButtonType() == 10 || newsSummary.getButton2().getButtonType() == 30 || newsSummary.getButton2().getButtonType() == 60 || newsSummary.getButton2().getButtonType() == 100 || newsSummary.getButton2().getButtonType() == 260) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn2.setCompoundDrawables(drawable4, null, null, null);//只放左边
            } else if (newsSummary.getButton2().getButtonType() == 250 || newsSummary.getButton2().getButtonType() == 20 || newsSummary.getButton2().getButtonType() == 40 || newsSummary.getButton2().getButtonType() == 50 || newsSummary.getButton2().getButtonType() == 70 || newsSummary.getButton2().getButtonType() == 101) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                tv_btn2.setCompoundDrawables(drawable3, null, null, null);//只放左边
            } else if (newsSummary.getButton2().getButtonType() == 210) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn2.setCompoundDrawables(drawable, null, null, null);//只放左边
            } else if (newsSummary.getButton2().getButtonType() == 220) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn2.setCompoundDrawables(drawable2, null, null, null);//只放左边
            } else if (newsSummary.getButton2().getButtonType() == 230) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn2.setCompoundDrawables(drawable5, null, null, null);//只放左边
            } else if (newsSummary.getButton2().getButtonType() == 240) {
                tv_btn2.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
                tv_btn2.setCompoundDrawables(drawable6, null, null, null);//只放左边
            }
        } else {
            link_button2.setVisibility(View.GONE);
        }

        // Both buttons visible shows the bar and the divider between them. Both hidden hides the
        // whole bar and leaves the divider as it was. Exactly one visible keeps the bar but hides
        // the divider.
        if (link_button1.getVisibility() == View.VISIBLE && link_button2.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            lin_jd.setVisibility(View.VISIBLE);
        } else if (link_button1.getVisibility() == View.GONE && link_button2.getVisibility() == View.GONE) {
            lin_jd.setVisibility(View.GONE);
        } else if (link_button1.getVisibility() == View.GONE || link_button2.getVisibility() == View.GONE) {
            view.setVisibility(View.GONE);
            lin_jd.setVisibility(View.VISIBLE);
        }


        // Only the values 10, 20 and 30 set a badge. Any other value leaves the background from
        // the recycled row.
        switch (newsSummary.getStateColor()) { //状态 10=黄色 20=蓝色 30=红色,
            case 30:  //红色
                fra_right.setBackgroundResource(R.mipmap.icon_red_triangle);
                break;
            case 10:  //黄色
                fra_right.setBackgroundResource(R.mipmap.icon_yellow_qiang);
                break;
            case 20:  //蓝色
                fra_right.setBackgroundResource(R.mipmap.icon_blue_triangle);
                break;

        }

        // The button type is read from the bean when the click happens, not when the row is bound.
        // The listener is only reachable while the button is visible, which requires getButton1 to
        // be non-null.
        link_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (newsSummary.getButton1().getButtonType()) {
                    case 210: //相关联业务
                        CorrelationBusinessActivity.goToPage((Activity) mContext, newsSummary.getCompanyId());
                        break;
                    case 220://佣金设置
                        CommissionSetActivity.goToPage((Activity) mContext, newsSummary.getCompanyId());
                        break;
                    default:
                        if (setBtnClick != null) {
                            setBtnClick.onBtnType(newsSummary, "left");
                        }
                }

            }
        });

        // Mirrors the left handler for button2 and reports "right" for the forwarded types.
        link_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (newsSummary.getButton2().getButtonType()) {
                    case 210: //相关联业务
                        CorrelationBusinessActivity.goToPage((Activity) mContext, newsSummary.getCompanyId());
                        break;
                    case 220://佣金设置
                        CommissionSetActivity.goToPage((Activity) mContext, newsSummary.getCompanyId());
                        break;
                    default:
                        if (setBtnClick != null) {
                            setBtnClick.onBtnType(newsSummary, "right");
                        }
                }
            }
        });
    }

}
