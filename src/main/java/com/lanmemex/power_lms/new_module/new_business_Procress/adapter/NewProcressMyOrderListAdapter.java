/*
 * Binds each order in a "my orders" list to one shared row layout, filling in title, state, time,
 * order code, contact phones, up to two action buttons and a nested address list. The base adapter
 * calls convert for each row, and convert hands off to setItemValues, which also wires every
 * click. The action buttons go back to the host through BtnClickListenter with "left" or "right",
 * and phone taps go to PermissionUtil. Tapping the card or an address opens the order details
 * page, passing the public str field. mContext must be an Activity, and a FragmentActivity for
 * phone taps, because the click handlers cast it to those types.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanmemex.power_lms.new_module.new_driver.adapter.OrderListAddressAdapter;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.List;

public class NewProcressMyOrderListAdapter extends MultiItemRecycleViewAdapter<NewProcressMyOrderBean> {
    /**
     * Passed unchanged as the third argument to NewProcressOrderDetailsMapActivity2.goToPage from
     * both the card click and the address click; it starts empty.
     */
    public String str="";
    /**
     * Host callback for the two action buttons; it may be null, and then button taps do nothing.
     */
    BtnClickListenter setBtnClick;
    public NewProcressMyOrderListAdapter(Context context, List<NewProcressMyOrderBean> dataList, BtnClickListenter setBtnClick) {
        super(context, dataList, new MultiItemTypeSupport<NewProcressMyOrderBean>() {
            @Override
            public int getLayoutId(int type) {
                return R.layout.newprocress_myorder_item; //列表全部使用同一个item布局
            }
            @Override
            public int getItemViewType(int position, NewProcressMyOrderBean msg) {
                // Every item reports type 0, so the single layout above is used for all rows.
                return 0;
            }
        });
        this.setBtnClick= setBtnClick;
    }

    @Override
    public void convert(ViewHolderHelper holder, NewProcressMyOrderBean newsSummary) {
        int viewType = holder.getLayoutId();
        // Always true with the single layout, but it keeps binding tied to that layout id.
        if (viewType == R.layout.newprocress_myorder_item) {
            setItemValues(holder, newsSummary, getPosition(holder));
        }
    }
    /**
     * Kept as fields and overwritten on each bind; each row uses its icon right after assigning
     * it, so nothing carries over between rows.
     */
    Drawable drawable1;
    Drawable drawable2;
    /**
     * Runs on every bind, including recycled views, so every visibility, color and listener is set
     * again each time.
     */
    private void setItemValues(ViewHolderHelper holder, final NewProcressMyOrderBean newsSummary, int position) {
        holder.setText(R.id.nameTV, newsSummary.getTop_Title());
        holder.setText(R.id.stateTV, newsSummary.getEscapeOrderStateFormat());
        holder.setText(R.id.timeTV, newsSummary.getCreateTimeFormat());

        final TextView driverTelTV = (TextView) holder.getView(R.id.telTV2);
        final TextView useTelTV = (TextView) holder.getView(R.id.telTV);
        final TextView tvRight = (TextView) holder.getView(R.id.tv_right);
        final TextView tvLeft = (TextView) holder.getView(R.id.tv_left);
        View linView = holder.getView(R.id.lin_view);
        final LinearLayout linRight = (LinearLayout) holder.getView(R.id.lin_right);
        final LinearLayout linLeft = (LinearLayout) holder.getView(R.id.lin_left);
        LinearLayout linJd = (LinearLayout) holder.getView(R.id.lin_jd);

        final TextView tv_ddbh = (TextView) holder.getView(R.id.tv_ddbh);
        TextView ddbhTV = (TextView) holder.getView(R.id.ddbhTV);
        // Codes longer than five characters are shortened to their first four characters plus
        // "....", e.g. "AB12345" shows "AB12...."; codes of five or fewer characters get an empty
        // short form, while ddbhTV always holds the full code.
        if (!newsSummary.getOrderCodeFormat().equals("")&&newsSummary.getOrderCodeFormat().length()>5) {
            String ddbh = newsSummary.getOrderCodeFormat().substring(0, 4) + "....";
            tv_ddbh.setText(ddbh);
        } else {
            tv_ddbh.setText("");
        }
        ddbhTV.setText(newsSummary.getOrderCodeFormat());
        // Plan types 10 and 20 draw both code views in red; all other types use the grey color_66.
        if(newsSummary.getOrderPlanType()==10||newsSummary.getOrderPlanType()==20){
            tv_ddbh.setTextColor(mContext.getResources().getColor(R.color.red));
            ddbhTV.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            tv_ddbh.setTextColor(mContext.getResources().getColor(R.color.color_66));
            ddbhTV.setTextColor(mContext.getResources().getColor(R.color.color_66));
        }
        // The divider linView follows the left button, and the whole button bar linJd is hidden
        // only when both buttons are null.
        linLeft.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        linView.setVisibility(newsSummary.getButtonLeft() == null ? View.GONE : View.VISIBLE);
        linRight.setVisibility(newsSummary.getButtonRight() == null ? View.GONE : View.VISIBLE);
        linJd.setVisibility((newsSummary.getButtonRight() == null && newsSummary.getButtonLeft() == null) ? View.GONE : View.VISIBLE);

        // A null button gives an empty label; getButtonLabel is read only when the button exists.
        tvLeft.setText(newsSummary.getButtonLeft() == null ?"":(newsSummary.getButtonLeft().getButtonLabel().equals("")?"":newsSummary.getButtonLeft().getButtonLabel()));
        tvRight.setText(newsSummary.getButtonRight() == null ?"":(newsSummary.getButtonRight().getButtonLabel().equals("")?"":newsSummary.getButtonRight().getButtonLabel()));
        // An empty phone string hides the matching tap-to-call view; equals is called on the
        // getter result, so these getters must not return null.
        useTelTV.setVisibility(newsSummary.getUseStaffPhone().equals("") ? View.GONE : View.VISIBLE);
        driverTelTV.setVisibility(newsSummary.getDriverStaffPhone().equals("") ? View.GONE : View.VISIBLE);

        // Joins the three bottom fields with " | "; a null field appears as the text "null".
        holder.setText( R.id.tv_other_value, newsSummary.getBottom_Info1() + " | " + newsSummary.getBottom_Info2() + " | " + newsSummary.getBottom_Info3());
        // tv_wp is shown only for transfer types 20 and 30.
        holder.getView( R.id.tv_wp).setVisibility( newsSummary.getTransferType()==20||newsSummary.getTransferType()==30 ? View.VISIBLE : View.GONE);
        if (newsSummary.getButtonLeft() != null) {

                // Icon types 10 to 50 each pick an icon and a text color (app_main_colors for 40,
                // color_ff534d for the rest); any other value falls back to myorder_cxtj and
                // leaves the text color as it was.
                if (newsSummary.getButtonLeft().getIconType() == 10) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
                }else if (newsSummary.getButtonLeft().getIconType() == 20) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
                } else if (newsSummary.getButtonLeft().getIconType() == 30) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                } else if (newsSummary.getButtonLeft().getIconType() == 40) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.fujiafeiyong);
                } else if (newsSummary.getButtonLeft().getIconType() == 50) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff534d));
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.pingjia);
                } else {
                    drawable1 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                }
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                // minimum width and height before it is placed at the start of the text.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvLeft.setCompoundDrawables(drawable1,null,null,null);



        }
        if (newsSummary.getButtonRight() != null) {


                // Same icon mapping as the left button, but the right button's text color is never
                // changed here.
                if (newsSummary.getButtonRight().getIconType() == 10) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_dui);
                }else if (newsSummary.getButtonRight().getIconType() == 20) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.new_orange_close);
                } else if (newsSummary.getButtonRight().getIconType() == 30) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                } else if (newsSummary.getButtonRight().getIconType() == 40) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.fujiafeiyong);
                } else if (newsSummary.getButtonRight().getIconType() == 50) {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.pingjia);
                } else {
                    drawable2 = mContext.getResources().getDrawable(R.mipmap.myorder_cxtj);
                }
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvRight.setCompoundDrawables(drawable2,null,null,null);


        }
        linLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured at bind time, so the host gets the order of the row
                // that was tapped.
                if(setBtnClick!=null)
                    setBtnClick.onBtnType(newsSummary,"left");
            }
        });
        linRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setBtnClick!=null)
                    setBtnClick.onBtnType(newsSummary,"right");
            }
        });
        useTelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires mContext to be a FragmentActivity; the call gets the raw user
                // phone string.
                PermissionUtil.getTelPermission((FragmentActivity) mContext, newsSummary.getUseStaffPhone());
            }
        });
        driverTelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.getTelPermission((FragmentActivity) mContext, newsSummary.getDriverStaffPhone());
            }
        });
        // Copies the full order code, not the shortened form, to the system clipboard and confirms
        // with a toast.
        holder.getView(R.id.ddbh_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", String.valueOf(newsSummary.getOrderCodeFormat()));
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功！");
            }
        });
        // Resets to the collapsed state on every bind; without this, a recycled row expanded by an
        // earlier tap would show its full-code box for another order.
        tv_ddbh.setVisibility(View.VISIBLE);
        holder.getView(R.id.lin_ddbh).setVisibility(View.GONE);
        // Tapping the short code expands it in place: the short text hides and lin_ddbh with the
        // full code and copy button appears, until the row is bound again.
        holder.getView(R.id.tv_ddbh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ddbh.setVisibility(View.GONE);
                holder.getView(R.id.lin_ddbh).setVisibility(View.VISIBLE);
            }
        });
        // Tapping shadbg opens the details page for this order id; the last argument is always
        // empty here.
        holder.getView(R.id.shadbg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               NewProcressOrderDetailsMapActivity2.goToPage((Activity) mContext,newsSummary.getOrderId(),str,"");
            }
        });
        MaxRecyclerView maxRecyclerView =   (MaxRecyclerView)holder.getView(R.id.max_RecyclerView);;

        // A new address adapter is built on every bind and replaces whatever adapter the recycled
        // MaxRecyclerView held; the cast requires an Activity context.
        com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<NewProcressMyOrderBean.Ex_MyOrder_Address> commonAdapter = new OrderListAddressAdapter((Activity)mContext,R.layout.newprocress_myorder_item_address,newsSummary.getAddressList());
        maxRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        maxRecyclerView.setAdapter(commonAdapter);
        // Tapping an address row opens the same details page as tapping the card; long clicks
        // return false, so they are not consumed.
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                //跳转到订单详情
                NewProcressOrderDetailsMapActivity2.goToPage((Activity) mContext,newsSummary.getOrderId(),str,"");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    //按钮点击回调接口
    public interface BtnClickListenter {
        /**
         * position carries the string "left" or "right", not an index.
         */
        void onBtnType(NewProcressMyOrderBean bean,String position);
    }
}
