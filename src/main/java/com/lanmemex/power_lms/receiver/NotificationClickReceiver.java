/*
 * Sends a tapped notification to a screen chosen by the BusinessType in its message extra, which
 * Gson parses as FaBuMqttBean. Type 10 opens GongGaoDetailsActivity for the ID, 210 only shows a
 * toast, 310 opens CorrelationBusinessActivity for the CompanyId1 key inside JsonContent, and 410
 * opens HelpBusinessListActivity. Every other type opens the order detail map for the OrderId key
 * inside JsonContent. Each screen is started from the activity AppManager reports as current.
 */
package com.lanmemex.power_lms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.common_module.business.home_page.ui.activity.HelpBusinessListActivity;
import com.lanmemex.power_lms.common_module.business.main.bean.FaBuMqttBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity.GongGaoDetailsActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CorrelationBusinessActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        FaBuMqttBean bean = new Gson().fromJson(message, FaBuMqttBean.class);
        if (bean.getData().getBusinessType() == 10) {   //公告
            GongGaoDetailsActivity.goToPage(AppManager.getAppManager().currentActivity(), bean.getData().getID());
        } else if (bean.getData().getBusinessType() == 210) {   //人员
            ToastUitl.showShort("人员信息暂未做跳转");

        } else if (bean.getData().getBusinessType() == 310) {
            try {
                String jsonCon = bean.getData().getJsonContent();
                // An empty JsonContent ends handling with nothing opened. A JSONException, from
                // malformed JSON or a missing key, is printed and nothing opens.
                if (jsonCon.equals("")) {
                    return;
                }
                JSONObject jsonObj = new JSONObject(jsonCon);
                String companyId1 = jsonObj.getString("CompanyId1");
                CorrelationBusinessActivity.goToPage(AppManager.getAppManager().currentActivity(), companyId1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (bean.getData().getBusinessType() == 410) {
            HelpBusinessListActivity.goToPage(AppManager.getAppManager().currentActivity(), "消息");
        }
        else {
            // Types 100, 110, 120 and 130 each pick a label that is passed to the detail page. Any
            // other type keeps the empty label, so type 200 still opens the order, just with no
            // label.
            String NewType = "";
            if (bean.getData().getBusinessType() == 100) {
                NewType = "我的";
            } else if (bean.getData().getBusinessType() == 110) {
                NewType = "审批";
            } else if (bean.getData().getBusinessType() == 120) {
                NewType = "调度";
            } else if (bean.getData().getBusinessType() == 130) {
                NewType = "司机";
            }

            String jsonCon = null;
            try {
                jsonCon = bean.getData().getJsonContent();

                // Uses the same empty-content and JSONException handling as the 310 branch.
                if (jsonCon.equals("")) {
                    return;
                }
                JSONObject jsonObj = new JSONObject(jsonCon);
                String orderId = jsonObj.getString("OrderId");
                NewProcressOrderDetailsMapActivity2.goToPage(AppManager.getAppManager().currentActivity(), orderId,NewType,"");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
