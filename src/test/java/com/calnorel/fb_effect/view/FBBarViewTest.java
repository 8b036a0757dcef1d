/*
 * Robolectric tests that build an FBBarView in a bare activity and feed it slider moves through
 * onProgressChanged. They then check three things: the renderer calls read back by calls(), the
 * values kept in EffectFilterStore, and how often ACTION_SYNC_RESET is posted on RxBus. The
 * selected panel, sub-panel and item live in static ThemeState fields, so each test sets them
 * before dragging, and setUp resets the theme flags, filter panel and reset flags first. The test
 * object subscribes to RxBus itself to count reset posts, and idle() follows each drag or post so
 * that posted work has run before the asserts.
 */
package com.calnorel.fb_effect.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.model.BeautyParam;
import com.calnorel.fb_effect.model.EffectMode;
import com.calnorel.fb_effect.model.FaceShape;
import com.calnorel.fb_effect.model.FaceTrimParam;
import com.calnorel.fb_effect.model.FilterConfig;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.calnorel.fb_effect.utils.GreenScreenParams;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static com.calnorel.fb_effect.fragment.PanelsTest.calls;
import static com.calnorel.fb_effect.fragment.PanelsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The slider bar's rules, and face shape presets driving the face-trim items.
 */
@RunWith(RobolectricTestRunner.class)
public class FBBarViewTest {

    private Activity activity;
    private FBBarView bar;
    private SeekBar seekBar;
    /**
     * Counts the ACTION_SYNC_RESET posts that onReset receives; JUnit makes a new test object for
     * each test, so it starts at zero every time.
     */
    private int resets;

    @Subscribe(tags = {@Tag("ACTION_SYNC_RESET")}, thread = EventThread.MAIN_THREAD)
    public void onReset(Object o) {
        resets++;
    }

    @Before
    public void setUp() {
        // Static state outlives a test, so it is reset before the bar is built;
        // renderIconPausesRenderingAndThemeRecolours expects the black render icon while
        // isWhiteTheme is false.
        ThemeState.isDark = false;
        ThemeState.isWhiteTheme = false;
        ThemeState.currentFilterPanel = EffectMode.FILTER_EFFECT;
        // With these three flags false, the first user drag on skin, face-trim or face-shape items
        // posts ACTION_SYNC_RESET, which the reset counts in the tests below rely on.
        EffectFilterStore.beautySkinResetEnable(false);
        EffectFilterStore.beautyFaceTrimResetEnable(false);
        EffectFilterStore.faceShapeResetEnable(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new FBBarView(activity);
        seekBar = bar.findViewById(R.id.fbSeekBar);
        RxBus.get().register(this);
    }

    @After
    public void tearDown() {
        RxBus.get().unregister(this);
        // The bar subscribes to RxBus too, since it answers the ACTION_SYNC_PROGRESS and
        // ACTION_CHANGE_THEME posts below; unregistering it stops this test's bar from reacting to
        // posts on the shared RxBus.get() in later tests.
        RxBus.get().unregister(bar);
    }

    private void drag(int progress) {
        // fromUser is true, so this counts as a user drag; idle() then lets posted work run so
        // onReset has counted any reset post.
        bar.onProgressChanged(seekBar, progress, true);
        idle();
    }

    private static void panel(EffectMode panel, EffectMode subPanel) {
        ThemeState.currentPanel = panel;
        ThemeState.currentSubPanel = subPanel;
    }

    @Test
    public void userDragSendsCentredOrRawValueAndPostsResetOnce() {
        panel(EffectMode.BEAUTY, EffectMode.BEAUTY_SKIN);
        ThemeState.currentBeautySkin = BeautyParam.brightness;
        // Brightness is centred: 40 - 50 = -10 goes to the renderer while the raw 40 is stored,
        // and this first drag posts one reset.
        drag(40);
        assertTrue(calls().contains("setBeauty(10, -10)"));
        assertEquals(40, EffectFilterStore.beautySkinValue(BeautyParam.brightness));
        assertEquals(1, resets);
        // 70 gives 70 - 50 = 20, and the reset is not posted a second time.
        drag(70);
        assertTrue(calls().contains("setBeauty(10, 20)"));
        assertEquals(1, resets);

        ThemeState.currentBeautySkin = BeautyParam.whiteness;
        // Whiteness is not centred, so 40 is sent unchanged.
        drag(40);
        assertTrue(calls().contains("setBeauty(1, 40)"));
        assertEquals(1, resets);

        // A programmatic change does nothing.
        ShadowLog.clear();
        // fromUser false, as when code sets the progress, must neither call the renderer nor
        // overwrite the stored 40.
        bar.onProgressChanged(seekBar, 90, false);
        idle();
        assertTrue(calls().isEmpty());
        assertEquals(40, EffectFilterStore.beautySkinValue(BeautyParam.whiteness));

        // Face trim has its own one-shot flag.
        panel(EffectMode.BEAUTY, EffectMode.BEAUTY_FACE_TRIM);
        ThemeState.currentFaceTrim = FaceTrimParam.CHIN_TRIMMING;
        // Chin trimming is centred (40 becomes -10), and this first face-trim drag posts the
        // second reset; the eye drag after it posts none, leaving 2.
        drag(40);
        assertTrue(calls().contains("setReshape(0, -10)"));
        assertEquals(40, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.CHIN_TRIMMING));
        ThemeState.currentFaceTrim = FaceTrimParam.EYE_ENLARGING;
        drag(40);
        assertTrue(calls().contains("setReshape(10, 40)"));
        assertEquals(2, resets);
    }

