/*
 * Signals completion with no result value, or a failure without details.
 */
package com.Jalmenix.anquan.callback;

/**
 * 通用结果回调
 */
public interface VoidResultCallback {
    void onSuccess();
    
    void onError();
}
