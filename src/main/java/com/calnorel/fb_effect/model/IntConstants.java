/*
 * Gathers the small integer constants zero, one and two for shared use.
 */
package com.calnorel.fb_effect.model;

public class IntConstants {

    /**
     * 常用的数字
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;


}
