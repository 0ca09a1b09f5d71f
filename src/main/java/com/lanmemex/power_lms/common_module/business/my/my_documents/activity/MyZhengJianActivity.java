/*
 * Shows the user's name, phone and driving licence along with the cars bound to him, and lets him
 * save edits or delete the licence. initView binds the views, wires the two buttons and the car
 * list, and then asks for the details. returnDetailsBD20240829View fills the page and keeps the
 * bean in details. Both the save and the delete handlers read the order id from that bean, so they
 * do nothing until the first reply has arrived. After a save or a delete succeeds, the details are
 * requested again, so the page ends on what the server returns; any failure closes the dialog and
 * shows the message.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean2;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;
import com.lanmemex.power_lms.common_module.business.my.my_documents.model.MyZhengJianModel;
import com.lanmemex.power_lms.common_module.business.my.my_documents.presenters.MyZhengJianPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My documents, opened from tv_wdzj of the "my" pages: the user's name, phone and driving licence in the
 * current company, with the cars bound to him. 保存 saves the name, phone and licence number; 删除证件
 * deletes the licence. Both name the documents by the CarFlow_OrderId the details hand out.
 */
public class MyZhengJianActivity extends BaseActivity<MyZhengJianPresenter, MyZhengJianModel> implements MyZhengJianContract.View {

    TextView titleBarTitle;
    EditText edt_xm;
    EditText edt_sjh;
    EditText edt_jszh;
    TextView tv_sel_zjcx;
    TextView tv_sel_cclzrq;
    private CommonRecycleViewAdapter<MyZhengJianDetailsBean2.SelfCarsBean> carAdapter;
    /**
     * Holds the last details reply; it stays null until the first one arrives, and while it is
     * null both buttons do nothing.
     */
    private MyZhengJianDetailsBean2 details;

    public static void goToPage(Activity activity, String from, String staffId, int type, int state) {
        Intent intent = new Intent(activity, MyZhengJianActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("staffId", staffId);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_zhengjian;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        edt_xm = (EditText) findViewById(R.id.edt_xm);
        edt_sjh = (EditText) findViewById(R.id.edt_sjh);
        edt_jszh = (EditText) findViewById(R.id.edt_jszh);
        tv_sel_zjcx = (TextView) findViewById(R.id.tv_sel_zjcx);
        tv_sel_cclzrq = (TextView) findViewById(R.id.tv_sel_cclzrq);
        titleBarTitle.setText("我的证件");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the details arrive is ignored, because the request needs their
                // CarFlow_OrderId.
                if (details == null) {
                    return;
                }
                startProgressDialog();
                // Name, phone and licence number are sent trimmed, together with the company of
                // UserManager's current tenant. Both car arguments go as null, so this page never
                // sends the bound cars.
                mPresenter.getSaveBDPresenter(details.getCarFlow_OrderId(), UserManager.getTenComBean().getCompanyId(),
                        edt_xm.getText().toString().trim(), edt_sjh.getText().toString().trim(), edt_jszh.getText().toString().trim(), null, null);
            }
        });
        findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details == null) {
                    return;
                }
                startProgressDialog();
                // The delete names the documents by the same CarFlow_OrderId that the save uses.
                mPresenter.saveDeleteBDPresenter(details.getCarFlow_OrderId());
            }
        });
        RecyclerView ircl = (RecyclerView) findViewById(R.id.ircl);
        ircl.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CommonRecycleViewAdapter<MyZhengJianDetailsBean2.SelfCarsBean>(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<MyZhengJianDetailsBean2.SelfCarsBean>()) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MyZhengJianDetailsBean2.SelfCarsBean bean) {
                holder.setText(R.id.tv_number, bean.getPlateNumber());
                holder.setText(R.id.tv_cardetails, bean.getCarInfo());
                // Rows here are read-only: the delete label of the shared row layout is hidden.
                holder.setVisible(R.id.tv_shanchu, false);
            }
        };
        ircl.setAdapter(carAdapter);
        // The page starts empty, and every field is filled from this reply.
        mPresenter.getDetailsBD20240829Presenter();
    }

    @Override
    public void returnDetailsBD20240829View(MyZhengJianDetailsBean2 bean) {
        // The bean is stored first, so the buttons can act as soon as the fields show.
        details = bean;
        edt_xm.setText(bean.getName());
        edt_sjh.setText(bean.getPhone());
        MyZhengJianDetailsBean2.DrivingLicenseBean licence = bean.getDrivingLicense();
        // A missing licence leaves the number blank and the two labels with only their prefixes,
        // for example "准驾车型：".
        edt_jszh.setText(licence == null ? "" : licence.getDrivingLicenseID());
        tv_sel_zjcx.setText("准驾车型：" + (licence == null ? "" : licence.getCarClass()));
        tv_sel_cclzrq.setText("初次领证日期：" + (licence == null ? "" : licence.getDateOfFirstIssueFormat()));
        // A null list clears the rows instead of leaving the previous cars in place.
        carAdapter.replaceAll(bean.getBindCars() == null ? new ArrayList<MyZhengJianDetailsBean2.SelfCarsBean>() : bean.getBindCars());
    }

    @Override
    public void returnSaveBDView(String m) {
        // The fields are reloaded from the server rather than kept as typed.
        stopProgressDialog();
        ToastUtil.showToast("保存成功");
        mPresenter.getDetailsBD20240829Presenter();
    }

    @Override
    public void returnDeleteBDView(String m) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // Reloading after the delete shows the licence fields as the server now holds them.
        mPresenter.getDetailsBD20240829Presenter();
    }

    /**
     * These contract callbacks are never triggered by this page, so they do nothing.
     */
    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean cityBean) {
    }

    @Override
    public void returnBusinessStaffAdd(String m) {
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> carClassListList) {
    }

    @Override
    public void showErrorTip(String msg) {
        // The presenter sends every failure here, including a failed details load when no dialog
        // was opened.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
