/*
 * Binds the item_category layout, a LinearLayout root, to the lin_back LinearLayout and the
 * text_shopname TextView inside it. inflate creates the view tree and hands it to bind, which
 * checks both ids in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final TextView textShopname;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBack,
      @NonNull TextView textShopname) {
    this.rootView = rootView;
    this.linBack = linBack;
    this.textShopname = textShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root by hand, so bind receives the layout's root,
   * not parent; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.text_shopname;
      TextView textShopname = ViewBindings.findChildViewById(rootView, id);
      if (textShopname == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast fails with ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemCategoryBinding((LinearLayout) rootView, linBack, textShopname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
