package com.lanmemex.power_lms.new_module.new_driver.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;

import java.util.List;

/**
 * Binds one stop of an order's route, with its address and a marker showing the stop type.
 */
public class OrderListAddressAdapter extends CommonRecycleViewAdapter<NewProcressMyOrderBean.Ex_MyOrder_Address> {

    private List<NewProcressMyOrderBean.Ex_MyOrder_Address> mDatass;
    private Activity mcontext;

    public OrderListAddressAdapter(Activity context, int layoutId, List<NewProcressMyOrderBean.Ex_MyOrder_Address> datas) {
        super(context, layoutId, datas);
        mDatass = datas;
        mcontext=context;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewProcressMyOrderBean.Ex_MyOrder_Address s) {
        switch (holder.getLayoutId()) {
            case R.layout.newprocress_myorder_item_address:
                setItemValues(holder, s, getPosition(holder));
                break;
        }

    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewProcressMyOrderBean.Ex_MyOrder_Address ex_myOrder_address, int position) {
        TextView tv_qi=holder.getView(R.id.tv_qi);
          TextView select_tv=holder.getView(R.id.startAdsTV);
          select_tv.setText(ex_myOrder_address.getAddress());
        // Type 10 shows "起" in blue, 20 shows "途" in gray and 30 shows "终" in orange. Any other
        // type leaves the marker unchanged.
        switch (ex_myOrder_address.getType()) {
            case 10:
                tv_qi.setText("起");
                tv_qi.setBackground(mcontext.getResources().getDrawable(R.drawable.blue_yuan));
                break;
            case 20:
                tv_qi.setText("途");
                tv_qi.setBackground(mcontext.getResources().getDrawable(R.drawable.gray_yuan));
                break;
            case 30:
                tv_qi.setText("终");
                tv_qi.setBackground(mcontext.getResources().getDrawable(R.drawable.orange_yuan));
                break;
        }
    }
}
