/*
 * Binds the face-settings screen's layout to typed fields for two frames and a back image. inflate
 * loads the layout and passes its root to bind, which resolves each ID in turn and throws at the
 * first one that is absent. The root itself must be a ConstraintLayout, or the final cast fails.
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

public final class ActivityFaceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final ImageView ivBack;

  private ActivityFaceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBig, @NonNull FrameLayout flLocal, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flBig = flBig;
    this.flLocal = flLocal;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps bind working on the inflated root
    // rather than on parent. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_face_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSettingsBinding bind(@NonNull View rootView) {
    // Lookups run in the order fl_big, fl_local, iv_back, and id is left at the one that failed.
    // So with both fl_local and iv_back missing, the exception names only fl_local.
    int id;
    missingId: {
      id = R.id.fl_big;
      FrameLayout flBig = rootView.findViewById(id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityFaceSettingsBinding((ConstraintLayout) rootView, flBig, flLocal, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
