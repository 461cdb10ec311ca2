/*
 * Binds the activity_presale layout to six typed views under a LinearLayout root: an
 * AutoSelectAllEditText, a FrameLayout, an ImageView, a TabLayout, a TextView and a ViewPager.
 * Callers get an instance from either inflate overload, or from bind on an already inflated view.
 * bind checks the views in field order and throws a NullPointerException naming the first one
 * missing, so no field of a returned instance is null.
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
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPresaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final ImageView ivBack;

  /**
   * TabLayout comes from Material Components and ViewPager is the androidx class, so the layout
   * must use those classes, or subclasses, for these ids.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the six views and the root without checks; bind passes them only after every lookup
   * succeeded.
   */
  private ActivityPresaleBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull FrameLayout flCart,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvCartNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flCart = flCart;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvCartNum = tvCartNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so the root, rather than the parent, is returned.
   * Attaching happens only through addView when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block with id still set to that
    // view. Example: a missing tabLayout is reported even if tvCartNum and viewPager are also
    // absent, because they are never searched.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flCart;
      FrameLayout flCart = ViewBindings.findChildViewById(rootView, id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPresaleBinding((LinearLayout) rootView, etSearch, flCart, ivBack,
          tabLayout, tvCartNum, viewPager);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
