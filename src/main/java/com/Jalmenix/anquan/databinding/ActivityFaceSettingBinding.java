/*
 * Binds the face-setting screen's layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up the big frame and the back image by ID and builds the binding. bind
 * fails fast when either view is absent, and the root must be a ConstraintLayout.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

public final class ActivityFaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final ImageView ivBack;

  private ActivityFaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBig, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flBig = flBig;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards lets bind receive the layout's own root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_face_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSettingBinding bind(@NonNull View rootView) {
    // id always holds the ID just looked up, so after a break it names the first missing view. For
    // example, if fl_big exists but iv_back does not, the message reports iv_back.
    int id;
    missingId: {
      id = R.id.fl_big;
      FrameLayout flBig = rootView.findViewById(id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityFaceSettingBinding((ConstraintLayout) rootView, flBig, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
