/*
 * An eagerly created singleton that builds the RtcEngine on the first getRtcEngine call, from the
 * app id string resource and an event handler that overrides nothing. It also holds a private-mode
 * flag and a face-support flag that starts true.
 */
package com.Jalmenix.anquan.video;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

/**
 * Holds the RTC engine and the call's video modes.
 */
public class AgoraManager {
    private static final AgoraManager instance = new AgoraManager();
    private RtcEngine rtcEngine;
    private boolean openPrivate;
    /**
     * Nothing in this class assigns it again, so isSupportFace returns true.
     */
    private boolean supportFace = true;

    public static AgoraManager getInstance() {
        return instance;
    }

    public RtcEngine getRtcEngine() {
        if (rtcEngine == null) {
            MyApplication app = MyApplication.getInstance();
            rtcEngine = RtcEngine.create(app, app.getString(R.string.agora_app_id), new IRtcEngineEventHandler() {
            });
        }
        return rtcEngine;
    }

    public boolean isOpenPrivate() {
        return openPrivate;
    }

    public void setOpenPrivate(boolean openPrivate) {
        this.openPrivate = openPrivate;
    }

    public boolean isSupportFace() {
        return supportFace;
    }
}
