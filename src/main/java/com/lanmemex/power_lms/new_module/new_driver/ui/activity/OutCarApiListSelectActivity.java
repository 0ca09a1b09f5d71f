/*
 * Shows a filter form whose rows depend on the type extra and sends the chosen filters back as an
 * event. goToPage passes type, outcarid and selposition, and initView reads them. For two of the
 * types it asks the presenter for department data, which arrives in buildDeptTree and is flattened
 * into listdata. The car popup works on listdata, and the calendar popup fills starttime, endtime
 * and mTimePosition. Confirm turns these fields into an OutCarSelectbean, posts it on EventBus and
 * closes the screen, while reset clears the car and time choices.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderSelectModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderSelectPresenter;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarSelectbean;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCaladerTimeUtils;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCarSelectUtils;
import com.lanmemex.power_lms.widget.selTree.Node;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OutCarApiListSelectActivity extends BaseActivity<OrderSelectPresenter, OrderSelectModel>
        implements OrderSelectContract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;//头部标题
    @Bind(R.id.tv_2)
    TextView tv_2;

    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.tv_clxz)
    TextView tv_clxz;
    @Bind(R.id.tv_xzsj)
    TextView tv_xzsj;

    @Bind(R.id.tv_sjxm)
    EditText tv_sjxm;
    @Bind(R.id.tv_ddbh)
    EditText tv_ddbh;

    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.lin_ddbh)
    LinearLayout lin_ddbh;
    @Bind(R.id.rel_car_sel2)
    LinearLayout rel_car_sel2;
    /**
     * initView and the confirm branch call equals on type, so it must not be null.
     */
    String type = "";
    String outcarid = "";
    int selposition = 0;

    PopupWindowCarSelectUtils popupWindowCarSelectUtils;
    LoadBeForeBean muserInfoBean;
    /**
     * Only setList_car appends to this list. The car popup shows it, and getSelectData reads the
     * selection from it on confirm.
     */
    private List<Node> listdata = new ArrayList<>();

    //date
    String starttime = "";
    String endtime = "";
    /**
     * -1 means no time option is chosen; resetData restores this value.
     */
    int mTimePosition = -1;

    /**
     * The three extras must use the same keys that initView reads back.
     */
    public static void goToPage(Activity activity, String type, String outcarid, int selposition) {
        Intent intent = new Intent(activity, OutCarApiListSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("outcarid", outcarid);
        intent.putExtra("selposition", selposition);
        activity.startActivity(intent);
    }

    /**
     * 获取车辆信息
     */
    private void setList_car(List<CompanyItemBean> rows, int status, String keyvalue) {
        if (rows != null) {
            if (rows.size() != 0) {
                for (int i = 0; i < rows.size(); i++) {
                    if (status != -1) {//不是所有车辆 进行筛选
                        if (rows.get(i).getStatus() != status) {//状态不符，跳过当前节点
                            setList_car(rows.get(i).getChildren(), status, keyvalue);
                            continue;
                        }
                    }
                    Node<CompanyItemBean> bean;
                    if (rows.get(i).getPid() == null) {
                        bean = new Node<>(rows.get(i).getId(),
                                "", rows.get(i), rows.get(i).getCarNumber());
                    } else {
                        if (rows.get(i).getCarNumber().contains(keyvalue))
                            bean = new Node<>(rows.get(i).getId(),
                                    rows.get(i).getPid(), rows.get(i), rows.get(i).getCarNumber());
                        else
                            bean = null;
                    }
                    listdata.add(bean);
                    setList_car(rows.get(i).getChildren(), status, keyvalue);
                }
            }
        }
    }

    @Override
    public void buildDeptTree(List<CompanyItemBean> rows) {
        // A status of -1 and an empty key keep every node, because every string contains the empty
        // string.
        setList_car(rows, Integer.parseInt("-1"), "");
    }

    @Override
    public void getLoadBeforeView(LoadBeForeBean mUserInfoBean) {
        this.muserInfoBean = mUserInfoBean;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void initPresenter() {
        // The getDeptData calls in initView go through this link between the presenter, this view
        // and the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_outcarorder_select;
    }

    @Override
    public void initView() {
        popupWindowCarSelectUtils = new PopupWindowCarSelectUtils();

        titleBarTitle.setText("筛选");
        type = getIntent().getStringExtra("type");
        outcarid = getIntent().getStringExtra("outcarid");
        selposition = getIntent().getIntExtra("selposition", 0);


        // Three modes. The first literal hides the order-number row and shows the car row. The
        // second shows both rows. Any other type hides the car row and skips the fetch, so
        // listdata stays empty.
        if (type.equals("出车管理")) {
            lin_ddbh.setVisibility(View.GONE);
            rel_car_sel2.setVisibility(View.VISIBLE);
            tv_2.setText("司机姓名/手机号");
            //车辆需要获取
            startProgressDialog();
            mPresenter.getDeptData();
        } else if (type.equals("首页进入")) {
            lin_ddbh.setVisibility(View.VISIBLE);
            rel_car_sel2.setVisibility(View.VISIBLE);
            tv_2.setText("用车人姓名/手机号");
            startProgressDialog();
            mPresenter.getDeptData();
        } else {
            lin_ddbh.setVisibility(View.VISIBLE);
            rel_car_sel2.setVisibility(View.GONE);
            tv_2.setText("用车人姓名/手机号");
        }
    }

    @OnClick({R.id.tv_cancel1, R.id.tv_sure, R.id.title_bar_back, R.id.reset, R.id.rel_car_sel2, R.id.rel_sel_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_car_sel2://选择车辆
                // The callback only updates the label. The actual selection stays in listdata and
                // is read on confirm.
                popupWindowCarSelectUtils.popuwindow(this, title_bar_layout, lin_all, listdata);
                popupWindowCarSelectUtils.setPopCallBack(new PopupWindowCarSelectUtils.PopCallBack() {
                    @Override
                    public void onClick(String ids, String names) {
                        tv_clxz.setText(names);

                    }
                });
                break;
            case R.id.rel_sel_time:
                //选择时间
                PopupWindowCaladerTimeUtils popupWindowCaladerTimeUtils = new PopupWindowCaladerTimeUtils();
                popupWindowCaladerTimeUtils.popuwindow(this, title_bar_layout, starttime, endtime, mTimePosition);
                popupWindowCaladerTimeUtils.setPopCallBack(new PopupWindowCaladerTimeUtils.PopCallBack() {
                    @Override
                    public void onClick(String ids, String txt, int mTimePosition) {
                        // ids must contain a comma. For example, "a,b" gives starttime a and
                        // endtime b.
                        starttime = ids.split(",")[0];
                        endtime = ids.split(",")[1];
                        tv_xzsj.setText(txt);
                        // The class-qualified this is needed because the callback parameter has
                        // the same name as the field.
                        OutCarApiListSelectActivity.this.mTimePosition = mTimePosition;

                    }
                });
                break;

            case R.id.tv_cancel1:
                finish();
                break;
            case R.id.tv_sure:
                OutCarSelectbean event;
                JsonArray carselectdata = new JsonArray();
                // The selection is read even when the car row is hidden. In that mode listdata is
                // empty.
                carselectdata = popupWindowCarSelectUtils.getSelectData(listdata);
                // The first type sends only the time range, car selection, type and name/phone
                // text. Other types also carry outcarid, selposition and the order number.
                if (type.equals("出车管理")) {
                    event = new OutCarSelectbean(starttime, endtime, carselectdata, type, tv_sjxm.getText().toString().trim());
                } else {
                    event = new OutCarSelectbean(outcarid, selposition, starttime, endtime, tv_sjxm.getText().toString().trim(), tv_ddbh.getText().toString().trim(), type, carselectdata);
                }
                // The event is posted before finish, so the screen closes only after the filters
                // are sent.
                EventBus.getDefault().post(event);
                finish();
                break;
            case R.id.reset:
                resetData();
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }

    }

    /**
     * Clears the car selection and time range but leaves the name/phone and order-number fields
     * and listdata as they are, so the tree does not need to be fetched again.
     */
    public void resetData() {
        popupWindowCarSelectUtils.reset();
        tv_clxz.setText("");
        tv_xzsj.setText("");
        starttime = "";
        endtime = "";
        mTimePosition = -1;

    }

}
