/*
 * Builds the whole pop-up once in the private constructor; newInstance then attaches the listener,
 * show places the window at the bottom and dissmiss closes it, and both the cancel icon and 完成 end
 * in dissmiss. The chosen row index lives in the adapter's wuliaoChecked field, which the
 * constructor seeds and the 完成 handler reads back, so this panel and WorkBeanchAdapter share that
 * one value. The static mtype is read when the view is built and again when 完成 fires, so it has to
 * be set before newInstance, and a later change reaches the callback.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom single-choice panel for the staff review pages. The data is a JSON list of entries with
 * Text and Value; the entry whose Value equals the select key starts checked. 完成 hands the
 * picked entry back with the panel type.
 */
public class MyPersonSelectBottomControlPanel {
    /** Title of the panel, set by the caller before newInstance. */
    public static String mtype = "";

    private PopupWindow mPopupWindow;
    private ControlPanelListener mControlPanelListener;
    /**
     * Rows in JSON order; wuliaoChecked is an index into this list.
     */
    private List<WorkBeanchBean> mlist = new ArrayList<>();
    private WorkBeanchAdapter adapter;

    private MyPersonSelectBottomControlPanel(Activity context, String data, String selectKey) {
        View popview = LinearLayout.inflate(context, R.layout.popwindow_recyleview, null);
        mPopupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        TextView tv_title = popview.findViewById(R.id.tv_title);
        RecyclerView recycler = popview.findViewById(R.id.recycler);
        TextView tv_wc = popview.findViewById(R.id.tv_wc);
        // The shared layout's edit_idcard and tv_chongzhi views are hidden; this panel uses only
        // the title, the grid, the cancel icon and 完成.
        popview.findViewById(R.id.edit_idcard).setVisibility(View.GONE);
        popview.findViewById(R.id.tv_chongzhi).setVisibility(View.GONE);
        tv_title.setText(mtype);
        tv_wc.setText("完成");

        // Stays -1, meaning nothing is checked, when data is null or empty or when no Value equals
        // selectKey, including when selectKey is null.
        int checked = -1;
        if (data != null && !data.equals("")) {
            // Malformed JSON, or a top level that is not an array, makes Gson throw here, so
            // newInstance fails.
            JsonArray array = new JsonParser().parse(data).getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject object = element.getAsJsonObject();
                // A missing or JSON-null Text or Value becomes an empty string instead of failing.
                String text = object.has("Text") && !object.get("Text").isJsonNull() ? object.get("Text").getAsString() : "";
                String value = object.has("Value") && !object.get("Value").isJsonNull() ? object.get("Value").getAsString() : "";
                // With repeated Values the last match wins: Values A, B, B and key B check index
                // 2.
                if (value.equals(selectKey)) {
                    // The size before the add is the index this entry is about to take.
                    checked = mlist.size();
                }
                mlist.add(new WorkBeanchBean(value, text));
            }
        }
        adapter = new WorkBeanchAdapter(context, R.layout.b_add_wuliao_item, mlist, mtype);
        adapter.wuliaoChecked = checked;
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(adapter);

        popview.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects -1 and any index past the list; then no callback fires, but the panel
                // still closes.
                if (adapter.wuliaoChecked >= 0 && adapter.wuliaoChecked < mlist.size()) {
                    WorkBeanchBean bean = mlist.get(adapter.wuliaoChecked);
                    if (mControlPanelListener != null) {
                        mControlPanelListener.onwc(new MessageBean(bean.getTitle(), bean.getTitleid()), mtype);
                    }
                }
                dissmiss();
            }
        });
    }

    public static MyPersonSelectBottomControlPanel newInstance(Activity context, ControlPanelListener listener, String data, String selectKey) {
        MyPersonSelectBottomControlPanel panel = new MyPersonSelectBottomControlPanel(context, data, selectKey);
        panel.mControlPanelListener = listener;
        return panel;
    }

    public void show(View view) {
        // The view only supplies the window; offsets 0, 0 with BOTTOM put the panel flush with
        // that window's bottom edge.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    /**
     * 点击事件接口
     */
    public interface ControlPanelListener {
        void onwc(MessageBean messageBean, String mtype);

        void onwc(String mstr, String mtype);
    }
}
