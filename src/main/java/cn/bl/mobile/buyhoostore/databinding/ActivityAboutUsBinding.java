/*
 * Looks up five TextViews by ID inside the inflated activity_about_us layout and keeps them, with
 * the LinearLayout root, in final fields so callers reach each view without searching again. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. bind either
 * returns an object with every field set or throws, so no field is ever left null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYins;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCopyright, @NonNull TextView tvUpdate, @NonNull TextView tvVersion,
      @NonNull TextView tvYins) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCopyright = tvCopyright;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvYins = tvYins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater even though attaching is off, so the root still gets layout
   * parameters built by that parent. Attaching is done separately by addView. A caller passing
   * true must also pass a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvYins;
      TextView tvYins = ViewBindings.findChildViewById(rootView, id);
      if (tvYins == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout. Any other root class
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityAboutUsBinding((LinearLayout) rootView, tvAgree, tvCopyright, tvUpdate,
          tvVersion, tvYins);
    }
    // id still holds the last ID assigned before the break. If tvAgree and tvCopyright are found
    // but tvUpdate is absent, the message names tvUpdate, and tvVersion and tvYins are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
