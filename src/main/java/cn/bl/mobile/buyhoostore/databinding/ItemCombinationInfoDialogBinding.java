/*
 * Holds typed references to the image, money and name views of the item_combination_info_dialog
 * layout, under a LinearLayout root. inflate builds the layout and defers to bind, which looks up
 * the three children by id in that order. bind stops with a NullPointerException at the first
 * child it cannot find, so a returned instance has all three set.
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

public final class ItemCombinationInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so instances come only from bind. Both TextViews share a type, so bind must pass
   * tvItemMoney before tvItemName to match this order.
   */
  private ItemCombinationInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull TextView tvItemMoney, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemMoney = tvItemMoney;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_combination_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // after all three lookups have passed.
      return new ItemCombinationInfoDialogBinding((LinearLayout) rootView, ivItemImg, tvItemMoney,
          tvItemName);
    }
    // If ivItemImg is found but tvItemMoney is not, id still equals R.id.tvItemMoney, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
