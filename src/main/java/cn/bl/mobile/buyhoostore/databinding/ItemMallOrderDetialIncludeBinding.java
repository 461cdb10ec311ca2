/*
 * Wraps the root view of an included layout that exposes no child views, so bind only checks for
 * null and stores the view, and getRoot returns that same view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout included as inclIteMallCartOrderDetial in item_mall_cart_order_detial.
 */
public final class ItemMallOrderDetialIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMallOrderDetialIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderDetialIncludeBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView, rather than later
    // when getRoot is called.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMallOrderDetialIncludeBinding(rootView);
  }
}
