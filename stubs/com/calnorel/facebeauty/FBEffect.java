// Stand-in for the face-beauty renderer SDK (not served; a native renderer): it renders nothing.
// Every call is logged under TAG as "method(arg1, arg2, ...)"; processBuffer leaves the frame as it is.
// Resource folders live under <filesDir>/fb_effect, filled once from the shipped assets "fb_effect/"
// (files already there are kept); download URLs start at the system property "fb.effect.url".
package com.calnorel.facebeauty;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.calnorel.facebeauty.model.FBFormatEnum;
import com.calnorel.facebeauty.model.FBRotationEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class FBEffect {
    public static final String TAG = "FBEffect";

    private static final String RESOURCE_DIR = "fb_effect";
    private static final String DEFAULT_URL = "http://localhost:8080/fb_effect/";
    private static final FBEffect INSTANCE = new FBEffect();

    private Context context;
    private File root;

    public static FBEffect shareInstance() {
        return INSTANCE;
    }

    public synchronized void initResource(Context context) {
        log("initResource(" + context + ")");
        this.context = context.getApplicationContext();
        root = null;
    }

    // ---- resource folders ----

    public String getFilterPath() {
        log("getFilterPath()");
        return new File(root(), "filter").getPath();
    }

    public String getStylePath() {
        log("getStylePath()");
        return new File(root(), "style").getPath();
    }

    public String getARItemPathBy(int type) {
        log("getARItemPathBy(" + type + ")");
        return new File(root(), "ar_" + type).getPath();
    }

    public String getMakeupPath() {
        log("getMakeupPath()");
        return new File(root(), "makeup").getPath();
    }

    public String getAISegEffectPath() {
        log("getAISegEffectPath()");
        return new File(root(), "ai_seg").getPath();
    }

    // ---- download URLs (callers append file names) ----

    public String getFilterUrl() {
        log("getFilterUrl()");
        return baseUrl() + "filter/";
    }

    public String getMakeupUrl(int idCard) {
        log("getMakeupUrl(" + idCard + ")");
        return baseUrl() + "makeup/" + idCard + "/";
    }

    public String getARItemUrlBy(int type) {
        log("getARItemUrlBy(" + type + ")");
        return baseUrl() + "ar_" + type + "/";
    }

    public String getGestureEffectUrl() {
        log("getGestureEffectUrl()");
        return baseUrl() + "gesture/";
    }

    public String getAISegEffectUrl() {
        log("getAISegEffectUrl()");
        return baseUrl() + "ai_seg/";
    }

    // ---- renderer ----

    public void setFilter(int type, String name) {
        log("setFilter(" + type + ", " + name + ")");
    }

    public void setFilter(int type, String name, int value) {
        log("setFilter(" + type + ", " + name + ", " + value + ")");
    }

    public void setStyle(String name, int value) {
        log("setStyle(" + name + ", " + value + ")");
    }

    public void setMakeup(int type, String key, String value) {
        log("setMakeup(" + type + ", " + key + ", " + value + ")");
    }

    public void setReshape(int type, int value) {
        log("setReshape(" + type + ", " + value + ")");
    }

    public void setBeauty(int type, int value) {
        log("setBeauty(" + type + ", " + value + ")");
    }

    public void setBodyBeauty(int type, int value) {
        log("setBodyBeauty(" + type + ", " + value + ")");
    }

    public void setChromaKeyingParams(int type, int value) {
        log("setChromaKeyingParams(" + type + ", " + value + ")");
    }

    public void setHairStyling(int id, int value) {
        log("setHairStyling(" + id + ", " + value + ")");
    }

    public void setRenderEnable(boolean enable) {
        log("setRenderEnable(" + enable + ")");
    }

    public void setFaceDetectorType(int type) {
        log("setFaceDetectorType(" + type + ")");
    }

    public boolean initBufferRenderer(FBFormatEnum format, int width, int height, FBRotationEnum rotation, boolean isMirror, int maxFaces) {
        log("initBufferRenderer(" + format + ", " + width + ", " + height + ", " + rotation + ", " + isMirror + ", " + maxFaces + ")");
        return true;
    }

    public void processBuffer(byte[] buffer) {
        log("processBuffer(byte[" + buffer.length + "])");
    }

    public void releaseBufferRenderer() {
        log("releaseBufferRenderer()");
    }

    private static void log(String call) {
        Log.d(TAG, call);
    }

    private static String baseUrl() {
        return System.getProperty("fb.effect.url", DEFAULT_URL);
    }

    private synchronized File root() {
        if (root == null) {
            root = new File(context.getFilesDir(), RESOURCE_DIR);
            copyAssets(context.getAssets(), RESOURCE_DIR, root);
        }
        return root;
    }

    // Copies the asset tree at assetPath into target, keeping files that already exist there.
    private static void copyAssets(AssetManager assets, String assetPath, File target) {
        try {
            String[] children = assets.list(assetPath);
            if (children.length > 0) {
                for (String child : children) {
                    copyAssets(assets, assetPath + "/" + child, new File(target, child));
                }
            } else if (!target.exists()) {
                target.getParentFile().mkdirs();
                try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(target)) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        out.write(chunk, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
