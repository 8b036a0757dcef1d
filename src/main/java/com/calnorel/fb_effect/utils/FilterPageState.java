package com.calnorel.fb_effect.utils;

/**
 * The page last shown in the light makeup pager.
 */
public class FilterPageState {

    public static int lightMakeupPosition = 0;

}
