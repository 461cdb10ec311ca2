/*
 * Binds the dialog_allot_goods layout, a LinearLayout root with a close ImageView, a RecyclerView
 * and a plain View. inflate creates the tree, and bind checks all three children and throws with
 * the absent view's resource name before constructing anything.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogAllotGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDialogGoods;

  /**
   * Declared as a plain View, so any widget class carrying the vDialog id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View vDialog;

  private DialogAllotGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDialogGoods,
      @NonNull View vDialog) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogGoods = rvDialogGoods;
    this.vDialog = vDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_allot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always ends at the last lookup tried. For example, with ivDialogClose and rvDialogGoods
   * present but vDialog absent, the message names R.id.vDialog.
   */
  @NonNull
  public static DialogAllotGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialogGoods;
      // The generic lookup is cast to RecyclerView at this assignment, so a different view type
      // under rvDialogGoods fails with a ClassCastException rather than returning null.
      RecyclerView rvDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGoods == null) {
        break missingId;
      }

      id = R.id.vDialog;
      View vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      return new DialogAllotGoodsBinding((LinearLayout) rootView, ivDialogClose, rvDialogGoods,
          vDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
