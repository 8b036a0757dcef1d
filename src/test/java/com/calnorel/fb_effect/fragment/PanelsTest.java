/*
 * Builds FaceSettingActivity and works its two effect panels by tapping list rows. It checks the
 * calls made to FBEffect, read back from ShadowLog under FBEffect.TAG, and the positions and
 * strengths kept in EffectFilterStore. setUp resets the theme flags, both stored positions and the
 * "yuanqi" strength, because these are static or stored state that would carry over between tests.
 * The helpers idle the main looper, wait for a panel's list to get its adapter, and tap a row by
 * adapter position. calls() is public static so AgoraVideoHelperTest reads the same log.
 */
package com.calnorel.fb_effect.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.FaceSettingActivity;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.model.FilterConfig;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectConfigManager;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.calnorel.fb_effect.view.FBBarView;
import com.hwangjr.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter and light makeup panels as the launcher activity hosts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {

    @Before
    public void setUp() {
        ThemeState.isDark = false;
        ThemeState.isWhiteTheme = false;
        EffectFilterStore.setEffectFilterPosition(0);
        EffectFilterStore.setLightMakeupPosition(0);
        EffectFilterStore.setLightMakeupValue("yuanqi", 0);
    }

    /** What the face-beauty stand-in was told, in order. */
    public static List<String> calls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FBEffect.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * Runs every task queued on the paused main looper, so clicks and RxBus posts take effect
     * before the assertions.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Idles the main looper until the list in the panel has its adapter (the load may be async).
    private static RecyclerView loadedList(View root) throws InterruptedException {
        RecyclerView rv = root.findViewById(R.id.rv_filter);
        // Up to 500 rounds of 10 ms, about five seconds. Sleeping lets a background load finish,
        // and idling runs the result it posts. The loop stops once an adapter is set, and the list
        // is returned even if none ever arrives.
        for (int i = 0; i < 500 && rv.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        return rv;
    }

    private static void tap(RecyclerView rv, int position) {
        // Only rows already laid out have a view holder. For any other position the lookup returns
        // null and this line throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void filterPanelAppliesTappedFilterAndResetsOnLeaving() throws Exception {
        ActivityController<FaceSettingActivity> controller = Robolectric.buildActivity(FaceSettingActivity.class).setup();
        FaceSettingActivity activity = controller.get();
        RecyclerView rv = loadedList(activity.findViewById(R.id.fl_beauty_panel));
        List<?> items = ((MultiTypeAdapter) rv.getAdapter()).getItems();
        assertEquals(4, items.size());
        // The first entry, named "0", is the one the panel applies when it is torn down, as the
        // reset call after the tab switch shows.
        assertEquals("0", ((FilterConfig.EffectFilter) items.get(0)).getName());
        assertEquals("qingxin", ((FilterConfig.EffectFilter) items.get(2)).getName());

        tap(rv, 2);
        // Tapping row 2 applies that entry's name and stores 2, so the stored position is the
        // adapter index.
        assertTrue(calls().contains("setFilter(1, qingxin)"));
        assertEquals(2, EffectFilterStore.getEffectFilterPosition());

        // Switching to the other panel replaces (destroys) the filter panel.
        ShadowLog.clear();
        // The log was cleared just before, so the reset call found below comes from the switch and
        // not from the earlier tap.
        activity.findViewById(com.Jalmenix.anquan.R.id.tab_light_makeup).performClick();
        idle();
        assertTrue(calls().contains("setFilter(1, 0)"));
        assertEquals(0, EffectFilterStore.getEffectFilterPosition());
        controller.pause().stop().destroy();
    }

    @Test
    public void filterPanelShowsToastWhenTheListCannotBeLoaded() throws Exception {
        // Nulling the cached list and deleting filters.json forces the panel to read from disk and
        // fail. delete() returning true confirms the file existed.
        Field cache = EffectConfigManager.class.getDeclaredField("filterConfig");
        cache.setAccessible(true);
        cache.set(EffectConfigManager.getInstance(), null);
        assertTrue(new File(FBEffect.shareInstance().getFilterPath(), "filters.json").delete());

        ActivityController<FaceSettingActivity> controller = Robolectric.buildActivity(FaceSettingActivity.class).setup();
        // Waits up to about five seconds for the failure toast, which may be posted from a
        // background load.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("filters.json"));
        // When loading fails the list never gets an adapter.
        assertNull(((RecyclerView) controller.get().findViewById(R.id.rv_filter)).getAdapter());
        controller.pause().stop().destroy();
    }

    @Test
    public void lightMakeupPanelAppliesStyleAndKeepsItsStrength() throws Exception {
        ActivityController<FaceSettingActivity> controller = Robolectric.buildActivity(FaceSettingActivity.class).setup();
        FaceSettingActivity activity = controller.get();
        activity.findViewById(com.Jalmenix.anquan.R.id.tab_light_makeup).performClick();
        idle();
        View panel = activity.findViewById(R.id.root_layout);
        ViewGroup tabs = panel.findViewById(R.id.top_indicator_view);
        // Light makeup shows a single tab, whose label is compared as text.
        assertEquals(1, tabs.getChildCount());
        assertEquals("轻美妆", ((TextView) tabs.getChildAt(0)).getText().toString());
        RecyclerView rv = loadedList(panel);
        FBBarView bar = panel.findViewById(R.id.fb_bar);
        SeekBar seekBar = bar.findViewById(R.id.fbSeekBar);
        assertEquals(4, rv.getAdapter().getItemCount());
        // With no style chosen the strength bar is hidden. Asserting "not VISIBLE" accepts either
        // INVISIBLE or GONE.
        assertFalse(bar.getVisibility() == View.VISIBLE);

        tap(rv, 1);
        // Choosing "yuanqi" applies it at its stored strength, 0 from setUp, and shows the bar.
        assertTrue(calls().contains("setStyle(yuanqi, 0)"));
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Calling the listener directly with fromUser true acts like a drag to 40. The style is
        // applied at 40 and 40 is saved for "yuanqi".
        bar.onProgressChanged(seekBar, 40, true);
        assertTrue(calls().contains("setStyle(yuanqi, 40)"));
        assertEquals(40, EffectFilterStore.getLightMakeupValue("yuanqi"));

        // setProgress(0) moves only the widget and does not change the stored value. The sync
        // event makes the bar reload the stored 40.
        seekBar.setProgress(0);
        RxBus.get().post("ACTION_SYNC_PROGRESS", "");
        idle();
        assertEquals(40, seekBar.getProgress());

        tap(rv, 0);
        // Row 0 hides the bar again.
        assertFalse(bar.getVisibility() == View.VISIBLE);

        // Choosing the item again applies its stored strength.
        ShadowLog.clear();
        tap(rv, 1);
        assertTrue(calls().contains("setStyle(yuanqi, 40)"));
        assertEquals(View.VISIBLE, bar.getVisibility());

        ShadowLog.clear();
        controller.pause().stop().destroy();
        // Destroying the activity clears the light makeup: an empty style name at strength 0 is
        // applied, and position 0 is stored.
        assertTrue(calls().contains("setStyle(, 0)"));
        assertEquals(0, EffectFilterStore.getLightMakeupPosition());
    }
}
