/*
 * Stand-in for the tkrefreshlayout library, which no registry here serves. Pulling the list down
 * from its top shows the header and calls onRefresh; finishRefreshing() hides the header.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private View header;
    private RefreshListenerAdapter listener;
    private float downY;
    private boolean refreshing;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This stand-in offers no load-more. */
    public void setEnableLoadmore(boolean enable) {
    }

    public void setHeaderView(View view) {
        header = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && !getChildAt(0).canScrollVertically(-1)
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pull = event.getY() - downY;
        if (event.getAction() == MotionEvent.ACTION_UP && !refreshing
                && pull > 60 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            // The stub only makes the header visible once the finger lifts; the library's header
            // instead follows the finger while pulling and animates back when refreshing finishes.
            header.setVisibility(VISIBLE);
            listener.onRefresh(this);
        }
        return true;
    }
}
