/*
 * Shows a centered dialog listing ChangeCompanyBean entries for the user to pick a company, with
 * one entry preselected. On creation it looks for that entry first by the remembered
 * UserManager.oldCompanyId or oldCompanyName, used only when UserManager.oldphone matches the
 * logged-in user's phone, and otherwise by the tenant bean's company id or name, falling back to
 * the first entry. Item clicks in the adapter replace selectBrand, the confirm button passes it to
 * SelectCompanyListener.selectCompany, and cancel dismisses and calls noselectCompany.
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.NoCompanySelectAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

public class NoCompanyDialog extends Dialog {
    private Context mContext;
    private TextView ivClose;
    private TextView tv_sure;
    private SelectCompanyListener selectCompanyListener;
    private RecyclerView rel;
    ChangeCompanyBean selectBrand; //选择的用车部门
    int selectposition = -1; //选择第几个
    /**
     * Held by reference and handed to the adapter; it needs at least one entry when onCreate
     * reaches the final fallback, which reads index 0.
     */
    private List<ChangeCompanyBean> businessBeanList;

    public NoCompanyDialog(Context context, List<ChangeCompanyBean> businessBeanList, SelectCompanyListener selectCompanyListener) {
        super(context);
        this.mContext = context;
        this.selectCompanyListener = selectCompanyListener;
        this.businessBeanList = businessBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.no_company_dialog, null);
        dialogView.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(dialogView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division happens before the multiply: on a 1080-pixel-wide screen 1080 / 7 is
        // 154, times 6 gives a width of 924.
        lp.width = DisplayUtil.getScreenWidth(getContext()) / 7 * 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        ivClose = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);


        rel = (RecyclerView) dialogView.findViewById(R.id.rel);
        rel.setLayoutManager(new LinearLayoutManager(getContext()));
        TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
        // Remembered choices count only for the same user: the remembered company id and phone
        // must be non-empty and the phone must equal the logged-in user's phone. The loop has no
        // break, so with duplicate ids the last match wins.
        if (!UserManager.oldCompanyId.equals("") && !UserManager.oldphone.equals("") && UserManager.oldphone.equals(UserManager.getLoginBean().getUserPhone())) {
            for (int i = 0; i < businessBeanList.size(); i++) {
                if (businessBeanList.get(i).getCompanyId().equals(UserManager.oldCompanyId)) {
                    selectposition = i;
                    selectBrand = businessBeanList.get(i);
                }
            }
        } else if (!UserManager.oldCompanyName.equals("") && !UserManager.oldphone.equals("") && UserManager.oldphone.equals(UserManager.getLoginBean().getUserPhone())) {
            for (int i = 0; i < businessBeanList.size(); i++) {
                if (businessBeanList.get(i).getCompanyName().equals(UserManager.oldCompanyName)) {
                    selectposition = i;
                    selectBrand = businessBeanList.get(i);
                }
            }
        } else {
            // The remembered values are empty or belong to another phone, so they are cleared
            // before the tenant bean is consulted.
            UserManager.oldCompanyId = "";
            UserManager.oldCompanyName = "";
            UserManager.oldphone = "";
            if (tenComBean.getCompanyId() != null && !tenComBean.getCompanyId().equals("")) {
                for (int i = 0; i < businessBeanList.size(); i++) {
                    if (businessBeanList.get(i).getCompanyId().equals(tenComBean.getCompanyId())) {
                        selectposition = i;
                        selectBrand = businessBeanList.get(i);
                    }
                }
            } else if (tenComBean.getCompanyName() != null && !tenComBean.getCompanyName().equals("")) {
                // Unlike the other loops, this one stops at the first matching name.
                for (int i = 0; i < businessBeanList.size(); i++) {
                    if (businessBeanList.get(i).getCompanyName().equals(tenComBean.getCompanyName())) {
                        selectposition = i;
                        selectBrand = businessBeanList.get(i);
                        break;
                    }
                }
            } else {
                // With neither a tenant company id nor a name, the first entry is preselected.
                selectposition = 0;
                selectBrand = businessBeanList.get(0);
            }
        }

        // If no entry matched, selectposition stays -1 and selectBrand stays null, so confirm only
        // shows the toast until an item is tapped.
        NoCompanySelectAdapter noCompanySelectAdapter = new NoCompanySelectAdapter((Activity) mContext, R.layout.nocompany_select_item, businessBeanList, selectposition);
        rel.setAdapter(noCompanySelectAdapter);
        noCompanySelectAdapter.setOnItemClickListener(new NoCompanySelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChangeCompanyBean data, int position) {
                // Only the bean is updated here; selectposition was passed to the adapter once at
                // construction and is not changed by clicks.
                selectBrand = data;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoCompanyDialog.this.dismiss();
                selectCompanyListener.noselectCompany();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves the dialog open; only the cancel button dismisses it in this
                // class.
                if (selectBrand == null) {
                    ToastUtil.showToast("选择后在提交。");
                } else {
                    selectCompanyListener.selectCompany(selectBrand);
                }
            }
        });


    }

    public interface SelectCompanyListener {
        void selectCompany(ChangeCompanyBean businessBean);

        void noselectCompany();
    }
}
