/*
 * Gives typed access to the activity_guide layout: a FrameLayout root holding three ImageViews and
 * a ViewFlipper. inflate builds the tree and always finishes in bind, which finds each of the four
 * views by id, builds the object only if all exist, and otherwise names the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Only bind calls this, so each stored view has already passed its null check.
   */
  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg0,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only supplies layout params, and the root is
    // added to parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id holding that view's id. If ivImg1 and viewFlipper were
    // both missing, the message names ivImg1, since it is checked first.
    missingId: {
      id = R.id.ivImg0;
      ImageView ivImg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg0 == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails on this cast even when all four
      // children were found.
      return new ActivityGuideBinding((FrameLayout) rootView, ivImg0, ivImg1, ivImg2, viewFlipper);
    }
    // Produces the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
