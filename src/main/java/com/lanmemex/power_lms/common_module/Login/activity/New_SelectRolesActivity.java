/*
 * Lets the user choose between the driver and enterprise roles and then opens that role's main
 * screen. initView resets the stored role choice to -1, sizes and bolds the two radio labels, and
 * lets PurviewUtil decide each button's state. It then preselects a role from the "selPosition"
 * extra only when the matching button is visible. The go image stays dimmed and disabled until
 * some button is checked. Tapping it stores 0 or 1 under the same preference key that
 * SplashActivity reads on the next launch, so that launch can skip this screen.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.NewTextUtil;

public class New_SelectRolesActivity extends BaseActivity {

    @Bind(R.id.RB_cyf)
    RadioButton RB_cyf;
    @Bind(R.id.RB_qy)
    RadioButton RB_qy;
    @Bind(R.id.img_gomain)
    ImageView img_gomain;
    @Bind(R.id.main_menu)
    RadioGroup mainmenu;


    /**
     * selPosition 0 preselects the driver button and 1 the enterprise button; any other value,
     * such as the -1 that SelectCompanyActivity passes, leaves both unchecked.
     */
    public static void goToPage(Activity activity, int selPosition) {
        Intent intent = new Intent(activity, New_SelectRolesActivity.class);
        intent.putExtra("selPosition", selPosition);//0为选择司机，1为企业用户
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_checkroles;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Draws the layout under a transparent status bar and requests dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The go button starts dimmed and disabled so nothing can be confirmed before a role is
        // checked; the preselection or the check listener turns it back on.
        img_gomain.setAlpha(0.4f);//不透明度
        img_gomain.setEnabled(false);

        // Overwrites any earlier choice with -1, so if the user leaves without confirming,
        // SplashActivity's role check matches neither 0 nor 1 and sends the next launch to login.
        SPDefaultHelper.saveInt("选择身份类型", -1);//0为选择司机，1为选择企业用户


        NewTextUtil.setTextBOLDTypeface(RB_cyf, RB_qy);

        SpannableString spannableString1 = new SpannableString("司机端（驾驶员登录）");
        AbsoluteSizeSpan textSizeSpan1 = new AbsoluteSizeSpan(DisplayUtil.dip2px(18));//18dp
        AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(DisplayUtil.dip2px(16));//16dp
        // Characters 0 to 3 (the role name before the bracket) get 18dp and the bracketed hint
        // from index 3 to the end gets 16dp; the span end index is exclusive.
        spannableString1.setSpan(textSizeSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(textSizeSpan2, 3, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RB_cyf.setText(spannableString1);

        SpannableString spannableString2 = new SpannableString("用户端（员工、管理员登录）");
        AbsoluteSizeSpan textSizeSpan3 = new AbsoluteSizeSpan(DisplayUtil.dip2px(18));//18dp
        AbsoluteSizeSpan textSizeSpan4 = new AbsoluteSizeSpan(DisplayUtil.dip2px(16));//16dp
        spannableString2.setSpan(textSizeSpan3, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(textSizeSpan4, 3, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RB_qy.setText(spannableString2);

        // The visibility checks below depend on what these calls do to each button.
        PurviewUtil.moduleIsExist("司机版", RB_cyf);
        PurviewUtil.moduleIsExist("企业版", RB_qy);

        int selPosition = getIntent().getIntExtra("selPosition", -1);//0为选择司机，1为企业用户

        // The check listener is attached only after this block, so setChecked here does not fire
        // it; the alpha, enabled state and bold style are therefore set by hand.
        if (selPosition == 0 && RB_cyf.getVisibility() == View.VISIBLE) {
            RB_cyf.setChecked(true);
            img_gomain.setAlpha(1f);//不透明度
            img_gomain.setEnabled(true);
            NewTextUtil.setTextBOLDTypeface(RB_cyf, RB_cyf, RB_qy);
        } else if (selPosition == 1 && RB_qy.getVisibility() == View.VISIBLE) {
            RB_qy.setChecked(true);
            img_gomain.setAlpha(1f);//不透明度
            img_gomain.setEnabled(true);
            NewTextUtil.setTextBOLDTypeface(RB_qy, RB_cyf, RB_qy);
        }

        // Any check change enables the go button, and a user tap cannot uncheck a RadioGroup, so
        // once enabled the button stays enabled.
        mainmenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                img_gomain.setAlpha(1f);//不透明度
                img_gomain.setEnabled(true);
                RadioButton radioButton = findViewById(checkedId);
                NewTextUtil.setTextBOLDTypeface(radioButton, RB_cyf, RB_qy);
            }
        });

    }

    @OnClick(R.id.img_gomain)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_gomain) {
            // With nothing checked the id is -1 and neither case matches, so the tap does nothing.
            switch (mainmenu.getCheckedRadioButtonId()) {
                case R.id.RB_cyf://选择的司机
                    // 0 means driver; SplashActivity reads this on later launches and goes
                    // straight to the driver main screen.
                    SPDefaultHelper.saveInt("选择身份类型", 0);
                    NewDriverMainActivity.goToPage(this);
                    break;
                case R.id.RB_qy://选择的企业
                    SPDefaultHelper.saveInt("选择身份类型", 1);
                    BusinessMainActivity2.goToPage(this);
                    break;
            }
        }
    }

}
