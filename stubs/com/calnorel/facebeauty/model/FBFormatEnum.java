// Stand-in for the face-beauty renderer SDK's frame formats (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBFormatEnum {
    FBFormatNV12(0);

    private final int value;

    FBFormatEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
