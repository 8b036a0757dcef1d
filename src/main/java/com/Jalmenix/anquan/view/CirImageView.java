/*
 * An ImageView subclass with only the code and XML constructors, so it draws as ImageView does.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CirImageView extends ImageView {
    public CirImageView(Context context) {
        super(context);
    }

    public CirImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
