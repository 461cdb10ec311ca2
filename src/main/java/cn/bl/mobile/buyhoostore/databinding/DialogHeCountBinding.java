/*
 * Binds the dialog_he_count layout to typed references: a LinearLayout root with an
 * AutoSelectAllEditText, three image views and three text views. The inflate methods produce the
 * view tree and hand its root to bind. bind resolves all seven children in order and creates the
 * binding only when none is missing; otherwise it throws with the missing id's name.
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

public final class DialogHeCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The count input uses the project's own edit text type; bind's generic lookup assigns it
   * directly, so the view with this id must be of that class.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogCount;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogSub;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogShop;

  @NonNull
  public final TextView tvDialogTotal;

  private DialogHeCountBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogCount, @NonNull ImageView ivDialogAdd,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogSub,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogShop,
      @NonNull TextView tvDialogTotal) {
    this.rootView = rootView;
    this.etDialogCount = etDialogCount;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogSub = ivDialogSub;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogShop = tvDialogShop;
    this.tvDialogTotal = tvDialogTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request, so the binding
    // always wraps the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_he_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups decides which id is reported. For example, if both ivDialogSub and
    // tvDialogShop are absent, the break happens at ivDialogSub, the fourth lookup, and
    // tvDialogShop is never checked.
    missingId: {
      id = R.id.etDialogCount;
      AutoSelectAllEditText etDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCount == null) {
        break missingId;
      }

      id = R.id.ivDialogAdd;
      ImageView ivDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAdd == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogSub;
      ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSub == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogShop;
      TextView tvDialogShop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShop == null) {
        break missingId;
      }

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout and the seven views are stored by
      // the constructor.
      return new DialogHeCountBinding((LinearLayout) rootView, etDialogCount, ivDialogAdd,
          ivDialogClose, ivDialogSub, tvDialogConfirm, tvDialogShop, tvDialogTotal);
    }
    // id still holds the value set just before the failed lookup; its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
