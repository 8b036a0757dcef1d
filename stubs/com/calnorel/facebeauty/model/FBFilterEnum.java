// Stand-in for the face-beauty renderer SDK's filter kinds (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBFilterEnum {
    FBFilterBeauty(0),
    FBFilterEffect(1);

    private final int value;

    FBFilterEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
