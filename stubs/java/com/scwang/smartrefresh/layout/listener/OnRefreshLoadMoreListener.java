// Stand-in for SmartRefreshLayout v1's OnRefreshLoadMoreListener (only v2 is served): both the
// refresh and the load-more callback in one interface.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
