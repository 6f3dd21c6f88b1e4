// Stand-in for RecyclerViewPager's looping pager (com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager),
// whose published builds extend the support library's RecyclerView: an AndroidX RecyclerView that
// reports the first shown position as current and wraps scroll targets past the end to the start.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoopRecyclerViewPager extends RecyclerView {
    public LoopRecyclerViewPager(Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return Math.max(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition(), 0);
        }
        return 0;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) super.smoothScrollToPosition(position % count);
    }
}
