package com.calnorel.fb_effect.utils;

/**
 * The green screen slider values (0–100), kept so the bar can restore them.
 */
public class GreenScreenParams {

    public static int similarity = 0;
    public static int smoothness = 0;
    public static int decolor = 0;
    public static int alpha = 0;

}
