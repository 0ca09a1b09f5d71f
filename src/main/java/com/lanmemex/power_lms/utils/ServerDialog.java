/*
 * Builds the server picker in code and restores the last choice from AppPreferenceSetting. The
 * selection value "v4_ym" means a private server by domain, "v4" means a private server by IP, and
 * anything else means public. refresh shows only the fields that match the checked radios. On
 * confirm, sure checks the input, calls setHost to rewrite the ApiConstants hosts, and then calls
 * done to dismiss the dialog and report the choice. Cancel and back both end in onCancleSelect,
 * and confirm ends in onSelect, so each showing reports exactly one of the two.
 */
package com.lanmemex.power_lms.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;

/**
 * Lets the user pick the server the login screen talks to: the public server (tag 1) or a private
 * one (tag 2), given either as IP and port or as a domain name. The chosen address is put in
 * ApiConstants at once, so the version check that follows already goes to it, and is handed back
 * through onSelectListener; the login screen saves it. Views are built in code.
 */
public class ServerDialog extends Dialog {
    /** The public server, the same default SplashActivity writes. */
    private static final String PUBLIC_IP = "server.example";
    /**
     * Used only by the public branch of sure, both in the saved port and in the https host.
     */
    private static final String PUBLIC_PORT = "443";

    /**
     * May stay null; cancel and done then report nothing.
     */
    private onSelectListener listener;
    private RadioButton rbPublic;
    private RadioButton rbPrivate;
    private RadioButton rbIp;
    private RadioButton rbDomain;
    private LinearLayout privatePanel;
    private EditText etIp;
    private EditText etPort;
    private EditText etDomain;

    public interface onSelectListener {
        void onCancleSelect();

        void onSelect(int tag, String serverType, String serverIp, String serverPort, String serverDomain);
    }

