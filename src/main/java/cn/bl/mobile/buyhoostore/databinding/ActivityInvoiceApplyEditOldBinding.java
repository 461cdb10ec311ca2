/*
 * Binds the older invoice-apply edit layout, R.layout.activity_invoice_apply_edit_old, to eighteen
 * typed child views plus its LinearLayout root. inflate creates the tree and defers to bind. bind
 * checks each required id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing one. Only etRemarks is an AutoSelectAllEditText.
 * Company, tax, bank, address, mobile and totals are plain TextViews, alongside one RecyclerView
 * and the linProjectAdd LinearLayout.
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

public final class ActivityInvoiceApplyEditOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type matches the cast in bind, so a layout whose root is not a
   * LinearLayout cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single input field here. The company, address and bank details that the add layout edits
   * appear only as TextViews in this one.
   */
  @NonNull
  public final AutoSelectAllEditText etRemarks;

  @NonNull
  public final LinearLayout linProjectAdd;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvTaxId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private and only called from bind, with arguments in this exact order. Seventeen of the
   * parameters are views of the same few types, so the compiler cannot catch a swapped pair.
   */
  private ActivityInvoiceApplyEditOldBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etRemarks, @NonNull LinearLayout linProjectAdd,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvBankNo, @NonNull TextView tvCancel, @NonNull TextView tvCompany,
      @NonNull TextView tvConfirm, @NonNull TextView tvHeader, @NonNull TextView tvInvoiceTotal,
      @NonNull TextView tvMobile, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvProjectTotal, @NonNull TextView tvTaxId, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.linProjectAdd = linProjectAdd;
    this.rvProject = rvProject;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankNo = tvBankNo;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvHeader = tvHeader;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvMobile = tvMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvProjectTotal = tvProjectTotal;
    this.tvTaxId = tvTaxId;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityInvoiceApplyEditOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyEditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given it only shapes the root's
    // layout params, so the result is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_invoice_apply_edit_old, parent, false);
    // Attaching is done here instead of by the inflater, which keeps the return value the inflated
    // root. A null parent with true would throw on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as long as every required id exists below rootView.
   * Each lookup returns null when its id is absent.
   */
  @NonNull
  public static ActivityInvoiceApplyEditOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first records the id it is about to look up, so a break leaves id naming the first
    // absent view. For example, if etRemarks, linProjectAdd and rvProject are found but tvAddress
    // is not, id is R.id.tvAddress and the remaining fourteen ids are never searched.
    missingId: {
      id = R.id.etRemarks;
      AutoSelectAllEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankNo;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityInvoiceApplyEditOldBinding((LinearLayout) rootView, etRemarks,
          linProjectAdd, rvProject, tvAddress, tvBank, tvBankNo, tvCancel, tvCompany, tvConfirm,
          tvHeader, tvInvoiceTotal, tvMobile, tvOrderNo, tvOrderTotal, tvProjectTotal, tvTaxId,
          tvTime, tvType);
    }
    // Resolves the recorded id to its full resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, raised before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
