package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:消息通知适配器
 */

public class MessageNotificationAdapter extends CommonRecycleViewAdapter<XiaoXiTongZhiBean.TypeListBean> {
    private String mtype;
    public int car_jifeileixing =0;
    List<String>feiyongleixing;
    private DelListener pushclickListener;
    List<XiaoXiTongZhiBean.TypeListBean>mlist;
    private List<XiaoXiTongZhiBean.TypeListBean> selectedItems = new ArrayList<>();
    /**
     * Full constructor: stores the type and the delete listener with the rows. mlist keeps the
     * same list reference that is handed to the superclass.
     */
    public MessageNotificationAdapter(Context context, int layoutResId, List<XiaoXiTongZhiBean.TypeListBean> datas, String type, DelListener pushclickListener) {
        super(context, layoutResId, datas);
        this.mlist=datas;
        this.mtype=type;
        this.pushclickListener=pushclickListener;
    }
    /**
     * The delete listener is not set here, so pushclickListener stays null.
     */
    public MessageNotificationAdapter(Context context, int layoutResId, List<XiaoXiTongZhiBean.TypeListBean> datas, String type) {
        super(context, layoutResId, datas);
        this.mlist=datas;
        this.mtype=type;
    }
    /**
     * Used by MessageNotificationFragment. Both mtype and pushclickListener stay null.
     */
    public MessageNotificationAdapter(Context context, int layoutResId, List<XiaoXiTongZhiBean.TypeListBean> datas) {
        super(context, layoutResId, datas);
        this.mlist=datas;
    }
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper viewHolder, XiaoXiTongZhiBean.TypeListBean item) {
        setItemValues(viewHolder, item);
    }
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, XiaoXiTongZhiBean.TypeListBean item) {
        // Binding runs only when holder.getLayoutId() equals the message_notification_item layout id. With
        // any other layout, rows are left unbound.
        if (holder.getLayoutId() == R.layout.message_notification_item) {
            // A count of 0 hides the badge. Any other value shows it, negative values included.
            if(item.getNumber()!=0){
                TextView view = null;
                view = (TextView) holder.getView(R.id.txt_num);
                view.setVisibility(View.VISIBLE);
                // The count is written as text and then parsed back below. For example, 12 becomes
                // "12", which is above 10 and gets the wrap-content red_bg_6 pill with a 30dp left
                // margin and 3dp side padding. Exactly 10 still gets circle_red.
                view.setText(item.getNumber()+"");
                // wider badge for counts above 10
                if (Integer.valueOf(view.getText().toString()) > 10) {
                    // This cast requires txt_num to sit directly inside a FrameLayout. Any other
                    // parent makes it throw ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.leftMargin = DeviceUtils.dip2px(mContext, 30);
                    view.setLayoutParams(params);
                    view.setBackgroundResource(R.drawable.red_bg_6);
                    view.setPadding(DeviceUtils.dip2px(mContext, 3), DeviceUtils.dip2px(mContext, 0), DeviceUtils.dip2px(mContext, 3), DeviceUtils.dip2px(mContext, 0));
                } else {
                    view.setBackgroundResource(R.drawable.circle_red);
                }
            }else {
                holder.setVisible(R.id.txt_num,false);
            }
            holder.setText(R.id.tv_title,item.getTypeName());
            ImageView icons =null;
            icons = (ImageView) holder.getView(R.id.icons);
            holder.setText(R.id.tv_title2,item.getTypeDescription());
            // Only type codes 110, 120, 130, 140 and 210 pick an icon. Any other code leaves the
            // ImageView with the image it already holds.
            if(item.getType()==110){
                icons.setImageResource(R.mipmap.order_sp);
            }else if(item.getType()==120){
                icons.setImageResource(R.mipmap.icon_work_two);
            }else if(item.getType()==130){
                icons.setImageResource(R.mipmap.icon_work_three);
            }else if(item.getType()==140){
                icons.setImageResource(R.mipmap.icon_work_four);
            }else if(item.getType()==210){
                icons.setImageResource(R.mipmap.icon_work_five);
            }
            holder.setText(R.id.tv_time,item.getLastTimeFormat());
        }
    }

    /**
     * Callback that takes an id string and a row position. Only the four-argument constructor
     * stores it.
     */
    public interface DelListener {
        public void del (String faultRerortId, int pos);
    }
    public List<XiaoXiTongZhiBean.TypeListBean> getSelectedItems() {
        return selectedItems;
    }
    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getSelectedItems.
     */
    public void setSelectedItems(List<XiaoXiTongZhiBean.TypeListBean> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
