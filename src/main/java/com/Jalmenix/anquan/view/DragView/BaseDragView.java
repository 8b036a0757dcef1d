/*
 * A FrameLayout subclass with the code and XML inflation constructors and no behaviour of its own.
 */
package com.Jalmenix.anquan.view.DragView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseDragView extends FrameLayout {
    public BaseDragView(Context context) {
        super(context);
    }

    public BaseDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
