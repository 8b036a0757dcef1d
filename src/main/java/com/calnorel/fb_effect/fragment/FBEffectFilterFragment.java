/*
 * Shows a list of effect filters in a RecyclerView and keeps the panel's background in step with
 * the shared dark or light theme flag. When the view is built, it takes the filters from the
 * cached config in EffectConfigManager, or asks for them asynchronously when that cache is null,
 * then binds them and scrolls to the stored position. Each time the fragment starts lazily, it
 * marks the filter panel as current in ThemeState, posts ACTION_SYNC_PROGRESS on the bus and
 * redraws the rows. On destroy it resets the stored position to 0 and sets the effect filter to
 * "0".
 */
package com.calnorel.fb_effect.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBFilterEnum;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.adapter.FBEffectFilterItemViewBinder;
import com.calnorel.fb_effect.base.FBBaseLazyFragment;
import com.calnorel.fb_effect.model.FilterConfig;
import com.calnorel.fb_effect.model.FilterConfig.EffectFilter;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.model.EffectMode;
import com.calnorel.fb_effect.utils.EffectConfigCallback;
import com.calnorel.fb_effect.utils.EffectConfigManager;
import com.calnorel.fb_effect.utils.MyItemDecoration;
import com.calnorel.fb_effect.utils.EffectFilterStore;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FBEffectFilterFragment extends FBBaseLazyFragment {

    private View container;
    private RecyclerView rvFilter;
    /**
     * The same list instance is handed to the adapter, so later changes to it show up once the
     * adapter is notified.
     */
    private final List<EffectFilter> items = new ArrayList<>();
    private final MultiTypeAdapter listAdapter = new MultiTypeAdapter();


    // Receives theme change events on the main thread and updates the background
    @Subscribe(tags = {@Tag("ACTION_CHANGE_THEME")}, thread = EventThread.MAIN_THREAD)
    public void changeTheme(@Nullable Object object) {
        Log.e("切换主题:", ThemeState.isDark ? "黑色": "白色");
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

    public void initRecyclerView() {
        listAdapter.register(EffectFilter.class, new FBEffectFilterItemViewBinder());
        listAdapter.setItems(items);
        rvFilter.setAdapter(listAdapter);
        // Scrolls to the remembered position, which onDestroy resets to 0.
        rvFilter.smoothScrollToPosition(EffectFilterStore.getEffectFilterPosition());
        RxBus.get().post("ACTION_SYNC_PROGRESS","");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        container = findViewById(R.id.container);
        rvFilter = findViewById(R.id.rv_filter);
        rvFilter.addItemDecoration(new MyItemDecoration(5));
        // Applies the current theme at once with a null event; this must come after the container
        // lookup, because changeTheme dereferences container.
        changeTheme(null);
        // Clearing first keeps entries from being duplicated if the view is built again while this
        // fragment instance and its list survive.
        items.clear();
        FilterConfig filterConfig = EffectConfigManager.getInstance().getEffectFilterConfig();
        if (filterConfig == null) {
            // On this path the list is bound only in success; on failure nothing is bound and the
            // error message is shown as a toast.
            EffectConfigManager.getInstance().getEffectFiltersConfig(new EffectConfigCallback<List<EffectFilter>>() {
                @Override
                public void fail(Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                @Override
                public void success(List<EffectFilter> effectFilters) {
                    items.addAll(effectFilters);
                    initRecyclerView();
                }
            });
        } else {
            items.addAll(filterConfig.getFilters());
            initRecyclerView();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EffectFilterStore.setEffectFilterPosition(0);
        FBEffect.shareInstance().setFilter(FBFilterEnum.FBFilterEffect.getValue(),"0");
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // The shared panel state is set before the sync event is posted.
        ThemeState.currentPanel = EffectMode.FILTER;
        ThemeState.currentSubPanel = EffectMode.FILTER_EFFECT;
        RxBus.get().post("ACTION_SYNC_PROGRESS","");
        listAdapter.notifyDataSetChanged();
    }

}
