/*
 * Callback for call updates: an optional refresh that carries a RefreshCallBean, plus a required
 * time string.
 */
package com.Jalmenix.anquan.video;

import com.Jalmenix.anquan.bean.call.RefreshCallBean;

public interface CallRefreshListener {
    default void refreshCall(RefreshCallBean refreshCallBean){
    }

    void getTime(String time);

}
