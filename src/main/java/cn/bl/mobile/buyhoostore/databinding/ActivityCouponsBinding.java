/*
 * Provides typed access to the activity_coupons layout, whose LinearLayout root holds nine views
 * with suffixes 0 to 2 in three kinds: ImageView ivType, LinearLayout linType and TextView tvType.
 * The inflate overloads create the tree and pass it to bind, and bind may be called on an existing
 * tree too. bind resolves the nine ids in field order: the three ImageViews first, then the
 * LinearLayouts, then the TextViews. It returns a binding only if every one is found, otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  /**
   * linType0 to linType2 are LinearLayouts found below the root, distinct from rootView itself,
   * which stays private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout linType0;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout linType2;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType0,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull LinearLayout linType0,
      @NonNull LinearLayout linType1, @NonNull LinearLayout linType2, @NonNull TextView tvType0,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.linType0 = linType0;
    this.linType1 = linType1;
    this.linType2 = linType2;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with ivType0 to ivType2 present but linType0 missing, the break leaves id equal to
    // R.id.linType0 and the five later views are never searched.
    missingId: {
      id = R.id.ivType0;
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.ivType1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.ivType2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.linType0;
      LinearLayout linType0 = ViewBindings.findChildViewById(rootView, id);
      if (linType0 == null) {
        break missingId;
      }

      id = R.id.linType1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.linType2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here even
      // when all nine views were found.
      return new ActivityCouponsBinding((LinearLayout) rootView, ivType0, ivType1, ivType2,
          linType0, linType1, linType2, tvType0, tvType1, tvType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
