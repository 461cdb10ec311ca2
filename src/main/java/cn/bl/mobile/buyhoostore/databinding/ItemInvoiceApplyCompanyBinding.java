/*
 * Binds item_invoice_apply_company, a LinearLayout with two text views, and keeps both as final
 * fields. inflate creates the tree and attaches it if asked, then bind finds both children by id.
 * bind either constructs the binding or throws with the name of the first missing child.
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

public final class ItemInvoiceApplyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTaxId;

  private ItemInvoiceApplyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTaxId) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemTaxId = tvItemTaxId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_apply_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. When tvItemName is found but tvItemTaxId is not, the break
    // leaves id on tvItemTaxId and that name appears in the message.
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTaxId;
      TextView tvItemTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTaxId == null) {
        break missingId;
      }

      return new ItemInvoiceApplyCompanyBinding((LinearLayout) rootView, tvItemName, tvItemTaxId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
