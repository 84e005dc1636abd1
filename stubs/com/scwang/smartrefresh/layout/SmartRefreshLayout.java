// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// ViewGroup around one content view (a list) that asks its OnLoadMoreListener for more when the
// list is scrolled, or pulled up, past its end; the footer shows while that load runs.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnLoadMoreListener mLoadMoreListener;
    private RecyclerView mScrollTarget;

    /**
     * Stored and never read: no pull-down refresh happens here, unlike the library.
     */
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** setEnableLoadMore was called: setting a listener no longer turns load-more on. */
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private boolean mLoading = false;
    /** A pull up past the end while there is no more data: the footer shows until release. */
    private boolean mShowingNoMore = false;

    private final int mTouchSlop;
    private float mDownY;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- API used by the screens ----

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View view = header.getView();
        view.setVisibility(GONE); // shown only while a refresh runs; no refresh is ever started here
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        footer.setNoMoreData(mNoMoreData);
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The footer hides at once; the library closes it with a short animation.
        mLoading = false;
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        updateFooter();
        return this;
    }

    /**
     * Starts a load-more as the list reaching its end does: when load-more is enabled, there may
     * be more data, no load is running and a listener is set, the footer shows and the listener
     * is called. Returns whether it was called.
     */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mLoading || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        updateFooter();
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Whether a load-more is running (asked and not yet finished). */
    public boolean isLoading() {
        return mLoading;
    }

    // ---- gestures ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward move past the touch slop at the list's end only triggers a load;
                // nothing follows the finger and events are never intercepted, unlike the
                // library's drag.
                if (mDownY - ev.getY() > mTouchSlop && !contentCanScrollDown()) {
                    if (mEnableLoadMore && mNoMoreData && !mShowingNoMore) {
                        mShowingNoMore = true;
                        updateFooter();
                    } else {
                        autoLoadMore();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mShowingNoMore) {
                    mShowingNoMore = false;
                    updateFooter();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        View content = getContent();
        if (mScrollTarget != null) {
            return mScrollTarget.canScrollVertically(1);
        }
        return content != null && content.canScrollVertically(1);
    }

    private void updateFooter() {
        if (mFooter == null) {
            return;
        }
        View view = mFooter.getView();
        int visibility = (mLoading || mShowingNoMore) ? VISIBLE : GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    // ---- content ----

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderOrFooter(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean isHeaderOrFooter(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView target = findRecyclerView(getContent());
        if (target != mScrollTarget) {
            if (mScrollTarget != null) {
                mScrollTarget.removeOnScrollListener(mScrollListener);
            }
            mScrollTarget = target;
            if (target != null) {
                target.addOnScrollListener(mScrollListener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mScrollTarget != null) {
            mScrollTarget.removeOnScrollListener(mScrollListener);
            mScrollTarget = null;
        }
        super.onDetachedFromWindow();
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- measure and layout: the content fills the layout above the footer ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int footerHeight = 0;
        View footer = mFooter == null ? null : mFooter.getView();
        if (footer != null && footer.getVisibility() != GONE) {
            measureChildWithMargins(footer, widthMeasureSpec, 0, heightMeasureSpec, 0);
            footerHeight = footer.getMeasuredHeight();
        }
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isHeaderOrFooter(child)) {
                continue;
            }
            // The content is measured short by the visible footer's height and the footer is laid
            // at the bottom; the library keeps the content full size and reveals the footer by
            // moving the content up.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, footerHeight);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        int height = maxHeight + footerHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isHeaderOrFooter(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        View footer = mFooter == null ? null : mFooter.getView();
        if (footer != null && footer.getVisibility() != GONE) {
            int bottom = (b - t) - getPaddingBottom();
            int left = getPaddingLeft();
            footer.layout(left, bottom - footer.getMeasuredHeight(), left + footer.getMeasuredWidth(), bottom);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
