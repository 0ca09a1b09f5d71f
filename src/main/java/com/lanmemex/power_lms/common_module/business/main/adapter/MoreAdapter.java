/*
 * Binds WorkBeanchBean items into one of four row layouts, choosing the fill logic by the holder's
 * layout id. Two layouts show the title with the bean's image resource as a left compound
 * drawable. The other two show text built from the title fields. The list passed to the
 * constructor is also kept in mlist.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;

import java.util.List;

public class MoreAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {
    List<WorkBeanchBean> mlist;
    public MoreAdapter(Context context, int layoutId, List<WorkBeanchBean> mlist) {
        super(context, layoutId, mlist);
        this.mlist=mlist;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean bean) {
        setItemValues(holder, bean);
    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean bean) {
        switch (holder.getLayoutId()) {
            case R.layout.item_cheliangjiankong_more:
                TextView txt = holder.getView(R.id.txt);
                // getImg must return a valid drawable resource id. setCompoundDrawables draws only
                // drawables that have bounds, so the bounds are set first from the drawable's
                // minimum size.
                Drawable drawable = mContext.getResources().getDrawable(bean.getImg());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt.setCompoundDrawables(drawable, null, null, null);
                txt.setText(bean.getTitle());
                break;
            case R.layout.item_orderdetails_more:
                TextView txtmore = holder.getView(R.id.txt);
                txtmore.setText(bean.getTitle());
                Drawable drawablemore = mContext.getResources().getDrawable(bean.getImg());
                drawablemore.setBounds(0, 0, drawablemore.getMinimumWidth(), drawablemore.getMinimumHeight());
                txtmore.setCompoundDrawables(drawablemore, null, null, null);
                break;
            case R.layout.item_cheliangjiankong_tel:
                TextView tv_name_tel = holder.getView(R.id.tv_name_tel);
                // For example, title2 "A", titleid "123" and title "x" give "A 123  x" (one space,
                // then two). A null or empty title gives just "A 123".
                if (bean.getTitle() != null && !bean.getTitle().equals("")) {
                    tv_name_tel.setText(bean.getTitle2() + " " + bean.getTitleid() + "  " + bean.getTitle());
                } else {
                    tv_name_tel.setText(bean.getTitle2() + " " + bean.getTitleid());
                }
                break;
            case R.layout.item_cheliangjiankong_alarm:
                TextView tv_name_alarm = holder.getView(R.id.tv_name_alarm);
                // The alarm row shows only titleid.
                tv_name_alarm.setText(bean.getTitleid());
                break;
        }
    }
}
