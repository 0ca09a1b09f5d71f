/*
 * A form screen that creates or edits a company. goToPage passes companyId, companyName and type
 * as extras. initView reads them and prefills the name, and submit checks the name, then calls one
 * of two presenter requests depending on type. Either success callback closes the progress dialog,
 * shows a toast and finishes. showErrorTip closes the dialog but keeps the form open so the user
 * can retry.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.main.model.HomeLeftModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.HomeLeftPresenter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

/**
 * 创建企业. type "新增" creates a company (BusinessComPanyAdd); any other type edits the company
 * companyId, whose name is shown first (Post_Business_ComPany_Update).
 */
public class CreateBusiness2Activity extends BaseActivity<HomeLeftPresenter, HomeLeftModel> implements HomeLeftContract.View {
    /**
     * Both default to "" and stay non-null after initView, so the type.equals calls cannot throw.
     */
    private String companyId = "";
    private String type = "";
    /**
     * These are looked up in initView and read in submit. Only edt_mc must be non-empty; the other
     * two may be sent as empty strings.
     */
    private EditText edt_mc;
    private EditText edt_xm;
    private EditText edt_lxdh;

    /**
     * A type of "新增" selects creating; any other value, including null, selects editing companyId.
     * The screen is started without a result, so the caller learns nothing back.
     */
    public static void goToPage(Activity activity, String companyId, String companyName, String type) {
        Intent intent = new Intent(activity, CreateBusiness2Activity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_business2;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A missing extra becomes "". In edit mode this means companyId "" would be sent to the
        // update request.
        companyId = getIntent().getStringExtra("companyId") == null ? "" : getIntent().getStringExtra("companyId");
        type = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
        String companyName = getIntent().getStringExtra("companyName");
        ((TextView) findViewById(R.id.title_bar_title)).setText(type.equals("新增") ? "创建企业" : "修改企业");
        edt_mc = findViewById(R.id.edt_mc);
        edt_xm = findViewById(R.id.edt_xm);
        edt_lxdh = findViewById(R.id.edt_lxdh);
        // Edit mode shows the current name. A caller creating a company may pass null, which
        // leaves the field blank.
        if (companyName != null) {
            edt_mc.setText(companyName);
        }
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Reads the name trimmed, so an input of "  " becomes "" and is rejected before any request is
     * made.
     */
    private void submit() {
        String name = edt_mc.getText().toString().trim();
        if (name.length() == 0) {
            ToastUitl.showLong("请输入企业名称");
            return;
        }
        // The dialog starts only after validation, so a rejected name leaves no dialog open. Every
        // callback that ends a request calls stopProgressDialog.
        startProgressDialog();
        if (type.equals("新增")) {
            // Create sends the name plus the two trimmed optional fields. Edit sends the same
            // fields after companyId.
            mPresenter.businessComPanyAddPresenter(name, edt_xm.getText().toString().trim(), edt_lxdh.getText().toString().trim());
        } else {
            mPresenter.Business_ComPany_UpdatePresenter(companyId, name, edt_xm.getText().toString().trim(), edt_lxdh.getText().toString().trim());
        }
    }

    @Override
    public void returnBusinessComPanyAddView(ChangeCompanyBean bean) {
        // The returned ChangeCompanyBean is not used; success only closes the dialog, shows a
        // toast and closes the screen.
        stopProgressDialog();
        ToastUitl.showLong("创建成功");
        finish();
    }

    @Override
    public void returnBusiness_ComPany_UpdateView(String str) {
        // The returned string is ignored; any success response closes the screen.
        stopProgressDialog();
        ToastUitl.showLong("修改成功");
        finish();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // The form is not cleared, so the user can correct it and submit again.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
