/*
 * Binds the video-call screen: the root ConstraintLayout plus six child views, including a
 * draggable small layout, an SVGA animation view and an auto-scrolling list. inflate produces the
 * root, and bind resolves every child by ID. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException for the first ID not found.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.view.AutoPollRecyclerView;
import com.Jalmenix.anquan.view.DragView.BaseDragView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child; bind fills it by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final ImageView ivNormalGift;

  @NonNull
  public final BaseDragView layoutSmall;

  @NonNull
  public final SVGAImageView layoutSvga;

  @NonNull
  public final AutoPollRecyclerView rvTopNote;

  @NonNull
  public final TextView tvYellowNote;

  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBig,
      @NonNull ImageView ivNormalGift, @NonNull BaseDragView layoutSmall,
      @NonNull SVGAImageView layoutSvga, @NonNull AutoPollRecyclerView rvTopNote,
      @NonNull TextView tvYellowNote) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flBig = flBig;
    this.ivNormalGift = ivNormalGift;
    this.layoutSmall = layoutSmall;
    this.layoutSvga = layoutSvga;
    this.rvTopNote = rvTopNote;
    this.tvYellowNote = tvYellowNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding to parent ensures bind receives the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child ID is present.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_big;
      FrameLayout flBig = rootView.findViewById(id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.iv_normal_gift;
      ImageView ivNormalGift = rootView.findViewById(id);
      if (ivNormalGift == null) {
        break missingId;
      }

      id = R.id.layout_small;
      // The target type is inferred from the variable, so a view with this ID but of another class
      // raises ClassCastException here instead of the missing-ID error.
      BaseDragView layoutSmall = rootView.findViewById(id);
      if (layoutSmall == null) {
        break missingId;
      }

      id = R.id.layout_svga;
      SVGAImageView layoutSvga = rootView.findViewById(id);
      if (layoutSvga == null) {
        break missingId;
      }

      id = R.id.rv_top_note;
      AutoPollRecyclerView rvTopNote = rootView.findViewById(id);
      if (rvTopNote == null) {
        break missingId;
      }

      id = R.id.tv_yellow_note;
      TextView tvYellowNote = rootView.findViewById(id);
      if (tvYellowNote == null) {
        break missingId;
      }

      return new ActivityVideoCallBinding((ConstraintLayout) rootView, clRoot, flBig, ivNormalGift,
          layoutSmall, layoutSvga, rvTopNote, tvYellowNote);
    }
    // Reached only via break, with id still holding the ID that failed. For example, it names
    // layout_svga if the first three lookups succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
