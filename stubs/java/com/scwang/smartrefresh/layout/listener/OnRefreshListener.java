// Stand-in for SmartRefreshLayout v1's OnRefreshListener (only v2 is served): pull-to-refresh
// callback taking the v1 RefreshLayout; the v1 SmartRefreshLayout shim adapts it to v2.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
