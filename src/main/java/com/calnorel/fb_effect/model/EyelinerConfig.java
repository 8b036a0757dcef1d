/*
 * Holds a list of eyeliner entries, typed as LipstickItem, which is set by the constructor and can
 * be replaced through the setter.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class EyelinerConfig {
    private List<LipstickItem> eyeliners;

    public EyelinerConfig(List<LipstickItem> eyeliners) {
        this.eyeliners = eyeliners;
    }

    public List<LipstickItem> getEyeliners() {
        return eyeliners;
    }

    public void setEyeliners(List<LipstickItem> eyeliners) {
        this.eyeliners = eyeliners;
    }

    /**
     * Reports only how many entries the list holds, not the entries themselves.
     */
    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htEyeliners=" + eyeliners.size() + "个" +
                '}';
    }
}
