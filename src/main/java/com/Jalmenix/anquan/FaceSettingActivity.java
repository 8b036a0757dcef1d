/*
 * Shows the local camera preview full screen with a beauty panel below it. onCreate picks the
 * face-beauty or the plain local video path from AgoraManager.isSupportFace, moves the helper's
 * local SurfaceView into flBig, and wires the two tabs to showPanel, opening the filter panel
 * first. onResume and onPause forward to the helper's face resume and pause calls.
 */
package com.Jalmenix.anquan;

import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Jalmenix.anquan.databinding.ActivityFaceSettingBinding;
import com.Jalmenix.anquan.video.AgoraManager;
import com.Jalmenix.anquan.video.AgoraVideoHelper;
import com.calnorel.fb_effect.fragment.FBEffectFilterFragment;
import com.calnorel.fb_effect.fragment.LightMakeupFragment;

/**
 * 美颜设置：本地预览 + 美颜面板（滤镜 / 轻美妆，一次只显示一个）
 */
public class FaceSettingActivity extends FragmentActivity {
    private ActivityFaceSettingBinding binding;
    private TextView tabFilter, tabLightMakeup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AgoraVideoHelper helper = AgoraVideoHelper.getInstance();
        if (AgoraManager.getInstance().isSupportFace()) {
            helper.setFaceLocal();
        } else {
            helper.setAgoraLocal();
        }
        SurfaceView view = helper.getLocalView();
        if (view != null) {
            // Detaching comes first because addView throws IllegalStateException for a view that
            // already has a parent.
            helper.removeViewParent(view);
            binding.flBig.addView(view);
        }
        binding.ivBack.setOnClickListener(v -> finish());

        tabFilter = findViewById(R.id.tab_filter);
        tabLightMakeup = findViewById(R.id.tab_light_makeup);
        tabFilter.setOnClickListener(v -> showPanel(tabFilter));
        tabLightMakeup.setOnClickListener(v -> showPanel(tabLightMakeup));
        showPanel(tabFilter);
    }

    // Replace, so only one panel is live at a time.
    private void showPanel(TextView tab) {
        tabFilter.setSelected(tab == tabFilter);
        tabLightMakeup.setSelected(tab == tabLightMakeup);
        // A new fragment instance is built on every tap, so tapping the tab that is already shown
        // still swaps in a fresh panel.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_beauty_panel, tab == tabFilter ? new FBEffectFilterFragment() : new LightMakeupFragment())
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AgoraVideoHelper.getInstance().onFaceResume();
    }

    @Override
    protected void onPause() {
        // The face pause runs before super.onPause, the reverse of onResume, which runs it after
        // super.
        AgoraVideoHelper.getInstance().onFacePause();
        super.onPause();
    }
}
