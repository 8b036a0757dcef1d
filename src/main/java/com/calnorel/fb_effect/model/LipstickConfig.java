/*
 * Wraps the list of lipstick entries given at construction; the setter can replace that list.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class LipstickConfig {
    private List<LipstickItem> lipsticks;

    public LipstickConfig(List<LipstickItem> lipsticks) {
        this.lipsticks = lipsticks;
    }

    public List<LipstickItem> getLipsticks() {
        return lipsticks;
    }

    public void setLipsticks(List<LipstickItem> lipsticks) {
        this.lipsticks = lipsticks;
    }

    /**
     * Gives only the number of entries in the list, not their contents.
     */
    @Override
    public String toString() {
        return "HtMakeupConfig{" +
                "htMakeups=" + lipsticks.size() + "个" +
                '}';
    }
}
