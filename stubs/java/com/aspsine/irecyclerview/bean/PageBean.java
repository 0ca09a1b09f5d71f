// Stand-in for the universal adapter of IRecyclerView (aspsine): whether the next result refreshes the list or appends to it.
package com.aspsine.irecyclerview.bean;

import java.io.Serializable;

public class PageBean implements Serializable {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
