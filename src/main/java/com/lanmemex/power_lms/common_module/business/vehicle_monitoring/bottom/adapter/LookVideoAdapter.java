/*
 * Shows one PlayerView per list entry inside that cell's FrameLayout and moves the player there if
 * it is attached anywhere else. The cell height depends on the mode: in full-screen mode the
 * screen height is split among the rows, otherwise each cell is 150 dp high. A tap records the
 * tapped index in selectPosition, redraws every cell so the blue frame moves, and then calls the
 * listener. setConfig only stores the mode, so the new height applies from the next bind.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

import net.babelstar.common.play.PlayerView;

import java.util.List;

/**
 * One cell per video channel: each cell holds that channel's player view. The selected channel
 * is framed; full-screen mode (landscape) stretches the cells over the screen height.
 */
public class LookVideoAdapter extends CommonRecycleViewAdapter<PlayerView> {
    /**
     * Index of the framed cell. A value matching no index, such as -1, frames no cell.
     */
    public int selectPosition;
    private boolean isFullScreen = false;
    private OnItemClickListener mListener;

    public LookVideoAdapter(Context context, int layoutId, List<PlayerView> datas, int selectPosition) {
        super(context, layoutId, datas);
        this.selectPosition = selectPosition;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, final PlayerView player) {
        // The index comes from indexOf, so if the same player is in the list twice, both cells get
        // the first index.
        final int position = getAll().indexOf(player);
        FrameLayout container = (FrameLayout) helper.getView(R.id.fl_video);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Rows are half the player count, rounded up: 4 players give (4+1)/2 = 2 rows, 3 also give
        // 2, and 1 gives 1. In full screen with 2 rows, each cell is half the screen height.
        int rows = getSize() > 1 ? (getSize() + 1) / 2 : 1;
        params.height = isFullScreen ? DisplayUtil.getScreenHeight(mContext) / rows : DisplayUtil.dip2px(mContext, 150);
        container.setLayoutParams(params);
        // A View can have only one parent, and addView throws if the player is still attached
        // elsewhere. So the player is detached first, and nothing is done when it already sits in
        // this container.
        if (player.getParent() != container) {
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            container.removeAllViews();
            container.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The selected cell gets a blue background, which shows as a frame around the player.
        // Every other cell is reset to white, because recycled cells keep their old color.
        container.setBackgroundColor(mContext.getResources().getColor(position == selectPosition ? R.color.blue : R.color.white));
        player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                // The whole list is redrawn, not only the tapped cell, so the previously selected
                // cell turns back to white.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClick(player, position);
                }
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /** true in landscape (full screen), false in portrait. */
    public void setConfig(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PlayerView v, int position);
    }
}
