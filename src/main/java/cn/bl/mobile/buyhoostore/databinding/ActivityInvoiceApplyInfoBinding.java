/*
 * Binds the invoice-apply info layout, R.layout.activity_invoice_apply_info, to seventeen child
 * views: one RecyclerView and sixteen TextViews, with no editable field. inflate produces the view
 * tree and calls bind. bind resolves every id in order and either constructs the binding with all
 * views or throws, naming the first id it could not find. Compared with the edit-old binding it
 * adds tvRemarks and tvStatus and lacks etRemarks, linProjectAdd and tvCancel.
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

public final class ActivityInvoiceApplyInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot hands back this same instance each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNo;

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

  /**
   * A TextView here, where the edit-old layout uses the editable etRemarks, so remarks can only be
   * set in code through setText, not typed by the user.
   */
  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaxId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way in. Most parameters are TextViews, so the positional order in
   * bind's call decides which field gets which view, and a swap would compile silently.
   */
  private ActivityInvoiceApplyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvBankNo, @NonNull TextView tvCompany, @NonNull TextView tvConfirm,
      @NonNull TextView tvHeader, @NonNull TextView tvInvoiceTotal, @NonNull TextView tvMobile,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTotal, @NonNull TextView tvProjectTotal,
      @NonNull TextView tvRemarks, @NonNull TextView tvStatus, @NonNull TextView tvTaxId,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvProject = rvProject;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankNo = tvBankNo;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvHeader = tvHeader;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvMobile = tvMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvProjectTotal = tvProjectTotal;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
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
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityInvoiceApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned View is the layout's root even when
    // a parent is supplied; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invoice_apply_info, parent, false);
    // Attaching happens here by hand. It requires a non-null parent whenever attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, provided all seventeen ids are present somewhere
   * under rootView.
   */
  @NonNull
  public static ActivityInvoiceApplyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared exit. Because id is assigned before each
    // search, breaking out keeps the id that failed. For example, if the first eight views are
    // found and tvMobile is absent, id holds R.id.tvMobile, and tvOrderNo through tvType are never
    // looked up.
    missingId: {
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

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only with every lookup non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityInvoiceApplyInfoBinding((LinearLayout) rootView, rvProject, tvAddress,
          tvBank, tvBankNo, tvCompany, tvConfirm, tvHeader, tvInvoiceTotal, tvMobile, tvOrderNo,
          tvOrderTotal, tvProjectTotal, tvRemarks, tvStatus, tvTaxId, tvTime, tvType);
    }
    // Converts the failed id into its package:type/entry resource name so the error text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is created with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
