/*
 * Wraps the eyebrow item list and uses LipstickItem as the element type, with accessors for the
 * list.
 */
package com.calnorel.fb_effect.model;

import java.util.List;

public class EyebrowConfig {


    private List<LipstickItem> eyebrows;

    public EyebrowConfig(List<LipstickItem> eyebrows){
        this.eyebrows = eyebrows;
    }

    public List<LipstickItem> getEyebrows() {
        return eyebrows;
    }

    public void setEyebrows(List<LipstickItem> eyebrows) {
        this.eyebrows = eyebrows;
    }
    public void setType(int type) {
        // 空实现，不保存类型
    }
    /**
     * Prints only the list size, which fails if eyebrows is null.
     */
    @Override
    public String toString() {
        return "MakeupConfig{" +
                "htEyebrows=" + eyebrows.size() + "个" +
                '}';
    }


}
