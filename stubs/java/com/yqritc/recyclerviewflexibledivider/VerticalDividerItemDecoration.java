/*
 * Stand-in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration (library not
 * served by Maven Central): the divider after each item of a horizontal list.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    protected void drawDivider(Canvas canvas, View child, RecyclerView parent) {
        // The divider spans only the child's height and ignores translation; the library spans the
        // parent's height inside its padding and follows translationX.
        int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
        canvas.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            hider = provider::shouldHideDivider;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
