/*
 * Shows basic-info rows as title/value pairs and forwards row clicks to a PushclickListener. Each
 * bound row hides its divider if it is the last entry in mlist. A row titled "用车人" whose value
 * contains "他人用车" also shows an extra contact line taken from value2. Adapter positions are
 * treated as offset by two from mlist indexes, both for the last-row check and in click callbacks.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.JiBenXinXiBean;

import java.util.List;

public class JiBenXInXiAdapter extends CommonRecycleViewAdapter<JiBenXinXiBean> {
    /**
     * This is the same list object passed to the base adapter, so its size follows the displayed
     * data.
     */
    public List<JiBenXinXiBean> mlist;
    private PushclickListener pushclickListener;

    public JiBenXInXiAdapter(Context context, int layoutResId, List<JiBenXinXiBean> data, PushclickListener pushclickListener) {
        super(context, layoutResId, data);
        this.mlist = data;
        this.pushclickListener = pushclickListener;
    }

    /**
     * 设置条目内容
     *
     * @param holder
     * @param jiBenXinXiBean
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final JiBenXinXiBean jiBenXinXiBean, int position) {
        if (holder.getLayoutId() == R.layout.new_my_need_car_item) {
            LinearLayout linView = holder.getView(R.id.lin_view);
            TextView tvLeft = holder.getView(R.id.tv_left);
            TextView tvYcsj = holder.getView(R.id.tv_ycsj);
            View view = holder.getView(R.id.view);
            LinearLayout lin_tryc = holder.getView(R.id.lin_tryc);
            TextView txt_lxdh = holder.getView(R.id.txt_lxdh);
            tvLeft.setText(jiBenXinXiBean.getTitle());
            tvYcsj.setText(jiBenXinXiBean.getValue());
            // With mlist of size 4, the last entry sits at adapter position 5, so i = 3 = size - 1
            // and its divider is hidden.
            int i = holder.getAdapterPosition() - 2;
            if (i == mlist.size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // The contact line needs both the exact title and a value that contains "他人用车". Every
            // other row hides it explicitly, so a recycled view does not keep a stale contact
            // line.
            if (jiBenXinXiBean.getTitle().equals("用车人") && jiBenXinXiBean.getValue().contains("他人用车")) {
                lin_tryc.setVisibility(View.VISIBLE);
                txt_lxdh.setText(jiBenXinXiBean.getValue2());
                txt_lxdh.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }else{
                lin_tryc.setVisibility(View.GONE);
            }
                linView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, so the
                        // callback gets the row's current index in mlist.
                        pushclickListener.onJBXXItemClick(holder.getAdapterPosition() - 2, jiBenXinXiBean);
                    }
                });

        }
    }


    public interface PushclickListener {
        public void onJBXXItemClick(int position, JiBenXinXiBean jiBenXinXiBean
        );
    }

    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, JiBenXinXiBean jiBenXinXiBean) {
        setItemValues(holder, jiBenXinXiBean, getPosition(holder));

    }

}
