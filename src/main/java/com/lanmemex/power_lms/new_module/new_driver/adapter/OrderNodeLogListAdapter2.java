/*
 * Renders a list of NodeLogsBean entries as a timeline in a BaseAdapter, inflating
 * gwc_order_loglist_item and caching its views in a ViewHolder stored as the row's tag. Each
 * getView call picks the state icon from the row position and order state, and hides the connector
 * view on the last row. It shows or hides the address, name/phone, detail and mileage fields
 * depending on which values are present. Taps are forwarded: the name/phone line goes to
 * SendTelListenter.sendTel, the detail link opens NewQuickOrderActivity2 with the entry's field
 * list as JSON, and the mileage line opens BigImagePagerActivity when a mileage image URL exists.
 */
package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderNodeLogListAdapter2 extends BaseAdapter {
      LayoutInflater mInflater;
    /**
     * The caller's list is held by reference, so rows reflect the caller's later changes once the
     * view redraws.
     */
    private List<NodeLogsBean> mDatass;
    private  Activity mcontext;
    private SendTelListenter sendTelListenter;
    /**
     * The inflater comes from the activity's system service. The activity itself is kept for
     * reading colors and for starting the detail and image screens.
     */
    public OrderNodeLogListAdapter2(Activity context, int textViewResourceId, List<NodeLogsBean> objects, SendTelListenter  sendTelListenter) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendTelListenter=sendTelListenter;
        mDatass = objects;
        mcontext=context;
    }

    /**
     * Callbacks supplied by the host screen. sendTel receives the phone number of a row whose
     * order state is exactly 1.
     */
    public  interface  SendTelListenter {
        void sendTel(String tel);

        void goGoodsDetails(String goodsId);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (mDatass == null) {
            return 0;
        }
        return mDatass.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public  View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled. Views are looked up once per inflated row and then reused through the
        // tag, so every branch below sets visibility and text on both paths; otherwise a recycled
        // row would keep a previous row's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gwc_order_loglist_item, parent, false);
            holder = new ViewHolder();
            holder.view =  convertView.findViewById(R.id.view);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_state);
            holder.tv_zt=(TextView)convertView.findViewById(R.id.tv_zt);
            holder.tv_time=(TextView)convertView.findViewById(R.id.tv_time);
            holder.tv_car_state=(TextView)convertView.findViewById(R.id.tv_car_state);
            holder.txtdz=(TextView)convertView.findViewById(R.id.txtdz);
            holder.txtzw=(TextView)convertView.findViewById(R.id.txtzw);
            holder.tv_licheng=(TextView)convertView.findViewById(R.id.tv_licheng);
            holder.tv_xq=(TextView)convertView.findViewById(R.id.tv_xiangqing);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first row gets the completed icon when its state is >= 1000, and the last row gets
        // the out-car icon when its state is <= 10; every other row gets the plain dot. For
        // example, states 1000, 20, 5 show complete, dot, out-car. In a single-row list the
        // completed check runs first.
        if (position == 0 && mDatass.get(position).getOrderState()>=1000) {
            holder.imageView.setImageResource(R.mipmap.order_complete);
        } else if (position == mDatass.size() - 1 && mDatass.get(position).getOrderState()<=10){
            holder.imageView.setImageResource(R.mipmap.order_outcar);
        }else{
            holder.imageView.setImageResource(R.drawable.new_c0c_10);
        }
        // The connector view is hidden only on the last row, so no connector trails after the
        // final entry.
        if (position==mDatass.size()-1){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.tv_zt.setText(mDatass.get(position).getOrderStateFormat());
        holder.tv_time.setText(mDatass.get(position).getCreateTimeFormat());
        holder.tv_car_state.setText(mDatass.get(position).getCarOnLineState());
        // The address falls back to the phone-reported address when the main one is empty. The
        // field is hidden only when both are empty.
        if (!mDatass.get(position).getAddress().equals("")){
            holder.txtdz.setText("地址："+mDatass.get(position).getAddress());
            holder.txtdz.setVisibility(View.VISIBLE);

        }else{
            if (!mDatass.get(position).getPhoneAddress().equals("")){
                holder.txtdz.setVisibility(View.VISIBLE);
                holder.txtdz.setText("地址："+mDatass.get(position).getPhoneAddress());
            }else{
                holder.txtdz.setVisibility(View.GONE);
            }
        }
        // Colors the car state text by the same state string shown above.
        CarStateFactory.getDriverCarTextColorByStatus(holder.tv_car_state,mDatass.get(position).getCarOnLineState());
        // The name/phone line appears only when a real name is present, and shows name and phone
        // separated by two spaces.
        if (!mDatass.get(position).getRealName().equals("")){
            holder.txtzw.setVisibility(View.VISIBLE);
            holder.txtzw.setText(mDatass.get(position).getRealName()+"  "+mDatass.get(position).getPhone());
        }else{
            holder.txtzw.setVisibility(View.GONE);
        }
        if (mDatass.get(position).getDetail()!=null){
            holder.tv_xq.setVisibility(View.VISIBLE);
        }else{
            holder.tv_xq.setVisibility(View.GONE);
        }
        // Mileage is shown only when it is non-null and non-zero. For example, 12345 reads as
        // 仪表里程：12345公里.
        if (mDatass.get(position).getMileage()!=null){
            if (mDatass.get(position).getMileage()!=0){
                holder.tv_licheng.setText("仪表里程："+mDatass.get(position).getMileage()+"公里");
                holder.tv_licheng.setVisibility(View.VISIBLE);
            }else{
                holder.tv_licheng.setVisibility(View.GONE);
            }
        }else{
            holder.tv_licheng.setVisibility(View.GONE);
        }
        // The text color marks whether the mileage line has an image to open. It is set even when
        // the line is hidden, so a recycled row never keeps an old color.
        if (!mDatass.get(position).getMileageUrl().equals("")){
            holder.tv_licheng.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
        }else{
            holder.tv_licheng.setTextColor(mcontext.getResources().getColor(R.color.work_item_txt_color));
        }
        // Listeners are reattached on every bind and capture this call's position, so a recycled
        // row always acts on its current entry.
        holder.txtzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatass.get(position).getOrderState()==1){
                    sendTelListenter.sendTel(mDatass.get(position).getPhone());
                }
            }
        });
        holder.tv_xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_xq is visible only when getDetail() is non-null, so this tap only reaches
                // rows that have a detail. Its field list is serialized with Gson for the next
                // screen.
                NewQuickOrderActivity2.goToPage(mcontext,new Gson().toJson(mDatass.get(position).getDetail().getFieldList()),"操作记录点击详情");

            }
        });
        holder.tv_licheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a list of at most one URL and opens the pager at index 0. With an empty
                // URL nothing is started.
                List<String> imageUrls = new ArrayList<>();
                if (!mDatass.get(position).getMileageUrl().equals("")){
                    imageUrls.add(mDatass.get(position).getMileageUrl());
                }
                if (imageUrls.size()>0){
                    BigImagePagerActivity.startImagePagerActivity(mcontext,imageUrls,0);
                }
            }
        });

        return convertView;
    }


    /**
     * Holds one row's looked-up views so getView can skip findViewById on recycled rows.
     */
    public class ViewHolder {
         ImageView imageView;
         TextView tv_zt;
         TextView tv_time;
         TextView tv_car_state;
         TextView txtdz;
         TextView txtzw;
         TextView tv_licheng;
         TextView tv_xq;
         View view;
    }



}
