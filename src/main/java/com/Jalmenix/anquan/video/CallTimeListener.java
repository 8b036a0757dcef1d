/*
 * Single-method callback that receives a call time as an int.
 */
package com.Jalmenix.anquan.video;

public interface CallTimeListener {

    void getTime(int time);

}
