/*
 * Holds direct references to the views of the dialog_restock_plan_add layout. Either inflate
 * overload builds that layout and hands its root to bind. bind looks up the three child views by
 * id and passes them, with the root, to the private constructor. bind can also be called on a root
 * that was inflated elsewhere. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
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

public final class DialogRestockPlanAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogContent;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  private DialogRestockPlanAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogContent, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestockPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestockPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_restock_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestockPlanAddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the error below reports.
    missingId: {
      id = R.id.etDialogContent;
      // findChildViewById returns null instead of throwing when no descendant has the id, which is
      // why each result is checked.
      AutoSelectAllEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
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

      return new DialogRestockPlanAddBinding((LinearLayout) rootView, etDialogContent,
          ivDialogClose, tvDialogConfirm);
    }
    // getResourceName gives the name in package:type/entry form, for example a name ending in
    // id/etDialogContent when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
