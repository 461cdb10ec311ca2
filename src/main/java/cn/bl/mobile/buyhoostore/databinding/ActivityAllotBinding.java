/*
 * Gives typed, final references to the root and seven child views of the activity_allot layout.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by id
 * under the root and builds the instance only after every lookup succeeds. If any child is absent
 * it throws instead of returning a partial object, so every public field of a returned instance is
 * non-null.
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
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAllotBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScreen,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvScreening,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flScreen = flScreen;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvScreening = tvScreening;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams of the parent's type. The false flag
    // keeps it from attaching, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_allot, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view.
    // Checks run from flScreen to viewPager, so only the first absent view is named.
    missingId: {
      id = R.id.flScreen;
      FrameLayout flScreen = ViewBindings.findChildViewById(rootView, id);
      if (flScreen == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvScreening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAllotBinding((LinearLayout) rootView, flScreen, ivBack, ivSearch,
          tabLayout, tvAdd, tvScreening, viewPager);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
