package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;

import java.util.List;

/**
 * Describe:系统公告适配器
 */
public class XiaoXiZhongXinAlarmMessageAdapter extends CommonRecycleViewAdapter<XiaoXiTongZhiChildListBean.DataBean> {

    public XiaoXiZhongXinAlarmMessageAdapter(Context context, int layoutResId, List<XiaoXiTongZhiChildListBean.DataBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, XiaoXiTongZhiChildListBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_title2, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
