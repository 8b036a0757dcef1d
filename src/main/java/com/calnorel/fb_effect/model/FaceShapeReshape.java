package com.calnorel.fb_effect.model;

import java.util.function.Function;

/**
 * The face-trim items a face shape preset drives. Each item has one coefficient per
 * FaceShapeType (in the order CLASSIC, SQUARE, LONG, ROUND, THIN); FBBarView.applyFaceShape
 * sends coefficient * progress / 50 to the reshape id and stores it as the item's face-trim value
 * (moved by 50 for centred items).
 */
public enum FaceShapeReshape {

    EYE_ENLARGING(FaceTrimParam.EYE_ENLARGING, 10, false, 12, 8, 10, 14, 16),
    CHEEK_THINNING(FaceTrimParam.CHEEK_THINNING, 20, false, 15, 20, 10, 25, 30),
    CHEEK_V_SHAPING(FaceTrimParam.CHEEK_V_SHAPING, 21, false, 10, 15, 5, 20, 25),
    CHEEK_NARROWING(FaceTrimParam.CHEEK_NARROWING, 22, false, 5, 15, 0, 20, 15),
    JAW_BONE_THINNING(FaceTrimParam.JAW_BONE_THINNING, 24, false, 5, 25, 5, 10, 10),
    CHIN_TRIMMING(FaceTrimParam.CHIN_TRIMMING, 0, true, 5, 0, -15, 10, 8);

    public final FaceTrimParam faceTrim;
    public final int reshapeParam;
    public final boolean uiNeedOffset50;
    public final Function<FaceShapeType, Integer> extractor;

    FaceShapeReshape(FaceTrimParam faceTrim, int reshapeParam, boolean uiNeedOffset50, int... coefficients) {
        this.faceTrim = faceTrim;
        this.reshapeParam = reshapeParam;
        this.uiNeedOffset50 = uiNeedOffset50;
        this.extractor = type -> coefficients[type.ordinal()];
    }

}
