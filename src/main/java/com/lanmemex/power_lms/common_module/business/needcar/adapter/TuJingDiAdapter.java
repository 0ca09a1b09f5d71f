package com.lanmemex.power_lms.common_module.business.needcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;

import java.util.List;

/**
 * Route rows of the car-use form: the first row is the start (起), the last the end (终), the rows
 * between are waypoints (经). A tap on a row asks the host for an address for that index (only
 * while choosing is allowed); the delete icon removes the row through the host.
 */
public class TuJingDiAdapter extends CommonRecycleViewAdapter<EmptyOrderBean.OrderMarkListBean> {
    private PushclickListener pushclickListener;
    List<EmptyOrderBean.OrderMarkListBean> mlist;
    boolean misXuanZe;
    private boolean isAllItemEnable = true;

    public TuJingDiAdapter(Context context, int layoutId, List<EmptyOrderBean.OrderMarkListBean> mlist, PushclickListener pushclickListener, boolean isXuanZe, ItemTouchHelper itemTouchHelper) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
        this.pushclickListener = pushclickListener;
        this.misXuanZe = isXuanZe;
    }

    /**
     * 禁用选择
     */
    public void disableAllItemChoser() {
        isAllItemEnable = false;
        notifyDataSetChanged();
    }

    /**
     * 启用选择
     */
    public void enableItemChoser() {
        isAllItemEnable = true;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        return isAllItemEnable;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final EmptyOrderBean.OrderMarkListBean item) {
        final int position = getPosition(holder);
        if (holder.getLayoutId() != R.layout.fragment_my_need_tjd_item) {
            return;
        }
        TextView tv = (TextView) holder.getView(R.id.tv_1);
        TextView edt = (TextView) holder.getView(R.id.edt_1);
        String hint;
        if (position == 0) {
            tv.setText("起");
            hint = "请输入始发地...";
        } else if (position == mlist.size() - 1) {
            tv.setText("终");
            hint = "请输入目的地...";
        } else {
            tv.setText("经");
            hint = "请输入途经地...";
        }
        String address = item.getNeedMarkSimpleAddress() == null || item.getNeedMarkSimpleAddress().equals("")
                ? item.getNeedMarkTitle() : item.getNeedMarkSimpleAddress();
        edt.setText(address == null ? "" : address);
        edt.setHint(hint);
        edt.setEnabled(isAllItemEnable);
        // Start and end stay; only waypoints can be deleted.
        holder.setVisible(R.id.img_del, position != 0 && position != mlist.size() - 1);
        holder.setOnClickListener(R.id.img_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushclickListener.del(position);
            }
        });
        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (misXuanZe && isAllItemEnable) {
                    pushclickListener.item(item, position, position);
                }
            }
        });
    }

    public interface PushclickListener {
        void item(EmptyOrderBean.OrderMarkListBean item, int position, int select);

        void del(int position);
    }
}
