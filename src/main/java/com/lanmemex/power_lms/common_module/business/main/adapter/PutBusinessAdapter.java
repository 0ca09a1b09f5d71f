/*
 * Binds SearchCompanyBean search results, each with a company name and one action button whose
 * behaviour depends on mtype. When mtype equals "关联企业", the button requests association and passes
 * only the company id to JoinListener.add. In any other mode it requests joining and passes the
 * whole bean serialized to JSON with Gson. Rows whose state does not allow the request show a
 * disabled status label instead.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;

import java.util.List;

/**
 * @purpose 申请加入和申请关联
 */
public class PutBusinessAdapter extends CommonRecycleViewAdapter<SearchCompanyBean> {


    public  String mtype;
    public static Context mcontext;
    private PutBusinessAdapter.JoinListener pushclickListener;
    public PutBusinessAdapter(String type,Context context,int layoutId, List<SearchCompanyBean> mlist,PutBusinessAdapter.JoinListener mpushclickListener) {
        super(context,layoutId, mlist);
        this.mcontext=context;
        this.mtype=type;
        this.pushclickListener=mpushclickListener;

    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SearchCompanyBean item, int i) {

        holder.setText(R.id.tv_business_name,item.getCompanyName());
          RadioButton tv_add=holder.getView(R.id.tv_add);
          // mtype must be non-null, since equals is called on it. In association mode only state
          // 10 gets an active button; any other state shows getStateFormat text, disabled.
          if(mtype.equals("关联企业")){
              if(item.getState()==10){
                  tv_add.setText("申请关联");
                  tv_add.setChecked(true);
                  tv_add.setClickable(true);
                  tv_add.setEnabled(true);
                  tv_add.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // There is no null check, so the listener given to the constructor must
                          // be non-null before any click.
                          pushclickListener.add(item.getCompanyId());

                      }
                  });
              }else{
                  tv_add.setText(item.getStateFormat());
                  tv_add.setChecked(false);
                  tv_add.setClickable(false);
                  tv_add.setEnabled(false);
              }
          }else{
              // Join mode: states 0 and 3 are active, state 1 shows "审核中", state 2 shows "已加入".
              // Any other state, for example 5, keeps the getStateFormat text set here, disabled.
              tv_add.setText(item.getStateFormat());
              if(item.getState()==0||item.getState()==3){
                  tv_add.setText("申请加入");
                  tv_add.setChecked(true);
                  tv_add.setClickable(true);
                  tv_add.setEnabled(true);
                  tv_add.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // The bean is serialized with Gson, so the receiver gets all of its
                          // serialized fields as one JSON string.
                          pushclickListener.add(new Gson().toJson(item)+"");

                      }
                  });
              }else{
                  if(item.getState()==1){
                      tv_add.setText("审核中");
                  }else if(item.getState()==2){
                      tv_add.setText("已加入");
                  }
                  tv_add.setChecked(false);
                  tv_add.setClickable(false);
                  tv_add.setEnabled(false);
              }
          }

    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SearchCompanyBean bean) {
        setItemValues(holder, bean,getPosition(holder));
    }
    public interface JoinListener {
        void  add(String bean);
    }
}
