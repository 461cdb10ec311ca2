/*
 * Maps the item_np_customer layout, a RelativeLayout root with an ImageView and two TextViews,
 * onto final fields of one object. Either inflate overload inflates the layout and ends in bind,
 * and bind can also wrap a view inflated elsewhere. bind looks up ivItemCheck, tv_name and
 * tv_phone in that order and throws with the name of the first one missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemNpCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private ItemNpCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root for bind. The parent only
    // supplies layout params, and attaching is done below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_np_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // tv_name and tv_phone are the same IDs used by ItemMyTeamBinding, but each lookup searches
    // only under the given root, so the two layouts do not clash. If ivItemCheck exists and
    // tv_name does not, id equals R.id.tv_name at the break.
    missingId: {
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemNpCustomerBinding((RelativeLayout) rootView, ivItemCheck, tvName, tvPhone);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
