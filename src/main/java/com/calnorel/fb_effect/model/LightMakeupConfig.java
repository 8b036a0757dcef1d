/*
 * Describes light makeup styles as a list of LightMakeupItem entries, each with two titles, a
 * name, a category, a thumbnail string and a download state. The outer class only wraps the list
 * and reports its size. Each item finds its icon image under the style path that FBEffect reports,
 * using the item name as the key.
 */
package com.calnorel.fb_effect.model;

import com.calnorel.facebeauty.FBEffect;

import java.io.File;
import java.util.List;

public class LightMakeupConfig {
    private List<LightMakeupItem> styles;

    public LightMakeupConfig(List<LightMakeupItem> styles) {
        this.styles = styles;
    }

    /**
     * The getter and setter use the light_makeup name, but they read and write the styles field.
     */
    public List<LightMakeupItem> getLight_makeup() {
        return styles;
    }

    public void setLight_makeup(List<LightMakeupItem> styles) {
        this.styles = styles;
    }

    @Override
    public String toString() {
        return "LightMakeupConfig{" +
                "htStyles=" + styles.size() + "个" +
                '}';
    }

    /**
     * 轻美妆配置
     */
    public static class LightMakeupItem {
        private String title;
        private String titleEn;
        private String name;
        //素材种类（大类目）
        private String category;
        private String thumb;
        private int downloaded;

        /**
         * A shared empty item whose string fields are all blank and whose download state is 2.
         */
        public static final LightMakeupItem EMPTY = new LightMakeupItem("", "", "", "", "", 2);

        /**
         * The icon argument is stored as thumb. That field is printed by toString, but getIcon
         * never reads it.
         */
        public LightMakeupItem(String title, String titleEn, String name, String category, String icon, int downloaded) {
            this.title = title;
            this.titleEn = titleEn;
            this.name = name;
            this.category = category;
            this.thumb = icon;
            this.downloaded = downloaded;
        }

        public String getCategory() {
            return category;
        }

        /**
         * Built from the name, not from thumb. For the name pink, the result is the FBEffect style
         * path, then the platform separator, then pink.png.
         */
        public String getIcon() {
            return FBEffect.shareInstance().getStylePath() + File.separator + name + ".png";
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        /**
         * Returns the raw integer state, not a boolean, so callers must compare it against
         * specific values.
         */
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        @Override
        public String toString() {
            // Prints the thumb value under the icon label, and it leaves out both titles.
            return "LightMakeup{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + thumb + '\'' +
                    ", download=" + downloaded +
                    '}';
        }
    }


}
