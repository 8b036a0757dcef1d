/*
 * Keeps a static reference to the application, set in onCreate, and initialises FBEffect resources
 * there. The camera manager is created on the first videoManager call and reused after that.
 */
package com.Jalmenix.anquan;

import android.app.Application;

import com.calnorel.facebeauty.FBEffect;

import io.agora.capture.video.camera.CameraVideoManager;

public class MyApplication extends Application {
    private static MyApplication instance;
    private CameraVideoManager videoManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        FBEffect.shareInstance().initResource(this);
    }

    /**
     * The camera manager of the face-beauty path, created once.
     */
    public CameraVideoManager videoManager() {
        if (videoManager == null) {
            videoManager = new CameraVideoManager(this);
        }
        return videoManager;
    }
}
