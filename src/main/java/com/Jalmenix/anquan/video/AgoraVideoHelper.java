/*
 * Keeps one shared helper that sets up local and remote video for an RTC call in two ways. One is
 * engine capture with the engine's own beauty options (setAgoraLocal). The other is camera capture
 * through a CameraVideoManager (setFaceLocal), whose frames reach the frame observer that
 * setupVideoConfig registers. On each captured frame, the observer converts the buffer to I420 and
 * then NV12, hands the bytes to FBEffect, and writes the result back into the frame as NV21. Views
 * are created lazily or supplied by callers. The stopped flag is shared by pause/resume, the
 * camera state listener and callers.
 */
package com.Jalmenix.anquan.video;

import android.app.Application;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBFormatEnum;
import com.calnorel.facebeauty.model.FBRotationEnum;

import core.util.log.LogUtil;

import io.agora.base.NV21Buffer;
import io.agora.base.TextureBufferHelper;
import io.agora.base.VideoFrame;
import io.agora.base.internal.video.YuvHelper;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.gl.EglBaseProvider;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;

/**
 * Agora采集视频工具
 */
public class AgoraVideoHelper {
    private static String LOG_TAG = " AgoraVideoHelper -->> ";
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    private static volatile AgoraVideoHelper instance;
    private SurfaceView localView, remoteView;
    private CameraVideoManager cameraManager;
    private TextureBufferHelper textureHelper;
    /**
     * Starts true. It becomes false in onFaceResume or on the first captured frame, and true again
     * in onFacePause or after a capture error.
     */
    private boolean stopped = true;
    /**
     * Stays false until initBufferRenderer succeeds. Clearing it makes the next frame initialise
     * FBEffect's buffer renderer again.
     */
    private boolean rendererReady = false;
    /**
     * Passed as the mirror argument each time FBEffect's buffer renderer is initialised.
     */
    private boolean mirrorEnabled = true;
    /**
     * Capture size and rate go to the camera manager only, while the encoder is configured
     * separately at 640x360.
     */
    private static final int PICTURE_WIDTH = 1280;
    private static final int PICTURE_HEIGHT = 720;
    private static final int FRAME_RATE = 24;

