/*
 * Holds a list of eyeshadow entries, typed as LipstickItem, which is set by the constructor and
 * can be replaced through the setter.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class EyeshadowConfig {
    private List<LipstickItem> eyeshadows;

    public EyeshadowConfig(List<LipstickItem> eyeshadows) {
        this.eyeshadows = eyeshadows;
    }

    public List<LipstickItem> getEyeshadows() {
        return eyeshadows;
    }

    public void setEyeshadows(List<LipstickItem> eyeshadows) {
        this.eyeshadows = eyeshadows;
    }

    /**
     * Reports only how many entries the list holds, not what those entries contain.
     */
    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htEyeshadows=" + eyeshadows.size() + "个" +
                '}';
    }
}
