/*
 * Binds the activity_img_big layout, whose root is a RelativeLayout holding the TextView tvImgBig
 * and the ViewPager vpImgBig. Unlike the LinearLayout bindings beside it, getRoot returns a
 * RelativeLayout, and bind casts the root to that type. Inflation always finishes in bind, which
 * throws if either child is missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityImgBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvImgBig;

  @NonNull
  public final ViewPager vpImgBig;

  private ActivityImgBigBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvImgBig,
      @NonNull ViewPager vpImgBig) {
    this.rootView = rootView;
    this.tvImgBig = tvImgBig;
    this.vpImgBig = vpImgBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the RelativeLayout root itself.
    // addView then attaches it only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_img_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvImgBig is checked first, so if both children are missing the exception names tvImgBig.
    missingId: {
      id = R.id.tvImgBig;
      TextView tvImgBig = ViewBindings.findChildViewById(rootView, id);
      if (tvImgBig == null) {
        break missingId;
      }

      id = R.id.vpImgBig;
      ViewPager vpImgBig = ViewBindings.findChildViewById(rootView, id);
      if (vpImgBig == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would throw ClassCastException here.
      return new ActivityImgBigBinding((RelativeLayout) rootView, tvImgBig, vpImgBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
