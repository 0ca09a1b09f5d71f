/*
 * Asks the user for Android runtime permissions through PermissionX, showing a PermissionDialog
 * with an explanation message before the system prompt, and passes the result to a listener. It
 * also shows a popup for a phone number that can copy the number or, once CALL_PHONE is granted,
 * open the dialer with it. Creating a PermissionUtil starts the request straight away, because the
 * constructor calls getPermission. The popup window is held in a static field that every popwindow
 * call replaces.
 */
package com.lanmemex.power_lms.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.dialog_photo.PermissionDialog;

import java.util.List;

public class PermissionUtil {
    public static String[]cameraPermission={Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[]locationPermission={Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Both messages are built once, when the class is initialized, so BaseApplication must already
     * have its context by the first use of this class.
     */
    public static String locationMessage="\""+getCurrentAppName(BaseApplication.getAppContext())+"\"需要获取位置信息，用于该功能操作使用。是否同意?";
    public static String cameraMessage="\""+getCurrentAppName(BaseApplication.getAppContext())+"\"需要获取摄像头及相册权限，用于上传图片。是否同意?";

    /**
     * The listener is stored before getPermission runs, so it is already set by the time the
     * asynchronous result arrives.
     */
    public PermissionUtil(FragmentActivity activity, String message, String[] strings,onSelectListener onSelectListener) {
        this.activity = activity;
        this.message = message;
        this.strings = strings;
        this.mSelectListener = onSelectListener;
        getPermission();
    }

    FragmentActivity activity;
    String message;
    String[]strings;
    /**
     * Static, so the dismiss handlers act on the most recently created popup.
     */
    static PopupWindow popupWindow;

    /**
     * Takes the package of the base activity of the most recent running task and returns its label
     * from PackageManager. It returns "Unknown" when no task is listed or the package is not
     * found.
     */
    public static String getCurrentAppName(Context context) {
        String appName = "Unknown";

        // 获取当前应用包信息
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            ComponentName componentInfo = runningTasks.get(0).baseActivity;
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(componentInfo.getPackageName(), PackageManager.GET_META_DATA);
                appName = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("getCurrentAppName", "Unable to find the current app name", e);
            }
        }

        return appName;
    }

    public static void getTelPermission(FragmentActivity activity,String tel){
        popwindow(activity,tel);

    }

    /**
     * Inflates the tel layout and wires three actions: copy the number, dial it, or cancel.
     */
    public static void popwindow(FragmentActivity mactivity,String tel){
        View inflate = View.inflate(mactivity, R.layout.activity_select_tel, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) inflate.findViewById(R.id.my_layout);
        TextView tv_tel = (TextView) inflate.findViewById(R.id.tv_tel);
        TextView tv_qx = (TextView) inflate.findViewById(R.id.tv_qx);
        TextView tv_copy = (TextView) inflate.findViewById(R.id.tv_copy);

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)  mactivity.getSystemService(mactivity.CLIPBOARD_SERVICE);
                // The number is put on the clipboard as plain text under the label "label".
                ClipData clip = ClipData.newPlainText("label", tel);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast("复制成功");
            }
        });
        // Alpha runs from 0 to 255, so 40 leaves the layout background about 16% opaque.
        my_layout.getBackground().setAlpha(40);
        tv_tel.setText(tel);
        tv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the permission flow starts, so it does not stay over
                // the reason dialog or the system prompt.
                popupWindow.dismiss();
                com.permissionx.guolindev.PermissionX.init(mactivity).permissions(Manifest.permission.CALL_PHONE).explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope chain, List<String> permissions, boolean beforeRequest) {
                        // The reason text is built at click time from the app label of this
                        // activity's context, not from the static messages.
                        chain.showRequestReasonDialog(new PermissionDialog(mactivity,"\""+getCurrentAppName(mactivity)+"\"需要获取电话权限，用于拨打电话功能，是否同意？",permissions));
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // Dialing happens only when every requested permission was granted.
                        // Otherwise a failure toast is shown.
                        if(allGranted){
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            // The number becomes a tel: URI, e.g. 10086 gives "tel:10086", and
                            // ACTION_DIAL opens the dialer with it filled in.
                            intent.setData(Uri.parse("tel:" + tel));
                            mactivity.startActivity(intent);                }
                        else{
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 显示PopupWindow
        View rootView = ((ViewGroup) mactivity.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content frame is the anchor, and the popup is centered with no
        // offset.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public void getPermission() {

        // Because explainReasonBeforeRequest is set, the reason dialog with this instance's
        // message also appears before the first system prompt, with beforeRequest true.
        com.permissionx.guolindev.PermissionX.init(activity)
                .permissions(strings)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope chain, List<String> permissions, boolean beforeRequest) {
                        chain.showRequestReasonDialog(new PermissionDialog(activity, message, permissions));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The listener gets true only when all requested permissions were granted.
                        // A null listener means the result is dropped.
                        if (mSelectListener != null) {
                            mSelectListener.onSelect(allGranted);
                        }
                    }
                });
    }

    public interface onSelectListener {
        /**
         * isAgree carries the allGranted flag from PermissionX.
         */
        void onSelect(boolean isAgree);
    }

    public onSelectListener mSelectListener;

}
