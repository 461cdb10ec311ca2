/*
 * Wraps the pop_goods_list layout, whose only view is a RecyclerView that also serves as the root.
 * bind does no ID lookup: it checks the view for null and casts it. As a result, rootView and
 * rvPopGoods end up as the same object.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class PopGoodsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, so changes made through either field affect the one list.
   */
  @NonNull
  public final RecyclerView rvPopGoods;

  private PopGoodsListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPopGoods) {
    this.rootView = rootView;
    this.rvPopGoods = rvPopGoods;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RecyclerView, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.pop_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsListBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored without
    // any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView rvPopGoods = (RecyclerView) rootView;

    return new PopGoodsListBinding((RecyclerView) rootView, rvPopGoods);
  }
}
