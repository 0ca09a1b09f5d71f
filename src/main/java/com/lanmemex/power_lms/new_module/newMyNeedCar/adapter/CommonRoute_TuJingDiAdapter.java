/*
 * Fills one route waypoint row from an order mark bean, showing its short address, full address,
 * title and contact text, and hiding each field whose value is empty. The base adapter calls
 * convert for each row, and convert hands the holder and bean to setItemValues. That method also
 * hides the tv_dk view and caps the width of all four text views, so long values cannot take more
 * than about half the screen.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.List;

/**
 * Fills route waypoint rows. Only rows where holder.getLayoutId() equals R.layout.myorderdetails_tjd_item
 * are filled; any other value leaves the row as it was.
 */
public class CommonRoute_TuJingDiAdapter extends CommonRecycleViewAdapter<EmptyOrderBean.OrderMarkListBean> {
    List<EmptyOrderBean.OrderMarkListBean> mlist;
     String mtype = "";
     boolean misShow,misXuanZe;
    public CommonRoute_TuJingDiAdapter(Context context, int layoutResId, List<EmptyOrderBean.OrderMarkListBean> data) {
        super(context, layoutResId, data);
        this.mlist = data;
    }

    /**
     * 设置条目内容
     *
     * @param holder
     * @param workBeanchBean
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyOrderBean.OrderMarkListBean workBeanchBean, int position) {
        if (holder.getLayoutId() == R.layout.myorderdetails_tjd_item) {//途经地的车主信息
            TextView txt1 = holder.getView(R.id.txt1);
            TextView txt2 = holder.getView(R.id.txt2);
            TextView txt3 = holder.getView(R.id.txt3);
            TextView txt4 = holder.getView(R.id.txt4);
            TextView tv_dk = holder.getView(R.id.tv_dk);
            // Each field sets its visibility in both branches because row views are recycled; a
            // row that was hidden for an empty value would otherwise stay hidden when it is
            // rebound to a bean that has text.
            if(!workBeanchBean.getNeedMarkSimpleAddress().equals("")){
                holder.setVisible(R.id.txt1, true);
                holder.setText(R.id.txt1,workBeanchBean.getNeedMarkSimpleAddress());
            }else{
                holder.setVisible(R.id.txt1, false);
            }
            if(!workBeanchBean.getNeedMarkFullAddress().equals("")){
                holder.setVisible(R.id.txt2, true);
                holder.setText(R.id.txt2,workBeanchBean.getNeedMarkFullAddress());
            }else{
                holder.setVisible(R.id.txt2, false);
            }
            if(!workBeanchBean.getNeedMarkTitle().equals("")){
                holder.setVisible(R.id.txt3, true);
                holder.setText(R.id.txt3,workBeanchBean.getNeedMarkTitle());
            }else{
                holder.setVisible(R.id.txt3, false);
            }
            // The contact line is hidden only when both the phone and the name are empty.
            // Otherwise the name and phone are joined with no separator, so name "A" and phone
            // "123" show as "A123".
            if(workBeanchBean.getLinkPhone().equals("")&&workBeanchBean.getLinkName().equals("")){
                holder.setVisible(R.id.txt4, false);
            }else {
                holder.setVisible(R.id.txt4, true);
                txt4.setText(workBeanchBean.getLinkName()+workBeanchBean.getLinkPhone());
            }

            // tv_dk is hidden on every bind, so no waypoint row shows it.
            tv_dk.setVisibility(View.GONE);
            // The cap is half the screen width plus 30 dp. On a 1080 px screen where 30 dp
            // converts to 90 px, the cap is 540 + 90 = 630 px.
            txt1.setMaxWidth(DisplayUtil.getScreenWidth(mContext) / 2 + DeviceUtils.dip2px(mContext, 30));
            txt2.setMaxWidth(DisplayUtil.getScreenWidth(mContext) / 2 + DeviceUtils.dip2px(mContext, 30));
            txt3.setMaxWidth(DisplayUtil.getScreenWidth(mContext) / 2 + DeviceUtils.dip2px(mContext, 30));
            txt4.setMaxWidth(DisplayUtil.getScreenWidth(mContext) / 2 + DeviceUtils.dip2px(mContext, 30));
        }
    }

    /**
     * The base adapter calls this for each bound row; the position is read from the holder at bind
     * time.
     */
    public   void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, EmptyOrderBean.OrderMarkListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean, getPosition(holder));

    }
}
