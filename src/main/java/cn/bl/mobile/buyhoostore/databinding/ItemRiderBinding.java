/*
 * Binds the item_rider row to typed fields for a check icon and two text views. inflate builds the
 * layout and passes its root to bind, which finds the three children in order and returns a
 * binding only if all exist, otherwise throwing with the missing id's name.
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

public final class ItemRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemMobile;

  @NonNull
  public final TextView tvItemName;

  /**
   * Reachable only through bind, so all three views are non-null.
   */
  private ItemRiderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull TextView tvItemMobile, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemMobile = tvItemMobile;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the exception below can name the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tvItemMobile;
      TextView tvItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMobile == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though every child was found.
      return new ItemRiderBinding((LinearLayout) rootView, ivItemCheck, tvItemMobile, tvItemName);
    }
    // Example: if tvItemMobile is absent, the check on ivItemCheck passes, the block breaks at
    // tvItemMobile, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
