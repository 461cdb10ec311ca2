/*
 * Binds the dialog_dish_specs layout's views to final fields: two AutoSelectAllEditText fields,
 * two images, a LinearLayout row, and confirm, delete and title labels. Both inflate overloads
 * create the layout and hand its root to bind. bind checks all eight children in a fixed order and
 * throws on the first one absent. Only when every lookup succeeds does it call the private
 * constructor, so each field of a returned instance refers to a real view under the root.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogDishSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both edit fields are declared as AutoSelectAllEditText; a view of another class under either
   * id makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogName;

  @NonNull
  public final AutoSelectAllEditText etDialogPrice;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogDefault;

  /**
   * A LinearLayout distinct from the root, found by its own id like the other children.
   */
  @NonNull
  public final LinearLayout linDialogPrice;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogDel;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so the NonNull marks on the fields hold: bind has already checked every argument.
   */
  private DialogDishSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogName, @NonNull AutoSelectAllEditText etDialogPrice,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogDefault,
      @NonNull LinearLayout linDialogPrice, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogDel, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogName = etDialogName;
    this.etDialogPrice = etDialogPrice;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogDefault = ivDialogDefault;
    this.linDialogPrice = linDialogPrice;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogDel = tvDialogDel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDishSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below does that, and it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_dish_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishSpecsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When a lookup returns null, this block is left early and id still holds that lookup's id for
    // the message below.
    missingId: {
      // The order of these lookups fixes which id is reported when more than one of the eight is
      // absent.
      id = R.id.etDialogName;
      AutoSelectAllEditText etDialogName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogName == null) {
        break missingId;
      }

      id = R.id.etDialogPrice;
      AutoSelectAllEditText etDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogPrice == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogDefault;
      ImageView ivDialogDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDefault == null) {
        break missingId;
      }

      id = R.id.linDialogPrice;
      LinearLayout linDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (linDialogPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogDel;
      TextView tvDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // after all lookups pass.
      return new DialogDishSpecsBinding((LinearLayout) rootView, etDialogName, etDialogPrice,
          ivDialogClose, ivDialogDefault, linDialogPrice, tvDialogConfirm, tvDialogDel,
          tvDialogTitle);
    }
    // Example: if etDialogName and etDialogPrice are found but ivDialogClose is not, id is
    // R.id.ivDialogClose; the views after it are never looked up, and the message names only
    // ivDialogClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
