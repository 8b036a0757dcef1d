/*
 * A RecyclerView subclass that adds only the code and XML constructors; its behaviour is
 * RecyclerView's unchanged.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPollRecyclerView extends RecyclerView {
    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
