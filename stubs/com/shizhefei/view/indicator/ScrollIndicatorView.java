// Stand-in for the indicator library's ScrollIndicatorView (com.shizhefei.view): not served; a small
// working replacement written from its callers: a horizontal row that holds the tab views.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrollIndicatorView extends LinearLayout {

    public ScrollIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
