/*
 * Binds the activity_register_business layout, whose root is a FrameLayout, to five typed fields:
 * the flImg FrameLayout, three ImageViews and the tvConfirm TextView. inflate builds the tree and
 * passes it to bind. bind looks up the five ids in order and builds the binding only if all of
 * them are found; otherwise it throws with the name of the missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Fields are final and set once, so a binding always refers to one view tree.
 */
public final class ActivityRegisterBusinessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvConfirm;

  private ActivityRegisterBusinessBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImg, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivImg, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without attaching the root; attaching is
    // done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A failed lookup breaks here with id set to that view's id; on success, the return leaves
    // before the throw is reached.
    missingId: {
      id = R.id.flImg;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here.
      return new ActivityRegisterBusinessBinding((FrameLayout) rootView, flImg, ivBack, ivCamera,
          ivImg, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ivCamera, for example, produces a message ending in id/ivCamera.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
