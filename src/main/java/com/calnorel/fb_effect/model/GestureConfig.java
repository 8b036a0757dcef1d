/*
 * Holds the gesture item list that EffectConfigManager keeps and Gson serializes. Each Gesture
 * builds its thumbnail link from FBEffect's gesture base URL plus thumb. It builds its archive
 * link from the base URL that FBEffect returns for the mask item type, plus name and ".zip".
 * downloaded() reads the manager's current list and sets 2 on matching entries. Only then does it
 * serialize the whole config and pass the JSON to gestureDownload, so the saved text includes the
 * change.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBItemEnum;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.util.List;

/**
 * Gson serializes this class by field, so the JSON key is "gestures".
 */
public class GestureConfig {

    private List<Gesture> gestures;

    public GestureConfig(List<Gesture> gestures){
        this.gestures = gestures;
    }

    public List<Gesture> getGestures() {
        return gestures;
    }

    public void setGestures(List<Gesture> gestures) {
        this.gestures = gestures;
    }


    /**
     * Reports only the entry count, so gestures must be non-null.
     */
    @Override
    public String toString() {
        return "FBMaskConfig{" +
                "fbMasks=" + gestures.size() + "个" +
                '}';
    }
    /**
     * 手势部分item对象
     */
    public static class Gesture {
        /**
         * EMPTY and PLACEHOLDER hold equal field values but are separate instances, so callers
         * that compare by reference can tell them apart.
         */
        public static final Gesture EMPTY = new Gesture("", "", "", 2);
        public static final Gesture PLACEHOLDER = new Gesture("","","",2);
        private String name;
        private String category;
        private String thumb;
        private int downloaded;

        public Gesture(String name, String category, String thumb, int downloaded) {
            this.name = name;
            this.category = category;
            this.thumb = thumb;
            this.downloaded = downloaded;
        }

        /**
         * Sets 2 on every listed gesture matching both name and thumb, then saves the whole list
         * through gestureDownload. This gesture's name and each listed thumb must be non-null.
         */
        public void downloaded(){
            // The list is fetched fresh on each call; this gesture may be a different object from
            // the matching list entry, so its own downloaded field is not touched here.
            GestureConfig gestureConfig = EffectConfigManager.getInstance().getGestureList();
            List<Gesture> gestures = gestureConfig.getGestures();
            for (Gesture s : gestures) {
                if (this.name.equals(s.name) && s.thumb.equals(thumb)){
                    s.setDownloaded(2);
                }
            }
            EffectConfigManager.getInstance().gestureDownload(new Gson().toJson(gestureConfig));
        }

        public String getCategory() {
            return category;
        }

        /**
         * The base is joined to thumb directly, with no separator inserted.
         */
        public String getIcon() {
            return FBEffect.shareInstance().getGestureEffectUrl() + thumb;
        }

        public String getName() {
            return name;
        }

        /**
         * For example, name "wave" gives the mask base URL followed by "wave.zip".
         */
        public String getUrl(){
            return FBEffect.shareInstance().getARItemUrlBy(FBItemEnum.FBItemMask.getValue()) + name + ".zip";
        }

        public int isDownloaded() {
            return downloaded;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDownloaded(int downloaded) {
            this.downloaded = downloaded;
        }

        public void setName(String name) {
            this.name = name;
        }
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @Override
        public String toString() {
            return "Gesture{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + thumb + '\'' +
                    ", downloaded=" + downloaded +
                    '}';
        }
    }


}
