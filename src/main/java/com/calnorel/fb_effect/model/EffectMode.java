package com.calnorel.fb_effect.model;

/**
 * The panels and sub-panels of the effect UI; ThemeState.currentPanel and currentSubPanel hold
 * one each, and FBBarView picks its slider from the pair.
 */
public enum EffectMode {

    HIDE,

    BEAUTY,
    BEAUTY_SKIN,
    FACE_SHAPE,
    BEAUTY_FACE_TRIM,

    BEAUTY_BODY,
    BEAUTY_HAIR,

    BEAUTY_MAKE_UP,
    MAKEUP_LIPSTICK,
    MAKEUP_EYEBROW,
    MAKEUP_BLUSH,
    MAKEUP_EYESHADOW,
    MAKEUP_EYELINE,
    MAKEUP_EYELASH,
    MAKEUP_BEAUTYPUPILS,

    LIGHT_MAKEUP,

    FILTER,
    FILTER_EFFECT,
    FILTER_STYLE,

    PORTRAIT,
    GREENSCREEN_SIMILARITY,
    GREENSCREEN_SMOOTHNESS,
    GREENSCREEN_DECOLOR,
    GREENSCREEN_ALPHA,
    GREENSCREEN_BACKGROUND

}
