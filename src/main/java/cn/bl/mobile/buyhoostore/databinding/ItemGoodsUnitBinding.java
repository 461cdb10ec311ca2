/*
 * Wraps the item_goods_unit layout, whose root is the app's SwipeMenuView holding three text
 * views. The inflate overloads inflate the layout and defer to bind, which finds tvItemDel,
 * tvItemEdit and tvItemName in that order, throws naming the first absent one, and otherwise
 * constructs the binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemGoodsUnitBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemEdit;

  @NonNull
  public final TextView tvItemName;

  private ItemGoodsUnitBinding(@NonNull SwipeMenuView rootView, @NonNull TextView tvItemDel,
      @NonNull TextView tvItemEdit, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemDel = tvItemDel;
    this.tvItemEdit = tvItemEdit;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches instead, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUnitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemEdit;
      TextView tvItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEdit == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the given view to be a SwipeMenuView; any other view type makes it throw
      // ClassCastException.
      return new ItemGoodsUnitBinding((SwipeMenuView) rootView, tvItemDel, tvItemEdit, tvItemName);
    }
    // If tvItemDel is found but tvItemEdit is not, id was last set to R.id.tvItemEdit and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
