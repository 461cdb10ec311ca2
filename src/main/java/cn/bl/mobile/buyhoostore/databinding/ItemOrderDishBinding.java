/*
 * Binds the item_order_dish row: a nested goods list plus text views for count, remarks and time.
 * The inflate overloads create the view tree and delegate to bind. bind checks that all four
 * children exist under the root before building the binding. The binding only holds references; it
 * fills no text and sets up no list.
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

public final class ItemOrderDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any adapter or layout manager for this nested list must be set by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemRemarks;

  @NonNull
  public final TextView tvItemTime;

  private ItemOrderDishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemGoods, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemRemarks, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCount = tvItemCount;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the call returns the row itself. With attachToParent true, a
    // null parent causes addView to throw.
    View root = inflater.inflate(R.layout.item_order_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups share one id variable, so a break leaves it naming the first missing view. For
    // example, a missing tvItemRemarks is reported even if tvItemTime is also absent.
    missingId: {
      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      TextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOrderDishBinding((LinearLayout) rootView, rvItemGoods, tvItemCount,
          tvItemRemarks, tvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
