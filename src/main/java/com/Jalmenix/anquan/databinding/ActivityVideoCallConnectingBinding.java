/*
 * Binds the video-call connecting layout to twenty-one public typed fields: image controls, a
 * local preview frame, timer and subsidy text, a system message list, and the root itself. inflate
 * creates the view tree and delegates to bind, which checks each child ID in a fixed order and
 * builds the binding only after all are found. Any absent ID stops the walk and becomes a
 * NullPointerException naming that ID, so callers never receive a partially filled binding.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.CirImageView;
import com.Jalmenix.anquan.view.MyTextView;
import com.Jalmenix.anquan.widget.SystemMessageRecycler;

public final class ActivityVideoCallConnectingBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutConnecting holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final ImageView ivCallingStop;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  /**
   * ivHead is declared as CirImageView, while most image fields are plain ImageView. The view
   * under iv_head must be that class, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPraviteMode;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSound;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot always
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout layoutConnecting;

  @NonNull
  public final SystemMessageRecycler systemMessageRecycler;

  @NonNull
  public final TextView tvFastPay;

  @NonNull
  public final TextView tvIsOpenPrivate;

  /**
   * tvManTime and tvManTimeStatus are MyTextView, so the layout must declare that class for both
   * IDs, not a plain TextView.
   */
  @NonNull
  public final MyTextView tvManTime;

  @NonNull
  public final MyTextView tvManTimeStatus;

  @NonNull
  public final TextView tvSubsidyCoin;

  @NonNull
  public final TextView tvSubsidyTime;

  @NonNull
  public final TextView tvWomanTime;

  @NonNull
  public final FrameLayout viewManTime;

  @NonNull
  public final LinearLayout viewSubsidy;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivityVideoCallConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLocal, @NonNull ImageView ivCallingStop, @NonNull ImageView ivChange,
      @NonNull ImageView ivFace, @NonNull ImageView ivGift, @NonNull CirImageView ivHead,
      @NonNull ImageView ivMute, @NonNull ImageView ivPraviteMode, @NonNull ImageView ivSmall,
      @NonNull ImageView ivSound, @NonNull ConstraintLayout layoutConnecting,
      @NonNull SystemMessageRecycler systemMessageRecycler, @NonNull TextView tvFastPay,
      @NonNull TextView tvIsOpenPrivate, @NonNull MyTextView tvManTime,
      @NonNull MyTextView tvManTimeStatus, @NonNull TextView tvSubsidyCoin,
      @NonNull TextView tvSubsidyTime, @NonNull TextView tvWomanTime,
      @NonNull FrameLayout viewManTime, @NonNull LinearLayout viewSubsidy) {
    this.rootView = rootView;
    this.flLocal = flLocal;
    this.ivCallingStop = ivCallingStop;
    this.ivChange = ivChange;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivMute = ivMute;
    this.ivPraviteMode = ivPraviteMode;
    this.ivSmall = ivSmall;
    this.ivSound = ivSound;
    this.layoutConnecting = layoutConnecting;
    this.systemMessageRecycler = systemMessageRecycler;
    this.tvFastPay = tvFastPay;
    this.tvIsOpenPrivate = tvIsOpenPrivate;
    this.tvManTime = tvManTime;
    this.tvManTimeStatus = tvManTimeStatus;
    this.tvSubsidyCoin = tvSubsidyCoin;
    this.tvSubsidyTime = tvSubsidyTime;
    this.tvWomanTime = tvWomanTime;
    this.viewManTime = viewManTime;
    this.viewSubsidy = viewSubsidy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout's own root even when
    // attachToParent is true. In that case parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup and, on a null result, breaks out of the labeled
    // block with id unchanged. The throw below then reports exactly that ID.
    int id;
    missingId: {
      id = R.id.fl_local;
      FrameLayout flLocal = rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.iv_calling_stop;
      ImageView ivCallingStop = rootView.findViewById(id);
      if (ivCallingStop == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_pravite_mode;
      ImageView ivPraviteMode = rootView.findViewById(id);
      if (ivPraviteMode == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      // This cast sits after ten lookups, so a missing child among them is reported as a
      // NullPointerException before a wrong root type can raise ClassCastException.
      ConstraintLayout layoutConnecting = (ConstraintLayout) rootView;

      id = R.id.systemMessageRecycler;
      SystemMessageRecycler systemMessageRecycler = rootView.findViewById(id);
      if (systemMessageRecycler == null) {
        break missingId;
      }

      id = R.id.tv_fast_pay;
      TextView tvFastPay = rootView.findViewById(id);
      if (tvFastPay == null) {
        break missingId;
      }

      id = R.id.tv_is_open_private;
      TextView tvIsOpenPrivate = rootView.findViewById(id);
      if (tvIsOpenPrivate == null) {
        break missingId;
      }

      id = R.id.tv_man_time;
      MyTextView tvManTime = rootView.findViewById(id);
      if (tvManTime == null) {
        break missingId;
      }

      id = R.id.tv_man_time_status;
      MyTextView tvManTimeStatus = rootView.findViewById(id);
      if (tvManTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_coin;
      TextView tvSubsidyCoin = rootView.findViewById(id);
      if (tvSubsidyCoin == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_time;
      TextView tvSubsidyTime = rootView.findViewById(id);
      if (tvSubsidyTime == null) {
        break missingId;
      }

      id = R.id.tv_woman_time;
      TextView tvWomanTime = rootView.findViewById(id);
      if (tvWomanTime == null) {
        break missingId;
      }

      id = R.id.view_man_time;
      FrameLayout viewManTime = rootView.findViewById(id);
      if (viewManTime == null) {
        break missingId;
      }

      id = R.id.view_subsidy;
      LinearLayout viewSubsidy = rootView.findViewById(id);
      if (viewSubsidy == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many share a type (ImageView,
      // TextView), so a swap would compile yet bind the wrong widgets.
      return new ActivityVideoCallConnectingBinding((ConstraintLayout) rootView, flLocal,
          ivCallingStop, ivChange, ivFace, ivGift, ivHead, ivMute, ivPraviteMode, ivSmall, ivSound,
          layoutConnecting, systemMessageRecycler, tvFastPay, tvIsOpenPrivate, tvManTime,
          tvManTimeStatus, tvSubsidyCoin, tvSubsidyTime, tvWomanTime, viewManTime, viewSubsidy);
    }
    // Worked example: if iv_mute and tv_fast_pay are both absent, the walk stops at iv_mute.
    // getResourceName then yields its fully qualified name and the message names iv_mute alone;
    // tv_fast_pay is reported only once iv_mute is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
