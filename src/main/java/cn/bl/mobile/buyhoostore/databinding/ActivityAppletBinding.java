/*
 * Binds the activity_applet layout's LinearLayout root and four required children, three
 * ImageViews and one TextView, to final fields. The inflate methods produce the tree and pass it
 * to bind, which looks up each child in order and constructs the binding only when all four are
 * found. A missing child makes bind throw with that child's resource name.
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

public final class ActivityAppletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMiaos;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvMx;

  /**
   * The argument order at the new call in bind must match this parameter order. The three
   * ImageViews would accept each other if swapped.
   */
  private ActivityAppletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMiaos, @NonNull ImageView ivTime, @NonNull TextView tvMx) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMiaos = ivMiaos;
    this.ivTime = ivTime;
    this.tvMx = tvMx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; the attach, if requested, happens once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_applet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labeled block with id still set to the missing view. Checks run
    // ivBack, ivMiaos, ivTime, tvMx, and the first missing one is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMiaos;
      ImageView ivMiaos = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaos == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvMx;
      TextView tvMx = ViewBindings.findChildViewById(rootView, id);
      if (tvMx == null) {
        break missingId;
      }

      return new ActivityAppletBinding((LinearLayout) rootView, ivBack, ivMiaos, ivTime, tvMx);
    }
    // Reports the missing view by resource name instead of by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
