/*
 * Exposes the views of the item_pan_info_goods layout as final fields: a LinearLayout and six
 * TextViews under a SwipeMenuView root. Both inflate overloads inflate that layout without letting
 * the inflater attach it, optionally add it to the parent, and then pass the root to bind. bind
 * resolves the seven children by id in a fixed order and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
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
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemPanInfoGoodsBinding implements ViewBinding {
  /**
   * The root keeps its SwipeMenuView type so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRemarks;

  @NonNull
  public final TextView tvItemUser;

  private ItemPanInfoGoodsBinding(@NonNull SwipeMenuView rootView, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemCode, @NonNull TextView tvItemCount, @NonNull TextView tvItemDel,
      @NonNull TextView tvItemName, @NonNull TextView tvItemRemarks, @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemCode = tvItemCode;
    this.tvItemCount = tvItemCount;
    this.tvItemDel = tvItemDel;
    this.tvItemName = tvItemName;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning root rather than parent matters here. bind must receive the item's own root, which
    // would not happen if the inflater attached it and returned the parent.
    View root = inflater.inflate(R.layout.item_pan_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanInfoGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The block label lets any failed lookup jump straight to the error path, with id still set
      // to that lookup's id.
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      TextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // All seven views were found. Casting to SwipeMenuView throws ClassCastException if the
      // layout's root is another type.
      return new ItemPanInfoGoodsBinding((SwipeMenuView) rootView, linItem, tvItemCode, tvItemCount,
          tvItemDel, tvItemName, tvItemRemarks, tvItemUser);
    }
    // Example: without tvItemRemarks, the lookups for linItem through tvItemName succeed, the
    // sixth fails, and the message ends with id/tvItemRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
