// Stand-in for SmartRefreshLayout v1's OnLoadMoreListener (only v2 is served): load-more callback
// taking the v1 RefreshLayout; the v1 SmartRefreshLayout shim adapts it to v2.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
