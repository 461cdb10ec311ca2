/*
 * Binds a LinearLayout item holding a RecyclerView and three TextViews, keeping a typed field for
 * each. Both inflate overloads end in bind, which resolves rvItemGoods, tvItemCoin, tvItemCompany
 * and tvItemFee by id and builds the binding only if all four are present; a gap is reported by
 * its id.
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

public final class ItemSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here configures the list; rvItemGoods is passed through exactly as found in the
   * layout.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCoin;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemFee;

  private ItemSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemGoods, @NonNull TextView tvItemCoin,
      @NonNull TextView tvItemCompany, @NonNull TextView tvItemFee) {
    this.rootView = rootView;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCoin = tvItemCoin;
    this.tvItemCompany = tvItemCompany;
    this.tvItemFee = tvItemFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflated LinearLayout is what gets returned and
    // bound, and it is added to parent afterwards only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemCoin;
      TextView tvItemCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoin == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemFee;
      TextView tvItemFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFee == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException follows even after all four children were found.
      return new ItemSettlementBinding((LinearLayout) rootView, rvItemGoods, tvItemCoin,
          tvItemCompany, tvItemFee);
    }
    // id holds the failing lookup: a missing tvItemCompany means rvItemGoods and tvItemCoin were
    // found, tvItemFee was skipped, and the message ends with id/tvItemCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
