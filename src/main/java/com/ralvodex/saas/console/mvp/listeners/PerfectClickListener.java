/*
 * Subclasses implement onNoDoubleClick. It runs only when a click is on a different view id than
 * the last accepted one, or comes more than MIN_CLICK_DELAY_TIME after it. The state is per
 * listener instance.
 */
package com.ralvodex.saas.console.mvp.listeners;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener
{
    /**
     * 防止多次重复点击的间隔，单位：毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;

    private long lastClickTime = 0;
    private int id = View.NO_ID;

    @Override
    public void onClick(View v)
    {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        if (id != viewId)
        {
            id = viewId;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        // Same view at 0, 1500 and 2500 ms: the third click passes, because only accepted clicks
        // reset the timer.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME)
        {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
