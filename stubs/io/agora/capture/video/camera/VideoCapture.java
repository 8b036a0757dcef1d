// Stand-in for the RTC SDK's camera capture (io.agora.capture.video.camera; the camera is a device
// Robolectric does not have): the state listener a camera manager reports to.
package io.agora.capture.video.camera;

public class VideoCapture {
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraClosed();

        void onCameraCaptureError(int error, String message);
    }
}
