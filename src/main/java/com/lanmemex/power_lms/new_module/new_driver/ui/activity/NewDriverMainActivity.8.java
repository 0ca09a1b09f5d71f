package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.adapter.DriverMainSelectOrderAdapter;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;
import com.lanmemex.power_lms.new_module.new_driver.model.NewDriverMainModel;
import com.lanmemex.power_lms.new_module.new_driver.popwindow.AddCarPopwindow;
import com.lanmemex.power_lms.new_module.new_driver.presenter.NewDriverMainPresenter;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

public class NewDriverMainActivity extends BaseActivity<NewDriverMainPresenter, NewDriverMainModel> implements NewDriverMainContract.View, AddCarPopwindow.AddCarNumberListener  {

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.rel_car_title)
    RelativeLayout rel_car_title;
    @Bind(R.id.tv_addrw)
    TextView tv_addrw;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.lin_center)
    FrameLayout lin_center;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    @Bind(R.id.tv_car_state)
    TextView tv_car_state;
    @Bind(R.id.tv_carnumber)
    TextView tv_carnumber;
    @Bind(R.id.lin_center_bottom)
    LinearLayout lin_center_bottom;
    @Bind(R.id.lin_center_order)
    RelativeLayout lin_center_order;

    @Bind(R.id.tv_putcar)
    TextView tv_putcar;
    @Bind(R.id.tv_putcar2)
    TextView tv_putcar2;

    /**
     * Node codes compared in setFastcar: StartCode (or 0) hides the car title, and endCode can
     * hide the bottom bar.
     */
    public static int StartCode = 10;
    public static int endCode = 20;

    // Label of the list entry that means "depart without linking an order"
    public static String str = "暂不关联订单，选择其他车辆出车";

    PopupWindow mselectOrderPopwindow;

    private String mOnclickType = "";
    private int mSelectSize = 0;
    List<LatLng> list = new ArrayList<>();


    /**
     * Builds and shows a full-screen popup for picking orders to link, or for departing without
     * one.
     */
    public void selectOrderPopwindow(List<NewProcressMyOrderBean> listBean, final int size, String classname) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_select_order, null);
        mselectOrderPopwindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        final ListView recyclerView = (ListView) view.findViewById(R.id.recycler_view);
        LinearLayout my_layout = (LinearLayout) view.findViewById(R.id.my_layout);
        final TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);

        my_layout.getBackground().setAlpha(40);
        // Reset on each opening so a count from an earlier popup cannot pass the empty-selection
        // check.
        mSelectSize = 0;
        final DriverMainSelectOrderAdapter myAdapter = new DriverMainSelectOrderAdapter(this, listBean);
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new DriverMainSelectOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int selectSize, String item) {
                mSelectSize = selectSize;
                tv_title.setText("添加执行中任务(" + selectSize + ")");
                // The confirm label follows the last tapped entry: the no-order entry reads as a
                // plain confirm, any order reads as confirm-add.
                if (item.equals(str)) {
                    tv_sure.setText("确认");
                } else {
                    tv_sure.setText("确认添加");
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSelectSize is only updated by the adapter's item callback, so zero means
                // nothing was tapped yet.
                if (mSelectSize == 0) {
                    ToastUtil.showToast("请选择要关联得订单");
                    return;
                }
                // Only when exactly one entry is picked and it is the no-order entry (str) does
                // confirm skip order linking. The click type is set before the car list is
                // requested.
                if (mSelectSize == 1) {
                    if (myAdapter.getSelectedItems().get(0).getUseStaffName().equals(str)) {
                        mOnclickType = "出车";
                        startProgressDialog();
                        mPresenter.getCarListPresenter();
                        mselectOrderPopwindow.dismiss();
                        return;
                    }
                }
                // The size argument caps how many orders may be linked. With size 2 and three
                // picked, a toast appears and the popup stays open.
                if (myAdapter.getSelectedItems().size() > size) {
                    ToastUtil.showToast("最多只能关联" + size + "个订单。");
                    return;
                } else {

                    // Only order ids are sent, in selection order, as one JSON array.
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < myAdapter.getSelectedItems().size(); i++) {
                        jsonArray.add(myAdapter.getSelectedItems().get(i).getOrderId());
                    }
                    startProgressDialog();
                    mPresenter.getPost_AddTaskOrderPresenter(jsonArray);
                }
                mselectOrderPopwindow.dismiss();
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mselectOrderPopwindow.dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mselectOrderPopwindow.dismiss();
            }
        });


        // Sets the initial confirm label and list height before any item is tapped. For the
        // fast-car class this differs from other classes.
        if (classname.equals("快速车")) {
            setListViewHeight(recyclerView, 3, 1);
            tv_sure.setText("确认");
        } else {
            setListViewHeight(recyclerView, 3, 0);
            tv_sure.setText("确认添加");
        }

        // The popup covers the whole window. It closes only through cancel, the close icon, or a
        // confirm that passes its checks.
        mselectOrderPopwindow.setOutsideTouchable(false);
        mselectOrderPopwindow.setFocusable(true);
        mselectOrderPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mselectOrderPopwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setFastcar(FastCurrentNodeBean bean){

        lin_center_order.setVisibility(View.GONE);
        lin_center.setVisibility(View.VISIBLE);

        tv_class_name.setText(bean.getButtonLabel());
        // Labels of one or two characters get 34sp text; longer ones get 22sp so they fit the
        // button.
        if (bean.getButtonLabel().length() <= 2) {
            tv_class_name.setTextSize(34);
        } else {
            tv_class_name.setTextSize(22);
        }

        // Colour type 20 selects a separate background; every other value uses the default button
        // image.
        if (bean.getButtonColorType() == 20) {
            tv_class_name.setBackgroundResource(R.mipmap.new_lixian_yuan_big);
        } else {
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
        }

        if (bean.getButton2() != null && !bean.getButton2().getButtonLabel().equals("")) {
            lin_center_bottom.setVisibility(View.VISIBLE);
            tv_putcar.setText(bean.getButton2().getButtonLabel());
            tv_putcar.setVisibility(View.VISIBLE);
            tv_putcar2.setBackgroundResource(R.drawable.new_orange_8_b_r_btn);
        } else if (bean.getButton2() == null || bean.getButton2().getButtonLabel().equals("")) {
            if (bean.getNodeCode() == endCode){
                lin_center_bottom.setVisibility(View.GONE);
            }else{
                lin_center_bottom.setVisibility(View.VISIBLE);
                tv_putcar.setVisibility(View.GONE);
                tv_putcar2.setBackgroundResource(R.drawable.new_orange_8_btn);
            }
        }

        // Node code StartCode, or 0, shows the add-task entry instead of the plate and status
        // title.
        if (bean.getNodeCode() == StartCode || bean.getNodeCode() == 0) {
            rel_car_title.setVisibility(View.GONE);
            tv_addrw.setVisibility(View.VISIBLE);
        } else {
            tv_addrw.setVisibility(View.GONE);
            rel_car_title.setVisibility(View.VISIBLE);
            tv_carnumber.setText(bean.getPlateNumber());
            tv_car_state.setText(bean.getOnLineStatusFormat());
            CarStateFactory.getDriverCarTextColorByStatus(tv_car_state, bean.getOnLineStatusFormat());
        }

        tv_message.setText(bean.getButtonDescription());
    }
}
