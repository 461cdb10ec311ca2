/*
 * Inflates the dialog_catering_goods_oprate layout and keeps typed references to its root
 * LinearLayout and three child views. The inflate overloads build the hierarchy and pass it to
 * bind, which looks up each child by id and throws if one is absent. Callers then take getRoot as
 * the dialog content.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Binding for {@code layout/dialog_catering_goods_oprate.xml}.
 */
public final class DialogCateringGoodsOprateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linDialogDel;

  public final LinearLayout linDialogStatus;

  public final TextView tvDialogStatus;

  private DialogCateringGoodsOprateBinding(LinearLayout rootView,
      LinearLayout linDialogDel, LinearLayout linDialogStatus,
      TextView tvDialogStatus) {
    this.rootView = rootView;
    this.linDialogDel = linDialogDel;
    this.linDialogStatus = linDialogStatus;
    this.tvDialogStatus = tvDialogStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCateringGoodsOprateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCateringGoodsOprateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the layout's own root comes back rather than the
    // parent, and bind gets the right view; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_catering_goods_oprate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws; the one-argument
      // overload passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCateringGoodsOprateBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path after it, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.linDialogDel;
      LinearLayout linDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (linDialogDel == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogCateringGoodsOprateBinding((LinearLayout) rootView, linDialogDel,
          linDialogStatus, tvDialogStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
