/*
 * Holds one global mutable flag with no persistence or synchronisation.
 */
package com.Jalmenix.anquan.base;

public class YouthMode {
    /**
     * 青少年模式是否开启
     */
    public static boolean isOpen;
}
