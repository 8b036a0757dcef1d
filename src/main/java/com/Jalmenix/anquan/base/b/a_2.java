package com.Jalmenix.anquan.base.b;

public class a_2 {
    /**
     * 青少年模式是否开启
     */
    public static boolean G;
}
