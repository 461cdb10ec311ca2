/*
 * Gives typed access to the activity_coupons_receive layout: inflate builds the view tree and
 * passes it to bind, which looks up tvReceive and wraps it, together with the root, in a new
 * instance. If tvReceive is absent, bind throws instead. The constructor is private and bind
 * passes only checked, non-null views, so every instance holds both views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCouponsReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceive;

  private ActivityCouponsReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root have no parent to resolve
    // against, so the caller sets the sizing when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets parent supply the root's layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.activity_coupons_receive, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      return new ActivityCouponsReceiveBinding((LinearLayout) rootView, tvReceive);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