    @Test
    public void faceShapeDrivesEveryReshapeItemAndStoresFaceTrimValues() {
        panel(EffectMode.BEAUTY, EffectMode.FACE_SHAPE);
        ThemeState.currentFaceShape = FaceShape.LONG_FACE;
        drag(25);
        // LONG coefficients 10, 10, 5, 0, 5, -15 times 25 / 50, rounded half up.
        List<String> calls = calls();
        for (String call : new String[]{"setReshape(10, 5)", "setReshape(20, 5)", "setReshape(21, 3)",
                "setReshape(22, 0)", "setReshape(24, 3)", "setReshape(0, -7)"}) {
            assertTrue(call, calls.contains(call));
        }
        // Items are stored as sent: 10 × 25 / 50 = 5, and 5 × 25 / 50 = 2.5 rounds up to 3; the
        // chin's -15 × 25 / 50 = -7.5 rounds half up to -7, which is stored as -7 + 50 = 43.
        assertEquals(5, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.EYE_ENLARGING));
        assertEquals(5, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.CHEEK_THINNING));
        assertEquals(3, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.CHEEK_V_SHAPING));
        assertEquals(0, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.CHEEK_NARROWING));
        assertEquals(3, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.JAW_BONE_THINNING));
        // The centred chin item is stored moved by 50.
        assertEquals(43, EffectFilterStore.beautyFaceTrimValue(FaceTrimParam.CHIN_TRIMMING));
        // The shape itself keeps the raw slider value, 25.
        assertEquals(25, EffectFilterStore.faceShapeValue(FaceShape.LONG_FACE));
        assertEquals(1, resets);
    }

    @Test
    public void styleFilterDragAppliesAndStoresWhatSyncShows() {
        panel(EffectMode.FILTER, EffectMode.FILTER_EFFECT);
        // On top of the FILTER_EFFECT sub-panel, currentFilterPanel FILTER_STYLE is what the test
        // relies on to send the raw 65 with type 0 and store it under the filter's name.
        ThemeState.currentFilterPanel = EffectMode.FILTER_STYLE;
        ThemeState.currentFilter = new FilterConfig.EffectFilter("", "", "ziran", "", "", 2);
        drag(65);
        assertTrue(calls().contains("setFilter(0, ziran, 65)"));
        assertEquals(65, EffectFilterStore.getBeautyFilterValue("ziran"));
    }

    private int syncedVisibility() {
        // Starting from VISIBLE means any other result was set by the sync handler.
        bar.setVisibility(View.VISIBLE);
        // idle() lets the bar's handler for this post run before its visibility is read.
        RxBus.get().post("ACTION_SYNC_PROGRESS", "");
        idle();
        return bar.getVisibility();
    }

    @Test
    public void syncProgressRestoresStoredValuesOrHides() {
        // Nothing chosen: the filter panel (position 0) and face trim (position -1) hide the bar.
        panel(EffectMode.FILTER, EffectMode.FILTER_EFFECT);
        assertEquals(View.INVISIBLE, syncedVisibility());
        panel(EffectMode.BEAUTY, EffectMode.BEAUTY_FACE_TRIM);
        assertEquals(View.INVISIBLE, syncedVisibility());

        panel(EffectMode.PORTRAIT, EffectMode.GREENSCREEN_SMOOTHNESS);
        GreenScreenParams.smoothness = 33;
        // Progress is zeroed first, so reading 33 afterwards proves the sync loaded
        // GreenScreenParams.smoothness.
        seekBar.setProgress(0);
        assertEquals(View.VISIBLE, syncedVisibility());
        assertEquals(33, seekBar.getProgress());

        panel(EffectMode.HIDE, EffectMode.HIDE);
        // HIDE takes the bar out of the layout (GONE), unlike the empty selections above, which
        // only make it INVISIBLE.
        assertEquals(View.GONE, syncedVisibility());
    }

    @Test
    public void renderIconPausesRenderingAndThemeRecolours() {
        ImageView icon = bar.findViewById(R.id.fbRenderEnableIV);
        // Pressing the icon pauses rendering and lifting the finger resumes it; each event's call
        // is checked as the newest entry in calls().
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("setRenderEnable(false)", calls().get(calls().size() - 1));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("setRenderEnable(true)", calls().get(calls().size() - 1));

        // Drawables are compared by constant state: getDrawable builds a new Drawable each time,
        // but drawables loaded from the same resource share one constant state.
        assertSame(activity.getDrawable(R.mipmap.ic_render_black_enable).getConstantState(),
                icon.getDrawable().getConstantState());
        // The icon changes only once ACTION_CHANGE_THEME is posted; the bar then reads
        // isWhiteTheme and switches to the white icon.
        ThemeState.isWhiteTheme = true;
        RxBus.get().post("ACTION_CHANGE_THEME", "");
        idle();
        assertSame(activity.getDrawable(R.mipmap.ic_render_white_enable).getConstantState(),
                icon.getDrawable().getConstantState());
    }
}
