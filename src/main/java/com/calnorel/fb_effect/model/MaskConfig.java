/*
 * Holds the mask list and its items, whose icon paths and download URLs come from the FBEffect AR
 * item path and URL selected by FBItemEnum.FBItemMask. MaskItem.downloaded marks entries in
 * EffectConfigManager's mask list that match this item's name and icon. It then serialises the
 * whole config with Gson and passes it to maskDownload.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBItemEnum;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.util.List;

public class MaskConfig {

    //面具列表
    private List<MaskItem> masks;

    public MaskConfig(List<MaskItem> masks) {
        this.masks = masks;
    }

    public List<MaskItem> getMasks() {
        return masks;
    }

    public void setMasks(List<MaskItem> masks) {
        this.masks = masks;
    }

    @Override
    public String toString() {
        return "FBMaskConfig{" +
                "fbMasks=" + masks.size() +"个"+
                '}';
    }

    public static class MaskItem {
        private String name;     //面具名
        private String category; //面具分类
        private String icon;     //面具图标
        private int downloadState;  //是否下载
        public static final MaskItem BLANK = new MaskItem("","","",2);
        /**
         * BLANK and EMPTY hold equal values but are separate objects, so reference comparisons
         * tell them apart.
         */
        public static final MaskItem EMPTY = new MaskItem("","","",2);

        public MaskItem(String name, String category, String icon, int downloadState) {
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.downloadState = downloadState;
        }

        public String getCategory() {
            return category;
        }

        public String getIcon() {
            int type = FBItemEnum.FBItemMask.getValue();
            String path = FBEffect.shareInstance().getARItemPathBy(type);
            // Joins with a literal /ICON/ rather than File.separator and uses the icon field: path
            // /p and icon a.png give /p/ICON/a.png.
            return path + "/ICON/" + icon;
        }

        public String getName() {
            return name;
        }

        public int isDownloaded() {
            return downloadState;
        }

        public void downloaded() {
            MaskConfig list = EffectConfigManager.getInstance().getMaskList();
            for (MaskItem p: list.getMasks()) {
                // Every entry matching both name and icon is updated; a null name here or a null
                // icon in the list throws NullPointerException.
                if (name.equals(p.name) && p.icon.equals(icon)) {
                    p.setDownloaded(2);
                }
            }
            // The list is serialised even when nothing matched, and the JSON key is masks, taken
            // from the field name.
            EffectConfigManager.getInstance().maskDownload(new Gson().toJson(list));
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

        public String getUrl() {
            String urlPre = FBEffect.shareInstance().getARItemUrlBy(FBItemEnum.FBItemMask.getValue());
            // No separator is added, so prefix P and name abc give Pabc.zip.
            return urlPre + name + ".zip";
        }

        @Override
        public String toString() {
            return "FBMask{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", downloaded=" + downloadState +
                    '}';
        }
    }
}
