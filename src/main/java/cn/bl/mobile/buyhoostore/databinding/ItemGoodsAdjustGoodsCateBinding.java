/*
 * Gives typed access to the RecyclerView and title text of an item_goods_adjust_goods_cate row
 * under a LinearLayout root. inflate builds the row detached, attaches it only on request, and
 * passes it to bind. bind checks both children by id and throws NullPointerException naming the
 * first missing one.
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

public final class ItemGoodsAdjustGoodsCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the row; its adapter and layout manager are not set in this class, so the
   * caller must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemName;

  private ItemGoodsAdjustGoodsCateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemGoods, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rvItemGoods = rvItemGoods;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAdjustGoodsCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAdjustGoodsCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_adjust_goods_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAdjustGoodsCateBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up first, so a row lacking both children reports rvItemGoods.
    missingId: {
      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; the cast requires a LinearLayout root.
      return new ItemGoodsAdjustGoodsCateBinding((LinearLayout) rootView, rvItemGoods, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
