/*
 * Wraps the eyelash item list and uses LipstickItem as the element type.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class EyelashConfig {

    private List<LipstickItem> eyelashes;

    public EyelashConfig(List<LipstickItem> eyelashes){
        this.eyelashes = eyelashes;
    }

    public List<LipstickItem> getEyelashes() {
        return eyelashes;
    }

    public void setEyelashes(List<LipstickItem> eyelashes) {
        this.eyelashes = eyelashes;
    }

    /**
     * Reports only the list size, so eyelashes must be non-null here.
     */
    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htEyelashes=" + eyelashes.size() + "个" +
                '}';
    }


}
