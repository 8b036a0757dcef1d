// Stand-in for the RTC SDK's CameraVideoManager (io.agora.capture.video.camera; the camera is a
// device Robolectric does not have): keeps the settings, the preview view, the facing and whether
// it captures; starting capture reports a first frame of the set picture size, stopping it reports
// the camera closed.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.SurfaceView;

public class CameraVideoManager {
    private VideoCapture.VideoCaptureStateListener listener;
    private int pictureWidth;
    private int pictureHeight;
    private int facing;
    private SurfaceView localPreview;
    private boolean capturing;

    public CameraVideoManager(Context context) {
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setFrameRate(int frameRate) {
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreviewMirror(int mode) {
    }

    public void setLocalPreview(SurfaceView view) {
        localPreview = view;
    }

    public void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        if (listener != null) {
            listener.onFirstCapturedFrame(pictureWidth, pictureHeight);
        }
    }

    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (listener != null) {
            listener.onCameraClosed();
        }
    }

    /**
     * Flips between the front (0) and the back (1) camera.
     */
    public void switchCamera() {
        facing = 1 - facing;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public int getFacing() {
        return facing;
    }

    public SurfaceView getLocalPreview() {
        return localPreview;
    }
}
