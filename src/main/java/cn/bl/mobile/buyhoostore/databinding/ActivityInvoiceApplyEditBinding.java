/*
 * Holds typed references to the views of the activity_invoice_apply_edit layout, so callers can
 * reach them as fields instead of looking each one up. Control enters through either inflate
 * overload, which builds the view tree and passes its root to bind, or through bind directly when
 * the tree already exists. bind looks up every required id beneath the root in a fixed order. It
 * builds the object only when all of them are found, and the first absent id ends the search with
 * a NullPointerException naming that id. The layout root must be a LinearLayout because bind casts
 * it to one, and getRoot later hands back that same root.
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

public final class ActivityInvoiceApplyEditBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot returns the exact root that was inflated or bound
   * rather than any child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text inputs declared as AutoSelectAllEditText. bind assigns each looked-up view to this type,
   * so a layout that puts a different view class under one of these ids fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AutoSelectAllEditText etHeaderAddress;

  @NonNull
  public final AutoSelectAllEditText etHeaderBank;

  @NonNull
  public final AutoSelectAllEditText etHeaderBankCode;

  @NonNull
  public final AutoSelectAllEditText etHeaderMobile;

  @NonNull
  public final AutoSelectAllEditText etHeaderTaxId;

  @NonNull
  public final AutoSelectAllEditText etRemarks;

  /**
   * Container layouts, each of which must exist under its own id inside the root for bind to
   * succeed; the binding only exposes them and changes nothing about them.
   */
  @NonNull
  public final LinearLayout linApply;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linHeaderTaxId;

  @NonNull
  public final LinearLayout linHeaderThree;

  @NonNull
  public final LinearLayout linProjectAdd;

  @NonNull
  public final LinearLayout linSh;

  @NonNull
  public final LinearLayout linShStatus;

  /**
   * The only list view in the binding. It is handed over as found, and nothing here sets an
   * adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProject;

  /**
   * Text views follow; like every field in this class they are final and non-null once bind
   * returns, so callers need no null checks on them.
   */
  @NonNull
  public final TextView tvAddCancel;

  @NonNull
  public final TextView tvAddConfirm;

  @NonNull
  public final TextView tvApplyAddress;

  @NonNull
  public final TextView tvApplyBank;

  @NonNull
  public final TextView tvApplyBankNo;

  @NonNull
  public final TextView tvApplyCompany;

  @NonNull
  public final TextView tvApplyHeader;

  @NonNull
  public final TextView tvApplyMobile;

  @NonNull
  public final TextView tvApplyTaxId;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTotal;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeaderCompany;

  @NonNull
  public final TextView tvHeaderTaxId;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvShCancel;

  @NonNull
  public final TextView tvShConfirm;

  @NonNull
  public final TextView tvShStatus;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, which pass it only
   * views that were actually found. Arguments must arrive in the same order as the fields they
   * fill.
   */
  private ActivityInvoiceApplyEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etHeaderAddress, @NonNull AutoSelectAllEditText etHeaderBank,
      @NonNull AutoSelectAllEditText etHeaderBankCode,
      @NonNull AutoSelectAllEditText etHeaderMobile, @NonNull AutoSelectAllEditText etHeaderTaxId,
      @NonNull AutoSelectAllEditText etRemarks, @NonNull LinearLayout linApply,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout linHeaderTaxId,
      @NonNull LinearLayout linHeaderThree, @NonNull LinearLayout linProjectAdd,
      @NonNull LinearLayout linSh, @NonNull LinearLayout linShStatus,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAddCancel, @NonNull TextView tvAddConfirm,
      @NonNull TextView tvApplyAddress, @NonNull TextView tvApplyBank,
      @NonNull TextView tvApplyBankNo, @NonNull TextView tvApplyCompany,
      @NonNull TextView tvApplyHeader, @NonNull TextView tvApplyMobile,
      @NonNull TextView tvApplyTaxId, @NonNull TextView tvApplyTime, @NonNull TextView tvApplyTotal,
      @NonNull TextView tvApplyType, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvHeaderCompany, @NonNull TextView tvHeaderTaxId,
      @NonNull TextView tvHeaderType, @NonNull TextView tvInvoiceCode, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvProjectTotal,
      @NonNull TextView tvRemarks, @NonNull TextView tvShCancel, @NonNull TextView tvShConfirm,
      @NonNull TextView tvShStatus) {
    this.rootView = rootView;
    this.etHeaderAddress = etHeaderAddress;
    this.etHeaderBank = etHeaderBank;
    this.etHeaderBankCode = etHeaderBankCode;
    this.etHeaderMobile = etHeaderMobile;
    this.etHeaderTaxId = etHeaderTaxId;
    this.etRemarks = etRemarks;
    this.linApply = linApply;
    this.linHeader = linHeader;
    this.linHeaderTaxId = linHeaderTaxId;
    this.linHeaderThree = linHeaderThree;
    this.linProjectAdd = linProjectAdd;
    this.linSh = linSh;
    this.linShStatus = linShStatus;
    this.rvProject = rvProject;
    this.tvAddCancel = tvAddCancel;
    this.tvAddConfirm = tvAddConfirm;
    this.tvApplyAddress = tvApplyAddress;
    this.tvApplyBank = tvApplyBank;
    this.tvApplyBankNo = tvApplyBankNo;
    this.tvApplyCompany = tvApplyCompany;
    this.tvApplyHeader = tvApplyHeader;
    this.tvApplyMobile = tvApplyMobile;
    this.tvApplyTaxId = tvApplyTaxId;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTotal = tvApplyTotal;
    this.tvApplyType = tvApplyType;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvHeaderCompany = tvHeaderCompany;
    this.tvHeaderTaxId = tvHeaderTaxId;
    this.tvHeaderType = tvHeaderType;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvProjectTotal = tvProjectTotal;
    this.tvRemarks = tvRemarks;
    this.tvShCancel = tvShCancel;
    this.tvShConfirm = tvShConfirm;
    this.tvShStatus = tvShStatus;
  }

  /**
   * Returns the stored root rather than doing a new lookup, so repeated calls give the same
   * LinearLayout instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach, so the caller decides later where
   * the root goes.
   */
  @NonNull
  public static ActivityInvoiceApplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityInvoiceApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. parent is still passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_invoice_apply_edit, parent, false);
    // Attaching by hand after inflation, instead of letting the inflater do it, keeps root
    // pointing at the layout root and not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup happen in one call, so a layout lacking any required id fails here
    // before the caller ever gets a binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's LinearLayout, for instance one inflated
   * elsewhere; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityInvoiceApplyEditBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below and skip the
    // constructor call. At the moment of the jump, id always holds the id that was being looked
    // up.
    missingId: {
      id = R.id.etHeaderAddress;
      // Searches beneath rootView for the id; a null result means the tree has no view with that
      // id.
      AutoSelectAllEditText etHeaderAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderAddress == null) {
        break missingId;
      }

      // Example: if etHeaderAddress is found but etHeaderBank is not, id equals R.id.etHeaderBank
      // when the break runs, so the exception names etHeaderBank and no later id is checked.
      id = R.id.etHeaderBank;
      AutoSelectAllEditText etHeaderBank = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderBank == null) {
        break missingId;
      }

      id = R.id.etHeaderBankCode;
      AutoSelectAllEditText etHeaderBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderBankCode == null) {
        break missingId;
      }

      id = R.id.etHeaderMobile;
      AutoSelectAllEditText etHeaderMobile = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderMobile == null) {
        break missingId;
      }

      id = R.id.etHeaderTaxId;
      AutoSelectAllEditText etHeaderTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderTaxId == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AutoSelectAllEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.linApply;
      LinearLayout linApply = ViewBindings.findChildViewById(rootView, id);
      if (linApply == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linHeaderTaxId;
      LinearLayout linHeaderTaxId = ViewBindings.findChildViewById(rootView, id);
      if (linHeaderTaxId == null) {
        break missingId;
      }

      id = R.id.linHeaderThree;
      LinearLayout linHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (linHeaderThree == null) {
        break missingId;
      }

      id = R.id.linProjectAdd;
      LinearLayout linProjectAdd = ViewBindings.findChildViewById(rootView, id);
      if (linProjectAdd == null) {
        break missingId;
      }

      id = R.id.linSh;
      LinearLayout linSh = ViewBindings.findChildViewById(rootView, id);
      if (linSh == null) {
        break missingId;
      }

      id = R.id.linShStatus;
      LinearLayout linShStatus = ViewBindings.findChildViewById(rootView, id);
      if (linShStatus == null) {
        break missingId;
      }

      // The order of these lookups only decides which missing id is reported first. Reordering
      // them changes that message, not the result when every view is present.
      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tvAddCancel;
      TextView tvAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCancel == null) {
        break missingId;
      }

      id = R.id.tvAddConfirm;
      TextView tvAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConfirm == null) {
        break missingId;
      }

      id = R.id.tvApplyAddress;
      TextView tvApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAddress == null) {
        break missingId;
      }

      id = R.id.tvApplyBank;
      TextView tvApplyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBank == null) {
        break missingId;
      }

      id = R.id.tvApplyBankNo;
      TextView tvApplyBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBankNo == null) {
        break missingId;
      }

      id = R.id.tvApplyCompany;
      TextView tvApplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCompany == null) {
        break missingId;
      }

      id = R.id.tvApplyHeader;
      TextView tvApplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHeader == null) {
        break missingId;
      }

      id = R.id.tvApplyMobile;
      TextView tvApplyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMobile == null) {
        break missingId;
      }

      id = R.id.tvApplyTaxId;
      TextView tvApplyTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTaxId == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvApplyTotal;
      TextView tvApplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTotal == null) {
        break missingId;
      }

      id = R.id.tvApplyType;
      TextView tvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeaderCompany;
      TextView tvHeaderCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCompany == null) {
        break missingId;
      }

      id = R.id.tvHeaderTaxId;
      TextView tvHeaderTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTaxId == null) {
        break missingId;
      }

      id = R.id.tvHeaderType;
      TextView tvHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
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

      id = R.id.tvShCancel;
      TextView tvShCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShCancel == null) {
        break missingId;
      }

      id = R.id.tvShConfirm;
      TextView tvShConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShConfirm == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.tvShStatus;
      TextView tvShStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other class throws ClassCastException
      // here even after every child was found.
      return new ActivityInvoiceApplyEditBinding((LinearLayout) rootView, etHeaderAddress,
          etHeaderBank, etHeaderBankCode, etHeaderMobile, etHeaderTaxId, etRemarks, linApply,
          linHeader, linHeaderTaxId, linHeaderThree, linProjectAdd, linSh, linShStatus, rvProject,
          tvAddCancel, tvAddConfirm, tvApplyAddress, tvApplyBank, tvApplyBankNo, tvApplyCompany,
          tvApplyHeader, tvApplyMobile, tvApplyTaxId, tvApplyTime, tvApplyTotal, tvApplyType,
          tvCode, tvConfirm, tvHeaderCompany, tvHeaderTaxId, tvHeaderType, tvInvoiceCode, tvOrderNo,
          tvOrderTotal, tvProjectTotal, tvRemarks, tvShCancel, tvShConfirm, tvShStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, so a binding with some fields unset is never
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
