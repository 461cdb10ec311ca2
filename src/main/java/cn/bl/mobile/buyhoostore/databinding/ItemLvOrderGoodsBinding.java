/*
 * Holds typed references to the four text views of one item_lv_order_goods layout, whose root is a
 * LinearLayout. The two inflate overloads create that layout and pass its root to bind. Bind
 * resolves each child by id and builds the holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id, so a holder never carries a null field.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemLvOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOrderGoodsCount;

  @NonNull
  public final AppCompatTextView tvOrderGoodsName;

  @NonNull
  public final AppCompatTextView tvOrderGoodsNorms;

  @NonNull
  public final AppCompatTextView tvOrderGoodsPrice;

  /**
   * The arguments arrive from bind in the same order as its lookups. Adding a view means changing
   * the field, this parameter list and bind together.
   */
  private ItemLvOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvOrderGoodsCount, @NonNull AppCompatTextView tvOrderGoodsName,
      @NonNull AppCompatTextView tvOrderGoodsNorms, @NonNull AppCompatTextView tvOrderGoodsPrice) {
    this.rootView = rootView;
    this.tvOrderGoodsCount = tvOrderGoodsCount;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderGoodsNorms = tvOrderGoodsNorms;
    this.tvOrderGoodsPrice = tvOrderGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so any layout params on the root
    // come from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets bind run on the tree before it is
    // attached. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lv_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Snake_case ids map to camelCase fields, e.g. R.id.tv_order_goods_count becomes
    // tvOrderGoodsCount. Because id is assigned before each lookup, a break leaves it holding the
    // id that failed.
    missingId: {
      id = R.id.tv_order_goods_count;
      // The lookup is generic, so a view with this id that is not an AppCompatTextView fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AppCompatTextView tvOrderGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_name;
      AppCompatTextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_norms;
      AppCompatTextView tvOrderGoodsNorms = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsNorms == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_price;
      AppCompatTextView tvOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsPrice == null) {
        break missingId;
      }

      return new ItemLvOrderGoodsBinding((LinearLayout) rootView, tvOrderGoodsCount, tvOrderGoodsName,
          tvOrderGoodsNorms, tvOrderGoodsPrice);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
