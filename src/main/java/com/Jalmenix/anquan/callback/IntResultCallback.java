/*
 * Reports either an int result on success or a failure without details.
 */
package com.Jalmenix.anquan.callback;

public interface IntResultCallback {
    void onSuccess(int result);
    void onError();
}
