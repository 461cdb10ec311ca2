/*
 * Binds the fm_aggregation_apply10 layout to twelve typed view fields under a FrameLayout root.
 * Inflation always ends in bind. bind checks the IDs in field order and builds the object only
 * after every lookup has succeeded. Any absent ID aborts the whole bind with a
 * NullPointerException carrying that ID's resource name, so callers never receive a partly filled
 * binding.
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

public final class FmAggregationApply10Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the tree root through the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg0;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCamera0;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final LinearLayout linBg0;

  @NonNull
  public final LinearLayout linBg1;

  @NonNull
  public final TextView tvEg;

  @NonNull
  public final TextView tvLoad0;

  @NonNull
  public final TextView tvLoad1;

  @NonNull
  public final TextView tvNext;

  /**
   * Every field is final and set exactly once here; there is no way to swap a view after bind has
   * matched it.
   */
  private FmAggregationApply10Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg0,
      @NonNull ImageView ivBg1, @NonNull ImageView ivCamera0, @NonNull ImageView ivCamera1,
      @NonNull ImageView ivImg0, @NonNull ImageView ivImg1, @NonNull LinearLayout linBg0,
      @NonNull LinearLayout linBg1, @NonNull TextView tvEg, @NonNull TextView tvLoad0,
      @NonNull TextView tvLoad1, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBg0 = ivBg0;
    this.ivBg1 = ivBg1;
    this.ivCamera0 = ivCamera0;
    this.ivCamera1 = ivCamera1;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.linBg0 = linBg0;
    this.linBg1 = linBg1;
    this.tvEg = tvEg;
    this.tvLoad0 = tvLoad0;
    this.tvLoad1 = tvLoad1;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FmAggregationApply10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAggregationApply10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.fm_aggregation_apply10, parent, false);
    // A true flag requires a non-null parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already built from this layout; the lookups search beneath rootView, and
   * rootView must itself be a FrameLayout.
   */
  @NonNull
  public static FmAggregationApply10Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID being tried, so the code after this block can name the failure
    // without tracking which local variable is null.
    missingId: {
      id = R.id.ivBg0;
      ImageView ivBg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg0 == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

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

      // tvEg is found, like the other views, by a generic lookup whose result type comes from the
      // assignment, so a view of another class under this ID fails with a ClassCastException
      // rather than returning null.
      id = R.id.tvEg;
      TextView tvEg = ViewBindings.findChildViewById(rootView, id);
      if (tvEg == null) {
        break missingId;
      }

      id = R.id.tvLoad0;
      TextView tvLoad0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad0 == null) {
        break missingId;
      }

      id = R.id.tvLoad1;
      TextView tvLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad1 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Runs only when all twelve views were found; the return exits before the throw below.
      return new FmAggregationApply10Binding((FrameLayout) rootView, ivBg0, ivBg1, ivCamera0,
          ivCamera1, ivImg0, ivImg1, linBg0, linBg1, tvEg, tvLoad0, tvLoad1, tvNext);
    }
    // Needs the view's Resources to turn the integer ID back into its name; this line runs only
    // after some break, when id holds the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a required view that is absent, so an incompatible layout
    // fails loudly at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
