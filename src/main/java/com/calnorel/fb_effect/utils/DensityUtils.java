package com.calnorel.fb_effect.utils;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp to px with the system display density.
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