    public ServerDialog(Context context) {
        super(context);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        // Padding of 16dp, converted by dp; for example, at density 2.0 this gives 32px.
        int pad = dp(16);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(c);
        title.setText("服务器设置");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        RadioGroup rgServer = new RadioGroup(c);
        rgServer.setOrientation(RadioGroup.HORIZONTAL);
        rbPublic = radio(c, "公网服务器");
        rbPrivate = radio(c, "专网服务器");
        rgServer.addView(rbPublic);
        rgServer.addView(rbPrivate);
        root.addView(rgServer);

        privatePanel = new LinearLayout(c);
        privatePanel.setOrientation(LinearLayout.VERTICAL);
        RadioGroup rgType = new RadioGroup(c);
        rgType.setOrientation(RadioGroup.HORIZONTAL);
        rbIp = radio(c, c.getString(R.string.str_ip));
        rbDomain = radio(c, "域名");
        rgType.addView(rbIp);
        rgType.addView(rbDomain);
        privatePanel.addView(rgType);
        etIp = edit(c, "请输入IP地址", InputType.TYPE_CLASS_TEXT);
        etPort = edit(c, "请输入端口", InputType.TYPE_CLASS_NUMBER);
        etDomain = edit(c, "请输入域名", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        privatePanel.addView(etIp);
        privatePanel.addView(etPort);
        privatePanel.addView(etDomain);
        root.addView(privatePanel);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        TextView tvCancel = button(c, "取消", "#666666");
        TextView tvSure = button(c, "确定", "#2A78FE");
        buttons.addView(tvCancel);
        buttons.addView(tvSure);
        root.addView(buttons);
        // The content is 300dp wide, and its height follows the views.
        setContentView(root, new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Open on the server chosen last time.
        String select = AppPreferenceSetting.getSelectIP();
        // IP and port are prefilled only when the last choice was by IP, but the domain is always
        // prefilled.
        etIp.setText("v4".equals(select) ? AppPreferenceSetting.getLastServerIP() : "");
        etPort.setText("v4".equals(select) ? AppPreferenceSetting.getLastServerPort() : "");
        etDomain.setText(AppPreferenceSetting.getLastServerDomainName());
        if ("v4_ym".equals(select)) {
            rbPrivate.setChecked(true);
            rbDomain.setChecked(true);
        } else if ("v4".equals(select)) {
            rbPrivate.setChecked(true);
            rbIp.setChecked(true);
        } else {
            rbPublic.setChecked(true);
            rbIp.setChecked(true);
        }
        // The setChecked calls above run before the listeners are attached, so this call sets the
        // first visibility by hand.
        refresh();
        RadioGroup.OnCheckedChangeListener change = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                refresh();
            }
        };
        rgServer.setOnCheckedChangeListener(change);
        rgType.setOnCheckedChangeListener(change);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(), unlike dismiss(), fires the cancel listener, so this button and the
                // back key take the same path.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancleSelect();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check in sure leaves the dialog open.
                sure();
            }
        });
    }

    private void refresh() {
        boolean priv = rbPrivate.isChecked();
        // The IP or domain radio stays checked while the public server is chosen, so the inner
        // fields keep their state when the panel is shown again.
        privatePanel.setVisibility(priv ? View.VISIBLE : View.GONE);
        etIp.setVisibility(rbIp.isChecked() ? View.VISIBLE : View.GONE);
        etPort.setVisibility(rbIp.isChecked() ? View.VISIBLE : View.GONE);
        etDomain.setVisibility(rbDomain.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void sure() {
        // The same resource text also labels the IP radio, and it is reported as the type for both
        // the public and the IP choices.
        String ipType = getContext().getString(R.string.str_ip);
        if (rbPublic.isChecked()) {
            // Only the public branch writes preferences here; the private branches leave saving to
            // the listener.
            AppPreferenceSetting.setSelectIP("v2");
            AppPreferenceSetting.setLastServerIP(PUBLIC_IP);
            AppPreferenceSetting.setLastServerPort(PUBLIC_PORT);
            setHost("https://" + PUBLIC_IP + ":" + PUBLIC_PORT + "/");
            done(1, ipType, PUBLIC_IP, PUBLIC_PORT, "");
            return;
        }
        if (rbIp.isChecked()) {
            String ip = etIp.getText().toString().trim();
            String port = etPort.getText().toString().trim();
            // An empty IP or port shows a toast and changes no host.
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                ToastUtil.showToast("请输入IP地址和端口");
                return;
            }
            setHost("https://" + ip + ":" + port + "/");
            done(2, ipType, ip, port, "");
        } else {
            String domain = etDomain.getText().toString().trim();
            if (TextUtils.isEmpty(domain)) {
                ToastUtil.showToast("请输入域名");
                return;
            }
            // The trailing slash is needed because setHost appends "api/…" straight to the host.
            if (!domain.endsWith("/")) {
                domain = domain + "/";
            }
            setHost(domain.contains("http://") || domain.contains("https://") ? domain : "https://" + domain);
            done(2, "域名", "", "", domain);
        }
    }

    /** Points the API at the chosen server; Api rebuilds its client on the next request. */
    private static void setHost(String host) {
        ApiConstants.NETEAST_HOST = host;
        ApiConstants.NETEAST_HOST2 = host + "api/v1.0/WebCommon/GetCarIcon?";
        ApiConstants.HOST_CHANGE = true;
    }

    private void done(int tag, String serverType, String ip, String port, String domain) {
        // dismiss() does not fire the cancel listener, so a confirmed choice never also reports
        // onCancleSelect.
        dismiss();
        if (listener != null) {
            listener.onSelect(tag, serverType, ip, port, domain);
        }
    }

    private int dp(int v) {
        // Rounds to the nearest pixel; for example, 300dp at density 1.5 gives 450.5, which
        // becomes 450.
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private static RadioButton radio(Context c, String text) {
        RadioButton rb = new RadioButton(c);
        // RadioGroup tracks its checked button by view id, so each button needs its own id for the
        // choices to exclude one another.
        rb.setId(View.generateViewId());
        rb.setText(text);
        rb.setTextColor(Color.parseColor("#333333"));
        return rb;
    }

    private static EditText edit(Context c, String hint, int inputType) {
        EditText et = new EditText(c);
        et.setHint(hint);
        et.setSingleLine(true);
        et.setInputType(inputType);
        return et;
    }

    private static TextView button(Context c, String text, String color) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        // Width 0 with weight 1 makes the two buttons share the row equally.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
