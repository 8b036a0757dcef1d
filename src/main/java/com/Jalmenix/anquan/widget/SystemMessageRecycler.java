/*
 * A RecyclerView subclass offering only the code and XML constructors, with no added behaviour.
 */
package com.Jalmenix.anquan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SystemMessageRecycler extends RecyclerView {
    public SystemMessageRecycler(Context context) {
        super(context);
    }

    public SystemMessageRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
