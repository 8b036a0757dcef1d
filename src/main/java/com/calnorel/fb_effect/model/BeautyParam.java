/*
 * Lists the adjustable beauty parameters, such as whiteness and blurriness, plus three tracker
 * entries and a final NONE constant.
 */
package com.calnorel.fb_effect.model;

public enum BeautyParam {

    whiteness,

    blurriness,
    rosiness,
    sharpening,

    brightness,
    clearness,
    sharpfeatured,
    undereye_circles,
    nasolabial,
    whitebalance,
    eyeslight,
    teethwhite,

    tracker1,
    tracker2,
    tracker3,

    NONE

}
