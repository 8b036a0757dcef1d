/*
 * Starts the launcher activity under Robolectric and walks the face path in one pass. The checks
 * run in order: the preview placement, then the tab that swaps the single panel fragment, then
 * capture across pause and resume, then the back button. The camera manager comes from the
 * application and the preview view from the AgoraVideoHelper singleton, so both are shared state
 * that setUp prepares.
 */
package com.Jalmenix.anquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.Jalmenix.anquan.video.AgoraManager;
import com.Jalmenix.anquan.video.AgoraVideoHelper;
import com.calnorel.fb_effect.fragment.FBEffectFilterFragment;
import com.calnorel.fb_effect.fragment.LightMakeupFragment;

import io.agora.capture.video.camera.CameraVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceSettingActivityTest {

    @Before
    public void setUp() {
        // Private mode is kept in the AgoraManager singleton and outlives a test. With it on,
        // setFaceLocal leaves the camera without a preview, so the preview checks below need it
        // off.
        AgoraManager.getInstance().setOpenPrivate(false);
    }

    @Test
    public void launcherShowsPreviewAndOnePanelAtATime() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest names FaceSettingActivity as the launcher entry, so the test
        // always builds the activity the app really opens with.
        assertEquals(FaceSettingActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<FaceSettingActivity> controller =
                Robolectric.buildActivity(FaceSettingActivity.class, launcher).setup();
        FaceSettingActivity activity = controller.get();
        // Idling runs work posted during setup, such as fragment transactions, before any view or
        // fragment is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // face path: the helper's preview is in fl_big and is the camera's preview
        FrameLayout flBig = activity.findViewById(R.id.fl_big);
        assertEquals(1, flBig.getChildCount());
        SurfaceView preview = AgoraVideoHelper.getInstance().getLocalView();
        // assertSame checks identity: the view in fl_big and the camera manager's preview must be
        // one and the same SurfaceView object.
        assertSame(preview, flBig.getChildAt(0));
        CameraVideoManager camera = app.videoManager();
        assertSame(preview, camera.getLocalPreview());

        // filter panel first, light makeup replaces it
        List<Fragment> live = activity.getSupportFragmentManager().getFragments();
        // Exactly one live fragment after the click shows the tab replaced the panel instead of
        // adding a second one over it.
        assertEquals(1, live.size());
        assertTrue(live.get(0) instanceof FBEffectFilterFragment);
        assertTrue(activity.findViewById(R.id.tab_filter).isSelected());
        activity.findViewById(R.id.tab_light_makeup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        live = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, live.size());
        assertTrue(live.get(0) instanceof LightMakeupFragment);
        assertTrue(activity.findViewById(R.id.tab_light_makeup).isSelected());
        assertFalse(activity.findViewById(R.id.tab_filter).isSelected());

        // pause / resume stop and start capture
        assertTrue(camera.isCapturing());
        // The controller's pause and resume drive the activity lifecycle, and the camera's
        // capturing flag has to follow each step.
        controller.pause();
        assertFalse(camera.isCapturing());
        controller.resume();
        assertTrue(camera.isCapturing());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
