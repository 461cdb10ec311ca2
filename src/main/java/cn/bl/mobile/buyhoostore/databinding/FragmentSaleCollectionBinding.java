/*
 * Binds the fragment_sale_collection layout. inflate loads it unattached, optionally adds it to a
 * parent, and hands the root to bind. bind requires a LinearLayout with id goods_message_title and
 * a ListView with id list_sale_goods, checked in that order. It throws a NullPointerException
 * naming the first one absent; otherwise it wraps both with the RelativeLayout root.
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

public final class FragmentSaleCollectionBinding implements ViewBinding {
  /**
   * The cast in bind assumes the layout's root is a RelativeLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsMessageTitle;

  @NonNull
  public final ListView listSaleGoods;

  private FragmentSaleCollectionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSaleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself. Attaching is done by hand just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sale_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.goods_message_title;
      LinearLayout goodsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsMessageTitle == null) {
        break missingId;
      }

      // Reached only when goods_message_title was found, so if both views are missing the error
      // names goods_message_title.
      id = R.id.list_sale_goods;
      ListView listSaleGoods = ViewBindings.findChildViewById(rootView, id);
      if (listSaleGoods == null) {
        break missingId;
      }

      return new FragmentSaleCollectionBinding((RelativeLayout) rootView, goodsMessageTitle,
          listSaleGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
