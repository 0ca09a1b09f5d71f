/*
 * Searches for companies to assist, then either logs the user in to one company or asks for remote
 * assistance with one. The search text arrives in the launching intent, and initView runs it at
 * once when it is non-empty; the search button reruns whatever is typed. Each search goes through
 * the presenter and comes back in returnCompanyList_HelpView. Tapping a row's action opens a
 * confirmation dialog: for tenant user type 10 the presenter logs in to that company, and
 * returnLoginCompanyView saves the new token and company, clears the activity stack and opens
 * BusinessMainActivity2. Any other type sends a remote-assist request, after which the list
 * reloads.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.HelpCompanyAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HelpCompanyContract;
import com.lanmemex.power_lms.common_module.business.main.model.HelpCompanyModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.HelpCompanyPresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 协助搜索企业
 */
public class HelpBusinessActivity extends BaseActivity<HelpCompanyPresenter, HelpCompanyModel> implements HelpCompanyContract.View {
    /**
     * Created in initView; searches replace its rows wholesale, and the error and loading
     * callbacks read its page state and size.
     */
    HelpCompanyAdapter itemAdapter;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_search)
    RadioButton tv_search;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * initView calls equals on this value, so callers pass a non-null string, empty to skip the
     * automatic search.
     */
    public static void goToPage(Activity activity, String search_com_str) {
        Intent intent = new Intent(activity, HelpBusinessActivity.class);
        intent.putExtra("search",search_com_str);
        activity.startActivity(intent);
    }
    @Override
    public void initPresenter() {
        // Connects the presenter to this view and model so request results come back through the
        // return...View callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_main_colors));
        title_bar_layout.setBackground(getResources().getDrawable(R.drawable.titlebar));
        img_back.setImageResource(R.mipmap.icon_back_white);
        title_bar_title.setText("协助企业");
        title_bar_title.setTextColor(getResources().getColor(R.color.white));
        String search_com_str = getIntent().getStringExtra("search");
        edt_search.setText(search_com_str);
        // An empty extra leaves the list blank without a request; otherwise the trimmed field text
        // is searched at once, e.g. " acme " is sent as "acme".
        if (!search_com_str.equals("")){
            startProgressDialog();
            mPresenter.getCompanyList_HelpPresenter(edt_search.getText().toString().trim());
        }

        // Both the dialog title and what confirming does depend on getTenantUserType(): 10 takes
        // the company-login path, and any other value takes the remote-assist path.
        itemAdapter = new HelpCompanyAdapter("加入企业", this, R.layout.search_business_item, new ArrayList<>(), new HelpCompanyAdapter.JoinListener() {
            @Override
            public void add(final HelpCompangListBean helpCompangListBean) {
                String title;
                if (helpCompangListBean.getTenantUserType() == 10) {
                    title = "是否申请协助?";
                }else{
                    title = "邀请平台远程协助?";
                }
                new BtnClickMessageDialog(HelpBusinessActivity.this, title, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String cancel) {

                    }

                    @Override
                    public void selectsure(String sure) {
                        if (helpCompangListBean.getTenantUserType() == 10) {
                            // Kept because returnLoginCompanyView receives only the LoginBean, yet
                            // must save this row's company id, name and staff id.
                            mhelpCompangListBean = helpCompangListBean;
                            startProgressDialog();
                            mPresenter.getLoginCompanyPresenter(helpCompangListBean.getCompanyId(),"搜索");
                        }else{
                            // When the row asks for remote content, a dialog collects the text,
                            // and the request is sent only if the pressed button's name contains
                            // 确认; otherwise an empty content string is sent at once.
                            if (helpCompangListBean.isShowRemoteContent()){
                                AlertDialogUtils.showAlertDialog(HelpBusinessActivity.this, "协助内容", 412, new AlertDialogUtils.DialogDataListener() {
                                    @Override
                                    public void ondialogwc(String title, String name, String data) {
                                        if (name.contains("确认")) {
                                            startProgressDialog();
                                            mPresenter.getApplyRemotePresenter(data, helpCompangListBean.getCompanyId());
                                        }
                                    }
                                });

                            }else {
                                startProgressDialog();
                                mPresenter.getApplyRemotePresenter("", helpCompangListBean.getCompanyId());
                            }
                        }
                    }
                }).show();
            }
        });
        itemAdapter.openLoadAnimation(new ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(itemAdapter);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search button is checked, enabled and clickable only while the field holds
                // at least one character; whitespace-only text still enables it, and onViewClicked
                // then rejects it after trimming.
                if (edt_search.getText().length() == 0) {
                    tv_search.setChecked(false);
                    tv_search.setEnabled(false);
                    tv_search.setClickable(false);
                } else {
                    tv_search.setChecked(true);
                    tv_search.setEnabled(true);
                    tv_search.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_business;
    }


    @OnClick({R.id.title_bar_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_search://点击查找

                if (edt_search.getText().toString().trim().length() > 0) {
                    startProgressDialog();
                    mPresenter.getCompanyList_HelpPresenter(edt_search.getText().toString().trim());
                } else {
                    ToastUitl.showLong("请输入企业名称或手机号.");
                }
                break;
        }
    }
    HelpCompangListBean mhelpCompangListBean;
    @Override
    public void returnLoginCompanyView(LoginBean loginBean) {
        stopProgressDialog();
        //-----更新token---------
        LoginBean loginBean_new = UserManager.getLoginBean();

        loginBean_new.setIsNewDevice(loginBean.getIsNewDevice());
        loginBean_new.setMqttId(loginBean.getMqttId());
        loginBean_new.setIdCard(loginBean.getIdCard());
        loginBean_new.setToken(loginBean.getToken());
        loginBean_new.setCommonDevice(loginBean.getCommonDevice());
        loginBean_new.setRealCheck(loginBean.getRealCheck());
        loginBean_new.setTenantId(loginBean.getTenantId());
        loginBean_new.setUserId(loginBean.getUserId());
        loginBean_new.setUserPhone(loginBean.getUserPhone());
        loginBean_new.setUserRealName(loginBean.getUserRealName());
        loginBean_new.setRemoteUserId(loginBean.getRemoteUserId());

        UserManager.saveSerialize(loginBean_new);


        //-----保存企业的ID---------
        if (mhelpCompangListBean != null) {
            TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
            tenantIdCompanyIdBean.setTenantId(loginBean.getTenantId());
            tenantIdCompanyIdBean.setCompanyId(mhelpCompangListBean.getCompanyId());
            tenantIdCompanyIdBean.setCompanyName(mhelpCompangListBean.getCompanyName());
            tenantIdCompanyIdBean.setStaffId(mhelpCompangListBean.getStaffId());
            tenantIdCompanyIdBean.setSaveCompany(true);

            UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
        }

        // Saved before the activity stack is cleared, so the value is already stored when
        // BusinessMainActivity2 starts.
        SPDefaultHelper.saveInt("选择身份类型", 1);

        // Clears the activities tracked by AppManager, then opens BusinessMainActivity2 once the
        // new login and company are saved.
        AppManager.getAppManager().finishAllActivity();
        BusinessMainActivity2.goToPage(this);

    }

    @Override
    public void returnApplyRemoteView(String result) {
        stopProgressDialog();
        ToastUtil.showToast(this,"申请成功。");
        //刷新协助列表
        EventBus.getDefault().post("刷新协助了");
        startProgressDialog();
        mPresenter.getCompanyList_HelpPresenter(edt_search.getText().toString().trim());
    }

    @Override
    public void returnSubmitButtonView(String result) {

    }

    @Override
    public void returnCompanyList_HelpView(List<HelpCompangListBean> list) {
        stopProgressDialog();
            if (list != null && list.size() > 0) {
                // 如果有数据，就更新列表
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
                ircl.setVisibility(View.VISIBLE);
                itemAdapter.replaceAll(list);
            } else {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                ircl.setVisibility(View.GONE);
            }
    }

    @Override
    public void returnSys_RemoteReceive_APIPageListView(HelpBusinessListBean helpBusinessListBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        stopProgressDialog();
        if (itemAdapter != null) {
            // When getPageBean().isRefresh() is true, the error tip shows only if the adapter has no rows,
            // so earlier results stay on screen. Otherwise the load-more footer is set to THE_END.
            if (itemAdapter.getPageBean().isRefresh()) {
                // 第一页就加载失败
                if (itemAdapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                // 加载更多失败
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String title) {
        //第一次加载的时候
        if (itemAdapter.getPageBean().isRefresh()) {
            if (itemAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }
}
