/*
 * Binds the invoice-apply-add layout to typed fields. inflate builds the view tree from
 * R.layout.activity_invoice_apply_add and hands the root to bind. bind looks up nineteen child
 * views by id and passes them, with the root, to the private constructor. Every field is final and
 * set once there, so a binding either holds all of its views or is never created. Callers reach
 * the tree through getRoot.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityInvoiceApplyAddBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, and typed LinearLayout because bind casts the root
   * view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four address, bank, bank-code and mobile inputs are AutoSelectAllEditText, an app view
   * class, so code reading them gets that subtype without casting.
   */
  @NonNull
  public final AutoSelectAllEditText etAddress;

  @NonNull
  public final AutoSelectAllEditText etBank;

  @NonNull
  public final AutoSelectAllEditText etBankCode;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linBank;

  @NonNull
  public final LinearLayout linBankCode;

  @NonNull
  public final LinearLayout linMobile;

  @NonNull
  public final LinearLayout linProjectAdd;

  /**
   * The only list view in this layout; its adapter and items are set by whatever code holds the
   * binding, not here.
   */
  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvTaxId;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, directly or through inflate. Many parameters share
   * a type, so a reordered argument would still compile but wire the wrong view; the call in bind
   * must keep the exact order.
   */
  private ActivityInvoiceApplyAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etAddress, @NonNull AutoSelectAllEditText etBank,
      @NonNull AutoSelectAllEditText etBankCode, @NonNull AutoSelectAllEditText etMobile,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linBank,
      @NonNull LinearLayout linBankCode, @NonNull LinearLayout linMobile,
      @NonNull LinearLayout linProjectAdd, @NonNull RecyclerView rvProject,
      @NonNull TextView tvCancel, @NonNull TextView tvCode, @NonNull TextView tvCompany,
      @NonNull TextView tvConfirm, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvProjectTotal, @NonNull TextView tvTaxId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankCode = etBankCode;
    this.etMobile = etMobile;
    this.linAddress = linAddress;
    this.linBank = linBank;
    this.linBankCode = linBankCode;
    this.linMobile = linMobile;
    this.linProjectAdd = linProjectAdd;
    this.rvProject = rvProject;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvProjectTotal = tvProjectTotal;
    this.tvTaxId = tvTaxId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from any parent.
   */
  @NonNull
  public static ActivityInvoiceApplyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so inflate returns the inflated root
    // itself rather than the parent. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_invoice_apply_add, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one from inflate. The root
   * itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityInvoiceApplyAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. On the first null, the
    // labeled break leaves the block with id naming exactly that view, and later ids are never
    // checked. For example, if etAddress is found but etBank is null, id stays R.id.etBank and the
    // error names etBank.
    missingId: {
      id = R.id.etAddress;
      AutoSelectAllEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBank;
      AutoSelectAllEditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankCode;
      AutoSelectAllEditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.linBank;
      LinearLayout linBank = ViewBindings.findChildViewById(rootView, id);
      if (linBank == null) {
        break missingId;
      }

      id = R.id.linBankCode;
      LinearLayout linBankCode = ViewBindings.findChildViewById(rootView, id);
      if (linBankCode == null) {
        break missingId;
      }

      id = R.id.linMobile;
      LinearLayout linMobile = ViewBindings.findChildViewById(rootView, id);
      if (linMobile == null) {
        break missingId;
      }

      id = R.id.linProjectAdd;
      LinearLayout linProjectAdd = ViewBindings.findChildViewById(rootView, id);
      if (linProjectAdd == null) {
        break missingId;
      }

      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvProjectTotal;
      TextView tvProjectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTotal == null) {
        break missingId;
      }

      id = R.id.tvTaxId;
      TextView tvTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxId == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so no field of the new binding can
      // be null.
      return new ActivityInvoiceApplyAddBinding((LinearLayout) rootView, etAddress, etBank,
          etBankCode, etMobile, linAddress, linBank, linBankCode, linMobile, linProjectAdd,
          rvProject, tvCancel, tvCode, tvCompany, tvConfirm, tvOrderNo, tvOrderTotal,
          tvProjectTotal, tvTaxId, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Reusing the label name as a local String is legal Java because labels and variables are in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at bind time, instead of leaving a null field
    // to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
