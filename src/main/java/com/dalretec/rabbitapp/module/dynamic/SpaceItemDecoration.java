/*
 * Gives every item the same offsets: half the horizontal space on the left and right, and half the
 * vertical space on the top and bottom.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a list's items: the horizontal space between columns, the vertical one between rows.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each neighbour adds its half, so the gap between two items is the full space and the
        // outer edges get half. For 20, each side is 10 and the gaps are 20; an odd 15 gives 7 per
        // side and 14 between items.
        outRect.set(horizontalSpace / 2, verticalSpace / 2, horizontalSpace / 2, verticalSpace / 2);
    }
}
