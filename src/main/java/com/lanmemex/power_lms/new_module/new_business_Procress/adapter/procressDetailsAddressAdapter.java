/*
 * Shows the address marks of a process order in a RecyclerView. convert binds only rows that use
 * the procressdetails_addressitem layout. setItemValues fills in the short and full address, hides
 * tv_3_1, and picks an icon from the mark's type code.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;

import java.util.List;

public class procressDetailsAddressAdapter extends CommonRecycleViewAdapter<NewProcressOrderDetailsBean.MarkListBean> {
    private List<NewProcressOrderDetailsBean.MarkListBean> mDatass;
    private Activity mcontext;

    public procressDetailsAddressAdapter(Activity context, int layoutId,
                                         List<NewProcressOrderDetailsBean.MarkListBean> mDatass) {
        super(context, layoutId, mDatass);
        this.mDatass = mDatass;
        this.mcontext=context;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewProcressOrderDetailsBean.MarkListBean item, int position) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
        TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
         TextView tv_3_1 = (TextView) holder.getView(R.id.tv_3_1);
        tv_1.setText(item.getSimpleAddress());
        tv_2.setText(item.getFullAddress());
        // Hidden on every bind, so no row ever shows this view.
        tv_3_1.setVisibility(View.GONE);
        // Each of the codes 10, 20 and 30 sets its own icon. Any other code sets no image, so a
        // reused view keeps whatever icon it showed before.
        switch (item.getMarkType()){
            case 10:
                img.setImageResource(R.mipmap.new_qi);
                break;
            case 20:
                img.setImageResource(R.mipmap.new_zhong);
                break;
            case 30:
                img.setImageResource(R.mipmap.icon_tujing);
                break;
        }


    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, NewProcressOrderDetailsBean.MarkListBean item) {
        // Items bound with any other layout id get no values set here.
        if (holder.getLayoutId() == R.layout.procressdetails_addressitem) {
            setItemValues(holder, item, getPosition(holder));
        }
    }
}
