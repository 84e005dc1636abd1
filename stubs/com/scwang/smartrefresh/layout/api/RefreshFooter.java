// Stand-in for SmartRefreshLayout 1.x RefreshFooter: the view shown below the content while more
// is loading, or when the user pulls past the end and there is no more data.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Switches the footer between its "loading" and its "no more data" text. */
    void setNoMoreData(boolean noMoreData);
}
