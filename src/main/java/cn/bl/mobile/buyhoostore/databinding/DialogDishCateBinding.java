/*
 * Binds the views of the dialog_dish_cate layout: an AutoSelectAllEditText, a close image, and
 * confirm, delete and title labels. inflate creates the layout and passes its root to bind. bind
 * resolves each view by id, throws a NullPointerException naming the first one it cannot find, and
 * otherwise returns an instance whose final fields point into that root. The root has to be a
 * LinearLayout.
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

public final class DialogDishCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom AutoSelectAllEditText type, so the view carrying this id must be of
   * that class or a subclass; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogName;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogDel;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so callers must go through bind, which guarantees that all five views were found.
   */
  private DialogDishCateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogName, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogDel,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogName = etDialogName;
    this.ivDialogClose = ivDialogClose;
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
  public static DialogDishCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDishCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens next, and with a null parent
    // and attachToParent true that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dish_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDishCateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null result breaks out of this block to the throw below, with id naming the view just
    // looked up.
    missingId: {
      // The views are checked in this order, so the first absent one in this sequence decides the
      // error message.
      id = R.id.etDialogName;
      AutoSelectAllEditText etDialogName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogName == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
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

      // This cast needs the top element of dialog_dish_cate to be a LinearLayout, and it throws a
      // ClassCastException otherwise.
      return new DialogDishCateBinding((LinearLayout) rootView, etDialogName, ivDialogClose,
          tvDialogConfirm, tvDialogDel, tvDialogTitle);
    }
    // Example: if tvDialogDel is absent but the three views before it are found, id is
    // R.id.tvDialogDel, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
