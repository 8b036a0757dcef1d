/*
 * Each test starts with the manager's cached lists dropped, so the next reads go to the files. The
 * first test calls downloaded() on a new item of each kind and then drops the caches again. A mark
 * can therefore show up only if it was written to disk. The second test compares icon and URL
 * strings with values built from FBEffect's own getters rather than fixed paths.
 */
package com.calnorel.fb_effect.model;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.utils.EffectConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * downloaded() marks the matching entries of the manager's list and persists the list;
 * icons and URLs build from FBEffect's paths and URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMarksTest {

    // Drops the manager's cached lists, so the next get...List() reads the files again.
    @Before
    public void dropCache() throws Exception {
        // Cache fields are found by name: every field ending in "Config", plus giftList, is set to
        // null. A cache field with another name would keep its stale data.
        for (Field field : EffectConfigManager.class.getDeclaredFields()) {
            if (field.getName().endsWith("Config") || field.getName().equals("giftList")) {
                field.setAccessible(true);
                field.set(EffectConfigManager.getInstance(), null);
            }
        }
    }

    @Test
    public void downloadedMarksMatchingEntriesAndTheNextLoadShowsThem() throws Exception {
        EffectConfigManager manager = EffectConfigManager.getInstance();
        // Each item is built fresh rather than taken from the manager's list, so downloaded() has
        // to find the matching stored entry itself.
        new LipstickItem("lip_pink", "粉色", "Pink", "lipstick", "lip_pink.png", 0, 0, 1).downloaded();
        // Only idCard 0 is kept.
        new LipstickItem("lip_coral", "珊瑚", "Coral", "lipstick", "lip_coral.png", 0, 1, 2).downloaded();
        new MaskConfig.MaskItem("mask_fox", "mask", "mask_fox.png", 0).downloaded();
        // Name and icon must both match.
        new MaskConfig.MaskItem("mask_bear", "mask", "other.png", 0).downloaded();
        new GestureConfig.Gesture("gesture_ok", "gesture", "gesture_ok.png", 0).downloaded();
        new StickerConfig.Sticker("sticker_ears", "sticker", "sticker_ears.png", 0).downloaded();
        new AISegmentationConfig.AISegmentation("seg_city", "segmentation", "seg_city.png", 0).downloaded();
        new GiftList.GiftItem("gift_cake", "gift_cake.png", 0).downloaded();
        new HairConfig.HairItem("金色", "Golden", "hair_golden", 2, "hair", "hair_golden.png", 0).downloaded();

        dropCache();
        // After the reload the matching entry reads 2 and the neighbouring entry reads 0, so
        // downloaded() marks matches only, not the whole list.
        assertEquals(2, manager.getLipstickList().getLipsticks().get(1).isDownloaded());
        assertEquals(0, manager.getLipstickList().getLipsticks().get(2).isDownloaded());
        // The gesture list is saved to its own file and leaves the masks in place.
        assertEquals(3, manager.getMaskList().getMasks().size());
        assertEquals(2, manager.getMaskList().getMasks().get(1).isDownloaded());
        assertEquals(0, manager.getMaskList().getMasks().get(2).isDownloaded());
        assertEquals(2, manager.getGestureList().getGestures().get(1).isDownloaded());
        assertEquals(0, manager.getGestureList().getGestures().get(2).isDownloaded());
        assertEquals(2, manager.getStickerList().getStickers().get(1).isDownloaded());
        assertEquals(2, manager.getAISegmentationList().getSegmentations().get(1).isDownloaded());
        // Gifts are kept in a separate giftList cache, which dropCache also clears, so this read
        // comes from the file too.
        assertEquals(2, manager.getGiftList().getGifts().get(1).isDownloaded());
        assertEquals(2, manager.getHairList().getHairs().get(1).isDownloaded());
        assertEquals(0, manager.getHairList().getHairs().get(2).isDownloaded());
    }

    @Test
    public void iconsAndUrlsBuildFromEffectPaths() {
        FBEffect effect = FBEffect.shareInstance();
        // The expected icon path is built from getARItemPathBy(1) plus "/ICON/" and the icon name,
        // so the test follows whatever path FBEffect reports.
        assertEquals(effect.getARItemPathBy(1) + "/ICON/mask_fox.png",
                new MaskConfig.MaskItem("mask_fox", "mask", "mask_fox.png", 0).getIcon());
        // The expected URL is the filter base URL plus "ziran.zip", while the icon file is
        // "ziran.png".
        assertEquals(effect.getFilterUrl() + "ziran.zip",
                new FilterConfig.EffectFilter("自然", "Natural", "ziran", "effect", "ziran.png", 2).getUrl());
    }
}
