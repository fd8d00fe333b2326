/*
 * Stand-in for com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator (library not served
 * by Maven Central). Own code with the members the app uses: one dot per item of the attached
 * RecyclerView, the dot of the first visible item drawn larger and opaque; it follows scrolling
 * and changes of the item count.
 */
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndefinitePagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private RecyclerView recyclerView;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    invalidate();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    private int selectedPosition() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return 0;
        return Math.max(0, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        int selected = selectedPosition();
        float spacing = radius * 4;
        float start = (getWidth() - spacing * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        // This draws one dot for every item, however long the list. The library shows a fixed
        // number of dots and shrinks the ones toward the edges as the selection moves.
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == selected ? 255 : 110);
            canvas.drawCircle(start + spacing * i, y, i == selected ? radius * 1.5f : radius, paint);
        }
    }
}
