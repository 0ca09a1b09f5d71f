/*
 * RecyclerView adapter that lists an order's intermediate stops. For each OrderMarkListBean it
 * fills the short name, full address, reason and contact lines, hides any line whose text is
 * empty, always hides the check-in label, and limits the width of each text. convert finds the row
 * position and passes it to setItemValues, which acts only on holders that use the
 * myorderdetails_tjd_item layout.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.List;

public class CommonRoute_TuJingDiAdapter extends CommonRecycleViewAdapter<EmptyOrderBean.OrderMarkListBean> {
    /**
     * Holds the same list reference that is passed to the superclass.
     */
    List<EmptyOrderBean.OrderMarkListBean> mlist;
    boolean misShow;
    public CommonRoute_TuJingDiAdapter(Context context, int layoutId, List<EmptyOrderBean.OrderMarkListBean> datas) {
        super(context, layoutId, datas);
        this.mlist=datas;
    }


    boolean misXuanZe ;
    String mtype = "";
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyOrderBean.OrderMarkListBean item, int position) {
        int itemLayoutViewType = holder.getLayoutId();
        // Holders built from any other layout are left untouched.
        if (itemLayoutViewType == R.layout.myorderdetails_tjd_item) {
            TextView tv = (TextView) holder.getView(R.id.txt1);//简称
            TextView tv1 = (TextView) holder.getView(R.id.txt2);//地址
            TextView tv2 = (TextView) holder.getView(R.id.txt3);//送回原因
            TextView tv3= (TextView) holder.getView(R.id.txt4);//联系人及电话
            TextView tv_dk = (TextView) holder.getView(R.id.tv_dk);//打卡
            // The getters must return non-null strings because equals is called on them; an empty
            // string hides the line.
            if (!item.getNeedMarkSimpleAddress().equals("")) {
                holder.setVisible(R.id.txt1, true);
                holder.setText(R.id.txt1, item.getNeedMarkSimpleAddress());

            } else {
                holder.setVisible(R.id.txt1, false);

            }

            if (!item.getNeedMarkFullAddress().equals("")) {
                holder.setVisible(R.id.txt2, true);
                holder.setText(R.id.txt2, item.getNeedMarkFullAddress());

            } else {
                holder.setVisible(R.id.txt2, false);

            }

            if (!item.getNeedMarkTitle().equals("")) {
                holder.setVisible(R.id.txt3, true);
                holder.setText(R.id.txt3, item.getNeedMarkTitle());

            } else {
                holder.setVisible(R.id.txt3, false);

            }
            // The contact line is shown when either the name or the phone is non-empty. The two
            // are joined with no separator, so name "A" and phone "123" show as "A123".
            if (!item.getLinkPhone().equals("")||!item.getLinkName().equals("")) {
                holder.setVisible(R.id.txt4, true);
                tv3.setText(item.getLinkName()+item.getLinkPhone());

            } else {
                holder.setVisible(R.id.txt4, false);

            }

            // The check-in label is hidden on every row of this list.
            tv_dk.setVisibility(View.GONE);

            // The maximum width is half the screen width plus 30dp converted to pixels; on a 1080
            // px wide screen that is 540 px plus the 30dp value.
            tv.setMaxWidth(DisplayUtil.getScreenWidth(mContext)/2+ DeviceUtils.dip2px(mContext,30));
            tv1.setMaxWidth(DisplayUtil.getScreenWidth(mContext)/2+DeviceUtils.dip2px(mContext,30));

            tv2.setMaxWidth(DisplayUtil.getScreenWidth(mContext)/2+DeviceUtils.dip2px(mContext,30));
            tv3.setMaxWidth(DisplayUtil.getScreenWidth(mContext)/2+DeviceUtils.dip2px(mContext,30));
        }
    }


    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyOrderBean.OrderMarkListBean item) {
        int position = getPosition(holder);
        setItemValues(holder, item, position);
    }
}
