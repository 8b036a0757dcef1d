/*
 * Lists the light-makeup items in a RecyclerView whose background follows ThemeState.isDark.
 * initView takes the items from EffectConfigManager's loaded config when it has one; otherwise it
 * requests them asynchronously and shows a toast with the error message on failure. Once items are
 * present, initRecyclerView binds them through a MultiTypeAdapter and LightMakeupItemViewBinder,
 * scrolls to the stored position and posts a progress sync. Each lazy start marks light makeup as
 * the sub-panel, posts the sync again and redraws the list.
 */
package com.calnorel.fb_effect.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.adapter.LightMakeupItemViewBinder;
import com.calnorel.fb_effect.base.FBBaseLazyFragment;
import com.calnorel.fb_effect.model.EffectMode;
import com.calnorel.fb_effect.model.LightMakeupConfig;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectConfigCallback;
import com.calnorel.fb_effect.utils.EffectConfigManager;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.calnorel.fb_effect.utils.MyItemDecoration;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class LightMakeupItemFragment extends FBBaseLazyFragment {
    private RecyclerView rvlightMakeUp;
    private final MultiTypeAdapter listAdapter = new MultiTypeAdapter();
    /**
     * The adapter is handed this same list through setItems, so anything added here appears once
     * the adapter is notified.
     */
    private final List<LightMakeupConfig.LightMakeupItem> items = new ArrayList<>();

    private View container;

    /**
     * initView calls this with null right after it looks up container; any earlier call would find
     * container unset.
     */
    @Subscribe(tags = {@Tag("ACTION_CHANGE_THEME")}, thread = EventThread.MAIN_THREAD)
    public void changeTheme(@Nullable Object object) {
        Log.e("切换主题:", ThemeState.isDark ? "黑色" : "白色");
        if (ThemeState.isDark) {
            container.setBackground(ContextCompat.getDrawable(getContext(), R.color.dark_background));
        } else {
            container.setBackground(ContextCompat.getDrawable(getContext(), R.color.light_background));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    /**
     * This must run after items is filled. The binder is registered before items are set, because
     * the adapter needs a binder for each item class it shows.
     */
    public void initRecyclerView() {
        listAdapter.register(LightMakeupConfig.LightMakeupItem.class, new LightMakeupItemViewBinder());
        listAdapter.setItems(items);
        rvlightMakeUp.setAdapter(listAdapter);
        // Scrolls to the stored position; after LightMakeupFragment resets it, that is row 0.
        rvlightMakeUp.smoothScrollToPosition(EffectFilterStore.getLightMakeupPosition());
        RxBus.get().post(
                "ACTION_SYNC_PROGRESS", ""
        );
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        container = findViewById(R.id.container);
        rvlightMakeUp = findViewById(R.id.rv_filter);
        rvlightMakeUp.addItemDecoration(new MyItemDecoration(5));
        changeTheme(null);
        // Clearing first stops a recreated view from listing the items twice.
        items.clear();
        LightMakeupConfig config = EffectConfigManager.getInstance().getLightMakeupList();
        // A null config means the list is not loaded yet, so it is fetched and the recycler is set
        // up in the callback instead.
        if (config == null) {
            EffectConfigManager.getInstance().getLightMakeupConfig(new EffectConfigCallback<List<LightMakeupConfig.LightMakeupItem>>() {
                @Override
                public void fail(Exception e) {
                    e.printStackTrace();
                    // On failure, items stay empty and the adapter is never attached.
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void success(List<LightMakeupConfig.LightMakeupItem> styleItemList) {
                    items.addAll(styleItemList);
                    initRecyclerView();
                }
            });
        } else {
            // The config is already loaded, so the recycler is set up at once.
            items.addAll(config.getLight_makeup());
            initRecyclerView();
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        ThemeState.currentSubPanel = EffectMode.LIGHT_MAKEUP;
        RxBus.get().post(
                "ACTION_SYNC_PROGRESS", ""
        );
        // Rebinds every row so they reflect state that changed while the fragment was not started.
        listAdapter.notifyDataSetChanged();
    }
}
