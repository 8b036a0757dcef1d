/*
 * Shows a short toast with the application context, so MyApplication must be created first.
 */
package com.Jalmenix.anquan.utils;

import android.widget.Toast;

import com.Jalmenix.anquan.MyApplication;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
