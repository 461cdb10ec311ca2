/*
 * Binds the dialog_invoice_apply_goods layout, a LinearLayout root holding five
 * AutoSelectAllEditText fields and two text views, to final fields. Either inflate overload builds
 * the views and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves all seven children by id in a fixed order and throws a NullPointerException naming
 * the first id with no view. A returned binding therefore has every field set.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogInvoiceApplyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogCount;

  @NonNull
  public final AutoSelectAllEditText etDialogName;

  @NonNull
  public final AutoSelectAllEditText etDialogPrice;

  @NonNull
  public final AutoSelectAllEditText etDialogSpecs;

  @NonNull
  public final AutoSelectAllEditText etDialogUnit;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Private, so instances come only from bind after all seven views have been found.
   */
  private DialogInvoiceApplyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogCount, @NonNull AutoSelectAllEditText etDialogName,
      @NonNull AutoSelectAllEditText etDialogPrice, @NonNull AutoSelectAllEditText etDialogSpecs,
      @NonNull AutoSelectAllEditText etDialogUnit, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.etDialogCount = etDialogCount;
    this.etDialogName = etDialogName;
    this.etDialogPrice = etDialogPrice;
    this.etDialogSpecs = etDialogSpecs;
    this.etDialogUnit = etDialogUnit;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, and attaching is done by
    // hand when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_invoice_apply_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceApplyGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etDialogCount;
      // The ids are checked in alphabetical order, not in layout order. If etDialogCount is
      // present and both etDialogName and etDialogUnit are absent, the error names etDialogName.
      AutoSelectAllEditText etDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCount == null) {
        break missingId;
      }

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

      id = R.id.etDialogSpecs;
      AutoSelectAllEditText etDialogSpecs = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSpecs == null) {
        break missingId;
      }

      id = R.id.etDialogUnit;
      // The found view is cast to AutoSelectAllEditText by the assignment, so a view with this id
      // of another type throws ClassCastException instead of being reported as missing.
      AutoSelectAllEditText etDialogUnit = ViewBindings.findChildViewById(rootView, id);
      if (etDialogUnit == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogInvoiceApplyGoodsBinding((LinearLayout) rootView, etDialogCount, etDialogName,
          etDialogPrice, etDialogSpecs, etDialogUnit, tvDialogCancel, tvDialogConfirm);
    }
    // Only one id is reported even when several views are missing, because the first failed lookup
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
