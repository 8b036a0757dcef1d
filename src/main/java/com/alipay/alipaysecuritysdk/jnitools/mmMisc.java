/*
 * Exposes static native methods whose bodies live in a native library, which the static
 * initializer loads via NativeLibraryLoader. The Java side holds no logic of its own, so each
 * method's result comes entirely from the native code.
 */
package com.alipay.alipaysecuritysdk.jnitools;

import android.content.Context;

import loader.NativeLibraryLoader;

public class mmMisc {
    private static final int SLEEP_SECTION = 50;

    private static final String MM_STORAGE_KEY = "MM_STORAGE_0";


    /**
     * These three natives are private, so only code in this class can call them; the remaining
     * natives are public.
     */
    private static native String getCurrentProcessName(Context context);

    private static native byte[] generateRandomSequence(int paramInt);

    private static native String generateUniqueString(int paramInt);

    public static native String getPath(Context context);

    static {
        // Runs once when the class is initialized, which the JVM completes before any static
        // method here can run, so the library is loaded before any native call.
        NativeLibraryLoader.loadLibrary();
    }

    public static native String uploadCustomData(String paramString1, String paramString2, int paramInt1, int paramInt2);

    public static native String uploadCustomFile(String paramString);

    public static native void burnedPoint(String paramString);

    public static native boolean isMainProcess(Context paramContext);

    public static native void recordError(String paramString1, String paramString2, int paramInt);

    public static native String getFatalSwitch(Context paramContext, int paramInt);

    public static native String sendSerializedData(Context paramContext, String paramString);

    public static native String mmDoubleCheck(String paramString, int paramInt);

    public static native String processFeature();
}
