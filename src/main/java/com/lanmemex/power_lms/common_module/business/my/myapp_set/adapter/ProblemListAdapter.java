/*
 * Fills a recycler list from plain strings, one row per string, through the universal adapter
 * base.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

/**
 * List of common problems: one text row per entry.
 */
public class ProblemListAdapter extends CommonRecycleViewAdapter<String> {

    public ProblemListAdapter(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);
    }

    /**
     * The row layout passed as layoutId must contain tv_problem, where the string is set.
     */
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String text) {
        holder.setText(R.id.tv_problem, text);
    }
}
