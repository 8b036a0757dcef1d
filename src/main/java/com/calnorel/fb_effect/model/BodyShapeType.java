package com.calnorel.fb_effect.model;

// 美体

public enum BodyShapeType {

    /**
     * Reordering changes ordinal(); renaming changes name() and valueOf().
     */
    long_legs,//大长腿

    slimming_down, //瘦身

    slender_waist, //美腰

    beautiful_shoulder, //美肩

    hip_repair, //美臀

    thin_thigh, //瘦腿

    swan_neck, //天鹅颈

    breast_augmentation, //丰胸
}
