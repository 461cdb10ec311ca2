/*
 * Binds the activity_finance layout, finding a TabLayout and a NoScrollViewPager under a
 * LinearLayout root. bind checks the tab strip first and the pager second, and builds the binding
 * only when both exist. Linking the tabs to the pager, or giving the pager an adapter, is left to
 * the caller.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the custom NoScrollViewPager, so the layout must use that class for this id.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityFinanceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens below so the returned view
    // stays the layout root.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // Checked first, so if both views are missing the exception names tabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup result is cast on assignment. A plain ViewPager under this id throws a
      // ClassCastException instead of the missing-view error.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both references are already non-null here. The root cast is the last check that can fail.
      return new ActivityFinanceBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
