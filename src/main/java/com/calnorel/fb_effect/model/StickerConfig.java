/*
 * Holds the sticker item list that EffectConfigManager keeps. Each Sticker derives its preview as
 * a local file path under FBEffect's sticker item directory. It builds its archive link from the
 * sticker base URL plus name and ".zip". downloaded() sets 2 on entries of the manager's current
 * list that match both name and thumb. It then serializes the whole config with Gson and passes it
 * to stickerDownload.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBItemEnum;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.io.File;
import java.util.List;

public class StickerConfig {

    private List<Sticker> stickers;

    public StickerConfig(List<Sticker> stickers){
        this.stickers = stickers;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }


    /**
     * Reports only the list size, so stickers must be non-null.
     */
    @Override
    public String toString() {
        return "FBStickerConfig{" +
                "fbStickers=" + stickers.size() + "个" +
                '}';
    }
    /**
     * 贴纸部分item对象
     */
    public static class Sticker {
        /**
         * EMPTY and PLACEHOLDER carry the same values but are distinct instances, so reference
         * checks separate them; their setters would change them for all users.
         */
        public static final Sticker EMPTY = new Sticker("", "", "",2);
        public static final Sticker PLACEHOLDER = new Sticker("","","",2);

        private String name;
        private String category;
        private String thumb;

        private int downloaded;

        public Sticker(String name, String category, String thumb,int downloaded) {
            this.name = name;
            this.category = category;
            this.thumb = thumb;
            this.downloaded = downloaded;
        }

        /**
         * This sticker's name and each listed thumb must be non-null; entries are marked before
         * serializing, so the saved JSON carries the new value.
         */
        public void downloaded(){
            StickerConfig stickerConfig = EffectConfigManager.getInstance().getStickerList();
            List<Sticker> stickers = stickerConfig.getStickers();
            for (Sticker s : stickers) {
                if (this.name.equals(s.name) && s.thumb.equals(thumb)){
                    s.setDownloaded(2);
                }
            }
            EffectConfigManager.getInstance().stickerDownload(new Gson().toJson(stickerConfig));

        }

        public String getCategory() {
            return category;
        }

        /**
         * Ignores thumb: for name "cat" the result is the sticker directory, the platform
         * separator, then "cat.png".
         */
        public String getIcon() {
            return FBEffect.shareInstance().getARItemPathBy(FBItemEnum.FBItemSticker.getValue()) + File.separator + name + ".png";
        }

        public String getName() {
            return name;
        }

        public String getUrl(){
            return FBEffect.shareInstance().getARItemUrlBy(FBItemEnum.FBItemSticker.getValue()) + name + ".zip";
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
        public void setThumb(String thumb){
            this.thumb = thumb;
        }

        @Override
        public String toString() {
            return "FBSticker{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + thumb + '\'' +
                    ", downloaded=" + downloaded +
                    '}';
        }
    }


}
