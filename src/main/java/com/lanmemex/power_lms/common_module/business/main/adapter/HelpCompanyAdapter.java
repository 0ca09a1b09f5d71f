/*
 * Binds HelpCompangListBean rows that show a company name, an optional apply time and an action
 * button labelled from the bean. The button is active only when the bean is enabled; clicking it
 * hands the row's bean to the JoinListener given to the constructor. The constructor also writes
 * the context into a static field shared by every instance, and setItemValues uses it for the
 * button colours.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;

import java.util.List;

public class HelpCompanyAdapter extends CommonRecycleViewAdapter<HelpCompangListBean> {


    public  String mtype;
    /**
     * Static, so every instance reads colours from the context of whichever adapter was
     * constructed last.
     */
    public static Context mcontext;
    private JoinListener pushclickListener;
    public HelpCompanyAdapter(String type,Context context,int layoutId, List<HelpCompangListBean> mlist,JoinListener mpushclickListener) {
        super(context,layoutId, mlist);
        this.mcontext=context;
        this.mtype=type;
       this.pushclickListener=mpushclickListener;

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final HelpCompangListBean item, int i) {

        holder.setText(R.id.tv_business_name,item.getCompanyName());
          RadioButton tv_add=holder.getView(R.id.tv_add);
        TextView tv_time=holder.getView(R.id.tv_time);
          // An empty apply time hides the time view; getApplyTime must be non-null, since equals
          // is called on it.
          if(item.getApplyTime().equals("")){
              tv_time.setVisibility(View.GONE);
          }else{
              tv_time.setVisibility(View.VISIBLE);
              tv_time.setText(item.getApplyTime());
          }
        // In the disabled branch no listener is cleared, so a recycled button may keep one from an
        // earlier bind; setEnabled(false) stops it from receiving clicks.
        if(!item.isEnabled()){
            tv_add.setChecked(false);
            tv_add.setClickable(false);
            tv_add.setEnabled(false);
            tv_add.setTextColor(mcontext.getResources().getColor(R.color.gray));
        }else{
            tv_add.setChecked(true);
            tv_add.setClickable(true);
            tv_add.setEnabled(true);
            tv_add.setTextColor(mcontext.getResources().getColor(R.color.white));
            tv_add.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                       // The null check lets the adapter be built without a listener; clicks are
                       // then ignored.
                       if(null!=pushclickListener) {
                           pushclickListener.add(item);
                       }
               }
           });
        }
        tv_add.setText(item.getButtonLabel());

    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, HelpCompangListBean bean) {
        setItemValues(holder, bean,getPosition(holder));
    }
    public interface JoinListener {
        void  add(HelpCompangListBean item);
    }
}
