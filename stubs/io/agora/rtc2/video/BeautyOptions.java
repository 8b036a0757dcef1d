// Stand-in for the RTC SDK's BeautyOptions (io.agora.rtc:full-sdk is a native engine Robolectric
// cannot load): the engine's own beauty levels.
package io.agora.rtc2.video;

public class BeautyOptions {
    public int lighteningContrastLevel;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;
    public float sharpnessLevel;

    public BeautyOptions(int lighteningContrastLevel, float lighteningLevel, float smoothnessLevel,
            float rednessLevel, float sharpnessLevel) {
        this.lighteningContrastLevel = lighteningContrastLevel;
        this.lighteningLevel = lighteningLevel;
        this.smoothnessLevel = smoothnessLevel;
        this.rednessLevel = rednessLevel;
        this.sharpnessLevel = sharpnessLevel;
    }
}
