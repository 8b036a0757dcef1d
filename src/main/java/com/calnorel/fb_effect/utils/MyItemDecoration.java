/*
 * Gives each RecyclerView item left and right offsets of a dp width converted to pixels once, so
 * two neighbouring items end up twice that width apart.
 */
package com.calnorel.fb_effect.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space (dp) on both sides of every list item.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MyItemDecoration(int space) {
        this.space = DensityUtils.dip2px(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
    }

}
