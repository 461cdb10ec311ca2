/*
 * Gives typed access to the views of the item_supplier_apply layout: a LinearLayout root with
 * tvItemConfirm, tvItemName and tvItemUser. Either inflate overload builds the view tree and
 * passes it to bind. bind finds the three text views by id in that order and constructs the
 * binding. It throws on the first one that is absent.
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

/**
 * A view binding for the layout 'item_supplier_apply.xml'.
 */
public final class ItemSupplierApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemConfirm;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemUser;

  /**
   * Private; bind is the only path to an instance, and only after all three views are found.
   */
  private ItemSupplierApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemConfirm, @NonNull TextView tvItemName, @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.tvItemConfirm = tvItemConfirm;
    this.tvItemName = tvItemName;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. Setting
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_supplier_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error: if tvItemConfirm and tvItemUser are both missing, only
      // tvItemConfirm is reported.
      id = R.id.tvItemConfirm;
      TextView tvItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConfirm == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSupplierApplyBinding((LinearLayout) rootView, tvItemConfirm, tvItemName,
          tvItemUser);
    }
    // Only a break reaches this line; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
