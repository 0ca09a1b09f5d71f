/*
 * Lists Baidu map search results as rows of name and address, highlighting the search text inside
 * each name. When a result has child places, a nested PoiChidrenAdapter fills a grid under the
 * row. This adapter registers itself as that grid's listener, so a child tap goes through
 * getChildrenLocation to the outer OnGetChildrenLocationListener. Taps on the row's top area call
 * getLocation on the same listener, which must be set before any tap.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lanmemex.power_lms.R;

import java.util.List;

public class PoiListAdapter extends CommonRecycleViewAdapter<PoiInfo> implements PoiChidrenAdapter.OnGetChildrenLocationListener{
    private Context mcontext ;
    private List<PoiInfo> mPoilist ;
    /**
     * Text to highlight in each name; it must be non-null, since changeText reads its length.
     */
    private String search;
    private OnGetChildrenLocationListener mOnGetChildrenLocationListener;

    public PoiListAdapter(Context context, int layoutId, List<PoiInfo> list,String search) {
        super(context, layoutId, list);
        mcontext = context;
        mPoilist = list;
        this.search = search;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, PoiInfo poiInfo) {
        setItemValues(holder, poiInfo);

    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final PoiInfo poiInfo) {
        switch (holder.getLayoutId()) {
            case R.layout.poi_item:
                TextView location_name = holder.getView(R.id.poi_name);
                TextView location_address = holder.getView(R.id.poi_address);
                GridView gridView = holder.getView(R.id.childer_poi_gridview);
                RelativeLayout rel_top = holder.getView(R.id.rel_top);

                changeText(location_name,poiInfo.getName(),search);
                // The address must be non-null here; an empty address hides the address line.
                if (poiInfo.getAddress().equals("")){
                    location_address.setVisibility(View.GONE);
                }else{
                    location_address.setVisibility(View.VISIBLE);
                    location_address.setText(poiInfo.getAddress());
                }


                PoiDetailInfo poiDetailInfo = poiInfo.getPoiDetailInfo();
                rel_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnGetChildrenLocationListener.getLocation(poiInfo);
                    }
                });

                // The grid shows only when the detail info exists and holds at least one child,
                // and a new child adapter is built on every bind.
                if (poiDetailInfo != null && poiDetailInfo.getPoiChildrenInfoList() != null && poiDetailInfo.getPoiChildrenInfoList().size()>0){
                    gridView.setVisibility(View.VISIBLE);
                    List<PoiChildrenInfo> list = poiDetailInfo.getPoiChildrenInfoList();
                    PoiChidrenAdapter adapter = new PoiChidrenAdapter(mcontext,list);
                    adapter.setOnGetChildrenLocationListener(this);
                    gridView.setAdapter(adapter);
                }else{
                    gridView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Colours and bolds the first match of search in conent, but only when conent is longer than
     * search. Example: conent "Central Station" with search "Station" gives start 8 and end 15, so
     * characters 8 to 14 get both spans.
     */
    public void changeText(TextView textView, String conent, String search) {
        SpannableString spannableString = new SpannableString(conent);
        // Fake bold is reset first because the view may be recycled from a highlighted row. When a
        // match is found it is turned on again for the whole paint.
        textView.getPaint().setFakeBoldText(false);
        if (conent.length()>search.length()){
            int start = conent.indexOf(search);
            if (start!=-1){
                int end = start + search.length();
                spannableString = new SpannableString(conent);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan( mcontext.getResources().getColor(R.color.app_main_colors));
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(spannableString);
            }else {
                textView.setText(conent);
            }

        }else {
            // When conent is not longer than search, even an exact match gets no span, only the
            // plain item text colour.
            textView.setText(conent);
            textView.setTextColor(mcontext.getColor(R.color.work_item_txt_color));
        }

    }


    /**
     * Passes a child tap from the nested grid adapter on to this adapter's own listener.
     */
    @Override
    public void getChildrenLocation(PoiChildrenInfo poiChildrenInfo) {
        mOnGetChildrenLocationListener.getChildrenLocation(poiChildrenInfo);
    }

    public interface OnGetChildrenLocationListener{
        void getChildrenLocation(PoiChildrenInfo poiInfo);
        void getLocation(PoiInfo poiInfo);
    }
    public void setOnGetChildrenLocationListener(OnGetChildrenLocationListener listener) {
        this.mOnGetChildrenLocationListener = listener;
    }
}
