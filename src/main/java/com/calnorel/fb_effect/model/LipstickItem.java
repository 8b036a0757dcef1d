/*
 * Represents one lipstick entry with a name, titles, a category, a thumbnail file name, an int
 * download state, an idCard and a type. The idCard selects which makeup URL prefix FBEffect
 * returns for both the thumbnail and the download URL. downloaded acts only when idCard is 0,
 * marking matching entries in EffectConfigManager's lipstick list and handing that list to
 * makeupDownload as JSON.
 */
package com.calnorel.fb_effect.model;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.utils.EffectConfigManager;

public class LipstickItem {
    private String name;
    private String title;
    private String titleEn;
    private String category;
    private String thumb;
    private int downloadState;
    private int idCard;
    private int type;

    /**
     * Shared entry with type -1 and idCard 0; its setters are public, so changing it changes it
     * for every holder.
     */
    public static final LipstickItem NONE = new LipstickItem("", "无", "NONE", "", "", 2, 0, -1);

    public LipstickItem(String name, String title, String title_en, String category, String thumb, int downloadState, int idCard, int type) {
        this.name = name;
        this.title = title;
        this.titleEn = title_en;
        this.category = category;
        this.thumb = thumb;
        this.downloadState = downloadState;
        this.idCard = idCard;
        this.type = type;
    }

    public void downloaded() {
        // For any idCard other than 0 this does nothing, so the idCard passed to makeupDownload
        // below is always 0.
        if (idCard == 0) {
            LipstickConfig list = EffectConfigManager.getInstance().getLipstickList();
            for (LipstickItem p: list.getLipsticks()) {
                // Entries must match on both name and thumb, and all matches are updated; a null
                // name here or a null thumb in the list throws NullPointerException.
                if (name.equals(p.name) && p.thumb.equals(thumb)) {
                    p.setDownloaded(2);
                }
            }
            EffectConfigManager.getInstance().makeupDownload(idCard,new Gson().toJson(list));
        }
    }

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        // The thumb is appended directly to the prefix: prefix P and thumb a.png give Pa.png.
        String urlPre = FBEffect.shareInstance().getMakeupUrl(idCard);
        return urlPre + thumb;
    }

    public int getIdCard() {
        return idCard;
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

    public int getType() {
        return type;
    }

    public String getUrl() {
        String urlPre = FBEffect.shareInstance().getMakeupUrl(idCard);
        return urlPre + name + ".zip";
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

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String icon) {
        this.thumb = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Makeup{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", title_en='" + titleEn + '\'' +
                ", category='" + category + '\'' +
                ", icon='" + thumb + '\'' +
                ", download=" + downloadState + '\''+
                ", idCard=" + idCard + '\''+
                ", type=" + type + '\''+
                '}';
    }
}