    // preallocated buffers, swapped after each frame
    private boolean rendererReset;
    /**
     * The buffer pairs alternate between frames. Frame 1 allocates A into spare, and the swap
     * leaves frame=A, spare=null. Frame 2 allocates B, leaving frame=B, spare=A. From frame 3 on,
     * A and B are reused while they are large enough.
     */
    private ByteBuffer frameBuffer;
    private ByteBuffer spareBuffer;
    private byte[] frameBytes;
    private byte[] spareBytes;
    /**
     * Remote user id stored by setRemoteVideo and reused by initRemoteVideo. It is 0 until
     * setRemoteVideo runs.
     */
    private int uid;
    /**
     * Holds the last value given to setBeautyOptions or setOpenBeauty, and is only read back
     * through isOpenBeauty.
     */
    private boolean openBeauty;
    /**
     * 创建视图
     *
     * @param context 上下文
     * @return View
     */
    private SurfaceView createSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public static AgoraVideoHelper getInstance() {
        if (instance == null) {
            synchronized (AgoraVideoHelper.class) {
                if (instance == null) {
                    instance = new AgoraVideoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 配置视频信息
     */
    private void setupVideoConfig() {
        RtcEngine rtcEngine = AgoraManager.getInstance().getRtcEngine();
        if (null == rtcEngine) {
            return;
        }
        LogUtil.d("  setupVideoConfig -->> ");
        // 设置视频配置：分辨率、帧率、码率、视频方向
        rtcEngine.enableVideo();
        rtcEngine.enableLocalVideo(true);
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        rtcEngine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER);
        rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        // 注册视频帧观察者，用于美颜处理
        rtcEngine.registerVideoFrameObserver(frameObserver);
    }

    //初始化相机
    public void initLocalVideo() {
        LogUtil.d("  initLocalVideo -->> ");
        if (localView == null) {
            localView = createSurfaceView(MyApplication.getInstance());
        }
        // 设置本地预览视图
        if (cameraManager != null) {
            cameraManager.setLocalPreview(localView);
        }
    }

    /**
     * Repeats the remote binding of setRemoteVideo with the stored uid, so the remote view can be
     * rebound without passing the uid again.
     */
    public void initRemoteVideo() {
        LogUtil.d("  initRemoteVideo -->> uid =" + uid);
        RtcEngine rtcEngine = AgoraManager.getInstance().getRtcEngine();
        if (null == rtcEngine) {
            LogUtil.d("  mRtcEngine -->> null");
            return;
        }
        if (remoteView == null) {
            remoteView = createSurfaceView(MyApplication.getInstance());
        }
        // The local view is a media overlay in setAgoraLocal and the remote one is not, so the
        // local surface draws above the remote one.
        remoteView.setZOrderMediaOverlay(false);
        // Set remote video.
        int status = rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, 1, uid));
        LogUtil.d("  setRemoteVideo  设置对方视图 -->>  status = " + status + "  uid = " + uid);
    }

    public boolean isOpenBeauty() {
        return openBeauty;
    }

    public boolean isStop() {
        LogUtil.d(LOG_TAG, " isStop = " + stopped);
        return stopped;
    }

    /**
     * Stops capture only if it is running, but marks the helper stopped even when no camera
     * manager exists.
     */
    public void onFacePause() {
        LogUtil.d(LOG_TAG, " onFacePause ");
        if (!stopped && cameraManager != null) {
            cameraManager.stopCapture();
        }
        stopped = true;
    }


    /**
     * Starts capture without checking the current state, and marks it running even without a
     * camera manager.
     */
    public void onFaceResume() {
        LogUtil.d(LOG_TAG, "  onFaceResume -->> ");
        if (cameraManager != null) {
            LogUtil.d(" startCapture -->>  ");
            cameraManager.startCapture();
        }
        stopped = false;
    }

    /**
     * Detaches a view from its current parent so it can be added to another container, which
     * Android refuses while a parent is still set.
     */
    public void removeViewParent(View mView) {
        LogUtil.d(" removeViewParent mView=" + mView);
        if (mView != null) {
            ViewParent mParent = mView.getParent();
            if (mParent != null) {
                LogUtil.d(" has parent ");
                ((ViewGroup) mParent).removeView(mView);
            }
        }
    }

    /**
     * Sdk采集方式 视频初始化配置
     */
    public void setAgoraLocal() {
        LogUtil.d(LOG_TAG, "setAgoraLocal");
        RtcEngine mRtcEngine = AgoraManager.getInstance().getRtcEngine();
        if (mRtcEngine == null) {
            LogUtil.d(" mRtcEngine = null ");
            return;
        }
        mRtcEngine.enableVideo();
        mRtcEngine.enableLocalVideo(true);
        setupVideoConfig();
        setBeautyOptions(mRtcEngine, true);
        // 初始化本地预览的view
        if (localView == null) {
            localView = createSurfaceView(MyApplication.getInstance());
        }
        localView.setZOrderMediaOverlay(true);
        // 设置本地视频
        int status = mRtcEngine.setupLocalVideo(new VideoCanvas(localView, 1, 0));
        LogUtil.d(LOG_TAG, "  setupLocalVideo  sdk采集方式 设置本地视图 -->>  status = " + status);
    }

    public void setBeautyOptions(RtcEngine mRtcEngine, boolean enabled) {
        if (mRtcEngine == null) {
            return;
        }
        // The flag is recorded before the engine call, so it reflects the request rather than the
        // engine's result.
        openBeauty=enabled;
        mRtcEngine.setBeautyEffectOptions(enabled, new BeautyOptions(1, 0.5f, 0.5f, 0.5f, 0.5f));

    }

    public void setFaceLocal() {
        // Runs first so the frame observer is registered before camera capture starts at the end
        // of this method.
        setupVideoConfig();
        // First to retrieve and prepare the camera manager.
        cameraManager = MyApplication.getInstance().videoManager();
        // One retry of the lookup. If both attempts return null, a toast is shown and nothing else
        // is configured.
        if (cameraManager == null) {
            cameraManager = MyApplication.getInstance().videoManager();
        }
        if (cameraManager == null) {
            ToastUtil.showToast("美颜启动失败~");
            return;
        }
        // Then setup the local rendering (one way).
        if (cameraManager != null) {
            cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                    LogUtil.d(LOG_TAG, "intFaceConfig -->> ", "onFirstCapturedFrame: " + width + "x" + height);
                    // Capture counts as running only once a real frame arrives, not when
                    // startCapture is called.
                    stopped = false;
                }

                @Override
                public void onCameraClosed() {
                    LogUtil.d(" onCameraClosed -->> ");
                }

                @Override
                public void onCameraCaptureError(int error, String message) {
                    LogUtil.d(LOG_TAG, "intFaceConfig -->> ", "onCameraCaptureError: error:" + error + " " + message);
                    // A capture error stops the camera and marks it stopped, so a later
                    // onFaceResume starts it again.
                    if (cameraManager != null) {
                        cameraManager.stopCapture();
                        stopped = true;
                    }
                }
            });
            cameraManager.setPictureSize(PICTURE_WIDTH, PICTURE_HEIGHT);
            cameraManager.setFrameRate(FRAME_RATE);
            cameraManager.setFacing(0);
            cameraManager.setLocalPreviewMirror(0);
            // In private mode no local preview is attached, but capture still starts below.
            if (!AgoraManager.getInstance().isOpenPrivate()){//是否打开视频
                if (localView == null) {
                    localView = createSurfaceView(MyApplication.getInstance());
                }
                cameraManager.setLocalPreview(localView);
            }
            onFaceResume();
        }
    }

    public void setLocalView(SurfaceView localView) {
        this.localView = localView;
    }

    public void setOpenBeauty(boolean openBeauty) {
        this.openBeauty = openBeauty;
    }

    /**
     * isOpen=true turns local video off. The private flag is stored only when the engine returns
     * 0, so a failed call leaves the stored state unchanged. For example, setPrivate(true) calls
     * enableLocalVideo(false), gets 0, then records private mode on.
     */
    public void setPrivate(boolean isOpen) {
        RtcEngine mRtcEngine = AgoraManager.getInstance().getRtcEngine();
        if (mRtcEngine == null) {
            LogUtil.d(LOG_TAG, " mRtcEngine = null ");
            return;
        }
        int status = mRtcEngine.enableLocalVideo(!isOpen);
        if (status==0){
            AgoraManager.getInstance().setOpenPrivate(isOpen);
        }
        LogUtil.d(LOG_TAG, "  是否开启视频模块  isOpen =  " + !isOpen + ",状态 status = " + status);
    }

    public void setRemoteVideo(Application mApp, int uid) {
        LogUtil.d("  setRemoteVideo -->> uid =" + uid);
        // The uid is stored before the engine check, so initRemoteVideo can use it later even if
        // the engine is absent now.
        this.uid = uid;
        RtcEngine rtcEngine = AgoraManager.getInstance().getRtcEngine();
        if (null == rtcEngine) {
            LogUtil.d("  mRtcEngine -->> null");
            return;
        }
        // Render remote video to a view.
        if (remoteView == null) {
            remoteView = createSurfaceView(MyApplication.getInstance());
        }
        remoteView.setZOrderMediaOverlay(false);
        // Set remote video.
        int status = rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, 1, uid));
        LogUtil.d("  setRemoteVideo  设置对方视图 -->>  status = " + status + "  uid = " + uid);
    }

    public void setRemoteView(SurfaceView remoteView) {
        this.remoteView = remoteView;
    }

    public void setStop(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * The camera manager path switches only when face processing is supported. Otherwise the
     * engine switches its own camera.
     */
    public void switchCamera() {
        if (AgoraManager.getInstance().isSupportFace()) {
            if (cameraManager != null) {
                cameraManager.switchCamera();
            }
        } else {
            RtcEngine mRtcEngine = AgoraManager.getInstance().getRtcEngine();
            if (mRtcEngine == null) {
                return;
            }
            mRtcEngine.switchCamera();
        }
    }

    public SurfaceView getLocalView() {
        return localView;
    }

    public SurfaceView getRemoteView() {
        return remoteView;
    }

    private IVideoFrameObserver frameObserver = new IVideoFrameObserver() {
        @Override
        public boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame) {
            VideoFrame.Buffer buffer = videoFrame.getBuffer();

            // The texture helper is created lazily on the first frame from the root EGL context,
            // and an empty task is run on its thread once before real work.
            if (textureHelper == null) {
                textureHelper = TextureBufferHelper.create("VideoFrameProcessor", EglBaseProvider.instance().getRootEglBase().getEglBaseContext());
                if (textureHelper != null) {
                    textureHelper.invoke(() -> null);
                }
            }
            if (textureHelper != null) {
                textureHelper.invoke(() -> {
                    // A pending reset is handled here, before any conversion, so the renderer is
                    // rebuilt for this frame's size.
                    if (rendererReset) {
                        FBEffect.shareInstance().releaseBufferRenderer();
                        rendererReady = false;
                        rendererReset = false;
                    }
                    VideoFrame.I420Buffer i420Buffer = buffer.toI420();
                    int width = i420Buffer.getWidth();
                    int height = i420Buffer.getHeight();
                    int size = width * height;
                    // I420 length is the Y plane plus two quarter-size chroma planes. For
                    // 1280x720, size=921600 and (921600*3+1)/2.0 truncates to 1382400.
                    int i420Len = (int) ((size * 3 + 1) / 2.0f);
                    // Reallocated only when missing or too small. It is direct because the native
                    // YuvHelper conversion writes into it.
                    if (spareBuffer == null || spareBuffer.capacity() < i420Len) {
                        spareBuffer = ByteBuffer.allocateDirect(i420Len);
                        spareBytes = new byte[i420Len];
                    }

                    YuvHelper.I420ToNV12(i420Buffer.getDataY(), i420Buffer.getStrideY(), i420Buffer.getDataU(), i420Buffer.getStrideU(),
                            i420Buffer.getDataV(), i420Buffer.getStrideV(), spareBuffer, width, height);
                    // Rewinds so get copies the NV12 data from the start into the byte array of
                    // the same length.
                    spareBuffer.position(0);
                    spareBuffer.get(spareBytes);

                    // If initialisation returns false, it is retried on the next frame with that
                    // frame's dimensions.
                    if (!rendererReady) {
                        FBEffect.shareInstance().setFaceDetectorType(1);
                        rendererReady = FBEffect.shareInstance().initBufferRenderer(FBFormatEnum.FBFormatNV12, width, height, FBRotationEnum.FBRotationClockwise270, mirrorEnabled, 5);
                    }
                    // The NV21 built below is read from this same array after the swap.
                    FBEffect.shareInstance().processBuffer(spareBytes);

                    // swap buffers
                    i420Buffer.release();
                    ByteBuffer tmpBuffer = frameBuffer;
                    frameBuffer = spareBuffer;
                    spareBuffer = tmpBuffer;

                    byte[] tmpBytes = frameBytes;
                    frameBytes = spareBytes;
                    spareBytes = tmpBytes;

                    // Interleaved chroma is size/2 bytes, e.g. 460800 for 1280x720, covering both
                    // quarter-size planes.
                    int uvLength = size / 2;
                    byte[] nv21 = new byte[frameBytes.length];
                    System.arraycopy(frameBytes, 0, nv21, 0, size);//Y数据保持不变
                    byte[] uv = new byte[uvLength];
                    System.arraycopy(frameBytes, size, uv, 0, uvLength);//复制uv数据，修改顺序UVUVUV -> VUVUVU

                    // Each pair is swapped in place of order: U0,V0 at size+0 and size+1 becomes
                    // V0,U0.
                    for (int index = 0; index < uvLength; index += 2) {
                        nv21[size + index] = uv[index + 1];
                        nv21[size + index + 1] = uv[index];
                    }

                    // The new buffer keeps the frame's rotation and timestamp, so only pixel data
                    // changes.
                    videoFrame.replaceBuffer(new NV21Buffer(nv21, width, height, null), videoFrame.getRotation(), videoFrame.getTimestampNs());

                    return true;
                });
            }
            // True is returned whether or not the frame was rewritten, including when no texture
            // helper could be created.
            return true;
        }

        @Override
        public boolean onRenderVideoFrame(String channelId, int uid, VideoFrame videoFrame) {
            return false;
        }

        @Override
        public int getVideoFrameProcessMode() {
            return 1;
        }

        @Override
        public int getVideoFormatPreference() {
            return 0;
        }

        // No mirroring or rotation is requested here. The rotation is carried over in
        // replaceBuffer, and mirroring follows the flag given to FBEffect.
        @Override
        public boolean getMirrorApplied() {
            return false;
        }

        @Override
        public boolean getRotationApplied() {
            return false;
        }

        @Override
        public int getObservedFramePosition() {
            return 1;
        }

        @Override
        public boolean onPreEncodeVideoFrame(int i, VideoFrame videoFrame) {
            return false;
        }

        @Override
        public boolean onMediaPlayerVideoFrame(VideoFrame videoFrame, int i) {
            return false;
        }

    };

}
