/*
 * Wraps the fm_aggregation_apply03 layout so callers reach its eleven views through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every view by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Only bind calls the private constructor, so every instance holds all
 * eleven views, none of them null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class FmAggregationApply03Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a tree whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCamera0;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final LinearLayout linBg0;

  @NonNull
  public final LinearLayout linBg1;

  @NonNull
  public final LinearLayout linBg2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private FmAggregationApply03Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivCamera0,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivImg0,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull LinearLayout linBg0,
      @NonNull LinearLayout linBg1, @NonNull LinearLayout linBg2, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.ivCamera0 = ivCamera0;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.linBg0 = linBg0;
    this.linBg1 = linBg1;
    this.linBg2 = linBg2;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not applied; use the
   * three-argument form when a container exists.
   */
  @NonNull
  public static FmAggregationApply03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAggregationApply03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the addView
    // below does the attaching; attachToParent true with a null parent reaches addView on null and
    // throws.
    View root = inflater.inflate(R.layout.fm_aggregation_apply03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FmAggregationApply03Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID it is about to try before the lookup, so a break leaves id on the
    // absent view; for example, if only ivCamera1 is missing, ivCamera0 is found, id becomes
    // R.id.ivCamera1, and the break skips the constructor.
    missingId: {
      id = R.id.ivCamera0;
      ImageView ivCamera0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera0 == null) {
        break missingId;
      }

      id = R.id.ivCamera1;
      ImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.ivCamera2;
      ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera2 == null) {
        break missingId;
      }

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

      id = R.id.linBg0;
      LinearLayout linBg0 = ViewBindings.findChildViewById(rootView, id);
      if (linBg0 == null) {
        break missingId;
      }

      id = R.id.linBg1;
      LinearLayout linBg1 = ViewBindings.findChildViewById(rootView, id);
      if (linBg1 == null) {
        break missingId;
      }

      id = R.id.linBg2;
      LinearLayout linBg2 = ViewBindings.findChildViewById(rootView, id);
      if (linBg2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the argument order must match the
      // constructor, because a swap between same-typed views would still compile.
      return new FmAggregationApply03Binding((FrameLayout) rootView, ivCamera0, ivCamera1,
          ivCamera2, ivImg0, ivImg1, ivImg2, linBg0, linBg1, linBg2, tvNext, tvPrevious);
    }
    // getResourceName returns a package:type/entry string, so the message names the view by its ID
    // name, for example one ending in id/ivCamera1, rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
