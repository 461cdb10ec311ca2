/*
 * Maps the dialog_goods_change layout onto a binding that holds one ImageView and three TextViews.
 * inflate creates the view tree, bind resolves each child by id, and the private constructor
 * stores the four views with the LinearLayout root. A binding exists only when every lookup
 * succeeds, since bind throws otherwise.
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

public final class DialogGoodsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogStatus;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogStatus;

  @NonNull
  public final TextView tvDialogTips;

  private DialogGoodsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogStatus, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogStatus, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.ivDialogStatus = ivDialogStatus;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogStatus = tvDialogStatus;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added to parent exactly once, here,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order only affects the message. If tvDialogStatus and tvDialogTips are both absent, the
    // third check breaks first, so tvDialogStatus is the one named.
    missingId: {
      id = R.id.ivDialogStatus;
      ImageView ivDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogTips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogGoodsChangeBinding((LinearLayout) rootView, ivDialogStatus,
          tvDialogConfirm, tvDialogStatus, tvDialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
