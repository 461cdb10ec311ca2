/*
 * Finds fifteen views inside the activity_aggregation_apply0 layout and stores them beside the
 * LinearLayout root in final fields. They are four ImageViews, four TextViews, six plain Views and
 * a NoScrollViewPager. inflate creates the view tree and passes its root to bind. bind searches
 * each ID in a fixed order and only then calls the private constructor, so a returned object has
 * every field filled. A missing ID stops the search and raises NullPointerException carrying that
 * ID's resource name.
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
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

public final class ActivityAggregationApply0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * v00 through v21 are declared as plain View, so bind accepts any view class under those IDs.
   * Callers get no type-specific methods without casting.
   */
  @NonNull
  public final View v00;

  @NonNull
  public final View v01;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v20;

  @NonNull
  public final View v21;

  /**
   * bind requires the view under R.id.viewPager to be a NoScrollViewPager, otherwise the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters arrive in the order bind finds them. The six View arguments share a type, so
   * swapping v10 and v11 in the call would compile yet bind each field to the other's view.
   */
  private ActivityAggregationApply0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon0, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull TextView tvType0, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull View v00, @NonNull View v01,
      @NonNull View v10, @NonNull View v11, @NonNull View v20, @NonNull View v21,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.v00 = v00;
    this.v01 = v01;
    this.v10 = v10;
    this.v11 = v11;
    this.v20 = v20;
    this.v21 = v21;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters by
   * a parent.
   */
  @NonNull
  public static ActivityAggregationApply0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregationApply0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters for the root. Attaching
    // waits for addView so that bind sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_aggregation_apply0, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The
    // one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregationApply0Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Icon lookups come before the type lookups, so with both ivIcon2 and tvType0 missing the
      // message names ivIcon2.
      id = R.id.ivIcon0;
      ImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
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

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.v00;
      // View is the widest type, so this lookup fails only when no view under rootView has the ID
      // v00, never on a type mismatch.
      View v00 = ViewBindings.findChildViewById(rootView, id);
      if (v00 == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = ViewBindings.findChildViewById(rootView, id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v20;
      View v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }

      id = R.id.v21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast depends on the layout's root element. A different root class throws
      // ClassCastException even after all fifteen lookups succeed.
      return new ActivityAggregationApply0Binding((LinearLayout) rootView, ivIcon0, ivIcon1,
          ivIcon2, ivIcon3, tvType0, tvType1, tvType2, tvType3, v00, v01, v10, v11, v20, v21,
          viewPager);
    }
    // id is the ID set just before the failed lookup, for example R.id.viewPager when only the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
