/*
 * Provides an effect-strength slider bar that turns user drags into beauty-engine calls and
 * redraws its own progress display. When the user drags, onProgressChanged reads the static
 * ThemeState.currentPanel and currentSubPanel to pick a branch. That branch calls the matching
 * FBEffect setter, redraws the fill with updateProgress (0 to 100) or updateCenteredProgress (-50
 * to 50), and saves the raw value in EffectFilterStore or GreenScreenParams. syncProgress runs on
 * the RxBus tag ACTION_SYNC_PROGRESS and reads those same stores back to set the slider position
 * and the view's visibility for the panel now selected. changeTheme runs on ACTION_CHANGE_THEME
 * and recolours the parts. The view stays registered on RxBus from construction until it is
 * detached.
 */
package com.calnorel.fb_effect.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBBeautyEnum;
import com.calnorel.facebeauty.model.FBBodyBeautyEnum;
import com.calnorel.facebeauty.model.FBFilterEnum;
import com.calnorel.facebeauty.model.FBMakeupEnum;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.model.BeautyParam;
import com.calnorel.fb_effect.model.FaceShapeReshape;
import com.calnorel.fb_effect.model.FaceShapeType;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.model.EffectMode;
import com.calnorel.fb_effect.utils.DensityUtils;
import com.calnorel.fb_effect.utils.GreenScreenParams;
import com.calnorel.fb_effect.utils.EffectFilterStore;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Listens to its own SeekBar: a drag applies effects, and the start and end of a touch show and
 * hide the value bubble.
 */
