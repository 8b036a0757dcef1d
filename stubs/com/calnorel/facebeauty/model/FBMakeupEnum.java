// Stand-in for the face-beauty renderer SDK's makeup types (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBMakeupEnum {
    HTMakeupLipstick(0),
    HTMakeupEyebrow(1),
    HTMakeupBlush(2),
    HTMakeupEyeshadow(3),
    HTMakeupEyeline(4),
    HTMakeupEyelash(5),
    HTMakeupPupils(6);

    private final int value;

    FBMakeupEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
