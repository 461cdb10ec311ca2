/*
 * Binds the activity_balance_difference_order layout, whose LinearLayout root carries a
 * RecyclerView, rvBasket, and eight TextViews. Creation always ends in bind, which resolves the
 * nine ids one after another. It stops at the first id that finds nothing and throws with that
 * view's resource name; otherwise it builds the instance through the private constructor. The
 * returned object holds no state beyond these fixed view references.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityBalanceDifferenceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the RecyclerView type, so callers can configure the list directly through this field.
   */
  @NonNull
  public final RecyclerView rvBasket;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeApply;

  @NonNull
  public final TextView tvTimeReturn;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserApply;

  @NonNull
  public final TextView tvUserReturn;

  /**
   * Private, so only bind constructs this class, and only after checking every argument. The
   * parameter order must match the call in bind.
   */
  private ActivityBalanceDifferenceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBasket, @NonNull TextView tvMobile, @NonNull TextView tvShopName,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeApply, @NonNull TextView tvTimeReturn,
      @NonNull TextView tvTotal, @NonNull TextView tvUserApply, @NonNull TextView tvUserReturn) {
    this.rootView = rootView;
    this.rvBasket = rvBasket;
    this.tvMobile = tvMobile;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeReturn = tvTimeReturn;
    this.tvTotal = tvTotal;
    this.tvUserApply = tvUserApply;
    this.tvUserReturn = tvUserReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDifferenceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, addView
   * throws NullPointerException. When parent is non-null, it lets the inflater build layout
   * parameters for the root even though the root is not attached at that point.
   */
  @NonNull
  public static ActivityBalanceDifferenceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_difference_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDifferenceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before every lookup, its value after a break always belongs to the
    // failed lookup.
    missingId: {
      id = R.id.rvBasket;
      RecyclerView rvBasket = ViewBindings.findChildViewById(rootView, id);
      if (rvBasket == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ids tvTime_apply, tvTime_return, tvUser_apply and tvUser_return mix camel case and
      // underscores. The fields drop each underscore and capitalize the letter that follows.
      id = R.id.tvTime_apply;
      TextView tvTimeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeApply == null) {
        break missingId;
      }

      id = R.id.tvTime_return;
      TextView tvTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUser_apply;
      TextView tvUserApply = ViewBindings.findChildViewById(rootView, id);
      if (tvUserApply == null) {
        break missingId;
      }

      id = R.id.tvUser_return;
      TextView tvUserReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReturn == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the inflated root to be a LinearLayout.
      return new ActivityBalanceDifferenceOrderBinding((LinearLayout) rootView, rvBasket, tvMobile,
          tvShopName, tvStatus, tvTimeApply, tvTimeReturn, tvTotal, tvUserApply, tvUserReturn);
    }
    // Example: if tvStatus is absent, id holds R.id.tvStatus and the message ends in
    // cn.bl.mobile.buyhoostore:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
