/*
 * Shows one alarm fetched through AlarmListPresenter and lets the user handle it. initView reads
 * the row from the intent, starts a progress dialog and asks for the detail by its AlarmId.
 * SuBiaoAlarm_DetailView fills the screen and stores the bean in malarmListBean, and the action
 * button and the remark dialog then read that field. Submitting a remark calls the presenter's
 * updateState, whose answer comes back in this class's updateState. The success callbacks and
 * showErrorTip all call stopProgressDialog.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of an active-safety (主动安全) alarm, opened from NewAlarmListActivity rows with the row
 * ("data"). The detail is loaded by Alarm_SuBiao_AlarmInfoId: car, alarm, its time span, speed and
 * place, the driver and the captured pictures. It is handled with a remark as in
 * AlarmDetailActivity; then "刷新告警" is posted for the list and the screen closes.
 */
public class ActiveSafetyAlarmDetailActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements AlarmListContract.View {

    TextView titleBarTitle;
    TextView tv_yichuli;
    /**
     * Null until the detail loads; after that it is the alarm that the button and the remark
     * dialog act on.
     */
    AlarmListBean.AlarmListItemBean malarmListBean;
    int MAX_LENGTH = 100;//最大字数

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_safety_alarm_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle = (TextView) findViewById(R.id.title_bar_title);
        tv_yichuli = (TextView) findViewById(R.id.tv_yichuli);
        titleBarTitle.setText("报警详情");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Nothing happens until the detail has loaded. Unhandled alarms open the remark input,
        // and handled ones show UserRemark.
        tv_yichuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (malarmListBean != null) {
                    if (malarmListBean.getIsHandled() == 0) {
                        updateAlarmType();
                    } else {
                        dialog_messgae(malarmListBean.getUserRemark());
                    }
                }
            }
        });
        // The row passed in supplies only the AlarmId; every field shown comes from the detail
        // request.
        AlarmListBean.AlarmListItemBean data = (AlarmListBean.AlarmListItemBean) getIntent().getSerializableExtra("data");
        // Started before the request; SuBiaoAlarm_DetailView or showErrorTip stops it.
        startProgressDialog();
        mPresenter.PostSuBiaoAlarm_Detail_Presenter(data.getAlarmId());
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean bean) {
        stopProgressDialog();
        // A null detail leaves the screen unfilled and malarmListBean null, so the action button
        // stays inert.
        if (bean == null) return;
        malarmListBean = bean;
        setText(R.id.tv_number, bean.getName());
        setText(R.id.alarm_type, bean.getAlarmTypeName() + "：持续" + bean.getTimeSpanStr());
        setText(R.id.tv_kssj, "开始时间：" + bean.getAlarmTimeStr());
        // An alarm without an end (isIsHaveEnd false) gets an empty end line.
        setText(R.id.tv_jssj, bean.isIsHaveEnd() ? "结束时间：" + bean.getEndAlarmTimeStr() : "");
        setText(R.id.tv_acc_speed, "ACC：" + bean.getAccFormat() + "  速度：" + bean.getSpeed() + "km/h");
        // BDMapUtils resolves the place from lat and lng and is given the TextView to fill, rather
        // than returning text here.
        BDMapUtils.LatToAddress2(bean.getLat(), bean.getLng(), (TextView) findViewById(R.id.tv_car_location1), "");
        setText(R.id.alarm_person2, "驾驶员：" + bean.getDriverName() + " " + bean.getDriverPhone() + "  驾驶证：" + bean.getDriverCardId());
        setText(R.id.alarm_company, "单位：" + bean.getCompanyName());
        setText(R.id.tv_states, bean.getIsHandledStr());
        // The label and the click action both key on getIsHandled() == 0, so they stay in step.
        tv_yichuli.setText(bean.getIsHandled() == 0 ? "立即处理" : "处理详情");
        LinearLayout lin_img = (LinearLayout) findViewById(R.id.lin_img);
        // Cleared first so that a second detail response replaces the pictures instead of adding
        // to them.
        lin_img.removeAllViews();
        // No URL list means no pictures; each URL gets a 100 dp square ImageView, converted to
        // pixels by DisplayUtil and filled by Glide.
        if (bean.getImageUrl() != null) {
            for (String url : bean.getImageUrl()) {
                ImageView iv = new ImageView(this);
                lin_img.addView(iv, new LinearLayout.LayoutParams(DisplayUtil.dip2px(100), DisplayUtil.dip2px(100)));
                Glide.with(this).load(url).into(iv);
            }
        }
    }

    /** Read-only dialog showing the stored handling remark. */
    public void dialog_messgae(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_txt, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ((TextView) view.findViewById(R.id.et_reason)).setText(message);
        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Remark input dialog. Empty text keeps it open with a toast; otherwise the remark is sent with
     * the alarm's id and type and the answer arrives in updateState.
     */
    public void updateAlarmType() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_audio_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_No_border).setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText et = (EditText) view.findViewById(R.id.et_reason);
        // MAX_LENGTH (100) caps the remark, so the field stops accepting characters after the
        // hundredth.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = et.getText().toString();
                // TextUtils.isEmpty rejects only zero-length text, so a remark made of spaces is
                // sent as it is.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.showToast("请输入处理意见");
                } else {
                    dialog.dismiss();
                    startProgressDialog();
                    // malarmListBean is set at this point because the dialog opens only from
                    // tv_yichuli, which ignores clicks until the detail has loaded.
                    mPresenter.updateState(malarmListBean.getAlarmId(), remark, malarmListBean.getAlarmType());
                }
            }
        });
    }

    /** After the alarm is handled the list is told to reload and the screen closes. */
    @Override
    public void updateState(String msg) {
        stopProgressDialog();
        // A plain, non-sticky post, so only subscribers registered at this moment receive it; the
        // msg text is not shown.
        EventBus.getDefault().post("刷新告警");
        finish();
    }

    /**
     * Left empty: this screen asks only for the SuBiao detail and the state update.
     */
    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean bean) {
    }

    @Override
    public void getAlarmList(AlarmListBean bean) {
    }

    /**
     * Loading is shown through startProgressDialog instead, so these stay empty.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes any progress dialog left by the detail or update request before showing the
        // message.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }
}
