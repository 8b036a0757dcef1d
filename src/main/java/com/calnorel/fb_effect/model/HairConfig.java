/*
 * Holds the hair style list and lets one item mark matching entries in the shared list held by
 * EffectConfigManager, then hand the updated list back as JSON. HairItem.downloaded fetches that
 * list, sets download state 2 on every entry whose name and icon equal this item's, serialises the
 * whole config with Gson and passes the text to hairDownload. Icon paths and download URLs are
 * computed on each call from the shared FBEffect instance, so they follow whatever paths it
 * reports at that moment.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.io.File;
import java.util.List;

public class HairConfig {

    //头发列表
    private List<HairItem> hairs;

    public HairConfig(List<HairItem> hairs) {
        this.hairs = hairs;
    }

    public List<HairItem> getHairs() {
        return hairs;
    }

    public void setHairs(List<HairItem> hairs) {
        this.hairs = hairs;
    }


    @Override
    public String toString() {
        return "FBHairConfig{" +
                "fbHairs=" + hairs.size() +"个"+
                '}';
    }

    public static class HairItem {
        private String title;    //显示名称
        private String titleEn;  //英文名
        private String name;     //发型名
        private String category; //发型分类
        private int id;          //发型所属id
        private String icon;     //发型图标
        private int downloadState;  //是否下载
        /**
         * BLANK and EMPTY hold equal values but are two distinct objects, so a reference
         * comparison against one does not match the other.
         */
        public static final HairItem BLANK = new HairItem("","","",0,"","",2);
        public static final HairItem EMPTY = new HairItem("","","",0,"","",2);


        public HairItem(String title, String titleEn, String name, int id, String category, String icon, int downloadState) {
            this.title = title;
            this.titleEn = titleEn;
            this.name = name;
            this.category = category;
            this.id = id;
            this.icon = icon;
            this.downloadState = downloadState;
        }

        public void downloaded() {
            HairConfig list = EffectConfigManager.getInstance().getHairList();
            for (HairItem p: list.getHairs()) {
                // Both name and icon must agree; every entry with that pair is updated, and when
                // none matches the list is still serialised and passed on. A null name here or a
                // null icon on a list entry throws NullPointerException. Only list entries are
                // changed, so this item's own state changes only if it is itself in that list.
                if (name.equals(p.name) && p.icon.equals(icon)) {
                    p.setDownloaded(2);
                }
            }
            // Gson writes the private fields by name, so the JSON key is hairs and renaming that
            // field changes the text hairDownload receives.
            EffectConfigManager.getInstance().hairDownload(new Gson().toJson(list));
        }

        public String getCategory() {
            return category;
        }

        public String getIcon() {
            // The directory comes from getARItemPathBy(5) and is joined with the name and .png;
            // the icon field is not read here.
            String path = FBEffect.shareInstance().getARItemPathBy(5);
            return path + File.separator + name + ".png";
        }

        public int getId() {
            return id;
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

        public void setId(int id) {
            this.id = id;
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
            // Uses getFilterUrl as the prefix and appends name and .zip with no separator in
            // between.
            String urlPre = FBEffect.shareInstance().getFilterUrl();
            return urlPre + name + ".zip";
        }

        @Override
        public String toString() {
            return "FBHair{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", id='" + id + '\'' +
                    ", icon='" + icon + '\'' +
                    ", downloaded=" + downloadState +
                    '}';
        }
    }

}
