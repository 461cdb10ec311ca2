/*
 * Exposes the LinearLayout root and five required children of the activity_applet_money_mx layout
 * as final fields: an ImageView, a nested LinearLayout, a NoScrollViewPager, a TabLayout and a
 * TextView. Either inflate overload produces the tree and calls bind. bind looks up the five
 * children in field order and builds the binding only when every one exists, otherwise it throws
 * with the first missing id's resource name.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityAppletMoneyMxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout linDate;

  /**
   * The field keeps the layout id's spelling, noScrollViewPage, which differs from the viewPager
   * name used for the same type in other bindings.
   */
  @NonNull
  public final NoScrollViewPager noScrollViewPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Argument order at the new call in bind must match this list. Here each parameter has a
   * distinct type, so a swap would fail to compile.
   */
  private ActivityAppletMoneyMxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull LinearLayout linDate, @NonNull NoScrollViewPager noScrollViewPage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.linDate = linDate;
    this.noScrollViewPage = noScrollViewPage;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppletMoneyMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletMoneyMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_applet_money_mx, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletMoneyMxBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the id just tried, skipping the rest. For
    // example, if tabLayout and tvDate are both missing, tabLayout is reported.
    missingId: {
      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.linDate;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.noScrollViewPage;
      NoScrollViewPager noScrollViewPage = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityAppletMoneyMxBinding((LinearLayout) rootView, ivDate, linDate,
          noScrollViewPage, tabLayout, tvDate);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
