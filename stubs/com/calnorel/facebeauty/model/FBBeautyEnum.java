// Stand-in for the face-beauty renderer SDK's skin beauty parameters (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBBeautyEnum {
    FBBeautyClearSmoothing(0),
    FBBeautySkinWhitening(1),
    FBBeautySkinRosiness(2),
    FBBeautyImageSharpness(3),
    FBBeautyImageClarity(4),
    FBBeautyFaceContouring(5),
    FBBeautyDarkCircleLessening(6),
    FBBeautyNasolabialLessening(7),
    FBBeautyEyeBrightening(8),
    FBBeautyToothWhitening(9),
    FBBeautyImageBrightness(10),
    FBBeautyWhiteBalance(11);

    private final int value;

    FBBeautyEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
