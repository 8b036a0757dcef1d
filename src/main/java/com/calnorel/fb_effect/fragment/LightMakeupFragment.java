/*
 * Builds the light-makeup panel: a pager with one tab whose page is a LightMakeupItemFragment,
 * under a top indicator, with a bottom layout whose backgrounds follow ThemeState.isDark. When the
 * view is created, it marks light makeup as the current panel, resets the shared page position to
 * 0, applies the beauty filter with an empty name and 0, and announces these changes over RxBus.
 * Selecting a page records currentPosition, slides containerall in or out according to
 * pageVisibilityMap, and rebuilds the tabs once the animation ends. Destroying the fragment resets
 * the stored position and clears the style.
 */
package com.calnorel.fb_effect.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBFilterEnum;
import com.calnorel.fb_effect.FBPanelLayout;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.base.FBBaseFragment;
import com.calnorel.fb_effect.model.EffectMode;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.calnorel.fb_effect.utils.FilterPageState;
import com.calnorel.fb_effect.view.FBBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

public class LightMakeupFragment extends FBBaseFragment {
    /**
     * Stays null until initView creates it, which is why refreshTabs checks for null.
     */
    private IndicatorViewPager indicatorViewPager;
    private ConstraintLayout fragmentRoot;
    private RelativeLayout bottomLayout;
    private ScrollIndicatorView topIndicatorView;
    private FBBarView barView;
    private LinearLayout containerall;
    private AppCompatImageView returnIv;
    private View container;
    private IndicatorViewPager.IndicatorFragmentPagerAdapter fragmentPagerAdapter;
    private FBPanelLayout htPanelLayout;
    private SViewPager htPager;
    /**
     * Backs both the adapter's page count and the tab labels; initView clears and refills it, so
     * it holds exactly one entry.
     */
    private final List<String> htTabs = new ArrayList<>();

    // 保存Tab的显示/隐藏状态
    private SparseBooleanArray pageVisibilityMap = new SparseBooleanArray();
    // 保存当前选中的Tab
    private int currentPosition = FilterPageState.lightMakeupPosition;

    /**
     * Because getItemPosition returns POSITION_NONE, a data-set change makes the pager treat every
     * page as changed, and tabs are inflated again with the theme in force at that moment.
     */
    private void refreshTabs() {
        if (indicatorViewPager != null) {
            indicatorViewPager.notifyDataSetChanged();
        }
    }

    /**
     * When the position is marked hidden, it slides down by its own height over 200 ms and then
     * becomes GONE. Otherwise it becomes visible one height below its resting place and slides up
     * to 0. Example: a height of 300 starts at translationY 300 and reaches 0 after 200 ms. Before
     * layout the height is 0, so the move is instant.
     */
    private void updateContainerVisibility(int position) {
        if (pageVisibilityMap.get(position)) {
            containerall.animate()
                    .translationY(containerall.getHeight())
                    .setDuration(200)
                    .withEndAction(() -> {
                        containerall.setVisibility(View.GONE);
                        refreshTabs();
                    })
                    .start();
        } else {
            containerall.setVisibility(View.VISIBLE);
            // The view must start off-screen before it is animated; without this it would already
            // sit at 0 and no slide would show.
            containerall.setTranslationY(containerall.getHeight());
            containerall.animate()
                    .translationY(0)
                    .setDuration(200)
                    .withEndAction(() -> {
                        refreshTabs();
                    })
                    .start();
        }
    }


    /**
     * RxBus calls this on the main thread for ACTION_CHANGE_THEME, and initView calls it once
     * directly. It recolours only the indicator and the bottom layout; existing tabs keep their
     * layout until refreshTabs runs.
     */
    @Subscribe(tags = {@Tag("ACTION_CHANGE_THEME")}, thread = EventThread.MAIN_THREAD)
    public void changeTheme(@Nullable Object object) {
        Log.e("切换主题:", ThemeState.isDark ? "黑色" : "白色");
        if (ThemeState.isDark) {
            topIndicatorView.setBackground(ContextCompat.getDrawable(getContext(), R.color.dark_background));
            bottomLayout.setBackground(ContextCompat.getDrawable(getContext(), R.color.dark_background));
        } else {
            topIndicatorView.setBackground(ContextCompat.getDrawable(getContext(), R.color.light_background));
            bottomLayout.setBackground(ContextCompat.getDrawable(getContext(), R.color.light_background));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_beauty;
    }

    private String which;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        htPager = view.findViewById(R.id.fb_pager);
        topIndicatorView = view.findViewById(R.id.top_indicator_view);
        container = view.findViewById(R.id.container);
        barView = view.findViewById(R.id.fb_bar);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        containerall = view.findViewById(R.id.container_all);
        fragmentRoot = view.findViewById(R.id.root_layout);
        htPanelLayout = new FBPanelLayout(getContext());
        // This is set before the sync post so that anything handling ACTION_SYNC_PROGRESS sees
        // light makeup as the current panel.
        ThemeState.currentPanel = EffectMode.LIGHT_MAKEUP;
        RxBus.get().post("ACTION_SYNC_PROGRESS", "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            which = bundle.getString("switch");
        }
        // Clearing first stops a recreated view from adding a second copy of the same tab.
        htTabs.clear();
        htTabs.add(requireContext().getString(R.string.beauty_light_makeup));
        indicatorViewPager = new IndicatorViewPager(topIndicatorView, htPager);


        barView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅拦截点击，不做处理
            }
        });

        // Swiping between pages is turned off.
        htPager.setCanScroll(false);
        htPager.setOffscreenPageLimit(1);

        // Resetting to 0 makes the setCurrentItem call below open the first page, and every new
        // view starts there regardless of the earlier position.
        FilterPageState.lightMakeupPosition = 0;
        // This applies the beauty filter type with an empty name and a value of 0, then posts
        // ACTION_SYNC_LIGHT_MAKEUP_ITEM_CHANGED with an empty payload.
        FBEffect.shareInstance().setFilter(FBFilterEnum.FBFilterBeauty.getValue(), "", 0);
        RxBus.get().post(
                "ACTION_SYNC_LIGHT_MAKEUP_ITEM_CHANGED", ""
        );

        // Each getFragmentForPage call returns a new LightMakeupItemFragment.
        fragmentPagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return htTabs.size();
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                Log.e("position:LightMakeup", position + "");
                return new LightMakeupItemFragment();
            }


            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                View tabView;
                // The theme is read when the tab is inflated, so an open tab changes style only
                // after the adapter rebuilds it.
                if (!ThemeState.isDark) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_fb_tab_white, container, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_fb_tab_dark, container, false);
                }

                ((AppCompatTextView) tabView).setText(htTabs.get(position));
                ((AppCompatTextView) tabView).setTextSize(15);
                return tabView;
            }

            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }

        };
        indicatorViewPager.setAdapter(fragmentPagerAdapter);

        htPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 更新当前选中的Tab
                currentPosition = position;
                // 更新containerall的显示/隐藏状态
                updateContainerVisibility(position);
            }
        });
        // The jump is not animated; after the reset above this is always page 0.
        htPager.setCurrentItem(FilterPageState.lightMakeupPosition, false);

        //初始化自动切换主题一次
        changeTheme("");
    }

    /**
     * Puts the stored light-makeup position back to 0 and clears the style with an empty name and
     * 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EffectFilterStore.setLightMakeupPosition(0);
        FBEffect.shareInstance().setStyle("", 0);
    }

}
