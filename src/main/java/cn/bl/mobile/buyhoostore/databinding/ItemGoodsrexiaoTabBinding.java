/*
 * Wraps the item_goodsrexiao_tab layout, a LinearLayout root holding four text views and two image
 * views. Either inflate overload inflates the layout and passes it to bind, which fetches each
 * child by id, stops with an exception naming the first missing id, and otherwise constructs the
 * binding through the private constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodsrexiaoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id with the same words in snake case, e.g. rxGoodsimg from
   * R.id.rx_goodsimg and rexiaoIndex from R.id.rexiao_index.
   */
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView rexiaoIndex;

  @NonNull
  public final ImageView rxGoodsimg;

  @NonNull
  public final TextView rxNumber;

  @NonNull
  public final ImageView rxState;

  @NonNull
  public final TextView rxTop;

  private ItemGoodsrexiaoTabBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView rexiaoIndex, @NonNull ImageView rxGoodsimg, @NonNull TextView rxNumber,
      @NonNull ImageView rxState, @NonNull TextView rxTop) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.rexiaoIndex = rexiaoIndex;
    this.rxGoodsimg = rxGoodsimg;
    this.rxNumber = rxNumber;
    this.rxState = rxState;
    this.rxTop = rxTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsrexiaoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsrexiaoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only supplies layout params; addView below
    // attaches and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goodsrexiao_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsrexiaoTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run goods_name, rexiao_index, rx_goodsimg, rx_number, rx_state, rx_top and stop at
    // the first null; e.g. with rx_number absent, id is left at R.id.rx_number and rx_state and
    // rx_top are never checked.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.rexiao_index;
      TextView rexiaoIndex = ViewBindings.findChildViewById(rootView, id);
      if (rexiaoIndex == null) {
        break missingId;
      }

      id = R.id.rx_goodsimg;
      // The generic lookup is cast on assignment, so a view under rx_goodsimg that is not an
      // ImageView throws ClassCastException instead of yielding null.
      ImageView rxGoodsimg = ViewBindings.findChildViewById(rootView, id);
      if (rxGoodsimg == null) {
        break missingId;
      }

      id = R.id.rx_number;
      TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
      if (rxNumber == null) {
        break missingId;
      }

      id = R.id.rx_state;
      ImageView rxState = ViewBindings.findChildViewById(rootView, id);
      if (rxState == null) {
        break missingId;
      }

      id = R.id.rx_top;
      TextView rxTop = ViewBindings.findChildViewById(rootView, id);
      if (rxTop == null) {
        break missingId;
      }

      return new ItemGoodsrexiaoTabBinding((LinearLayout) rootView, goodsName, rexiaoIndex,
          rxGoodsimg, rxNumber, rxState, rxTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
