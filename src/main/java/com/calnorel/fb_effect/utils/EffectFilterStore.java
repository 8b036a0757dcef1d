/*
 * Static store that lasts as long as the process and does no file I/O, so every choice returns to
 * its default after a restart. Values sit in one map per category, EnumMap for enum keys and
 * HashMap for name keys, and each getter goes through storedOr, so a missing key gives the
 * category default instead of unboxing null. Makeup values use a combined type:name string key.
 * Access has no synchronisation.
 */
package com.calnorel.fb_effect.utils;

import com.calnorel.fb_effect.model.BeautyParam;
import com.calnorel.fb_effect.model.BodyShapeType;
import com.calnorel.fb_effect.model.FaceShape;
import com.calnorel.fb_effect.model.FaceTrimParam;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store of the panels' chosen positions, slider values and one-shot reset flags.
 * Positions default to 0 ("none"; body and face trim -1, "no item saved"), values to 0 (50 for
 * centred items) and flags to false.
 */
public class EffectFilterStore {

    /**
     * Each flag has a getter and a setter overload with the same name; the store only holds the
     * flags and never clears them itself.
     */
    private static boolean greenscreenResetEnable = false;
    private static boolean beautyBodyResetEnable = false;
    private static boolean beautySkinResetEnable = false;
    private static boolean faceShapeResetEnable = false;
    private static boolean beautyFaceTrimResetEnable = false;
    private static boolean beautyMakeUpResetEnable = false;

    private static int beautyBodyPosition = -1;
    private static int beautyFaceTrimPosition = -1;
    /**
     * Position 0 here is the first row, which the filter and light makeup binders mark as selected
     * by default.
     */
    private static int beautyHairPosition = 0;
    private static int lightMakeupPosition = 0;
    private static int effectFilterPosition = 0;
    private static int beautyFilterPosition = 0;
    private static String beautyFilterName = "";

    /**
     * Looking up a null key in an EnumMap gives the default, but putting a null key throws
     * NullPointerException.
     */
    private static final Map<BodyShapeType, Integer> beautyBodyValues = new EnumMap<>(BodyShapeType.class);
    private static final Map<BeautyParam, Integer> beautySkinValues = new EnumMap<>(BeautyParam.class);
    private static final Map<FaceShape, Integer> faceShapeValues = new EnumMap<>(FaceShape.class);
    private static final Map<FaceTrimParam, Integer> beautyFaceTrimValues = new EnumMap<>(FaceTrimParam.class);
    /**
     * Keys are item names; unlike in the EnumMaps, a null name is a valid key here.
     */
    private static final Map<String, Integer> beautyHairValues = new HashMap<>();
    private static final Map<String, Integer> lightMakeupValues = new HashMap<>();
    private static final Map<String, Integer> beautyFilterValues = new HashMap<>();
    private static final Map<String, Integer> makeupItemValues = new HashMap<>();
    private static final Map<Integer, String> makeupItemNames = new HashMap<>();
    private static final Map<Integer, Integer> makeupItemPositions = new HashMap<>();

    public static boolean greenscreenResetEnable() {
        return greenscreenResetEnable;
    }

    public static void greenscreenResetEnable(boolean enable) {
        greenscreenResetEnable = enable;
    }

    public static boolean beautyBodyResetEnable() {
        return beautyBodyResetEnable;
    }

    public static void beautyBodyResetEnable(boolean enable) {
        beautyBodyResetEnable = enable;
    }

    public static boolean beautySkinResetEnable() {
        return beautySkinResetEnable;
    }

    public static void beautySkinResetEnable(boolean enable) {
        beautySkinResetEnable = enable;
    }

    public static boolean faceShapeResetEnable() {
        return faceShapeResetEnable;
    }

    public static void faceShapeResetEnable(boolean enable) {
        faceShapeResetEnable = enable;
    }

    public static boolean beautyFaceTrimResetEnable() {
        return beautyFaceTrimResetEnable;
    }

    public static void beautyFaceTrimResetEnable(boolean enable) {
        beautyFaceTrimResetEnable = enable;
    }

    public static boolean beautyMakeUpResetEnable() {
        return beautyMakeUpResetEnable;
    }

    public static void beautyMakeUpResetEnable(boolean enable) {
        beautyMakeUpResetEnable = enable;
    }

