/*
 * Binds the dialog_table_pack_fee layout, whose LinearLayout root holds an ImageView, a
 * CateringNumberKeyBoardView and a TextView, to typed final fields. The inflate overloads inflate
 * the layout and hand the root to bind, which resolves the three ids in order. If any one is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * binding.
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
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public final class DialogTablePackFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final CateringNumberKeyBoardView numberKeyBoardView;

  @NonNull
  public final TextView tvDialogPrice;

  /**
   * Used only by bind after all three lookups have succeeded.
   */
  private DialogTablePackFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull CateringNumberKeyBoardView numberKeyBoardView,
      @NonNull TextView tvDialogPrice) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.numberKeyBoardView = numberKeyBoardView;
    this.tvDialogPrice = tvDialogPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTablePackFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTablePackFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, and any non-null
    // parent provides only its layout params.
    View root = inflater.inflate(R.layout.dialog_table_pack_fee, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTablePackFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the error path with id still naming that
    // view.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.numberKeyBoardView;
      // The generic result is cast to CateringNumberKeyBoardView on assignment, so a view of
      // another class under this id throws ClassCastException instead of producing null.
      CateringNumberKeyBoardView numberKeyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyBoardView == null) {
        break missingId;
      }

      id = R.id.tvDialogPrice;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a LinearLayout for the cast.
      return new DialogTablePackFeeBinding((LinearLayout) rootView, ivDialogClose,
          numberKeyBoardView, tvDialogPrice);
    }
    // For example, if both ivDialogClose and tvDialogPrice were missing, the message would name
    // ivDialogClose, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
