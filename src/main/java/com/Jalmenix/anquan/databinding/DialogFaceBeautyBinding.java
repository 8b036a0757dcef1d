/*
 * Binds the face-beauty dialog layout, which exposes no child views: only its root LinearLayout is
 * kept. inflate loads the layout, and bind wraps the root.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

public final class DialogFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFaceBeautyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it afterwards
    // rather than during inflation.
    View root = inflater.inflate(R.layout.dialog_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceBeautyBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException labelled rootView. A root that is not a
    // LinearLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFaceBeautyBinding((LinearLayout) rootView);
  }
}
