package com.calnorel.fb_effect.utils;

/**
 * Answer of an asynchronous effect config load, delivered on the main thread.
 */
public interface EffectConfigCallback<T> {
    void success(T t);

    void fail(Exception e);
}
