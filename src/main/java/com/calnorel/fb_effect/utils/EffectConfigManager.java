/*
 * The filter and light makeup lists load asynchronously: load runs a reader on one background
 * thread and hands the list or the exception to the callback on the main thread, while the parsed
 * config is kept for the plain getters. The other lists are read on the caller's thread at the
 * first getter call and kept from then on. A download method parses the same JSON it has just
 * written, so the next getter returns the new data without reading the disk again.
 */
package com.calnorel.fb_effect.utils;

import android.os.Handler;
import android.os.Looper;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBItemEnum;
import com.calnorel.fb_effect.model.AISegmentationConfig;
import com.calnorel.fb_effect.model.FilterConfig;
import com.calnorel.fb_effect.model.GestureConfig;
import com.calnorel.fb_effect.model.GiftList;
import com.calnorel.fb_effect.model.HairConfig;
import com.calnorel.fb_effect.model.LightMakeupConfig;
import com.calnorel.fb_effect.model.LipstickConfig;
import com.calnorel.fb_effect.model.MaskConfig;
import com.calnorel.fb_effect.model.StickerConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the effect lists (Gson JSON of the model classes) from FBEffect's resource folders and
 * caches them. Each ...Download(json) writes its list file back and refreshes the cache.
 */
public class EffectConfigManager {

    private static final EffectConfigManager INSTANCE = new EffectConfigManager();

    // The AR item type whose folder HairConfig.HairItem.getIcon reads.
    private static final int HAIR_TYPE = 5;

    private static final String FILTERS = "filters.json";
    private static final String STYLES = "styles.json";
    private static final String LIPSTICKS = "lipsticks.json";
    private static final String MASKS = "masks.json";
    private static final String GESTURES = "gestures.json";
    private static final String STICKERS = "stickers.json";
    private static final String SEGMENTATIONS = "segmentations.json";
    private static final String GIFTS = "gifts.json";
    private static final String HAIRS = "hairs.json";

    /**
     * The single thread runs queued loads one at a time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    /**
     * Set on the executor thread by the async loads; getEffectFilterConfig and getLightMakeupList
     * return null until a load has assigned them.
     */
    private FilterConfig filterConfig;
    private LightMakeupConfig lightMakeupConfig;
    private LipstickConfig lipstickConfig;
    private MaskConfig maskConfig;
    private GestureConfig gestureConfig;
    private StickerConfig stickerConfig;
    private AISegmentationConfig segmentationConfig;
    private GiftList giftList;
    private HairConfig hairConfig;

    public static EffectConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns what getEffectFiltersConfig last loaded; it never reads the file itself.
     */
    public FilterConfig getEffectFilterConfig() {
        return filterConfig;
    }

    public LightMakeupConfig getLightMakeupList() {
        return lightMakeupConfig;
    }

    /**
     * Reads the disk again on every call and replaces the cached config. A missing or unreadable
     * file reaches callback.fail as UncheckedIOException; an empty file makes Gson return null, so
     * getFilters throws and fail gets a NullPointerException.
     */
    public void getEffectFiltersConfig(EffectConfigCallback<List<FilterConfig.EffectFilter>> callback) {
        load(() -> {
            filterConfig = read(FBEffect.shareInstance().getFilterPath(), FILTERS, FilterConfig.class);
            return filterConfig.getFilters();
        }, callback);
    }

    public void getLightMakeupConfig(EffectConfigCallback<List<LightMakeupConfig.LightMakeupItem>> callback) {
        load(() -> {
            // Light makeup is read from styles.json in FBEffect's style folder.
            lightMakeupConfig = read(FBEffect.shareInstance().getStylePath(), STYLES, LightMakeupConfig.class);
            return lightMakeupConfig.getLight_makeup();
        }, callback);
    }

    /**
     * Read on the first call on the caller's thread, blocking on file I/O; later calls return the
     * cached object until makeupDownload replaces it.
     */
    public LipstickConfig getLipstickList() {
        if (lipstickConfig == null) {
            lipstickConfig = read(FBEffect.shareInstance().getMakeupPath(), LIPSTICKS, LipstickConfig.class);
        }
        return lipstickConfig;
    }

    public MaskConfig getMaskList() {
        if (maskConfig == null) {
            maskConfig = read(maskPath(), MASKS, MaskConfig.class);
        }
        return maskConfig;
    }

