package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.List;

/**
 * Binds each NewProcressMyOrderBean into the single newprocress_myorder_item layout. Left and
 * right button taps go to the DriverJieDanListenter passed in.
 */
public class Driverjiedan_ProcressOrderListAdapter extends MultiItemRecycleViewAdapter<NewProcressMyOrderBean> {
    private DriverJieDanListenter railListenter;
    /**
     * This value is passed as the page argument when a row opens the details page. A route-list
     * tap passes it only when it equals "可接任务" and sends "司机" otherwise. It starts empty and
     * nothing in this class sets it.
     */
    public String str = "";
    int TaskType;

    public Driverjiedan_ProcressOrderListAdapter(Context context, List<NewProcressMyOrderBean> mDatas, int TaskType, DriverJieDanListenter railListenter) {
        // Every item reports view type 0 and the same layout, so every row goes through
        // setItemValues.
        super(context, mDatas, new MultiItemTypeSupport<NewProcressMyOrderBean>() {
            @Override
            public int getItemViewType(int postion, NewProcressMyOrderBean NewsSummary) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewtype) {
                return R.layout.newprocress_myorder_item;
            }
        });
        this.TaskType = TaskType;
        this.railListenter = railListenter;

    }


    @Override
    public void convert(ViewHolderHelper holderd, NewProcressMyOrderBean listBean) {
        // Only rows inflated from newprocress_myorder_item are bound. Any other layout is left
        // untouched.
        switch (holderd.getLayoutId()) {
            case R.layout.newprocress_myorder_item:
                setItemValues(holderd, listBean, getPosition(holderd));
                break;

        }

    }


    /**
     * These are fields, not locals. When IconType is 30, no drawable is loaded and the last
     * assigned one is applied.
     */
    Drawable drawable1;
    Drawable drawable2;

    private void setItemValues(ViewHolderHelper holder, final NewProcressMyOrderBean newsSummary, int position) {
        holder.setText(R.id.nameTV, newsSummary.getTop_Title());
        holder.setText(R.id.stateTV, newsSummary.getEscapeOrderStateFormat());
        holder.setText(R.id.timeTV, newsSummary.getCreateTimeFormat());
        final TextView tel2TV = holder.getView(R.id.telTV2);
        final TextView telTV = holder.getView(R.id.telTV);
        final TextView tv_right = holder.getView(R.id.tv_right);
        TextView tv_left = holder.getView(R.id.tv_left);
        View lin_view = holder.getView(R.id.lin_view);
        LinearLayout lin_right = holder.getView(R.id.lin_right);
        LinearLayout lin_left = holder.getView(R.id.lin_left);
        LinearLayout lin_jd = holder.getView(R.id.lin_jd);
        TextView tv_ddbh = holder.getView(R.id.tv_ddbh);
        TextView ddbhTV = holder.getView(R.id.ddbhTV);  //订单编号
        // Codes longer than 5 characters show their first 4 plus "....", so "AB123456" becomes
        // "AB12....". Codes of 5 characters or fewer, including empty ones, show nothing here. The
        // full code always goes to ddbhTV. The order code must not be null.
        tv_ddbh.setText(!newsSummary.getOrderCodeFormat().equals("") && newsSummary.getOrderCodeFormat().length() > 5 ? (newsSummary.getOrderCodeFormat().substring(0, 4) + "....") : "");
        ddbhTV.setText(newsSummary.getOrderCodeFormat());
        tv_ddbh.setVisibility(View.VISIBLE);
        holder.getView(R.id.lin_ddbh).setVisibility(View.GONE);
        // Plan types 10 and 20 both show the code in red. Every other value shows it in color_66.
        if (newsSummary.getOrderPlanType() == 10 || newsSummary.getOrderPlanType() == 20) {
            tv_ddbh.setTextColor(mContext.getResources().getColor(R.color.red));
            ddbhTV.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tv_ddbh.setTextColor(mContext.getResources().getColor(R.color.color_66));
            ddbhTV.setTextColor(mContext.getResources().getColor(R.color.color_66));
        }

        // A null button hides its container. The divider follows the left button, and lin_jd is
        // hidden only when both buttons are null.
        lin_left.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        lin_view.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        lin_right.setVisibility(newsSummary.getButtonRight() == null ? View.GONE : View.VISIBLE);
        lin_jd.setVisibility(newsSummary.getButtonRight() == null && newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        // When a button is present, its label must be non-null, or equals throws.
        tv_left.setText(newsSummary.getButtonLeft() == null || newsSummary.getButtonLeft().getButtonLabel().equals("") ? "" : newsSummary.getButtonLeft().getButtonLabel());
        tv_right.setText(newsSummary.getButtonRight() == null || newsSummary.getButtonRight().getButtonLabel().equals("") ? "" : newsSummary.getButtonRight().getButtonLabel());
        // Both phone values must be non-null. An empty string hides the matching call button.
        telTV.setVisibility(newsSummary.getUseStaffPhone().equals("") ? View.GONE : View.VISIBLE);
        tel2TV.setVisibility(newsSummary.getDriverStaffPhone().equals("") ? View.GONE : View.VISIBLE);
        TextView other_value = holder.getView(R.id.tv_other_value);
        // The three bottom fields are joined with " | ", so "a", "b" and "c" give "a | b | c". A
        // TextView marquee only scrolls while selected.
        other_value.setText(newsSummary.getBottom_Info1() + " | " + newsSummary.getBottom_Info2() + " | " + newsSummary.getBottom_Info3());
        other_value.setSelected(true);
        TextView tv_wp = holder.getView(R.id.tv_wp);
        // Only transfer types 20 and 30 show tv_wp.
        tv_wp.setVisibility(newsSummary.getTransferType() == 20 || newsSummary.getTransferType() == 30 ? View.VISIBLE : View.GONE);
        if (newsSummary.getButtonLeft() != null) {//判断图片
            // The color is reset on every bind, because only icon type 61 changes it below.
            tv_left.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
            // Types 10 and unknown values give icon_dui, 20 gives new_orange_close, 61 gives
            // icon_huanche and 71 gives icon_addtask. Type 30 loads nothing.
            if (newsSummary.getButtonLeft().getIconType() == 10) {
                drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            } else if (newsSummary.getButtonLeft().getIconType() == 20) {
                drawable1 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
            } else if (newsSummary.getButtonLeft().getIconType() == 30) {
            } else if (newsSummary.getButtonLeft().getIconType() == 61) {
                drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_huanche);
                tv_left.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
            } else if (newsSummary.getButtonLeft().getIconType() == 71) {
                drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_addtask);
            } else {
                drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            }
            // 这一步必须要做,否则不会显示.
            if (drawable1 != null) {
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            }
            tv_left.setCompoundDrawables(drawable1, null, null, null);
        }
        if (newsSummary.getButtonRight() != null) {//判断图片
            // This uses the same icon mapping as the left button, but the right label color is
            // never set here.
            if (newsSummary.getButtonRight().getIconType() == 10) {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            } else if (newsSummary.getButtonRight().getIconType() == 20) {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
            } else if (newsSummary.getButtonRight().getIconType() == 30) {
            } else if (newsSummary.getButtonRight().getIconType() == 61) {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_huanche);
            } else if (newsSummary.getButtonRight().getIconType() == 71) {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_addtask);
            } else {
                drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
            }
            // 这一步必须要做,否则不会显示.
            if (drawable2 != null) {
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            }
            tv_right.setCompoundDrawables(drawable2, null, null, null);
        }

        lin_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured per row. "left" and "right" tell the listener which button
                // was pressed.
                railListenter.jiedan(newsSummary, "left");
            }
        });
        lin_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                railListenter.jiedan(newsSummary, "right");
            }
        });
        telTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context must be a FragmentActivity, or this cast throws.
                PermissionUtil.getTelPermission((FragmentActivity) mContext, newsSummary.getUseStaffPhone());
            }
        });
        tel2TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.getTelPermission((FragmentActivity) mContext, newsSummary.getDriverStaffPhone());
            }
        });

        holder.getView(R.id.ddbh_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full order code is copied, not the shortened text.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。

                cm.setPrimaryClip(ClipData.newPlainText("Label", String.valueOf(newsSummary.getOrderCodeFormat())));

                ToastUtil.showToast("复制成功！");
            }
        });
        holder.getView(R.id.tv_ddbh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shortened code hides it and shows the full lin_ddbh row instead.
                tv_ddbh.setVisibility(View.GONE);
                holder.getView(R.id.lin_ddbh).setVisibility(View.VISIBLE);
            }
        });
        holder.getView(R.id.shadbg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewProcressOrderDetailsMapActivity2.goToPage((Activity) mContext, newsSummary.getOrderId(), str, "");

            }
        });
        //线路
        MaxRecyclerView max_recylerview = (MaxRecyclerView) holder.getView(R.id.max_RecyclerView);
        // A new address adapter is built on every bind from this order's address list.
        com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NewProcressMyOrderBean.Ex_MyOrder_Address> atadapter = new OrderListAddressAdapter((Activity) mContext, R.layout.newprocress_myorder_item_address, newsSummary.getAddressList());
        max_recylerview.setLayoutManager(new LinearLayoutManager(mContext));
        max_recylerview.setAdapter(atadapter);
        atadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                if (str.equals("可接任务")) {
                    NewProcressOrderDetailsMapActivity2.goToPage((Activity) mContext, newsSummary.getOrderId(), str, "");

                } else {
                    NewProcressOrderDetailsMapActivity2.goToPage((Activity) mContext, newsSummary.getOrderId(), "司机", "");

                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        FrameLayout fra_right = holder.getView(R.id.fra_right);
        // The badge is shown with its background and text only for SelfRuleType 20 ("抢") and
        // 10 ("派"). Other values hide it.
        fra_right.setVisibility(View.VISIBLE);
        TextView tv_jdzt = holder.getView(R.id.tv_jdzt);
        tv_jdzt.setTextColor(mContext.getResources().getColor(R.color.white));
        if (newsSummary.getSelfRuleType() == 20) {
            fra_right.setBackgroundResource(R.mipmap.icon_yellow_qiang);
            tv_jdzt.setText("抢");
        } else if (newsSummary.getSelfRuleType() == 10) {
            fra_right.setBackgroundResource(R.mipmap.icon_blue_pai);
            tv_jdzt.setText("派");
        } else {
            fra_right.setVisibility(View.GONE);
            tv_jdzt.setText("");
        }
    }


    /**
     * Called when a row button is tapped. The type is "left" or "right".
     */
    public interface DriverJieDanListenter {
        public void jiedan(NewProcressMyOrderBean newProcressMyOrderBean, String type);

    }


}
