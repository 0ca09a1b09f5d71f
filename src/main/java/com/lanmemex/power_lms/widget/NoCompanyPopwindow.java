/*
 * Shows a full-screen, focusable popup listing companies as soon as it is constructed, preselects
 * one, and reports the user's choice through SelectCompanyListener. The constructor stores the
 * context, list and listener, then calls init. init inflates the layout, works out the initial
 * selection from UserManager's stored old values or the current tenant bean, binds the adapter and
 * buttons, and shows the window at the bottom of the activity's decor view. selectBrand is shared
 * by the preselection, the adapter's click callback and the confirm button. The context must be an
 * Activity, since it is cast for the adapter, the help page and showAtLocation.
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.NoCompanySelectAdapter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.HelpBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

/**
 * Describe： 企业选择弹出框
 */

public class NoCompanyPopwindow {
    private PopupWindow selectCompanyPopupWindow;
    private Context mContext;
    /**
     * Company that the confirm button hands to the listener; it stays null when no preselection
     * matched and the user has not tapped a row.
     */
    ChangeCompanyBean selectBrand;
    private SelectCompanyListener selectCompanyListener;
    private List<ChangeCompanyBean> businessBeanList;

    private TextView tv_qx;
    private TextView tv_sure;
    private TextView ivClose;
    private TextView tv_xz;
    /**
     * Row index given to the adapter as the initial selection, where -1 means no row is
     * highlighted. Item clicks later update selectBrand but not this field.
     */
    int selectposition=-1;
    private MaxRecyclerView rel;
    /**
     * Construction already displays the popup through init; call dismiss to close it.
     */
    public NoCompanyPopwindow(Context mContext, List<ChangeCompanyBean> businessBeanList1,
                              SelectCompanyListener searchListener) {
        super();
        this.mContext = mContext;
        selectCompanyListener = searchListener;
        businessBeanList=businessBeanList1;
        init();
    }
    public void dismiss(){
        selectCompanyPopupWindow.dismiss();
    }
    protected void init() {
        View view = LinearLayout.inflate(mContext, R.layout.no_company_dialog, null);
        selectCompanyPopupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        selectCompanyPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        selectCompanyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        tv_xz=view.findViewById(R.id.tv_xz);
        tv_qx=view.findViewById(R.id.tv_qx);
        tv_sure=view.findViewById(R.id.tv_wc);
        rel=view.findViewById(R.id.recycler);
        rel.setLayoutManager(new LinearLayoutManager(mContext));

        TenantIdCompanyIdBean bean=UserManager.getTenComBean();

        // Preselect the previously chosen company when the same user logs in again, otherwise the current one
        if(!UserManager.oldCompanyId.equals("")&&!UserManager.oldphone.equals("")&&UserManager.oldphone.equals(UserManager.getLoginBean().getUserPhone())){
            // The stored values count only when the saved phone equals the logged-in user's phone.
            // This loop has no break, so with duplicate ids the last matching row wins; with no
            // match selectposition stays -1.
            for(int p=0;p<businessBeanList.size();p++){
                if(businessBeanList.get(p).getCompanyId().equals(UserManager.oldCompanyId)){
                    selectposition=p;
                    selectBrand=businessBeanList.get(p);
                }
            }
        }else if(!UserManager.oldCompanyName.equals("")&&!UserManager.oldphone.equals("")&&UserManager.oldphone.equals(UserManager.getLoginBean().getUserPhone())) {
            for(int p=0;p<businessBeanList.size();p++){
                if(businessBeanList.get(p).getCompanyName().equals(UserManager.oldCompanyName)){
                    selectposition=p;
                    selectBrand=businessBeanList.get(p);
                }
            }
        }else{
            // Any other case clears the stored old values and falls back to the tenant bean:
            // company id first, then company name, and the first list entry when the bean has
            // neither. The name search below breaks on the first match, unlike the other loops.
            UserManager.oldCompanyId="";
            UserManager.oldCompanyName="";
            UserManager.oldphone="";
            if(null!=bean.getCompanyId()&&!bean.getCompanyId().equals("")){
                for(int p=0;p<businessBeanList.size();p++){
                    if(businessBeanList.get(p).getCompanyId().equals(bean.getCompanyId())){
                        selectposition=p;
                        selectBrand=businessBeanList.get(p);
                    }
                }
            }else if(null!=bean.getCompanyName()&&!bean.getCompanyName().equals("")){
                for(int p=0;p<businessBeanList.size();p++){
                    if(businessBeanList.get(p).getCompanyName().equals(bean.getCompanyName())){
                        selectposition=p;
                        selectBrand=businessBeanList.get(p);
                        break;
                    }
                }
            }else{
                // Needs a non-empty list; get(0) throws IndexOutOfBoundsException on an empty one.
                selectposition=0;
                selectBrand=businessBeanList.get(0);
            }
        }
        NoCompanySelectAdapter adapter=new NoCompanySelectAdapter((Activity) mContext,R.layout.nocompany_select_item,businessBeanList,selectposition);
        rel.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoCompanySelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChangeCompanyBean data, int position) {
                selectBrand=data;
            }
        });
        // Dismisses before notifying, so the listener runs with the popup already closed.
        tv_qx.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { dismiss();
            NoCompanyPopwindow.this.selectCompanyListener.noselectCompany();
        } });
        tv_sure.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            // Confirm leaves the popup open and lets the listener decide what follows. With
            // nothing selected, for example no preselection match and no tap, only the toast
            // appears.
            if(selectBrand==null){
                ToastUtil.showToast("选择后在提交。");
            }else{
                NoCompanyPopwindow.this.selectCompanyListener.selectCompany(selectBrand);
            }

        } });
        tv_xz.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            HelpBusinessActivity.goToPage((Activity) mContext,"");
        } });

        // Touches outside the content do not dismiss the window.
        selectCompanyPopupWindow.setOutsideTouchable(false);
        selectCompanyPopupWindow.setFocusable(true);
        selectCompanyPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selectCompanyPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Alpha 40 out of 255 leaves the root background about 16 percent opaque.
        selectCompanyPopupWindow.getContentView().getBackground().setAlpha(40);
    }

    /**
     * selectCompany receives the confirmed company and noselectCompany follows the cancel button.
     */
    public interface SelectCompanyListener {
        void selectCompany(ChangeCompanyBean companyName);
        void noselectCompany();
        void xiezhuCompany();
    }
}
