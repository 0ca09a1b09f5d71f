package com.lanmemex.power_lms.common_module.business.needcar.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom pick list of an order form. The options come as a JSON list of CarPlateTypeListBean (name
 * and id); the panel title is the static mtype, which the host sets before show. A tap reports
 * onTimeSelectWc(mtype, option) and closes the panel.
 */
public class OrderSelectBottomControlPanel {

    public static String mtype = "";
    public static String mliststr = "";
    public static String mycrvaule = "";

    public interface ControlPanelListener {
        void onwc(String type, String action, String marktype);

        void onTimeSelectWc(String type, CarPlateTypeListBean carPlateTypeListBean);

        void onTabSelect(String type, CarPlateTypeListBean carPlateTypeListBean);
    }

    private PopupWindow mPopupWindow;
    private TextView tv_title;
    private ListView listview;
    private Context mContext;
    private ControlPanelListener mControlPanelListener;
    private List<CarPlateTypeListBean> mlist = new ArrayList<>();

    private OrderSelectBottomControlPanel(Context context, String liststr, ControlPanelListener listener) {
        mContext = context;
        mControlPanelListener = listener;
        if (liststr != null) {
            mliststr = liststr;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_order_select_panel, null);
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        listview = (ListView) contentView.findViewById(R.id.listview);
        contentView.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mControlPanelListener != null) {
                    mControlPanelListener.onTimeSelectWc(mtype, mlist.get(position));
                }
                dissmiss();
            }
        });
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
    }

    public static OrderSelectBottomControlPanel newInstance(String liststr, Context context, ControlPanelListener listener) {
        return new OrderSelectBottomControlPanel(context, liststr, listener);
    }

    public static OrderSelectBottomControlPanel newInstance(String selected, String liststr, Context context, ControlPanelListener listener) {
        return new OrderSelectBottomControlPanel(context, liststr, listener);
    }

    /**
     * Lists the options of mliststr. Text that is not a JSON list of options shows an empty list.
     */
    public void show(View view) {
        tv_title.setText(mtype);
        mlist = new ArrayList<>();
        if (mliststr != null && mliststr.trim().startsWith("[")) {
            List<CarPlateTypeListBean> list = new Gson().fromJson(mliststr, new TypeToken<List<CarPlateTypeListBean>>() {
            }.getType());
            if (list != null) {
                mlist = list;
            }
        }
        List<String> names = new ArrayList<>();
        for (CarPlateTypeListBean bean : mlist) {
            names.add(bean.getName());
        }
        listview.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, names));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Minutes from start to end, both "yyyy-MM-dd HH:mm:ss"; negative when end is earlier, 0 when
     * either cannot be read.
     */
    public static long getGapMinutes(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (format.parse(end).getTime() - format.parse(start).getTime()) / (60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
