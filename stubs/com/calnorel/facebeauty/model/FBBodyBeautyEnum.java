// Stand-in for the face-beauty renderer SDK's body beauty parameters (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBBodyBeautyEnum {
    HTBodyBeautyLegSlimming(0),
    HTBodyBeautyBodyThinning(1),
    HTBodyBeautyWaistSlimming(2),
    HTBodyBeautyShoulderSlimming(3),
    HTBodyBeautyHipTrimming(4),
    HTBodyBeautyThighThinning(5),
    HTBodyBeautyNeckSlimming(6),
    HTBodyBeautyChestEnlarging(7);

    private final int value;

    FBBodyBeautyEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
