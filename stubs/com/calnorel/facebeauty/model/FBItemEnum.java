// Stand-in for the face-beauty renderer SDK's AR item types (SDK not served; a native engine):
// only the constants the app names, each with a plain int value.
package com.calnorel.facebeauty.model;

public enum FBItemEnum {
    FBItemSticker(0),
    FBItemMask(1),
    FBItemGift(2);

    private final int value;

    FBItemEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
