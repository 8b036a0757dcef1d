/*
 * Holds a list of filter entries, each a mutable holder of display titles, a name, a category, an
 * icon and an int download state. Beyond getters and setters there are two behaviours: getUrl asks
 * the shared FBEffect instance for a URL prefix on every call and appends the entry's name, and
 * toString reports only the list size.
 */
package com.calnorel.fb_effect.model;

import com.calnorel.facebeauty.FBEffect;

import java.util.List;

public class FilterConfig {
    //滤镜列表
    private List<EffectFilter> filters;

    public FilterConfig(List<EffectFilter> filters) {
        this.filters = filters;
    }

    public List<EffectFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<EffectFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // Reports only the entry count, followed by the Chinese counter word; a null list makes
        // this throw NullPointerException.
        return "FBEffectFilterConfig{" +
                "fbFilters=" + filters.size() +"个"+
                '}';
    }

    public static class EffectFilter {
        private String title;    //显示名称
        private String titleEn;  //英文名
        private String name;     //滤镜名
        private String category; //滤镜分类
        private String icon;     //滤镜图标
        private int downloadState;  //是否下载

        /**
         * One shared placeholder with all strings empty and download state 2; its setters are
         * public, so changing it changes it for every holder.
         */
        public static final EffectFilter EMPTY= new EffectFilter("","","","","",2);

        public EffectFilter(String title, String titleEn, String name, String category, String icon, int downloadState) {
            this.title = title;
            this.titleEn = titleEn;
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.downloadState = downloadState;
        }

        public String getCategory() {
            return category;
        }

        public String getIcon() {
            return icon;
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

        public int isDownloaded() {
            return downloadState;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDownloaded(int downloaded) {
            this.downloadState = downloaded;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Despite its name this writes the icon field that getIcon returns.
         */
        public void setThumb(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public String getUrl() {
            // No separator is inserted: with prefix P and name abc the result is Pabc.zip, so the
            // prefix must already end with whatever separator the URL needs; a null name gives the
            // text null.
            String urlPre = FBEffect.shareInstance().getFilterUrl();
            return urlPre + name + ".zip";
        }

        @Override
        public String toString() {
            return "FBEffectFilter{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", download=" + downloadState +
                    '}';
        }
    }
}
