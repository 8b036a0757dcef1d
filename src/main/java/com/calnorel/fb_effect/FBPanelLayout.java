/*
 * A FrameLayout subclass with one constructor that takes only a Context, for creation from code.
 */
package com.calnorel.fb_effect;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The effect panel's frame.
 */
public class FBPanelLayout extends FrameLayout {

    public FBPanelLayout(Context context) {
        super(context);
    }

}
