/*
 * Gives typed access to the fm_safe layout: a search field, a scan image, a refund frame with its
 * count text, two screening texts, a TabLayout and a NoScrollViewPager. Callers get an instance
 * either from inflate, which inflates and then calls bind, or from bind directly for a tree that
 * already exists. bind finds all eight children by id in a fixed order and throws on the first one
 * missing. The root must be a LinearLayout.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FmSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AutoSelectAllEditText. A view of another class under this id would fail
   * with ClassCastException when the generic lookup's result is assigned.
   */
  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final FrameLayout flRefund;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FmSafeBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText etSearch,
      @NonNull FrameLayout flRefund, @NonNull ImageView ivScan, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRefundCount, @NonNull TextView tvScreen, @NonNull TextView tvScreening,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRefund = flRefund;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.tvRefundCount = tvRefundCount;
    this.tvScreen = tvScreen;
    this.tvScreening = tvScreening;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for LayoutParams; the flag below decides attaching, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed lookup breaks here with id kept, so the first missing view in the order etSearch
    // through viewPager is the one reported.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flRefund;
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
      if (flRefund == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRefundCount;
      TextView tvRefundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvScreening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // The pager is found last, so it is checked only after all seven earlier views exist.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new FmSafeBinding((LinearLayout) rootView, etSearch, flRefund, ivScan, tabLayout,
          tvRefundCount, tvScreen, tvScreening, viewPager);
    }
    // Names the missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
