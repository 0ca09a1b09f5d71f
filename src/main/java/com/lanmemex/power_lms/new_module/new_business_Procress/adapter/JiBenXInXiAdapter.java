/*
 * Lists JiBenXinXiBean entries as title/value rows, with the divider hidden on the last row. The
 * row titled "用车人" whose value contains "他人用车" also shows an extra line holding value2. Tapping a
 * row reports its list index and bean to PushclickListener.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.JiBenXinXiBean;

import java.util.List;

public class JiBenXInXiAdapter extends CommonRecycleViewAdapter<JiBenXinXiBean> {
    private PushclickListener pushclickListener;
    /**
     * This is the constructor's list; its size is used to find the last row.
     */
    public List<JiBenXinXiBean> mlist;

    public JiBenXInXiAdapter(Context mContext, int layoutId, List<JiBenXinXiBean> datas, PushclickListener pushclickListener) {
        super(mContext, layoutId, datas);
        this.mlist = datas;
        this.pushclickListener = pushclickListener;
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final JiBenXinXiBean item, final int posotion) {

        if (holder.getLayoutId() == R.layout.new_my_need_car_item) {
            LinearLayout lin_view = (LinearLayout) holder.getView(R.id.lin_view);
            TextView tv_left = (TextView) holder.getView(R.id.tv_left);
            TextView tv_ycsj = (TextView) holder.getView(R.id.tv_ycsj);
            View view = (View) holder.getView(R.id.view);
            LinearLayout lin_tryc = (LinearLayout) holder.getView(R.id.lin_tryc);
            TextView txt_lxdh = (TextView) holder.getView(R.id.txt_lxdh);

            tv_left.setText(item.getTitle());
            tv_ycsj.setText(item.getValue());

            // The adapter position minus two gives the list index: with four items, adapter
            // position 5 gives 3, which equals size - 1, so the divider is hidden.
            if (holder.getAdapterPosition() - 2 == mlist.size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // Every other row hides the extra line, so a recycled view does not keep showing it.
            if(item.getTitle().equals("用车人")&&item.getValue().contains("他人用车")){
                lin_tryc.setVisibility(View.VISIBLE);
                txt_lxdh.setText(item.getValue2());
                txt_lxdh.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }else {
                lin_tryc.setVisibility(View.GONE);
            }

            lin_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, not when it was bound.
                    pushclickListener.onJBXXItemClick(holder.getAdapterPosition() - 2, item);
                }
            });
        }
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, JiBenXinXiBean item) {
        final int posotion = getPosition(holder);
        setItemValues(holder, item, posotion);
    }

    public interface PushclickListener {
        void onJBXXItemClick(int p, JiBenXinXiBean jibenxinxiBean);
    }

}
