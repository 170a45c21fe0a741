// Stand-in for SmartRefreshLayout v1's RefreshLayout (only v2 is served): the v1 interface type
// that the v1 listeners receive; everything a caller can do with it comes from the v2 interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
