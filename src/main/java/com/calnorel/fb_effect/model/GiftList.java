/*
 * Models the gift catalogue as a list of GiftItem entries, each with a name, an icon file and a
 * download state. Item addresses come from prefixing the FBEffect gift base address to the icon,
 * or to the name plus .zip. Marking an item downloaded updates the shared list held by
 * EffectConfigManager and hands that list back to the manager as JSON.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBItemEnum;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import java.util.List;
import java.util.Objects;

public class GiftList {

    private List<GiftItem> gifts;

    public List<GiftItem> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }

    public static class GiftItem {

        private String name;
        private String icon;
        // 2 代表已经下载过
        private int downloaded;

        /**
         * Both are separate instances with blank fields that start in the downloaded state.
         */
        public static final GiftItem PLACEHOLDER = new GiftItem("", "", 2);
        public static final GiftItem EMPTY = new GiftItem("", "", 2);

        public GiftItem(String name, String icon, int downloaded) {
            this.name = name;
            this.icon = icon;
            this.downloaded = downloaded;
        }

        /**
         * Changes the manager's list, not this object. Every entry whose name matches this one is
         * set to 2, with a null-safe comparison, so duplicate names are all marked. The whole list
         * is then serialized with Gson and passed to giftDownload.
         */
        public void downloaded() {
            GiftList list = EffectConfigManager.getInstance().getGiftList();
            for (GiftItem gift: list.gifts) {
                if (Objects.equals(gift.name, name)) {
                    gift.setDownloaded(2);
                }
            }
            EffectConfigManager.getInstance().giftDownload(new Gson().toJson(list));
        }

        public String getIcon() {
            return FBEffect.shareInstance().getARItemUrlBy(FBItemEnum.FBItemGift.getValue()) + icon;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return FBEffect.shareInstance().getARItemUrlBy(FBItemEnum.FBItemGift.getValue()) + name + ".zip";
        }

        public int isDownloaded() {
            return downloaded;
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
