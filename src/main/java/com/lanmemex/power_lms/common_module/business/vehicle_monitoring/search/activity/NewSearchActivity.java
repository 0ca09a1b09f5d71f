/*
 * Vehicle search screen. The user enters a plate number and can turn on an outside-system search,
 * which also requires a plate colour from three check boxes; the presenter's searchVehicles then
 * runs, and its reply arrives in searchVehicles(List). The bottom buttons, which open track
 * playback or return the vehicle to the caller, work only once a single vehicle is selected in
 * responseBean. This happens when the search finds exactly one match or when the user taps a
 * result row. Search history comes from HistoryManager and is reloaded after each clear, delete,
 * close or empty result.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter.HistoryAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter.SearchAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.model.SearchModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.presenter.SearchPresenter;
import com.lanmemex.power_lms.utils.HistoryManager;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class NewSearchActivity extends BaseActivity<SearchPresenter, SearchModel>
        implements SearchConstract.View, HistoryAdapter.OnClickListener, SearchAdapter.OnItemClickListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.rb_1)
    CheckBox rb1;
    @Bind(R.id.rb_2)
    CheckBox rb2;
    @Bind(R.id.rb_3)
    CheckBox rb3;
    @Bind(R.id.main_menu)
    RadioGroup mainMenu;
    @Bind(R.id.cb_rember)
    CheckBox cbRember;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.recycler_history)
    RecyclerView recycler_history;
    HistoryAdapter historyAdapter;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    SearchAdapter searchAdapter;
    @Bind(R.id.lin_ssjg)
    LinearLayout lin_ssjg;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    /**
     * The vehicle the bottom buttons act on; null unless the last search had exactly one hit or a
     * result row was tapped.
     */
    CompanyItemBean responseBean;
    /**
     * Text length recorded in beforeTextChanged; afterTextChanged compares it with the new length
     * to tell whether the text grew.
     */
    int beforeLength = 0;
    @Bind(R.id.lin_isXiTongWai)
    LinearLayout linIsXiTongWai;

    /**
     * 1 when the outside-system box is ticked, 2 otherwise; sent with every search.
     */
    int IsExterior = 2;
    List<String> mlistStr = new ArrayList<>();
    /**
     * Set true when the field is filled from a history or result tap; set false when the text
     * grows.
     */
    boolean isClick = false;

    /**
     * Activity跳转
     */
    public static void go2Page(Activity mMainActivity, int requestCode) {
        Intent intent = new Intent(mMainActivity, NewSearchActivity.class);
        // Started for a result so that returnSelectedCar can send the chosen vehicle back with
        // result code 12.
        mMainActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        PurviewUtil.moduleIsExist("车辆监控-系统外车辆", linIsXiTongWai);
        titleBarTitle.setText("车辆查询");

        // The bottom actions start dimmed and disabled until a single vehicle is selected.
        setBottomEnable(false);

        // The reply arrives asynchronously in returnIsSearchPrivilege, which shows or hides the
        // outside-system row.
        mPresenter.getSearchPrivilege();//权限判断

        title_bar_layout.setBackgroundResource(R.color.white);
        historyAdapter = new HistoryAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_history.setLayoutManager(mLayoutManager);
        // Wrapped in a new ArrayList so the adapter and mlistStr hold their own list rather than
        // the one HistoryManager returned.
        ArrayList<String> historyList = new ArrayList<>(HistoryManager.getSearchHistory(this));
        mlistStr = historyList;
        historyAdapter.setStringList(historyList);
        recycler_history.setAdapter(historyAdapter);
        historyAdapter.setOnClickListener(this);

        searchAdapter = new SearchAdapter(this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager1);
        recyclerview.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);

        // The three colour boxes behave like radio buttons: checking one unchecks the other two.
        // Unchecking leaves none chosen, which onClick reads as searchType 0.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                } else {
                    rb1.setChecked(false);
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb2.setChecked(true);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                } else {
                    rb2.setChecked(false);
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb3.setChecked(true);
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                } else {
                    rb3.setChecked(false);
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    // Trims the text and strips all spaces before the last character is checked.
                    CharSequence strInput = s.toString().trim().replaceAll(" ", "");
                    //处理为小写的字符 实现小写变大写
                    String ss = strInput.toString();
                    Scanner sc = new Scanner(ss);
                    if (sc.hasNext()) {
                        ss = sc.next();
                        // Only the last character is examined. For example, typing "粤b" gives
                        // index 1 and c = 'b'. replace() then upper-cases every 'b' in the text,
                        // so the field becomes "粤B".
                        int index = strInput.toString().length() - 1;
                        if (index >= 0 && index < strInput.length()) {
                            char c = ss.charAt(index);
                            if (c >= 'a' && c <= 'z') {
                                strInput = strInput.toString().replace(c, (char) (c - ('a' - 'A')));
                                // setText calls this watcher again; on that pass the last
                                // character is already upper case, so setText is not called again
                                // and the cycle stops.
                                et_search.setText(strInput.toString());
                                et_search.setSelection(strInput.length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                int len = s.toString().length();
                //判断是否为执行删除操作
                if (beforeLength < len) {
                    isClick = false;

                }
            }
        });
    }

    public void updateHistory() {
        ArrayList<String> historyList = new ArrayList<>(HistoryManager.getSearchHistory(this));
        mlistStr = historyList;
        historyAdapter.setStringList(historyList);
        historyAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_bar_back,
            R.id.iv_clear, R.id.img_close,
            R.id.tv_search, R.id.lin_isXiTongWai,
            R.id.tv_right, R.id.tv_left})
    void onClick(View view) {

        // Colour codes: rb1 gives 2, rb2 gives 1, rb3 gives 3, none gives 0. The value is worked
        // out on every click but only the search button uses it.
        int searchType = 0;
        if (rb1.isChecked()) {
            searchType = 2;
        } else if (rb2.isChecked()) {
            searchType = 1;
        } else if (rb3.isChecked()) {
            searchType = 3;
        }

        switch (view.getId()) {
            case R.id.lin_gd:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.lin_isXiTongWai:
                // A tap anywhere on the row toggles the box. Ticking it turns on outside-system
                // mode and shows the colour group; unticking hides the group and sets IsExterior
                // back to 2.
                cbRember.setChecked(!cbRember.isChecked());
                if (cbRember.isChecked()) {
                    IsExterior = 1;
                    mainMenu.setVisibility(View.VISIBLE);
                } else {
                    IsExterior = 2;
                    mainMenu.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_clear://清除历史
                HistoryManager.clearSearchHistory(this);
                updateHistory();
                break;
            case R.id.img_close://返回输入车辆查询
                lin_ssjg.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                updateHistory();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_left://轨迹
                if (responseBean != null) {
                    goToActivity(responseBean);
                } else {
                    ToastUtil.showToast("请输入正确的车牌号。");
                }
                break;
            case R.id.tv_right://返回所选车辆
                if (responseBean != null) {
                    returnSelectedCar(responseBean);
                } else {
                    ToastUtil.showToast("请输入正确的车牌号。");
                }
                break;

            case R.id.tv_search:
                // 判断情况1
                if (cbRember.isChecked()) {
                    if (et_search.getText().toString().length() < 7) {
                        ToastUtil.showToast("请输入完整车牌号。");
                        return;
                    } else if (searchType == 0) {
                        ToastUtil.showToast("请选择车牌颜色。");
                        return;
                    }
                }
                // 判断情况2
                if (et_search.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入车牌号。");
                    return;
                }
                // The progress dialog started here is closed in searchVehicles or in showErrorTip.
                hideKeyboard(this);
                startProgressDialog();
                mPresenter.searchVehicles(et_search.getText().toString(), searchType, IsExterior);
                break;
            default:
                break;
        }
    }

    public void goToActivity(CompanyItemBean beanData) {
        // The vehicle is sent to the track screen as a Gson JSON string.
        PointPlayNewLocusActivity.goToPage(this, new Gson().toJson(beanData), "", null, "", null);
    }

    public void returnSelectedCar(CompanyItemBean beanData) {
        if (beanData == null) {
            ToastUtil.showToast("请选择车辆。");
        } else{
            Intent intent = new Intent();
            intent.putExtra("bean", beanData);
            // The caller reads the vehicle from the "bean" extra when the result code is 12.
            setResult(12, intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search;
    }

    @Override
    public void returnIsSearchPrivilege(boolean returnData) {
        if (returnData) {
            linIsXiTongWai.setVisibility(View.VISIBLE);
        } else {
            linIsXiTongWai.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchVehicles(List<CompanyItemBean> beanList) {
        stopProgressDialog();
        if (beanList.size() > 0) {
            if (beanList.size() == 1) {

                responseBean = beanList.get(0);

                setBottomEnable(true);
            } else {

                responseBean = null;

                setBottomEnable(false);
            }
            ll_search.setVisibility(View.GONE);
            lin_ssjg.setVisibility(View.VISIBLE);
            // The trimmed query text is passed to the adapter along with the results.
            searchAdapter.setBeanList(beanList, et_search.getText().toString().trim());
            searchAdapter.notifyDataSetChanged();
        } else {
            ToastUitl.showShort("没有可监控车辆");
            responseBean = null;
            updateHistory();

            ll_search.setVisibility(View.VISIBLE);
            lin_ssjg.setVisibility(View.GONE);
        }
    }

    public void setBottomEnable(boolean isClickable) {
        tvLeft.setEnabled(isClickable);
        tvLeft.setClickable(isClickable);
        tvRight.setEnabled(isClickable);
        tvRight.setClickable(isClickable);
        if (isClickable) {
            // A full alpha of 1 marks the buttons active; 0.4 dims them while they are disabled.
            bottom.setAlpha(1);
        } else {
            bottom.setAlpha(0.4f);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only if a view has focus, because its window token is needed.
        View localView = mActivity.getCurrentFocus();
        if (localView != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog so that a failed search does not leave it on screen.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void onDelClick(String string, int position) {
        // Deletes one history entry and then reloads the list from HistoryManager.
        HistoryManager.getDeleteHistory(this, string);
        updateHistory();
    }

    @Override
    public void onHistory(String[] strings) {
    }

    /**
     * 历史点击
     *
     * @param keyword 关键词
     */
    @Override
    public void onClick(String keyword) {
        // A history tap only fills the field and does not search. isClick is set after setText so
        // that the watcher's reset during setText does not clear it.
        et_search.setText(keyword);
        et_search.setSelection(keyword.length());
        isClick = true;
    }

    /**
     * 列表点击
     *
     * @param beanData 对象
     */
    @Override
    public void onItemClick(CompanyItemBean beanData) {
        // A result tap selects the vehicle, copies its plate into the field (the watcher may
        // upper-case its last letter), enables the bottom buttons and saves the field's text to
        // history.
        responseBean = beanData;
        isClick = true;
        et_search.setText(beanData.getCarNumber());
        et_search.setSelection(beanData.getCarNumber().length());
        setBottomEnable(true);

        if (!et_search.getText().toString().isEmpty()) {
            HistoryManager.saveSearchHistory(et_search.getText().toString(), this);
        }
    }
}