    public GestureConfig getGestureList() {
        if (gestureConfig == null) {
            gestureConfig = read(maskPath(), GESTURES, GestureConfig.class);
        }
        return gestureConfig;
    }

    public StickerConfig getStickerList() {
        if (stickerConfig == null) {
            stickerConfig = read(stickerPath(), STICKERS, StickerConfig.class);
        }
        return stickerConfig;
    }

    public AISegmentationConfig getAISegmentationList() {
        if (segmentationConfig == null) {
            segmentationConfig = read(FBEffect.shareInstance().getAISegEffectPath(), SEGMENTATIONS, AISegmentationConfig.class);
        }
        return segmentationConfig;
    }

    public GiftList getGiftList() {
        if (giftList == null) {
            giftList = read(giftPath(), GIFTS, GiftList.class);
        }
        return giftList;
    }

    public HairConfig getHairList() {
        if (hairConfig == null) {
            hairConfig = read(hairPath(), HAIRS, HairConfig.class);
        }
        return hairConfig;
    }

    // Only the lipstick list is kept; LipstickItem calls this with idCard 0.
    public void makeupDownload(int idCard, String json) {
        // The file is written before the cache is parsed again, so if the write throws, the cached
        // config stays as it was.
        write(FBEffect.shareInstance().getMakeupPath(), LIPSTICKS, json);
        lipstickConfig = gson.fromJson(json, LipstickConfig.class);
    }

    public void maskDownload(String json) {
        write(maskPath(), MASKS, json);
        maskConfig = gson.fromJson(json, MaskConfig.class);
    }

    public void gestureDownload(String json) {
        // GestureConfig.Gesture.downloaded serialises the whole list it edited and passes it here;
        // parsing it again builds a new object, so references taken earlier from getGestureList
        // keep pointing at the old one.
        write(maskPath(), GESTURES, json);
        gestureConfig = gson.fromJson(json, GestureConfig.class);
    }

    public void stickerDownload(String json) {
        write(stickerPath(), STICKERS, json);
        stickerConfig = gson.fromJson(json, StickerConfig.class);
    }

    public void segmentationDownload(String json) {
        write(FBEffect.shareInstance().getAISegEffectPath(), SEGMENTATIONS, json);
        segmentationConfig = gson.fromJson(json, AISegmentationConfig.class);
    }

    public void giftDownload(String json) {
        write(giftPath(), GIFTS, json);
        giftList = gson.fromJson(json, GiftList.class);
    }

    public void hairDownload(String json) {
        write(hairPath(), HAIRS, json);
        hairConfig = gson.fromJson(json, HairConfig.class);
    }

    /**
     * Masks and gestures share the mask item folder under separate file names.
     */
    private static String maskPath() {
        return FBEffect.shareInstance().getARItemPathBy(FBItemEnum.FBItemMask.getValue());
    }

    private static String stickerPath() {
        return FBEffect.shareInstance().getARItemPathBy(FBItemEnum.FBItemSticker.getValue());
    }

    private static String giftPath() {
        return FBEffect.shareInstance().getARItemPathBy(FBItemEnum.FBItemGift.getValue());
    }

    private static String hairPath() {
        return FBEffect.shareInstance().getARItemPathBy(HAIR_TYPE);
    }

    // Runs the loader on the background executor and answers on the main thread.
    private <T> void load(Callable<T> loader, EffectConfigCallback<T> callback) {
        // Exceptions from the loader, including UncheckedIOException from read, are caught and
        // sent to fail, so none escapes on the executor thread.
        executor.execute(() -> {
            // Posting through a main-looper Handler puts both outcomes on the UI thread.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T result = loader.call();
                main.post(() -> callback.success(result));
            } catch (Exception e) {
                main.post(() -> callback.fail(e));
            }
        });
    }

    /**
     * Parses folder/name as UTF-8 JSON into type. An IOException, such as a missing file, is
     * rethrown unchecked so it can pass through a Callable; the synchronous getters then throw to
     * their caller and leave their cache null, so the next call tries again.
     */
    private <T> T read(String folder, String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(folder, name)), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(String folder, String name, String json) {
        // FileOutputStream creates or truncates the file, so the new JSON replaces the old content
        // entirely; the folder must already exist.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, name)), StandardCharsets.UTF_8)) {
            writer.write(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
