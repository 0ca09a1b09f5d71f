package com.lanmemex.power_lms.new_module.new_driver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewQuickOrderActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver home's current node, a node step with its form and photo, going out with a car and returning it. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeTest {

    /** Out with a car, the home shows the step to do next and the car. */
    @Test
    public void homeShowsCurrentNodeAndCar() {
        Activity home = outWith("京A12345");
        assertEquals("装料", text(home, R.id.tv_class_name));
        assertEquals("京A12345", text(home, R.id.tv_carnumber));
        assertEquals("出车中", text(home, R.id.tv_car_state));
    }

    /** The big button opens the step's form; mileage and photo reach the server. */
    @Test
    public void nodeStepIsSubmittedWithFormAndPhoto() throws Exception {
        Activity home = outWith("京A12345");
        AppFlow.click(home, R.id.tv_class_name);
        NewQuickOrderActivity2 form = AppFlow.follow(home);
        ((EditText) form.findViewById(R.id.edt_licheng)).setText("1234");
        System.setProperty("takephoto.file", photo().getPath());
        AppFlow.click(form, R.id.rel_creama);
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> logs().toString().contains("\"Mileage\":1234.0"));
        JsonObject log = null;
        for (JsonElement e : logs()) {
            if (e.getAsJsonObject().has("Mileage") && e.getAsJsonObject().get("Mileage").getAsDouble() == 1234) {
                log = e.getAsJsonObject();
            }
        }
        assertEquals("装料", log.get("NodeName").getAsString());
        assertTrue(log.get("HasPhoto").getAsBoolean());
        // 卸料 is still to do: no "order completed" popup, the form closes for the home to ask for the next step
        AppFlow.waitUntil(form::isFinishing);
    }

    /** A skip the driver cancels leaves the step's checks on: the form without mileage is refused. */
    @Test
    public void cancelledSkipStillChecksTheForm() {
        Activity home = outWith("京A12345");
        AppFlow.click(home, R.id.tv_class_name);
        Intent open = AppFlow.nextIntent(home);
        // a step the driver may skip (the stand-in's 装料 is a required one)
        open.putExtra("IsRequired", false);
        NewQuickOrderActivity2 form = AppFlow.launch(open);
        AppFlow.click(form, R.id.tv_zbtx);
        AppFlow.clickInDialog(R.id.tv_cancel);
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "请填写里程。".equals(AppFlow.lastToast()) || form.isFinishing());
        assertEquals("请填写里程。", AppFlow.lastToast());
        assertFalse(form.isFinishing());
    }

    /** On a step that also takes remark photos, the mileage photo is the one that reaches the server. */
    @Test
    public void mileagePhotoBesideRemarkPhotosIsSubmitted() throws Exception {
        Activity home = outWith("京A12345");
        AppFlow.click(home, R.id.tv_class_name);
        Intent open = AppFlow.nextIntent(home);
        JsonArray fields = new JsonParser().parse(open.getStringExtra("FieldList")).getAsJsonArray();
        JsonObject remarks = new JsonObject();
        remarks.addProperty("FieldName", "MarkImages");
        remarks.addProperty("FieldLabel", "备注照片");
        remarks.addProperty("IsShow", true);
        fields.add(remarks);
        open.putExtra("FieldList", fields.toString());
        NewQuickOrderActivity2 form = AppFlow.launch(open);
        ((EditText) form.findViewById(R.id.edt_licheng)).setText("2345");
        System.setProperty("takephoto.file", photo().getPath());
        AppFlow.click(form, R.id.rel_creama);
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> logs().toString().contains("\"Mileage\":2345.0") || "请点击拍照按钮进行拍照。".equals(AppFlow.lastToast()));
        boolean photo = false;
        for (JsonElement e : logs()) {
            JsonObject log = e.getAsJsonObject();
            photo |= log.has("Mileage") && log.get("Mileage").getAsDouble() == 2345 && log.get("HasPhoto").getAsBoolean();
        }
        assertTrue(AppFlow.lastToast(), photo);
    }

    /** Car management binds a car by its plate; the big button then goes out with it. */
    @Test
    public void bindsCarThenGoesOutWithIt() {
        Activity home = driverHome();
        AppFlow.settle();
        offDuty();
        noRunningTasks();
        api("WF_DeleteCarBind", "CarId", "car-2");
        locate(home);
        AppFlow.click(home, R.id.tv_clock);
        AppFlow.settle();
        clickInPopup(R.id.tv_gl);
        clickInPopup(R.id.lin_add_car);
        ((EditText) popup().getContentView().findViewById(R.id.edt_cphm)).setText("京B67890");
        clickInPopup(R.id.tv_sure);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> api("WF_CarList").toString().contains("京B67890"));

        AppFlow.click(home, R.id.tv_class_name);
        AppFlow.waitUntil(() -> "确认出车".equals(((TextView) popup().getContentView().findViewById(R.id.tv_sure)).getText().toString()));
        clickInPopup(R.id.tv_sure);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "出车成功".equals(dialogText()));
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "装料".equals(text(home, R.id.tv_class_name)));
        assertTrue(api("WF_CarList").toString().contains("\"OutCarId\":\"outCars-"));
        // the out-car starts where the phone was when it went out (the stand-in's default place, by 公司总部)
        String outCar = api("WF_CarList").toString().replaceAll(".*\"OutCarId\":\"(outCars-[^\"]*)\".*", "$1");
        assertEquals("北京市东城区建国路1号", api("OutCarQueryTravelList", "OutCarId", outCar).getAsJsonObject("Data")
                .getAsJsonArray("CarNodes").get(0).getAsJsonObject().get("Address").getAsString());
    }

    /** A plate the company has no car for is refused, and nothing is bound. */
    @Test
    public void unknownPlateIsNotBound() {
        Activity home = driverHome();
        AppFlow.settle();
        locate(home);
        ((NewDriverMainActivity) home).onwc("京Z00000");
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "未找到该车牌号的车辆".equals(dialogText()));
        assertTrue(!api("WF_CarList").toString().contains("京Z00000"));
    }

    /** 销账 asks to confirm, then the car is returned and the home goes back to 出车. */
    @Test
    public void returnsTheCar() {
        Activity home = outWith("京A12345");
        AppFlow.click(home, R.id.tv_putcar2);
        AppFlow.settle();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "收车成功".equals(dialogText()));
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "出车".equals(text(home, R.id.tv_class_name)));
        assertTrue(!api("WF_CarList").toString().contains("\"OutCarId\":\"outCars-"));
    }

    // ------------------------------------------------------------ helpers

    /** Returns every running task of driver1 (they would be offered before going out). */
    static void noRunningTasks() {
        JsonObject running = api("Post_Workflow_Order_TaskPageList", "TaskType", "20");
        for (JsonElement o : running.getAsJsonArray("Data")) {
            api("ToReturnCar", "OrderId", o.getAsJsonObject().get("OrderId").getAsString());
        }
    }

    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : (TextView) d.findViewById(R.id.tv_message);
        return t == null ? "" : t.getText().toString();
    }

    static void clickInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        AppFlow.settle();
    }

    private static String outCarId;

    /** Logs in, puts driver1 out with the car (bound first), and opens the home again as the app does. */
    static Activity outWith(String plate) {
        Activity home = driverHome();
        AppFlow.settle();
        offDuty();
        api("WF_AddCarBind", "PlateNumber", plate);
        JsonObject car = null;
        for (JsonElement c : api("WF_CarList").getAsJsonArray("Data")) {
            if (plate.equals(c.getAsJsonObject().get("PlateNumber").getAsString())) {
                car = c.getAsJsonObject();
            }
        }
        api("WF_OutCar", "CarId", car.get("CarId").getAsString());
        Activity again = AppFlow.launch(new Intent(home, NewDriverMainActivity.class));
        AppFlow.waitUntil(() -> !text(again, R.id.tv_carnumber).isEmpty());
        locate(again);
        return again;
    }

    /** Logs driver1 in, with location allowed (the home acts only once it knows where the phone is). */
    static Activity driverHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        return AppFlow.loginAs("driver1", "Driver@2024");
    }

    /** The home's first tap only starts locating (the app asks the driver to tap again): done once here. */
    static void locate(Activity home) {
        AppFlow.click(home, R.id.myPositionIV);
        AppFlow.settle();
    }

    /** Returns every car driver1 is out with. */
    static void offDuty() {
        for (JsonElement c : api("WF_CarList").getAsJsonArray("Data")) {
            JsonElement oc = c.getAsJsonObject().get("OutCarId");
            if (oc != null && !oc.getAsString().isEmpty()) {
                api("WF_InCar", "OutCarId", oc.getAsString());
            }
        }
    }

    private static JsonArray logs() {
        return api("OrderStateLogList").getAsJsonArray("Data");
    }

    /** Calls the backend stand-in with the logged-in user's token (test arrangement and checks). */
    static JsonObject api(String name, String... kv) {
        try {
            JsonObject body = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                body.addProperty(kv[i], kv[i + 1]);
            }
            HttpURLConnection c = (HttpURLConnection) new URL(AppFlow.server().url() + "api/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + UserManager.getLoginBean().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static File photo() throws Exception {
        File f = File.createTempFile("mileage", ".png");
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
