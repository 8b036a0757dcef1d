/*
 * Holds a list of funny filter entries, each a mutable holder of titles, a name, a category, an
 * icon string and an int download state. Both derived paths read the shared FBEffect instance at
 * call time rather than storing anything: getIcon joins the local filter path with the entry's
 * name, and getUrl joins the remote filter URL prefix with the name.
 */
package com.calnorel.fb_effect.model;

import com.calnorel.facebeauty.FBEffect;

import java.io.File;
import java.util.List;

public class FunnyFilterConfig {

    //Funny滤镜列表
    private List<FunnyFilter> filters;

    public FunnyFilterConfig(List<FunnyFilter> filters) {
        this.filters = filters;
    }

    public List<FunnyFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<FunnyFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // Reports only the entry count plus the Chinese counter word; a null list makes this throw
        // NullPointerException.
        return "FBFunnyFilterConfig{" +
                "fbFilters=" + filters.size() +"个"+
                '}';
    }

    public static class FunnyFilter {
        private String title;    //显示名称
        private String titleEn;  //英文名
        private String name;     //滤镜名
        private String category; //滤镜分类
        private String icon;     //滤镜图标
        private int downloadState;  //是否下载

        /**
         * One shared placeholder with empty strings and download state 2; its setters are public,
         * so changing it changes it for every holder.
         */
        public static final FunnyFilter EMPTY= new FunnyFilter("","","","","",2);


        public FunnyFilter(String title, String titleEn, String name, String category, String icon, int downloadState) {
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
            // Builds the icon from the name, not from the icon field, so setThumb has no effect
            // here: with path /p and name abc on a platform whose separator is / the result is
            // /p/abc.png.
            String path = FBEffect.shareInstance().getFilterPath();
            return path + File.separator + name+".png";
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
            // No separator is added between prefix and name: prefix P and name abc give Pabc.zip.
            String urlPre = FBEffect.shareInstance().getFilterUrl();
            return urlPre + name + ".zip";
        }

        @Override
        public String toString() {
            return "HtFunnyFilterConfig{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", download=" + downloadState +
                    '}';
        }
    }
}
