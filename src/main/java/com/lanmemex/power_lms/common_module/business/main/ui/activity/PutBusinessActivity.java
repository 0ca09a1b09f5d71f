/*
 * Searches for companies the user can join. Every time the screen resumes it searches with the
 * trimmed field text, even when that text is empty, and the search button reruns the search when
 * the text is non-blank. Results come back through returnsearchBusinessList and replace the list.
 * A row's join action arrives as a JSON string, which is parsed into a SearchCompanyBean and opens
 * GeRenXinXiActivity with the saved staff id and that company's id and name.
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
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.PutBusinessAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;
import com.lanmemex.power_lms.common_module.business.main.model.PutBusinessModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.PutBusinessPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入企业
 */
public class PutBusinessActivity extends BaseActivity<PutBusinessPresenter, PutBusinessModel> implements PutBusinessContract.View {
    /**
     * Created in initView; searches replace its rows, and the tip callbacks read its page state
     * and size.
     */
    PutBusinessAdapter itemAdapter;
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
     * Starts the screen with no extras, so the first list comes from the empty query run in
     * onResume.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, PutBusinessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_main_colors));
        title_bar_layout.setBackground(getResources().getDrawable(R.drawable.titlebar));
        img_back.setImageResource(R.mipmap.icon_back_white);
        title_bar_title.setText("加入企业");
        title_bar_title.setTextColor(getResources().getColor(R.color.white));
        itemAdapter = new PutBusinessAdapter("加入企业", this, R.layout.search_business_item, new ArrayList<>(), new PutBusinessAdapter.JoinListener() {
            @Override
            public void add(String companyId) {
                // The listener's argument is parsed with Gson as a SearchCompanyBean JSON object,
                // and the company id and name are read from it.
                SearchCompanyBean searchCompanyBean = new Gson().fromJson(companyId, SearchCompanyBean.class);
                // The staff id comes from the saved tenant/company record, not from the row; the
                // company id and name come from the parsed row.
                GeRenXinXiActivity.goToPage(PutBusinessActivity.this,0, UserManager.getTenComBean().getStaffId(), searchCompanyBean.getCompanyId(), "加入企业",
                        searchCompanyBean.getCompanyName());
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
                // The button is active only while the field is non-empty; whitespace-only text
                // still enables it, and onViewClicked rejects it after trimming.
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
        startProgressDialog();
        mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_business;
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
                    mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
                } else {
                    ToastUitl.showLong("请输入企业名称或手机号.");
                }
                break;
        }
    }

    @Override
    public void returnsearchBusinessList(List<SearchCompanyBean> list) {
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
    public void returnputBusiness(PutBusinessBean putBusinessBean) {
        if (!putBusinessBean.getID().equals("")) {
            ToastUitl.showLong("添加成功");
            stopProgressDialog();
            startProgressDialog();
            mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        stopProgressDialog();
        if (itemAdapter != null) {
            // When getPageBean().isRefresh() is true, the error tip shows only if the adapter is empty;
            // otherwise the load-more footer is set to THE_END.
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
