/*
 * Binds the activity_set_shop_time layout, exposing its single TextView tvDate alongside the
 * LinearLayout root. inflate inflates without attaching, optionally adds the view to parent, then
 * calls bind, which finds tvDate or throws.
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

public final class ActivitySetShopTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ActivitySetShopTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetShopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetShopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_shop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetShopTimeBinding bind(@NonNull View rootView) {
    // With only one view to find, the lookup and its error use R.id.tvDate directly, so no id
    // variable or labeled block is needed.
    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ActivitySetShopTimeBinding((LinearLayout) rootView, tvDate);
  }
}
