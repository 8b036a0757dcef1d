/*
 * Every field is public, static and mutable, so any class can change it directly with no
 * synchronisation; the three getters only return fields that are public anyway.
 */
package com.calnorel.fb_effect.model;

/**
 * Static UI state of the effect panels: the theme, the panel and sub-panel being shown, and the
 * item chosen in each panel.
 */
public class ThemeState {

    public static boolean isDark = false;
    public static boolean isWhiteTheme = false;

    /**
     * Both panels start at HIDE and stay there until some code assigns a panel.
     */
    public static EffectMode currentPanel = EffectMode.HIDE;
    public static EffectMode currentSubPanel = EffectMode.HIDE;
    public static EffectMode currentFilterPanel = EffectMode.FILTER_EFFECT;

    /**
     * Selections start at each type's EMPTY object rather than null, so readers need no null check
     * before a binder stores a tapped item.
     */
    public static FilterConfig.EffectFilter currentFilter = FilterConfig.EffectFilter.EMPTY;
    public static LightMakeupConfig.LightMakeupItem currentLightMakeup = LightMakeupConfig.LightMakeupItem.EMPTY;
    public static HairConfig.HairItem currentHair = HairConfig.HairItem.EMPTY;
    public static FaceTrimParam currentFaceTrim = FaceTrimParam.EYE_ENLARGING;
    public static BeautyParam currentBeautySkin = BeautyParam.NONE;
    public static FaceShape currentFaceShape = FaceShape.NONE;
    public static BodyShapeType selectedBeautyBody = BodyShapeType.long_legs;

    public static BeautyParam getCurrentBeautySkin() {
        return currentBeautySkin;
    }

    public static FaceShape getCurrentFaceShape() {
        return currentFaceShape;
    }

    public static BodyShapeType getCurrentBeautyBody() {
        return selectedBeautyBody;
    }

}
