/*
 * Stand-in for com.yqritc.recyclerviewflexibledivider (the divider library is not served by Maven
 * Central). Own code with the members the app uses: a RecyclerView decoration that keeps a gap of
 * a given size after each item and paints it in a given colour, except after the last item unless
 * asked, and except where the visibility provider hides it.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    interface Hider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final int size;
    protected final Paint paint = new Paint();
    private final boolean showLastDivider;
    private final Hider hider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        size = builder.size;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        showLastDivider = builder.showLastDivider;
        hider = builder.hider;
    }

    /** Whether the item at [position] gets no divider after it. */
    protected boolean isHidden(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return true;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (!showLastDivider && position >= count - 1) return true;
        return hider != null && hider.shouldHideDivider(position, parent);
    }

    protected abstract void setOffset(Rect outRect);

    protected abstract void drawDivider(Canvas canvas, View child, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isHidden(parent.getChildAdapterPosition(view), parent)) setOffset(outRect);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isHidden(parent.getChildAdapterPosition(child), parent)) drawDivider(canvas, child, parent);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        int size = 2;
        int color = Color.GRAY;
        boolean showLastDivider = false;
        Hider hider;

        protected Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorResId) {
            return color(ContextCompat.getColor(context, colorResId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeResId) {
            return size(context.getResources().getDimensionPixelSize(sizeResId));
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
