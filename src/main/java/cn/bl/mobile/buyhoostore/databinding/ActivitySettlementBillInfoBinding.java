/*
 * Binds the settlement bill info layout to typed fields. inflate loads
 * R.layout.activity_settlement_bill_info and hands the root to bind, which looks up each required
 * view by id and builds the binding only if all are found. The vTitle include is found as a plain
 * View and wrapped by LayoutTitleWhiteBinding.bind, so the title's own views are reached through
 * that nested binding. A missing view makes bind throw NullPointerException naming the first id
 * not found.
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

/**
 * Binding for activity_settlement_bill_info: the included white title (vTitle) and the bill's text
 * views under a LinearLayout root.
 */
public final class ActivitySettlementBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNo;
  @NonNull
  public final TextView tvOrderNo;
  @NonNull
  public final TextView tvSettlementChannel;
  @NonNull
  public final TextView tvSettlementName;
  @NonNull
  public final TextView tvSettlementNo;
  @NonNull
  public final TextView tvSettlementType;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvType;
  /**
   * vTitle is the nested binding of the included title layout rather than a View, so the title's
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;
  /**
   * The constructor is private, so instances come only from bind after every lookup succeeded, and
   * each field is non-null.
   */
  private ActivitySettlementBillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvNo,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvSettlementChannel,
      @NonNull TextView tvSettlementName,
      @NonNull TextView tvSettlementNo,
      @NonNull TextView tvSettlementType,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTime,
      @NonNull TextView tvTotal,
      @NonNull TextView tvType,
      @NonNull LayoutTitleWhiteBinding vTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderNo = tvOrderNo;
    this.tvSettlementChannel = tvSettlementChannel;
    this.tvSettlementName = tvSettlementName;
    this.tvSettlementNo = tvSettlementNo;
    this.tvSettlementType = tvSettlementType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params while leaving attachment to
    // the next step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settlement_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBillInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the single throw below, with id still
    // holding the id that was missing. Lookups run in a fixed order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvSettlementChannel;
      TextView tvSettlementChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementChannel == null) {
        break missingId;
      }

      id = R.id.tvSettlementName;
      TextView tvSettlementName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementName == null) {
        break missingId;
      }

      id = R.id.tvSettlementNo;
      TextView tvSettlementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementNo == null) {
        break missingId;
      }

      id = R.id.tvSettlementType;
      TextView tvSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivitySettlementBillInfoBinding((LinearLayout) rootView, tvName, tvNo, tvOrderNo, tvSettlementChannel, tvSettlementName, tvSettlementNo, tvSettlementType, tvStatus, tvTime, tvTotal, tvType, binding_vTitle);
    }
    // getResourceName turns the int id into its package:id/name form, for example ending id/tvNo
    // when tvName was found but tvNo was not, so the message names the view rather than a number.
    // The local String can share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