public class FBBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Holds the value as a label, shown as plain progress or as progress minus 50 for centred
     * items.
     */
    private TextView numberText;
    /**
     * The floating value label; it is visible only while a finger is on the slider and is moved
     * horizontally to follow the thumb.
     */
    private TextView bubbleText;
    /**
     * The coloured fill drawn over the track; its x position and width are recalculated on every
     * redraw.
     */
    private View progressView;
    private SeekBar seekBar;
    private ImageView renderEnableView;
    /**
     * A centre marker, hidden by every plain redraw and by a centred redraw when progress is 49,
     * 50 or 51.
     */
    private View middleView;
    /**
     * Slider width in pixels, cached by the first updateProgress call that sees a laid-out bar; 0
     * means not yet measured, and nothing resets it afterwards.
     */
    private int barWidth = 0;

    /**
     * Every constructor ends in init, so every instance inflates its children and registers on
     * RxBus as it is created.
     */
    public FBBarView(Context context) {
        super(context);
        init();
    }

    public FBBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FBBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FBBarView init() {
        // Passing this as root attaches the inflated children directly to this layout, which is
        // what lets the findViewById calls in bindViews find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bar, this);
        // Registration is what routes ACTION_CHANGE_THEME and ACTION_SYNC_PROGRESS to changeTheme
        // and syncProgress; it is paired with the unregister in onDetachedFromWindow.
        RxBus.get().register(this);
        bindViews();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the instance receives no theme or sync events; registration is done only in
        // init, which runs from the constructors.
        RxBus.get().unregister(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        numberText = findViewById(R.id.fbNumberTV);
        bubbleText = findViewById(R.id.fbBubbleTV);
        seekBar = findViewById(R.id.fbSeekBar);
        progressView = findViewById(R.id.fbProgressV);
        middleView = findViewById(R.id.fbMiddleV);
        renderEnableView = findViewById(R.id.fbRenderEnableIV);

        // The argument is ignored; this call must come after the lookups because changeTheme
        // dereferences bubbleText, renderEnableView, progressView, middleView and seekBar.
        changeTheme(null);
        seekBar.setOnSeekBarChangeListener(this);
        renderEnableView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on ACTION_DOWN is what lets this view receive the matching
                    // ACTION_UP. Rendering is off while the icon is pressed and back on when it is
                    // released or the press is cancelled, and both changes post ACTION_RENDER_PICTURE.
                    case MotionEvent.ACTION_DOWN: {
                        FBEffect.shareInstance().setRenderEnable(false);
                        RxBus.get().post("ACTION_RENDER_PICTURE", "");
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        FBEffect.shareInstance().setRenderEnable(true);
                        RxBus.get().post("ACTION_RENDER_PICTURE", "");
                        return true;
                    }
                }
                // Other actions such as ACTION_MOVE are not consumed and leave the render state as
                // it is.
                return false;
            }
        });
    }

    /**
     * Runs on the main thread for each ACTION_CHANGE_THEME post, and once directly from bindViews.
     * It ignores its payload and rebuilds the three drawables from resources on each call before
     * tinting and attaching them.
     */
    @Subscribe(tags = {@Tag("ACTION_CHANGE_THEME")}, thread = EventThread.MAIN_THREAD)
    public void changeTheme(Object o) {
        Drawable seekBarThumb = ContextCompat.getDrawable(getContext(), R.drawable.bg_fb_seekbar_thumb);
        Drawable middleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_middle);
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_fb_bar_progress);
        // The two branches differ only in the middle-marker tint and the render icon; the fill,
        // the thumb and the bubble text get the same colours in both.
        if (ThemeState.isWhiteTheme) {
            DrawableCompat.setTint(middleDrawable, ContextCompat.getColor(getContext(), R.color.white));
            DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(getContext(), R.color.theme_color));

            DrawableCompat.setTint(seekBarThumb, ContextCompat.getColor(getContext(), R.color.theme_color));
            bubbleText.setTextColor(ContextCompat.getColor(getContext(), R.color.seekbar_background));
            renderEnableView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_render_white_enable));

        } else {
            DrawableCompat.setTint(middleDrawable, ContextCompat.getColor(getContext(), R.color.dark_black));
            DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(getContext(), R.color.theme_color));

            DrawableCompat.setTint(seekBarThumb, ContextCompat.getColor(getContext(), R.color.theme_color));
            bubbleText.setTextColor(ContextCompat.getColor(getContext(), R.color.seekbar_background));
            renderEnableView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_render_black_enable));
        }
        // The tinted drawables only take effect once they are set here, after the branch has
        // finished tinting them.
        progressView.setBackground(progressDrawable);
        middleView.setBackground(middleDrawable);
        seekBar.setThumb(seekBarThumb);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // syncProgress moves the bar with setProgress, which reports fromUser as false; returning
        // here keeps those restores from reapplying effects or posting reset events.
        if (!fromUser) {
            return;
        }
        // Posted before any effect is changed, on every user move that gets past the check above.
        RxBus.get().post("ACTION_RENDER_PHOTO", true);

        // For the four green-screen sub-panels, the first argument to setChromaKeyingParams
        // chooses the parameter: 0 is similarity, 1 smoothness, 2 decolor and 3 alpha. The same
        // progress also goes into the matching GreenScreenParams field, which syncProgress reads
        // back.
        if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_SIMILARITY) {
            //绿幕抠图，相似度
            if (!EffectFilterStore.greenscreenResetEnable()) {
                //判断绿幕下是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.greenscreenResetEnable(true);
                // The flag is set before the post and is checked first, so ACTION_SYNC_RESET goes
                // out once, on the first move, until something else clears the flag again.
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            Log.e("绿幕抠图——相似度", progress + "%");
            GreenScreenParams.similarity = progress;
            FBEffect.shareInstance().setChromaKeyingParams(0, progress);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_SMOOTHNESS) {
            //绿幕抠图，平滑度
            if (!EffectFilterStore.greenscreenResetEnable()) {
                //判断绿幕下是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.greenscreenResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            Log.e("绿幕抠图——平滑度", progress + "%");
            GreenScreenParams.smoothness = progress;
            FBEffect.shareInstance().setChromaKeyingParams(1, progress);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_DECOLOR) {
            //绿幕抠图，祛色度
            if (!EffectFilterStore.greenscreenResetEnable()) {
                //判断绿幕下是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.greenscreenResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            Log.e("绿幕抠图——祛色度", progress + "%");
            GreenScreenParams.decolor = progress;
            FBEffect.shareInstance().setChromaKeyingParams(2, progress);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_ALPHA) {
            //绿幕抠图，透明度
            if (!EffectFilterStore.greenscreenResetEnable()) {
                //判断绿幕下是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.greenscreenResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            Log.e("绿幕抠图——透明度", progress + "%");
            GreenScreenParams.alpha = progress;
            FBEffect.shareInstance().setChromaKeyingParams(3, progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_BODY && ThemeState.currentSubPanel == EffectMode.BEAUTY_BODY) {
            //美体
            if (!EffectFilterStore.beautyBodyResetEnable()) {
                //判断美体是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyBodyResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            // Each listed body item sends the raw progress to setBodyBeauty under its own enum
            // value; an item not listed changes neither the effect nor the bar, but the store call
            // after the switch still records the progress.
            switch (ThemeState.getCurrentBeautyBody()) {
                case long_legs: {
                    //长腿
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyLegSlimming.getValue(), progress);
                    updateProgress(progress);
                    break;
                }
                case slimming_down: {
                    //瘦身
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyBodyThinning.getValue(), progress);
                    break;
                }
                case slender_waist: {
                    //瘦腰
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyWaistSlimming.getValue(), progress);
                    break;
                }
                case beautiful_shoulder: {
                    //美肩
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyShoulderSlimming.getValue(), progress);
                    break;
                }
                case hip_repair: {
                    //美臀
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyHipTrimming.getValue(), progress);
                    break;
                }
                case thin_thigh: {
                    //瘦大腿
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyThighThinning.getValue(), progress);
                    break;
                }
                case swan_neck: {
                    //天鹅颈
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyNeckSlimming.getValue(), progress);
                    break;
                }
                case breast_augmentation: {
                    //胸部增大
                    updateProgress(progress);
                    FBEffect.shareInstance().setBodyBeauty(FBBodyBeautyEnum.HTBodyBeautyChestEnlarging.getValue(), progress);
                    break;
                }
            }
            // Stored under getCurrentBeautyBody(), while syncProgress reads the value back using
            // ThemeState.selectedBeautyBody.
            EffectFilterStore.beautyBodyValue(ThemeState.getCurrentBeautyBody(), progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.BEAUTY_SKIN) {
            //美颜皮肤
            if (!EffectFilterStore.beautySkinResetEnable()) {
                //判断美肤是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautySkinResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            // Most skin items send progress unchanged as a 0 to 100 strength. Brightness and white
            // balance are two-sided, so they send progress minus 50 and draw a centred bar. The
            // tracker items only redraw.
            switch (ThemeState.getCurrentBeautySkin()) {
                case blurriness: {
                    //磨皮
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyClearSmoothing.getValue(), progress);
                    break;
                }
                case whiteness: {
                    //美白
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautySkinWhitening.getValue(), progress);
                    break;
                }
                case rosiness: {
                    //红润
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautySkinRosiness.getValue(), progress);
                    break;
                }
                case sharpening: {
                    //锐化
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyImageSharpness.getValue(), progress);
                    break;
                }
                case clearness: {
                    //清晰
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyImageClarity.getValue(), progress);
                    break;
                }
                case sharpfeatured: {
                    //立体
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyFaceContouring.getValue(), progress);
                    break;
                }
                case undereye_circles: {
                    //去黑眼圈
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyDarkCircleLessening.getValue(), progress);
                    break;
                }
                case nasolabial: {
                    //去法令纹
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyNasolabialLessening.getValue(), progress);
                    break;
                }
                case eyeslight: {
                    //亮眼
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyEyeBrightening.getValue(), progress);
                    break;
                }
                case teethwhite: {
                    //美牙
                    updateProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyToothWhitening.getValue(), progress);
                    break;
                }
                // The three tracker items redraw the bar but make no FBEffect call; their value is
                // still saved by beautySkinValue after the switch.
                case tracker1: {
                    updateProgress(progress);
                    break;
                }
                case tracker2: {
                    updateProgress(progress);
                    break;
                }
                case tracker3: {
                    updateProgress(progress);
                    break;
                }
                // Two-sided: slider 80 sends 30, slider 50 sends 0 and slider 10 sends -40, while
                // the store keeps the raw 80, 50 or 10 for updateCenteredProgress to redraw.
                case brightness: {
                    //美肤-亮度
                    updateCenteredProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyImageBrightness.getValue(), progress - 50);
                    break;
                }
                case whitebalance: {
                    //美肤-白平衡
                    updateCenteredProgress(progress);
                    FBEffect.shareInstance().setBeauty(FBBeautyEnum.FBBeautyWhiteBalance.getValue(), progress - 50);
                    break;
                }
            }
            Log.e("美颜" + ThemeState.getCurrentBeautySkin(), "" + progress);
            // Keeps the raw slider value, including the uncentred value for brightness and white
            // balance; syncProgress applies the centring again when it redraws.
            EffectFilterStore.beautySkinValue(ThemeState.getCurrentBeautySkin(), progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.FACE_SHAPE) {
            //脸型
            if (!EffectFilterStore.faceShapeResetEnable()) {
                //判断脸型是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.faceShapeResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            // Each face shape delegates to applyFaceShape, which sets many reshape parameters at
            // once and also overwrites the stored face-trim values.
            switch (ThemeState.getCurrentFaceShape()) {
                case CLASSIC: {
                    //经典
                    updateProgress(progress);
                    applyFaceShape(FaceShapeType.CLASSIC_FACE_SHAPE, progress);
                    break;
                }
                case SQUARE_FACE: {
                    //方脸
                    updateProgress(progress);
                    applyFaceShape(FaceShapeType.SQUARE_FACE_SHAPE, progress);
                    break;
                }
                case LONG_FACE: {
                    //长脸
                    updateProgress(progress);
                    applyFaceShape(FaceShapeType.LONG_FACE_SHAPE, progress);
                    break;
                }
                case ROUND_FACE: {
                    //圆脸
                    updateProgress(progress);
                    applyFaceShape(FaceShapeType.ROUND_FACE_SHAPE, progress);
                    break;
                }
                case THIN_FACE: {
                    //瘦脸
                    updateProgress(progress);
                    applyFaceShape(FaceShapeType.THIN_FACE_SHAPE, progress);
                    break;
                }
            }
            Log.e("脸型" + ThemeState.getCurrentFaceShape(), "" + progress);
            // The shape's own slider value is stored separately from the per-parameter face-trim
            // values that applyFaceShape has just written.
            EffectFilterStore.faceShapeValue(ThemeState.getCurrentFaceShape(), progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.BEAUTY_FACE_TRIM) {
            //美型
            if (!EffectFilterStore.beautyFaceTrimResetEnable()) {
                //判断美型是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyFaceTrimResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            // The first argument to setReshape is a numeric reshape parameter passed to FBEffect
            // as written. Items that go one way get progress; the two-sided items further down get
            // progress minus 50 and a centred bar.
            switch (ThemeState.currentFaceTrim) {
                case EYE_ENLARGING: {
                    //大眼
                    FBEffect.shareInstance().setReshape(10, progress);
                    updateProgress(progress);
                    break;
                }
                case NOSE_ROOT_ENLARGING: {
                    //鼻根放大
                    FBEffect.shareInstance().setReshape(33, progress);
                    updateProgress(progress);
                    break;
                }
                case NOSE_APEX_LESSENING: {
                    //鼻尖缩小
                    FBEffect.shareInstance().setReshape(32, progress);
                    updateProgress(progress);
                    break;
                }
                case NOSE_THINNING: {
                    //鼻翼变瘦
                    FBEffect.shareInstance().setReshape(31, progress);
                    updateProgress(progress);
                    break;
                }
                case MOUTH_SMILING: {
                    //微笑嘴巴
                    updateProgress(progress);
                    FBEffect.shareInstance().setReshape(41, progress);
                    break;
                }
                case EYE_CORNER_ENLARGING: {
                    //眼角放大
                    FBEffect.shareInstance().setReshape(14, progress);
                    updateProgress(progress);
                    break;
                }
                case CHEEK_SHORTENING: {
                    //缩短面部
                    FBEffect.shareInstance().setReshape(28, progress);
                    updateProgress(progress);
                    break;
                }
                case TEMPLE_ENLARGING: {
                    //太阳穴放大
                    FBEffect.shareInstance().setReshape(25, progress);
                    updateProgress(progress);
                    break;
                }
                case EYE_ROUNDING: {
                    //眼睛圆润
                    FBEffect.shareInstance().setReshape(11, progress);
                    updateProgress(progress);
                    break;
                }
                case CHEEK_THINNING: {
                    //瘦脸
                    FBEffect.shareInstance().setReshape(20, progress);
                    updateProgress(progress);
                    break;
                }
                case CHEEK_V_SHAPING: {
                    //v脸
                    FBEffect.shareInstance().setReshape(21, progress);
                    updateProgress(progress);
                    break;
                }
                case CHEEK_NARROWING: {
                    //窄脸
                    FBEffect.shareInstance().setReshape(22, progress);
                    updateProgress(progress);
                    break;
                }
                case CHEEK_BONE_THINNING: {
                    //瘦颧骨
                    FBEffect.shareInstance().setReshape(23, progress);
                    updateProgress(progress);
                    break;
                }
                case JAW_BONE_THINNING: {
                    //瘦下颌骨
                    FBEffect.shareInstance().setReshape(24, progress);
                    updateProgress(progress);
                    break;
                }
                case head_lessening: {
                    //小头
                    FBEffect.shareInstance().setReshape(26, progress);
                    updateProgress(progress);
                    break;
                }
                case FACE_LESSENING: {
                    //小脸
                    FBEffect.shareInstance().setReshape(27, progress);
                    updateProgress(progress);
                    break;
                }
                // Two-sided: slider 30 sends -20 and draws the fill from the 30 position out to
                // the centre; slider 50 sends 0.
                case CHIN_TRIMMING: {
                    //下巴修剪
                    //-50～50
                    FBEffect.shareInstance().setReshape(0, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case MOUTH_TRIMMING: {
                    //嘴巴修剪
                    //-50～50
                    FBEffect.shareInstance().setReshape(40, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case NOSE_ENLARGING: {
                    //鼻子放大
                    //-50～50
                    FBEffect.shareInstance().setReshape(30, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case PHILTRUM_TRIMMING: {
                    //人中修剪
                    //-50～50
                    FBEffect.shareInstance().setReshape(2, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case FOREHEAD_TRIM: {
                    //额头修剪
                    //-50～50
                    FBEffect.shareInstance().setReshape(1, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case EYE_SAPCING: {
                    //眼睛距离
                    //-50～50
                    FBEffect.shareInstance().setReshape(12, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
                case EYE_CORNER_TRIMMING: {
                    //眼角修整
                    //-50～50
                    FBEffect.shareInstance().setReshape(13, progress - 50);
                    updateCenteredProgress(progress);
                    break;
                }
            }
            Log.e("美型" + ThemeState.currentFaceTrim, "" + progress);
            // The raw progress is stored, not the offset value sent to FBEffect; the face-trim
            // branch of syncProgress chooses centred or plain redraw for each item to match this
            // switch.
            EffectFilterStore.beautyFaceTrimValue(ThemeState.currentFaceTrim, progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_HAIR && ThemeState.currentSubPanel == EffectMode.BEAUTY_HAIR) {
            //美发

            updateProgress(progress);
            // Unlike most branches, hair styling never posts ACTION_SYNC_RESET. The value is
            // stored by the hair's name but applied by its id.
            Log.e("美发" + ThemeState.currentHair.getName(), progress + "%");
            EffectFilterStore.setBeautyHairValue(ThemeState.currentHair.getName(), progress);
            FBEffect.shareInstance().setHairStyling(ThemeState.currentHair.getId(), progress);

        } else if (ThemeState.currentPanel == EffectMode.LIGHT_MAKEUP && ThemeState.currentSubPanel == EffectMode.LIGHT_MAKEUP) {
            //轻美妆
            updateProgress(progress);
            // The light-makeup name is both the store key and the style identifier passed to
            // setStyle; no reset event is posted from this branch.
            EffectFilterStore.setLightMakeupValue(ThemeState.currentLightMakeup.getName(), progress);
            FBEffect.shareInstance().setStyle(ThemeState.currentLightMakeup.getName(), progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_LIPSTICK) {
            //美妆_口红
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }

            // Each makeup branch follows the same pattern. It caches progress under the makeup
            // type and the name currently selected for that type, then reads the same cache entry
            // back as a string for setMakeup's "value" key. The cache write has to come first, or
            // setMakeup would receive the older value.
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupLipstick.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupLipstick.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupLipstick.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupLipstick.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupLipstick.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYEBROW) {
            //美妆_眉毛
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupEyebrow.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyebrow.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupEyebrow.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupEyebrow.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupEyebrow.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_BLUSH) {
            //美妆_腮红
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupBlush.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupBlush.getValue()), progress);

            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupBlush.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupBlush.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupBlush.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYESHADOW) {
            //美妆_眼影
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupEyeshadow.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyeshadow.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupEyeshadow.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupEyeshadow.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupEyeshadow.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYELINE) {
            //美妆_眼线
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupEyeline.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyeline.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupEyeline.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupEyeline.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupEyeline.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYELASH) {
            //美妆_睫毛
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupEyelash.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyelash.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupEyelash.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupEyelash.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupEyelash.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_BEAUTYPUPILS) {
            //美妆_美瞳
            if (!EffectFilterStore.beautyMakeUpResetEnable()) {
                //判断美妆是否触发按钮同步复原 ==> 如果没复原，则触发同步复原按钮
                EffectFilterStore.beautyMakeUpResetEnable(true);
                RxBus.get().post("ACTION_SYNC_RESET", "");
            }
            updateProgress(progress);
            EffectFilterStore.setMakeupItemValueCache(FBMakeupEnum.HTMakeupPupils.getValue(), EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupPupils.getValue()), progress);
            FBEffect.shareInstance().setMakeup(FBMakeupEnum.HTMakeupPupils.getValue(),
                    "value",
                    Integer.toString(EffectFilterStore.getMakeupItemValueCache(
                            FBMakeupEnum.HTMakeupPupils.getValue(),
                            EffectFilterStore.getMakeupItemNameOrTypeCache(
                                    FBMakeupEnum.HTMakeupPupils.getValue()
                            )
                    ))
            );

        } else if (ThemeState.currentPanel == EffectMode.FILTER) {
            //滤镜-风格
            // Applied and stored under ThemeState.currentFilter's name, the key syncProgress reads
            // for this panel.
            updateProgress(progress);
            FBEffect.shareInstance().setFilter(FBFilterEnum.FBFilterBeauty.getValue(), ThemeState.currentFilter.getName(), progress);
            EffectFilterStore.setBeautyFilterValue(ThemeState.currentFilter.getName(), progress);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY) {
            //美颜-滤镜
            updateProgress(progress);
            Log.e("滤镜" + ThemeState.currentFilter.getName(), progress + "%");
            FBEffect.shareInstance().setFilter(FBFilterEnum.FBFilterBeauty.getValue(), EffectFilterStore.getBeautyFilterName(), progress);
            // Stored under the same name that was applied, which is the key the BEAUTY filter
            // branch of syncProgress reads.
            EffectFilterStore.setBeautyFilterValue(EffectFilterStore.getBeautyFilterName(), progress);

        }
    }

    /**
     * Applies one face-shape preset at a given strength by going through every FaceShapeReshape
     * constant. For each one it sends a scaled value to FBEffect and writes the matching face-trim
     * slider value to the store, so the face-trim panel shows what the preset set. It is static
     * and touches no view state.
     */
    public static void applyFaceShape(FaceShapeType beautyFaceType, int progress) {
        FBEffect client = FBEffect.shareInstance();

        for (FaceShapeReshape item: FaceShapeReshape.values() ) {

            // 每个美型效果值 = 美型系数 * 滑动百分比
            int reshapeValue = Math.round(item.extractor.apply(beautyFaceType).intValue() * (progress / 50.f));

            client.setReshape(item.reshapeParam, reshapeValue);

            // Two-sided parameters are stored shifted up by 50 so that updateCenteredProgress,
            // which subtracts 50, displays the engine value: 30 is sent, 80 is stored and the bar
            // shows 30.
            if (item.uiNeedOffset50) {
                // UI 需要偏移 50 后再保存
                reshapeValue += 50;
            }
            EffectFilterStore.beautyFaceTrimValue(item.faceTrim, reshapeValue);
        }
    }

    /**
     * Takes npercent percent of base, rounded: base 60 with npercent 50 gives round(50 * 0.6) =
     * 30.
     */
    private int scaleByPercent(int base, int npercent) {
        return Math.round(npercent * (base / 100f));
    }

    /**
     * Scales npercent by the square of base as a fraction, truncating: base 50 with npercent 80
     * gives 0.25 * 80 = 20.
     */
    private int scaleSquared(int base, int npercent) {
        return (int) ((base / 100f) * (base / 100f) * npercent);
    }

    /**
     * Draws a one-sided bar filling from the left. Track width available = bar width minus the
     * dip2px(34) margin; fill width = progress percent of that width, and the bubble sits at the
     * fill's end plus dip2px(1). For example, 600 px available at progress 25 gives a 150 px fill.
     * It also hides the centre marker and writes the plain progress into the label.
     */
    private void updateProgress(final int progress) {
        middleView.setVisibility(GONE);
        final String text = progress + "";
        numberText.setText(text);
        // Before the bar has been measured its width is 0, so the drawing is posted to run later
        // on the seek bar's queue, and that width is cached. If the width is still 0 then,
        // barWidth stays 0 and the next call posts again.
        if (barWidth <= 0) {
            seekBar.post(new Runnable() {
                @Override
                public void run() {
                    barWidth = seekBar.getWidth();
                    float availableWidth = seekBar.getWidth() - (DensityUtils.dip2px(34) + 0.5f);
                    bubbleText.setText(text);
                    bubbleText.setX(progress * (availableWidth / 100f) + (DensityUtils.dip2px(1) + 0.5f));
                    progressView.setVisibility(VISIBLE);
                    ViewGroup.LayoutParams lp = progressView.getLayoutParams();
                    lp.width = (int) (progress * (availableWidth / 100f));
                    progressView.setLayoutParams(lp);
                }
            });
        } else {
            // Uses the cached width, so a later change in the bar's size is not picked up here.
            float availableWidth = barWidth - (DensityUtils.dip2px(34) + 0.5f);
            bubbleText.setText(text);
            bubbleText.setX(progress * (availableWidth / 100f) + (DensityUtils.dip2px(1) + 0.5f));
            progressView.setVisibility(VISIBLE);
            ViewGroup.LayoutParams lp = progressView.getLayoutParams();
            // Moves the fill back to its left start, 16 dp in, because updateCenteredProgress may
            // have moved it to the thumb or to the centre for a two-sided item.
            progressView.setX(getContext().getResources().getDisplayMetrics().density * 16 + 0.5f);
            lp.width = (int) (progress * (availableWidth / 100f));

            progressView.setLayoutParams(lp);
        }

    }

    /**
     * Draws a bar centred on the middle for two-sided items. The label shows progress minus 50,
     * and the fill runs from the thumb to the centre. It reads the seek bar width directly on
     * every call, with neither the barWidth cache nor the deferred post used by updateProgress.
     */
    private void updateCenteredProgress(int progress) {
        // The marker is hidden only at 49, 50 and 51, where the thumb covers the centre.
        middleView.setVisibility((progress > 48 && progress < 52) ? GONE : VISIBLE);
        final String text = (progress - 50) + "";
        numberText.setText(text);
        float availableWidth = seekBar.getWidth() - DensityUtils.dip2px(34);
        bubbleText.setText(text);
        bubbleText.setX(progress * (availableWidth / 100f) + DensityUtils.dip2px(1));
        progressView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        // Below 51 the fill starts at the thumb and ends at the centre. With 600 px available at
        // progress 20, it starts at 120 px plus 16 dp and is 180 px wide, ending at 300 px, the
        // midpoint. At 50 the width is 0.
        if (progress < 51)//以中心向左填充
        {
            progressView.setX(progress * (availableWidth / 100f) + DensityUtils.dip2px(16));
            lp.width = (int) (availableWidth * (50 - progress) / 100f);
        } else {//以中心向右填充
            // From 51 up the fill starts at the midpoint and grows right: 600 px available at
            // progress 80 gives a 180 px fill.
            progressView.setX(availableWidth / 2f + DensityUtils.dip2px(16));
            lp.width = (int) (availableWidth * (progress - 50) / 100f);
        }
        progressView.setLayoutParams(lp);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The bubble is shown only during a touch; onStopTrackingTouch hides it again.
        bubbleText.setVisibility(VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Unlike the per-move events posted in onProgressChanged, ACTION_SYNC_ITEM_CHANGED goes
        // out once for each completed drag.
        bubbleText.setVisibility(GONE);
        RxBus.get().post("ACTION_SYNC_ITEM_CHANGED", "");
    }

    @Subscribe(tags = {@Tag("ACTION_SYNC_PROGRESS")}, thread = EventThread.MAIN_THREAD)
    public void syncProgress(Object o) {
        Log.e("面板1", ThemeState.currentPanel.name());
        Log.e("面板2", ThemeState.currentSubPanel.name());
        if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_SIMILARITY) {
            //绿幕抠图—相似度
            setVisibility(VISIBLE);
            int value = GreenScreenParams.similarity;
            Log.e("当前模块:", "相似度");
            Log.e("相似度滑动参数同步:", value + "");
            seekBar.setProgress(value);
            updateProgress(GreenScreenParams.similarity);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_SMOOTHNESS) {
            //绿幕抠图—平滑度
            setVisibility(VISIBLE);
            int value = GreenScreenParams.smoothness;
            Log.e("当前模块:", "平滑度");
            Log.e("平滑度滑动参数同步:", value + "");
            seekBar.setProgress(value);
            updateProgress(GreenScreenParams.smoothness);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_ALPHA) {
            //绿幕抠图—透明度
            setVisibility(VISIBLE);
            int value = GreenScreenParams.alpha;
            Log.e("当前模块:", "透明度");
            Log.e("透明度滑动参数同步:", value + "");
            seekBar.setProgress(value);
            updateProgress(GreenScreenParams.alpha);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT && ThemeState.currentSubPanel == EffectMode.GREENSCREEN_DECOLOR) {
            //绿幕抠图—祛色度
            setVisibility(VISIBLE);
            int value = GreenScreenParams.decolor;
            Log.e("当前模块:", "祛色度");
            Log.e("祛色度滑动参数同步:", value + "");
            seekBar.setProgress(value);
            updateProgress(GreenScreenParams.decolor);

        } else if (ThemeState.currentPanel == EffectMode.PORTRAIT) {
            setVisibility(INVISIBLE);

        } else if (ThemeState.currentSubPanel == EffectMode.GREENSCREEN_BACKGROUND) {
            setVisibility(INVISIBLE);

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_BODY && ThemeState.currentSubPanel == EffectMode.BEAUTY_BODY) {
            //美体
            if (EffectFilterStore.beautyBodyPosition() == -1) {
                //如果当前模块是美体，且未保存 position，那么隐藏自己，否则处理同步逻辑
                setVisibility(INVISIBLE);
                // Returning skips the second chain; the body panel matches none of its tests
                // anyway.
                return;
            }
            setVisibility(VISIBLE);
            // Read by ThemeState.selectedBeautyBody, whereas onProgressChanged stores by
            // getCurrentBeautyBody().
            int progress = EffectFilterStore.beautyBodyValue(ThemeState.selectedBeautyBody);
            seekBar.setProgress(progress);
            // Every listed body item redraws the same one-sided way; an item not listed gets
            // setProgress but no redraw.
            switch (ThemeState.selectedBeautyBody) {
                case long_legs: {
                    //长腿
                    updateProgress(progress);
                    break;
                }
                case slimming_down: {
                    //瘦身
                    updateProgress(progress);
                    break;
                }
                case slender_waist: {
                    //瘦腰
                    updateProgress(progress);
                    break;
                }
                case beautiful_shoulder: {
                    //美肩
                    updateProgress(progress);
                    break;
                }
                case hip_repair: {
                    //美臀
                    updateProgress(progress);
                    break;
                }
                case thin_thigh: {
                    //瘦大腿
                    updateProgress(progress);
                    break;
                }
                case swan_neck: {
                    //天鹅颈
                    updateProgress(progress);
                    break;
                }
                case breast_augmentation: {
                    //胸部增大
                    updateProgress(progress);
                    break;
                }
            }

        }
        // Second chain: it runs even after a branch of the first chain has matched. For makeup,
        // light makeup, hair and filters, a saved position of 0 hides the bar; otherwise the bar
        // is shown and set to the value stored for the current selection.
        if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_LIPSTICK) {
            //口红
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupLipstick.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                //如果当前模块是美妆—口红，且 position 不为 0，那么处理同步逻辑并显示自己
                setVisibility(VISIBLE);
                // Uses the same name-or-type cache key under which onProgressChanged stored this
                // type's value, so the restored value is the one last applied.
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupLipstick.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupLipstick.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupLipstick.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYEBROW) {
            //眉毛
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupEyebrow.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyebrow.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyebrow.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyebrow.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_BLUSH) {
            //腮红
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupBlush.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupBlush.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupBlush.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupBlush.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYESHADOW) {
            //眼影
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupEyeshadow.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyeshadow.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyeshadow.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyeshadow.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYELINE) {
            //眼线
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupEyeline.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyeline.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyeline.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyeline.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_EYELASH) {
            //睫毛
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupEyelash.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupEyelash.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyelash.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupEyelash.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_MAKE_UP && ThemeState.currentSubPanel == EffectMode.MAKEUP_BEAUTYPUPILS) {
            //美瞳
            if (EffectFilterStore.getMakeupItemPositionCache(FBMakeupEnum.HTMakeupPupils.getValue()) == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                String name = EffectFilterStore.getMakeupItemNameOrTypeCache(FBMakeupEnum.HTMakeupPupils.getValue());
                int progress = EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupPupils.getValue(),
                        name
                );
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getMakeupItemValueCache(
                        FBMakeupEnum.HTMakeupPupils.getValue(), name)
                );
            }

        } else if (ThemeState.currentPanel == EffectMode.LIGHT_MAKEUP && ThemeState.currentSubPanel == EffectMode.LIGHT_MAKEUP) {
            //轻美妆
            if (EffectFilterStore.getLightMakeupPosition() == 0) {
                setVisibility(INVISIBLE);
            } else {
                setVisibility(VISIBLE);
                // Read by the current light-makeup name, the same key the light-makeup branch of
                // onProgressChanged writes.
                int progress = EffectFilterStore.getLightMakeupValue(ThemeState.currentLightMakeup.getName());
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getLightMakeupValue(ThemeState.currentLightMakeup.getName()));
            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY_HAIR && ThemeState.currentSubPanel == EffectMode.BEAUTY_HAIR) {
            //美发
            if (EffectFilterStore.getBeautyHairPosition() == 0) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                int progress = EffectFilterStore.getBeautyHairValue(ThemeState.currentHair.getName());
                Log.e("当前模块:", ThemeState.currentHair.getName());
                Log.e("美发滑动参数同步:", progress + "");
                seekBar.setProgress(progress);
                updateProgress(EffectFilterStore.getBeautyHairValue(ThemeState.currentHair.getName()));

            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.BEAUTY_SKIN) {
            //美颜皮肤
            if (ThemeState.getCurrentBeautySkin() == BeautyParam.NONE) {
                setVisibility(INVISIBLE);

            } else {
                setVisibility(VISIBLE);
                int progress = EffectFilterStore.beautySkinValue(ThemeState.getCurrentBeautySkin());
                Log.e("当前模块:", ThemeState.getCurrentBeautySkin().name());
                Log.e("美颜滑动参数同步:", progress + "");
                switch (ThemeState.getCurrentBeautySkin()) {
                    case blurriness:
                    case whiteness:
                    case rosiness:
                    case sharpening:
                    case clearness:
                    case sharpfeatured:
                    case undereye_circles:
                    case nasolabial:
                    case eyeslight:
                    case teethwhite:
                    case tracker1:
                    case tracker2:
                    case tracker3:{
                        updateProgress(progress);
                        seekBar.setProgress(progress);
                        break;
                    }
                    // The store holds raw 0-100 values, so centring happens only in the redraw: a
                    // stored 80 displays as 30.
                    case brightness:
                    case whitebalance:{
                        //美肤-中心式的都需要做-50偏移
                        updateCenteredProgress(progress);
                        seekBar.setProgress(progress);
                        break;
                    }
                    case NONE:{
                        setVisibility(INVISIBLE);
                        break;
                    }
                }
            }
        } else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.FACE_SHAPE) {
            //脸型
                setVisibility(VISIBLE);
                int progress = EffectFilterStore.faceShapeValue(ThemeState.getCurrentFaceShape());
                Log.e("当前模块:", ThemeState.getCurrentFaceShape().name());
                Log.e("美颜滑动参数同步:", progress + "");
                switch (ThemeState.getCurrentFaceShape()) {

                    case CLASSIC:
                    case SQUARE_FACE:
                    case LONG_FACE:
                    case ROUND_FACE:
                    case THIN_FACE:
                        updateProgress(progress);
                        seekBar.setProgress(progress);
                        break;
                }
            }
        else if (ThemeState.currentPanel == EffectMode.BEAUTY && ThemeState.currentSubPanel == EffectMode.BEAUTY_FACE_TRIM) {
            //美型
            if (EffectFilterStore.beautyFaceTrimPosition() == -1) {
                //如果当前模块是美型，且未保存 position，那么隐藏自己，否则处理同步逻辑
                setVisibility(INVISIBLE);
                return;
            }
            setVisibility(VISIBLE);
            int progress = EffectFilterStore.beautyFaceTrimValue(ThemeState.currentFaceTrim);
            Log.e("当前模块:", ThemeState.currentFaceTrim.name());
            Log.e("美型滑动参数同步:", progress + "");
            // Set before the switch, so the thumb moves even for an item the switch does not list.
            seekBar.setProgress(progress);

            // The grouping must match the face-trim switch in onProgressChanged. The items above
            // use updateProgress; the items from CHIN_TRIMMING on are two-sided and use
            // updateCenteredProgress.
            switch (ThemeState.currentFaceTrim) {

                //正常
                case EYE_ENLARGING: {
                    //大眼
                    updateProgress(progress);
                    break;
                }
                case NOSE_ROOT_ENLARGING: {
                    //鼻根放大
                    updateProgress(progress);
                    break;
                }
                case NOSE_APEX_LESSENING: {
                    //鼻尖变瘦
                    updateProgress(progress);
                    break;
                }
                case NOSE_THINNING: {
                    //鼻翼变瘦
                    updateProgress(progress);
                    break;
                }
                case MOUTH_SMILING: {
                    //微笑嘴巴
                    updateProgress(progress);
                    break;
                }
                case EYE_CORNER_ENLARGING: {
                    //眼角放大
                    updateProgress(progress);
                    break;
                }
                case CHEEK_SHORTENING: {
                    //缩短面部
                    updateProgress(progress);
                    break;
                }
                case TEMPLE_ENLARGING: {
                    //太阳穴放大
                    updateProgress(progress);
                    break;
                }
                case EYE_ROUNDING: {
                    //眼睛圆润
                    updateProgress(progress);
                    break;
                }
                case CHEEK_THINNING: {
                    //脸颊变瘦
                    updateProgress(progress);
                    break;
                }
                case CHEEK_V_SHAPING: {
                    //V型脸
                    updateProgress(progress);
                    break;
                }
                case CHEEK_NARROWING: {
                    //窄脸
                    updateProgress(progress);
                    break;
                }
                case CHEEK_BONE_THINNING: {
                    //瘦颧骨
                    updateProgress(progress);
                    break;
                }
                case JAW_BONE_THINNING: {
                    //瘦下颌骨
                    updateProgress(progress);
                    break;
                }
                case head_lessening: {
                    //小头
                    updateProgress(progress);
                    break;
                }
                case FACE_LESSENING: {
                    //小脸
                    updateProgress(progress);
                    break;
                }

                //-50 ~ 50
                case CHIN_TRIMMING: {
                    //下巴修剪
                    updateCenteredProgress(progress);
                    break;
                }
                case MOUTH_TRIMMING: {
                    //嘴巴修剪
                    updateCenteredProgress(progress);
                    break;
                }
                case NOSE_ENLARGING: {
                    //鼻子放大
                    updateCenteredProgress(progress);
                    break;
                }
                case PHILTRUM_TRIMMING: {
                    //人中修剪
                    updateCenteredProgress(progress);
                    break;
                }
                case FOREHEAD_TRIM: {
                    //额头修剪
                    updateCenteredProgress(progress);
                    break;
                }
                case EYE_SAPCING: {
                    //眼睛距离
                    updateCenteredProgress(progress);
                    break;
                }
                case EYE_CORNER_TRIMMING: {
                    //眼角修整
                    updateCenteredProgress(progress);
                    break;
                }
            }
        } else if (ThemeState.currentPanel == EffectMode.FILTER) {
            //同步滤镜
            if (EffectFilterStore.getBeautyFilterPosition() == 0) {
                setVisibility(INVISIBLE);

            } else {
                // The bar is visible only on the style sub-panel. The value is still restored
                // below even when the bar is hidden, so it is already in place when the bar is
                // next shown.
                if (ThemeState.currentFilterPanel == EffectMode.FILTER_STYLE) {
                    //如果为 滤镜-风格，那么显示自己
                    setVisibility(VISIBLE);

                } else {
                    //如果当前模块是美颜-滤镜，且不为0，不是风格模块，那么隐藏自己
                    setVisibility(INVISIBLE);
                }
                // Read by ThemeState.currentFilter's name, the key the FILTER branch of
                // onProgressChanged writes.
                updateProgress(EffectFilterStore.getBeautyFilterValue(ThemeState.currentFilter.getName()));
                seekBar.setProgress(EffectFilterStore.getBeautyFilterValue(ThemeState.currentFilter.getName()));

            }

        } else if (ThemeState.currentPanel == EffectMode.BEAUTY) {
            //同步滤镜
            if (EffectFilterStore.getBeautyFilterPosition() == 0) {
                setVisibility(INVISIBLE);

            } else {
                if (ThemeState.currentFilterPanel == EffectMode.FILTER_STYLE) {
                    //如果为 滤镜-风格，那么显示自己
                    setVisibility(VISIBLE);
                } else {
                    //如果当前模块是美颜-滤镜，且不为0，不是风格模块，那么隐藏自己
                    setVisibility(INVISIBLE);
                }
                // Read by getBeautyFilterName(), the key the BEAUTY fallback branch of
                // onProgressChanged writes.
                updateProgress(EffectFilterStore.getBeautyFilterValue(EffectFilterStore.getBeautyFilterName()));
                seekBar.setProgress(EffectFilterStore.getBeautyFilterValue(EffectFilterStore.getBeautyFilterName()));

            }

        } else if (ThemeState.currentPanel == EffectMode.HIDE) {
            // GONE, unlike the INVISIBLE used elsewhere, also gives up the bar's layout space.
            setVisibility(GONE);
        }
    }

}
