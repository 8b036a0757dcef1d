/*
 * Holds the AI segmentation item list that is read from and written back through
 * EffectConfigManager as JSON. Each item builds its icon and download links by prefixing
 * FBEffect's AI segmentation base URL. downloaded() marks matching entries in the manager's
 * current list with 2 and saves the whole list back as one JSON string.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.util.List;

/**
 * Gson serializes this class by field, so the JSON key is "segmentations".
 */
public class AISegmentationConfig {

    private List<AISegmentation> segmentations;

    public List<AISegmentation> getSegmentations() {
        return segmentations;
    }

    public void setSegmentations(List<AISegmentation> segmentations) {
        this.segmentations = segmentations;
    }

    /**
     * AI分割部分item对象
     */
    public static class AISegmentation {
        /**
         * Shared item whose strings are all empty and whose downloaded is 2; changing it through
         * the setters changes it for every user.
         */
        public static final AISegmentation EMPTY = new AISegmentation("", "", "",2);
        private String name;
        private String category;
        private String icon;

        private int downloaded;

        public AISegmentation(String name, String category, String icon, int downloaded) {
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.downloaded = downloaded;
        }

        /**
         * Edits the manager's list, not this object: an entry matches when both its name and its
         * raw icon equal this item's, so this item's own downloaded stays the same unless it is
         * that list entry. Each listed name must be non-null.
         */
        public void downloaded(){
            AISegmentationConfig aiSegmentationConfig = EffectConfigManager.getInstance().getAISegmentationList();
            List<AISegmentation> segmentations = aiSegmentationConfig.getSegmentations();
            for (AISegmentation s : segmentations) {
                if (s.name.equals(name) && s.icon.equals(icon)){
                    s.setDownloaded(2);
                }
            }
            EffectConfigManager.getInstance().segmentationDownload(new Gson().toJson(aiSegmentationConfig));
        }


        public String getCategory() {
            return category;
        }

        public String getIcon() {
            return FBEffect.shareInstance().getAISegEffectUrl() + icon;
        }

        public String getName() {
            return name;
        }

        public String getUrl(){
            return FBEffect.shareInstance().getAISegEffectUrl() + name + ".zip";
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

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
