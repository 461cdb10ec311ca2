/*
 * Holds typed references to every view of the invoice-apply edit layout. These are an editable
 * remarks field, several linear sections, a recycler list and refresh layout, a run of text views
 * for applicant, invoice and order details, and a nested title binding. Both inflate overloads
 * funnel into bind. bind looks up each child by id in field-declaration order and constructs the
 * holder only when all are found. The first absent id aborts with a NullPointerException naming
 * that resource.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceApplyEdit1Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Remarks input typed as the app's AutoSelectAllEditText. If a view of another class sits under
   * this id, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AutoSelectAllEditText etRemarks;

  @NonNull
  public final LinearLayout linApply;

  @NonNull
  public final LinearLayout linProjectAdd;

  @NonNull
  public final LinearLayout linSh;

  @NonNull
  public final LinearLayout linShStatus;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvApplyAddress;

  @NonNull
  public final TextView tvApplyBank;

  @NonNull
  public final TextView tvApplyBankNo;

  @NonNull
  public final TextView tvApplyCompany;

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
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceLook;

  @NonNull
  public final TextView tvInvoiceQrcode;

  @NonNull
  public final TextView tvInvoiceRefuse;

  @NonNull
  public final TextView tvInvoiceRevoke;

  @NonNull
  public final TextView tvInvoiceStore;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvShStatus;

  /**
   * Unlike the other fields, this is not a view but a nested binding. LayoutTitleBlueBinding.bind
   * builds it from the view found under the vTitle id.
   */
  @NonNull
  public final LayoutTitleBlueBinding vTitle;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks.
   */
  private ActivityInvoiceApplyEdit1Binding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etRemarks, @NonNull LinearLayout linApply,
      @NonNull LinearLayout linProjectAdd, @NonNull LinearLayout linSh,
      @NonNull LinearLayout linShStatus, @NonNull RecyclerView rvProject,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvApplyAddress,
      @NonNull TextView tvApplyBank, @NonNull TextView tvApplyBankNo,
      @NonNull TextView tvApplyCompany, @NonNull TextView tvApplyMobile,
      @NonNull TextView tvApplyTaxId, @NonNull TextView tvApplyTime, @NonNull TextView tvApplyTotal,
      @NonNull TextView tvApplyType, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvInvoiceLook, @NonNull TextView tvInvoiceQrcode,
      @NonNull TextView tvInvoiceRefuse, @NonNull TextView tvInvoiceRevoke,
      @NonNull TextView tvInvoiceStore, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvProjectTotal, @NonNull TextView tvRemarks,
      @NonNull TextView tvShStatus, @NonNull LayoutTitleBlueBinding vTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.linApply = linApply;
    this.linProjectAdd = linProjectAdd;
    this.linSh = linSh;
    this.linShStatus = linShStatus;
    this.rvProject = rvProject;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvApplyAddress = tvApplyAddress;
    this.tvApplyBank = tvApplyBank;
    this.tvApplyBankNo = tvApplyBankNo;
    this.tvApplyCompany = tvApplyCompany;
    this.tvApplyMobile = tvApplyMobile;
    this.tvApplyTaxId = tvApplyTaxId;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTotal = tvApplyTotal;
    this.tvApplyType = tvApplyType;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceLook = tvInvoiceLook;
    this.tvInvoiceQrcode = tvInvoiceQrcode;
    this.tvInvoiceRefuse = tvInvoiceRefuse;
    this.tvInvoiceRevoke = tvInvoiceRevoke;
    this.tvInvoiceStore = tvInvoiceStore;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTotal = tvOrderTotal;
    this.tvProjectTotal = tvProjectTotal;
    this.tvRemarks = tvRemarks;
    this.tvShStatus = tvShStatus;
    this.vTitle = vTitle;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use linear-layout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, for callers that place the root themselves,
   * such as through setContentView.
   */
  @NonNull
  public static ActivityInvoiceApplyEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching afterwards keeps the returned
    // root equal to the layout root that bind expects, rather than the parent the inflater would
    // return when attaching itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_apply_edit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each id is searched for in the subtree
   * below rootView, and the holder is returned only when all of them resolve.
   */
  @NonNull
  public static ActivityInvoiceApplyEdit1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block acting as a single failure exit. Every lookup writes its id before searching,
    // so whichever check breaks leaves id set to the first absent view. For example, if only
    // tvApplyBank is absent, the eight earlier lookups pass and id holds R.id.tvApplyBank at the
    // throw.
    missingId: {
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

      id = R.id.rvProject;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceLook;
      TextView tvInvoiceLook = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceLook == null) {
        break missingId;
      }

      id = R.id.tvInvoiceQrcode;
      TextView tvInvoiceQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceQrcode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceRefuse;
      TextView tvInvoiceRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRefuse == null) {
        break missingId;
      }

      id = R.id.tvInvoiceRevoke;
      TextView tvInvoiceRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRevoke == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStore;
      TextView tvInvoiceStore = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStore == null) {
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

      id = R.id.tvShStatus;
      TextView tvShStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShStatus == null) {
        break missingId;
      }

      id = R.id.vTitle;
      // Fetched as a plain View because it is handed to another binding rather than stored
      // directly; its expected type is settled by LayoutTitleBlueBinding.bind below.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutTitleBlueBinding binding_vTitle = LayoutTitleBlueBinding.bind(vTitle);

      // Argument order must match the private constructor's parameter order exactly. Many adjacent
      // arguments share the TextView type, so a swap would still compile but put views into the
      // wrong fields.
      return new ActivityInvoiceApplyEdit1Binding((LinearLayout) rootView, etRemarks, linApply,
          linProjectAdd, linSh, linShStatus, rvProject, smartRefreshLayout, tvApplyAddress,
          tvApplyBank, tvApplyBankNo, tvApplyCompany, tvApplyMobile, tvApplyTaxId, tvApplyTime,
          tvApplyTotal, tvApplyType, tvInvoiceCode, tvInvoiceLook, tvInvoiceQrcode, tvInvoiceRefuse,
          tvInvoiceRevoke, tvInvoiceStore, tvOrderNo, tvOrderTotal, tvProjectTotal, tvRemarks,
          tvShStatus, binding_vTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
