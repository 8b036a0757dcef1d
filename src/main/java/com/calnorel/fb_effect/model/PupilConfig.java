/*
 * Wraps a list of LipstickItem entries reached through getPupils and setPupils, and its toString
 * reports only the list size, throwing NullPointerException if the list is null.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class PupilConfig {

    //口红列表
    private List<LipstickItem> lipsticks;

    public PupilConfig(List<LipstickItem> lipsticks) {
        this.lipsticks = lipsticks;
    }

    public List<LipstickItem> getPupils() {
        return lipsticks;
    }

    public void setPupils(List<LipstickItem> lipsticks) {
        this.lipsticks = lipsticks;
    }

    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htPupils=" + lipsticks.size() +"个"+
                '}';
    }
}
