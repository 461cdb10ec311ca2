/*
 * Binds the item_supplier_payment_record layout. The inflate methods create the view and pass it
 * to bind. bind finds four TextView children by id and hands them, with the LinearLayout root, to
 * the private constructor. A missing child ends binding with a NullPointerException naming its id,
 * so a returned object always holds four non-null text views.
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

public final class ItemSupplierPaymentRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public TextViews below are found under it and are fixed at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemRemarks;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemUser;

  private ItemSupplierPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMoney, @NonNull TextView tvItemRemarks, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.tvItemMoney = tvItemMoney;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemStatus = tvItemStatus;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row itself rather than parent, so bind gets the right
    // root; attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_supplier_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierPaymentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks here with id naming the view just looked up; if tvItemMoney and
    // tvItemRemarks are found but tvItemStatus is not, the message names tvItemStatus.
    missingId: {
      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      TextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemSupplierPaymentRecordBinding((LinearLayout) rootView, tvItemMoney,
          tvItemRemarks, tvItemStatus, tvItemUser);
    }
    // getResourceName gives the full resource name for the failing id, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