    // 美体
    public static int beautyBodyValue(BodyShapeType type) {
        return storedOr(beautyBodyValues, type, 0);
    }

    public static void beautyBodyValue(BodyShapeType type, int value) {
        beautyBodyValues.put(type, value);
    }

    public static int beautyBodyPosition() {
        return beautyBodyPosition;
    }

    // 美肤: brightness and whitebalance are centred, so they rest at 50
    public static int beautySkinValue(BeautyParam param) {
        // For example, brightness and whitebalance read 50 and any other param reads 0 while
        // unset; once a value is put, that value wins, even 0.
        return storedOr(beautySkinValues, param,
                (param == BeautyParam.brightness || param == BeautyParam.whitebalance) ? 50 : 0);
    }

    public static void beautySkinValue(BeautyParam param, int value) {
        beautySkinValues.put(param, value);
    }

    // 脸型
    public static int faceShapeValue(FaceShape shape) {
        return storedOr(faceShapeValues, shape, 0);
    }

    public static void faceShapeValue(FaceShape shape, int value) {
        faceShapeValues.put(shape, value);
    }

    // 美型: CHIN_TRIMMING and the items after it are centred, so they rest at 50
    public static int beautyFaceTrimValue(FaceTrimParam param) {
        // compareTo follows FaceTrimParam's declaration order, so moving a constant to the other
        // side of CHIN_TRIMMING changes its default between 0 and 50.
        return storedOr(beautyFaceTrimValues, param, param.compareTo(FaceTrimParam.CHIN_TRIMMING) >= 0 ? 50 : 0);
    }

    public static void beautyFaceTrimValue(FaceTrimParam param, int value) {
        beautyFaceTrimValues.put(param, value);
    }

    public static int beautyFaceTrimPosition() {
        return beautyFaceTrimPosition;
    }

    // 美发
    public static int getBeautyHairValue(String name) {
        return storedOr(beautyHairValues, name, 0);
    }

    public static void setBeautyHairValue(String name, int value) {
        beautyHairValues.put(name, value);
    }

    public static int getBeautyHairPosition() {
        return beautyHairPosition;
    }

    // 轻美妆
    public static int getLightMakeupValue(String name) {
        // An unset style reads 0, which LightMakeupItemViewBinder then applies as the style's
        // strength.
        return storedOr(lightMakeupValues, name, 0);
    }

    public static void setLightMakeupValue(String name, int value) {
        lightMakeupValues.put(name, value);
    }

    public static int getLightMakeupPosition() {
        return lightMakeupPosition;
    }

    public static void setLightMakeupPosition(int position) {
        lightMakeupPosition = position;
    }

    // 特效滤镜
    public static int getEffectFilterPosition() {
        return effectFilterPosition;
    }

    public static void setEffectFilterPosition(int position) {
        effectFilterPosition = position;
    }

    // 美颜滤镜
    public static int getBeautyFilterPosition() {
        return beautyFilterPosition;
    }

    public static String getBeautyFilterName() {
        return beautyFilterName;
    }

    public static int getBeautyFilterValue(String name) {
        return storedOr(beautyFilterValues, name, 0);
    }

    public static void setBeautyFilterValue(String name, int value) {
        beautyFilterValues.put(name, value);
    }

    // 美妆: values are kept per makeup type and item name
    public static int getMakeupItemValueCache(int type, String name) {
        // Type and name are joined as "type:name", so type 3 with name "red" uses the key "3:red",
        // and the same name under another type is a separate entry.
        return storedOr(makeupItemValues, type + ":" + name, 0);
    }

    public static void setMakeupItemValueCache(int type, String name, int value) {
        makeupItemValues.put(type + ":" + name, value);
    }

    public static String getMakeupItemNameOrTypeCache(int type) {
        String name = makeupItemNames.get(type);
        // An unknown type gives the empty string rather than null.
        return name == null ? "" : name;
    }

    public static int getMakeupItemPositionCache(int type) {
        return storedOr(makeupItemPositions, type, 0);
    }

    // Map.getOrDefault needs API 24; minSdk is 21.
    private static <K> int storedOr(Map<K, Integer> values, K key, int fallback) {
        // One lookup and then a null check: unboxing a missing Integer would throw
        // NullPointerException, so an absent key gives the fallback instead. A stored null cannot
        // occur, because the setters take a primitive int.
        Integer value = values.get(key);
        return value == null ? fallback : value;
    }

}
