/*
 * Exercises the AgoraVideoHelper singleton against the engine held by AgoraManager. Captured I420
 * frames leave the installed observer as NV21. Private mode goes through enableLocalVideo and
 * hides the local preview. Camera switching goes to the capture manager or to the engine depending
 * on supportFace. A missing camera manager shows a toast. The engine records its calls as strings
 * in getCalls(), and the face-beauty calls are read from the log through PanelsTest.calls().
 * Helper, manager and engine are shared across tests, so setUp clears private mode and each test
 * restores any field it overrides.
 */
package com.Jalmenix.anquan.video;

import static com.calnorel.fb_effect.fragment.PanelsTest.calls;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.Jalmenix.anquan.FaceSettingActivity;
import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;

import io.agora.base.JavaI420Buffer;
import io.agora.base.NV21Buffer;
import io.agora.base.VideoFrame;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.IVideoFrameObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AgoraVideoHelperTest {
    private final AgoraVideoHelper helper = AgoraVideoHelper.getInstance();
    private final RtcEngine engine = AgoraManager.getInstance().getRtcEngine();

    public static class NoCameraApp extends MyApplication {
        @Override
        public CameraVideoManager videoManager() {
            return null;
        }
    }

    @Before
    public void setUp() {
        AgoraManager.getInstance().setOpenPrivate(false);
    }

    @Test
    public void capturedI420FrameLeavesAsNV21() {
        helper.setFaceLocal();
        IVideoFrameObserver observer = engine.getVideoFrameObserver();
        assertNotNull(observer);
        // Clearing the log first means calls() sees only what these frames cause, so the
        // initBufferRenderer lookup below belongs to this test.
        ShadowLog.clear();
        AtomicInteger released = new AtomicInteger();
        // several frames: the helper alternates its buffers, each frame must come out as its own
        for (int k = 0; k < 3; k++) {
            // Each frame is 4x2: 8 luma bytes, plus U and V planes of two bytes each with stride
            // 2. The values are offset by 10k or k so every frame's bytes differ.
            byte[] y = new byte[8];
            for (int i = 0; i < 8; i++) {
                y[i] = (byte) (10 * k + i);
            }
            byte[] u = {(byte) (50 + k), (byte) (60 + k)};
            byte[] v = {(byte) (70 + k), (byte) (80 + k)};
            VideoFrame frame = new VideoFrame(JavaI420Buffer.wrap(4, 2, ByteBuffer.wrap(y), 4,
                    ByteBuffer.wrap(u), 2, ByteBuffer.wrap(v), 2, released::incrementAndGet), 270, 1000L + k);
            assertTrue(observer.onCaptureVideoFrame(0, frame));

            // NV21 is the Y plane followed by interleaved V,U pairs, 8 + 4 = 12 bytes. For k = 0
            // the expected tail is 70, 50, 80, 60.
            byte[] want = Arrays.copyOf(y, 12);
            want[8] = v[0];
            want[9] = u[0];
            want[10] = v[1];
            want[11] = u[1];
            // The observer replaces the frame's buffer in place, so the same frame object now
            // carries the NV21 buffer.
            NV21Buffer out = (NV21Buffer) frame.getBuffer();
            // Only the first 12 bytes are compared, so the output buffer may be larger than the
            // frame.
            assertArrayEquals(want, Arrays.copyOf(out.getData(), 12));
            assertEquals(4, out.getWidth());
            assertEquals(2, out.getHeight());
            // Rotation and timestamp must carry over from the input frame unchanged.
            assertEquals(270, frame.getRotation());
            assertEquals(1000L + k, frame.getTimestampNs());
            // The release callback given to wrap must run exactly once per frame, so after frame k
            // the counter reads k + 1.
            assertEquals(k + 1, released.get());
        }
        // The renderer is told the order of the chroma it is given: U first, as converted.
        assertEquals("initBufferRenderer(FBFormatNV12, 4, 2, FBRotationClockwise270, true, 5)",
                calls().stream().filter(msg -> msg.startsWith("initBufferRenderer")).findFirst().orElse(null));
    }

    @Test
    public void privateModeFollowsEngineAndHidesPreview() throws Exception {
        CameraVideoManager camera = MyApplication.getInstance().videoManager();
        // setPrivate(true) turns local video off on the engine and then records the flag in
        // AgoraManager.
        helper.setPrivate(true);
        assertEquals("enableLocalVideo(false)", last(engine.getCalls()));
        assertTrue(AgoraManager.getInstance().isOpenPrivate());
        helper.setFaceLocal();
        assertNull(camera.getLocalPreview());
        // In private mode the camera keeps capturing but has no preview attached.
        assertTrue(camera.isCapturing());

        helper.setPrivate(false);
        assertEquals("enableLocalVideo(true)", last(engine.getCalls()));
        assertFalse(AgoraManager.getInstance().isOpenPrivate());
        helper.setFaceLocal();
        assertNotNull(camera.getLocalPreview());
        assertSame(helper.getLocalView(), camera.getLocalPreview());

        // an engine that refuses: the flag stays as it was
        Field field = AgoraManager.class.getDeclaredField("rtcEngine");
        field.setAccessible(true);
        field.set(AgoraManager.getInstance(), new RtcEngine() {
            @Override
            public int enableLocalVideo(boolean enabled) {
                return -1;
            }
        });
        try {
            helper.setPrivate(true);
            assertFalse(AgoraManager.getInstance().isOpenPrivate());
        } finally {
            field.set(AgoraManager.getInstance(), engine);
        }
    }

    @Test
    public void switchCameraFollowsCapturePath() throws Exception {
        CameraVideoManager camera = MyApplication.getInstance().videoManager();
        helper.setFaceLocal();
        // Switches are counted beforehand rather than assumed zero, because the shared engine
        // keeps calls from earlier tests. An unchanged count shows the capture-path switch
        // bypassed the engine.
        int engineSwitches = Collections.frequency(engine.getCalls(), "switchCamera()");
        assertEquals(0, camera.getFacing());
        helper.switchCamera();
        assertEquals(1, camera.getFacing());
        assertEquals(engineSwitches, Collections.frequency(engine.getCalls(), "switchCamera()"));

        Field supportFace = AgoraManager.class.getDeclaredField("supportFace");
        supportFace.setAccessible(true);
        // With supportFace off, the activity takes the SDK path: its preview is the engine's local
        // canvas view, and engine beauty options are turned on.
        supportFace.setBoolean(AgoraManager.getInstance(), false);
        try {
            // SDK path: the activity previews through the engine, beauty on
            FaceSettingActivity activity = Robolectric.buildActivity(FaceSettingActivity.class).setup().get();
            FrameLayout flBig = activity.findViewById(R.id.fl_big);
            assertSame(flBig.getChildAt(0), engine.getLocalCanvas().view);
            assertTrue(helper.isOpenBeauty());
            assertTrue(engine.getCalls().contains("setBeautyEffectOptions(true)"));

            helper.switchCamera();
            assertEquals("switchCamera()", last(engine.getCalls()));
            // On this path the switch reaches the engine, and the capture manager's facing stays
            // at 1 from the earlier switch.
            assertEquals(1, camera.getFacing());
        } finally {
            supportFace.setBoolean(AgoraManager.getInstance(), true);
        }
    }

    @Test
    @Config(application = NoCameraApp.class)
    public void noCameraManagerToasts() {
        // Without a camera manager setFaceLocal cannot start beauty. It shows the toast checked
        // below, and the test passing shows it does not throw.
        helper.setFaceLocal();
        assertEquals("美颜启动失败~", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the most recent recorded call and throws on an empty list.
     */
    private static String last(List<String> calls) {
        return calls.get(calls.size() - 1);
    }
}
