/*
 * Binds a layout whose LinearLayout root contains a RecyclerView and two TextViews, giving callers
 * typed fields instead of lookups by id. inflate creates the tree and passes it to bind, which
 * finds the three ids in order and builds the binding only when all are present. bind only finds
 * the RecyclerView and sets no adapter or layout manager on it, so the caller must supply both
 * before it shows anything.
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

/**
 * <p>A ViewBinding for view_holder_sb_settlement.xml.</p>
 */
public final class ViewHolderSbSettlementBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSbSettlementShop;

  @NonNull
  public final TextView tvSbShopName;

  @NonNull
  public final TextView tvSbSum;

  private ViewHolderSbSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSbSettlementShop, @NonNull TextView tvSbShopName,
      @NonNull TextView tvSbSum) {
    this.rootView = rootView;
    this.rvSbSettlementShop = rvSbSettlementShop;
    this.tvSbShopName = tvSbShopName;
    this.tvSbSum = tvSbSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; add getRoot() to a container separately.
   */
  @NonNull
  public static ViewHolderSbSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind gets the layout root rather than the parent. A true
   * attachToParent relies on parent being non-null for addView.
   */
  @NonNull
  public static ViewHolderSbSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_sb_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSbSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first; if the RecyclerView and either text view are both missing, the error names
      // rv_sb_settlement_shop.
      id = R.id.rv_sb_settlement_shop;
      RecyclerView rvSbSettlementShop = ViewBindings.findChildViewById(rootView, id);
      if (rvSbSettlementShop == null) {
        break missingId;
      }

      id = R.id.tv_sb_shop_name;
      TextView tvSbShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbShopName == null) {
        break missingId;
      }

      // Last check, so reaching the constructor means all three views exist.
      id = R.id.tv_sb_sum;
      TextView tvSbSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSbSum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException here.
      return new ViewHolderSbSettlementBinding((LinearLayout) rootView, rvSbSettlementShop,
          tvSbShopName, tvSbSum);
    }
    // Only on break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
