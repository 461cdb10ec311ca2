/*
 * Binds the fragment_sale_goods_message layout with the same two id names and view types as the
 * sale collection binding, but resolved against this layout, so each binding checks its own file.
 * inflate loads the layout unattached, optionally adds it to a parent, and passes the root to
 * bind. bind either returns an instance holding both views or throws naming the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class FragmentSaleGoodsMessageBinding implements ViewBinding {
  /**
   * Assumed to be a RelativeLayout; bind casts to it only after both child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsMessageTitle;

  @NonNull
  public final ListView listSaleGoods;

  private FragmentSaleGoodsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodsMessageTitle, @NonNull ListView listSaleGoods) {
    this.rootView = rootView;
    this.goodsMessageTitle = goodsMessageTitle;
    this.listSaleGoods = listSaleGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleGoodsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleGoodsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_goods_message, parent, false);
    // Inflation above always passes false, so this call is the only way the root joins the parent.
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleGoodsMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.goods_message_title;
      LinearLayout goodsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsMessageTitle == null) {
        break missingId;
      }

      id = R.id.list_sale_goods;
      ListView listSaleGoods = ViewBindings.findChildViewById(rootView, id);
      if (listSaleGoods == null) {
        break missingId;
      }

      return new FragmentSaleGoodsMessageBinding((RelativeLayout) rootView, goodsMessageTitle,
          listSaleGoods);
    }
    // id still holds the lookup that failed, for example R.id.list_sale_goods when only the list
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
