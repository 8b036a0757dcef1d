/*
 * Process-wide mutable call state held in static fields that any code can read or change.
 */
package com.Jalmenix.anquan.video;

public class VideoFlags {
    public static int callStatus;
    public static int callMode;
    public static boolean callActive;
}
