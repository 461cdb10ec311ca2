/*
 * Binds the item_member_level_dialog layout, a LinearLayout root with an AutoSelectAllEditText and
 * three TextViews, to typed fields. Both inflate overloads end in bind, which finds the four
 * children by id and builds the instance only if all exist; otherwise it throws, naming the first
 * child that is missing.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemMemberLevelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etItemPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvItemUnit;

  private ItemMemberLevelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etItemPrice, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTips, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.etItemPrice = etItemPrice;
    this.tvItemName = tvItemName;
    this.tvItemTips = tvItemTips;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given a container's layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step; the parent only shapes the root's layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLevelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etItemPrice;
      AutoSelectAllEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Example: if etItemPrice and tvItemName are found but tvItemTips is not, the break leaves
      // id at R.id.tvItemTips and tvItemUnit is never looked up.
      id = R.id.tvItemTips;
      TextView tvItemTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tvItemUnit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMemberLevelDialogBinding((LinearLayout) rootView, etItemPrice, tvItemName,
          tvItemTips, tvItemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
