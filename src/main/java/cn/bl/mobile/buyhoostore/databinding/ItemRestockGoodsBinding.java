/*
 * Binds the item_restock_goods row, whose root is a SwipeMenuView, to typed fields for its
 * container layout and six text views. The inflate overloads build the layout and pass the root to
 * bind. bind resolves each child by id in order and constructs the binding only once all seven are
 * present; otherwise it throws, naming the first missing id.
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
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemRestockGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the SwipeMenuView type, so callers reach the
   * swipe container without a cast.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemUnit;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private ItemRestockGoodsBinding(@NonNull SwipeMenuView rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemBarcode, @NonNull TextView tvItemCount, @NonNull TextView tvItemDel,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemCount = tvItemCount;
    this.tvItemDel = tvItemDel;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens on the next lines, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_restock_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestockGoodsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tvItemBarcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemUnit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SwipeMenuView; a different root type throws
      // ClassCastException even when every child was found.
      return new ItemRestockGoodsBinding((SwipeMenuView) rootView, linItem, tvItemBarcode,
          tvItemCount, tvItemDel, tvItemName, tvItemPrice, tvItemUnit);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tvItemPrice breaks out at that step and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
