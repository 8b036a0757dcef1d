// Stand-in for the face-beauty renderer SDK's frame rotations (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBRotationEnum {
    FBRotationClockwise270(0);

    private final int value;

    FBRotationEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
