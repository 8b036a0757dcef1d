package com.Jalmenix.anquan.bean.home;

import com.Jalmenix.anquan.base.YouthMode;

public class YouthModeBean {

    /**
     * status : 0  -- 关 、 1 -- 开
     */

    private int status;

    /**
     * Only status 1 sets YouthMode.isOpen true; 0 or any other value sets it false. setStatus alone
     * leaves YouthMode.isOpen unchanged until this getter runs.
     */
    public int getStatus() {
        // reading the status also updates the global youth mode flag
        YouthMode.isOpen = status == 1;
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
