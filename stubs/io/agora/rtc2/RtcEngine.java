// Stand-in for the RTC SDK's RtcEngine: io.agora.rtc:full-sdk is a native engine for Android device
// ABIs that Robolectric cannot load; records what it is told and answers 0.
package io.agora.rtc2;

import android.content.Context;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each engine call as text in call order and keeps the frame observer and local canvas for
 * reading back; it sends no video.
 */
public class RtcEngine {
    private final List<String> calls = new ArrayList<>();
    private IVideoFrameObserver videoFrameObserver;
    private VideoCanvas localCanvas;

    protected RtcEngine() {
    }

    /**
     * The app ID and handler are ignored here, unlike the SDK, which sets up its native engine
     * from them.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine();
    }

    private int record(String call) {
        calls.add(call);
        // Every call answers 0, the SDK's success code, whatever its arguments.
        return 0;
    }

    public int enableVideo() {
        return record("enableVideo()");
    }

    public int enableLocalVideo(boolean enabled) {
        return record("enableLocalVideo(" + enabled + ")");
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return record("setVideoEncoderConfiguration(" + config.dimensions.width + "x" + config.dimensions.height + ", " + config.frameRate + ")");
    }

    public int setClientRole(int role) {
        return record("setClientRole(" + role + ")");
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return record("setDefaultAudioRoutetoSpeakerphone(" + defaultToSpeaker + ")");
    }

    public int registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoFrameObserver = observer;
        return record("registerVideoFrameObserver()");
    }

    public int setupLocalVideo(VideoCanvas local) {
        localCanvas = local;
        return record("setupLocalVideo(" + local.uid + ")");
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return record("setupRemoteVideo(" + remote.uid + ")");
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return record("setBeautyEffectOptions(" + enabled + ")");
    }

    public int switchCamera() {
        return record("switchCamera()");
    }

    /**
     * The calls in the order they came, e.g. "enableLocalVideo(false)".
     */
    public List<String> getCalls() {
        return calls;
    }

    /**
     * The observer the captured frames are fed to.
     */
    public IVideoFrameObserver getVideoFrameObserver() {
        return videoFrameObserver;
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }
}
