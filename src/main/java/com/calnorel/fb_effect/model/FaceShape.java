package com.calnorel.fb_effect.model;

/**
 * Constant order fixes each ordinal() value, so reordering changes them.
 */
public enum FaceShape {

    NONE,
    CLASSIC,
    SQUARE_FACE,  //方脸
    LONG_FACE,    //长脸
    ROUND_FACE,   //圆脸
    THIN_FACE;    //瘦脸

}
