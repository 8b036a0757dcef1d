package com.calnorel.fb_effect.model;

/**
 * The face shape presets that FBBarView.applyFaceShape turns into face-trim values.
 */
public enum FaceShapeType {

    CLASSIC_FACE_SHAPE,
    SQUARE_FACE_SHAPE,
    LONG_FACE_SHAPE,
    ROUND_FACE_SHAPE,
    THIN_FACE_SHAPE

}
