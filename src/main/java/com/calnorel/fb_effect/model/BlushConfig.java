/*
 * Wraps the blush item list and uses LipstickItem as the element type.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class BlushConfig {

    private List<LipstickItem> blushes;

    public BlushConfig(List<LipstickItem> fbBlushes){
        this.blushes = fbBlushes;
    }

    public List<LipstickItem> getBlushes() {
        return blushes;
    }

    public void setBlushes(List<LipstickItem> fbBlushes) {
        this.blushes = fbBlushes;
    }


    /**
     * Reports only the list size, so blushes must be non-null here.
     */
    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htBlushes=" + blushes.size() + "个" +
                '}';
    }


}
