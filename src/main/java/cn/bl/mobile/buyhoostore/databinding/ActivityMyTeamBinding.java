/*
 * Binds the activity_my_team layout, exposing seven views under its LinearLayout root: two
 * ImageViews, a nested LinearLayout, an XTabLayout, two TextViews and a ViewPager. Callers go
 * through inflate, which funnels into bind, or call bind on a tree they already have. bind checks
 * all seven children before constructing anything, so a layout missing any of them never yields a
 * partly filled binding; it throws instead, naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTuijian;

  @NonNull
  public final ImageView imgYongjin;

  /**
   * A LinearLayout found by id among the root's descendants, separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llYongjin;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final TextView tvTuijianCount;

  @NonNull
  public final TextView tvYongjinCount;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTuijian,
      @NonNull ImageView imgYongjin, @NonNull LinearLayout llYongjin,
      @NonNull XTabLayout tablayout, @NonNull TextView tvTuijianCount,
      @NonNull TextView tvYongjinCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgTuijian = imgTuijian;
    this.imgYongjin = imgYongjin;
    this.llYongjin = llYongjin;
    this.tablayout = tablayout;
    this.tvTuijianCount = tvTuijianCount;
    this.tvYongjinCount = tvYongjinCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added only when attachToParent is true; passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // The order of these seven lookups matches the field order and decides which id is reported;
    // if img_yongjin and view_pager are both missing, the message names img_yongjin, because the
    // break happens there first.
    missingId: {
      id = R.id.img_tuijian;
      ImageView imgTuijian = ViewBindings.findChildViewById(rootView, id);
      if (imgTuijian == null) {
        break missingId;
      }

      id = R.id.img_yongjin;
      ImageView imgYongjin = ViewBindings.findChildViewById(rootView, id);
      if (imgYongjin == null) {
        break missingId;
      }

      id = R.id.ll_yongjin;
      LinearLayout llYongjin = ViewBindings.findChildViewById(rootView, id);
      if (llYongjin == null) {
        break missingId;
      }

      id = R.id.tablayout;
      XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_tuijian_count;
      TextView tvTuijianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijianCount == null) {
        break missingId;
      }

      id = R.id.tv_yongjin_count;
      TextView tvYongjinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYongjinCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityMyTeamBinding((LinearLayout) rootView, imgTuijian, imgYongjin, llYongjin,
          tablayout, tvTuijianCount, tvYongjinCount, viewPager);
    }
    // Runs only after a break, when id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
