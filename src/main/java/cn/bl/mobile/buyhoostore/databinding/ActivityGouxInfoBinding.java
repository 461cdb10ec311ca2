/*
 * Gives typed access to the 31 child views of the activity_goux_info layout (images, containers,
 * lists, a refresh layout and many text fields) under one LinearLayout root. inflate creates the
 * tree from the layout and always ends in bind. bind finds each child by id and builds the object
 * only when all of them exist; otherwise it reports the first missing id. Only bind calls the
 * private constructor, so a built instance never holds a null view, and its fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Meets the ViewBinding contract through getRoot. Everything else is static factories plus one
 * public field per required view.
 */
public final class ActivityGouxInfoBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linLog;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linVoucher;

  /**
   * Three RecyclerViews are bound as separate fields, and each is looked up by its own id. A
   * layout that keeps recyclerView but drops rvVoucher still fails in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * Typed as the SmartRefreshLayout class from the imported com.scwang.smart.refresh.layout
   * library, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInPrice;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherRemarks;

  /**
   * Argument order must match the constructor call at the end of bind; several neighbours share a
   * type, so swapping two TextViews there would compile and silently bind the wrong views.
   */
  private ActivityGouxInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivStatus, @NonNull LinearLayout linEmpty, @NonNull LinearLayout linLog,
      @NonNull LinearLayout linStatus, @NonNull LinearLayout linVoucher,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvLog,
      @NonNull RecyclerView rvVoucher, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvClosed, @NonNull TextView tvConfirm,
      @NonNull TextView tvContact, @NonNull TextView tvCopy, @NonNull TextView tvCount,
      @NonNull TextView tvCoupons, @NonNull TextView tvCreateTime, @NonNull TextView tvEmpty,
      @NonNull TextView tvInPrice, @NonNull TextView tvMobile, @NonNull TextView tvNo,
      @NonNull TextView tvPending, @NonNull TextView tvRemarks, @NonNull TextView tvRepayment,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTips, @NonNull TextView tvSupplier,
      @NonNull TextView tvTotal, @NonNull TextView tvVoucher, @NonNull TextView tvVoucherRemarks) {
    // Plain assignment only; nothing is checked here because bind has already rejected every null.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivStatus = ivStatus;
    this.linEmpty = linEmpty;
    this.linLog = linLog;
    this.linStatus = linStatus;
    this.linVoucher = linVoucher;
    this.recyclerView = recyclerView;
    this.rvLog = rvLog;
    this.rvVoucher = rvVoucher;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvClosed = tvClosed;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvCoupons = tvCoupons;
    this.tvCreateTime = tvCreateTime;
    this.tvEmpty = tvEmpty;
    this.tvInPrice = tvInPrice;
    this.tvMobile = tvMobile;
    this.tvNo = tvNo;
    this.tvPending = tvPending;
    this.tvRemarks = tvRemarks;
    this.tvRepayment = tvRepayment;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvSupplier = tvSupplier;
    this.tvTotal = tvTotal;
    this.tvVoucher = tvVoucher;
    this.tvVoucherRemarks = tvVoucherRemarks;
  }

  /**
   * Returns the root that bind received, the same object the inflate methods created or the caller
   * supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGouxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, the only safe combination when there
    // is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGouxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the inflater never attaches. parent
    // still shapes the root's layout params, and the addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.activity_goux_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind validates the tree. If a view is missing, the exception
    // arrives after parent already holds the root.
    return bind(root);
  }

  @NonNull
  public static ActivityGouxInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // The label gives one exit for every failed lookup. Each break leaves id set to the id that
    // was not found, and the block's last statement returns, so nothing else reaches the throw
    // below.
    missingId: {
      // The first check sets the order in which faults are reported. If both ivEmpty and tvTotal
      // were absent, id would still be R.id.ivEmpty at the break, so only ivEmpty is named.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linLog;
      LinearLayout linLog = ViewBindings.findChildViewById(rootView, id);
      if (linLog == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.linVoucher;
      LinearLayout linVoucher = ViewBindings.findChildViewById(rootView, id);
      if (linVoucher == null) {
        break missingId;
      }

      // The three RecyclerView lookups run back to back. When recyclerView exists but rvLog does
      // not, the break leaves id at R.id.rvLog, and the voucher list is never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      // The refresh layout is required like any plain widget here; its absence aborts binding just
      // as a missing TextView would.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClosed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The checks follow alphabetical order of the ids, so with several ids missing, the one
      // named in the message is the first of them alphabetically.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvInPrice;
      TextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRepayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 31 views were found and the return below is reached.
      id = R.id.tvVoucherRemarks;
      TextView tvVoucherRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherRemarks == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; a view of another type
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivityGouxInfoBinding((LinearLayout) rootView, ivEmpty, ivStatus, linEmpty,
          linLog, linStatus, linVoucher, recyclerView, rvLog, rvVoucher, smartRefreshLayout,
          tvAddress, tvClosed, tvConfirm, tvContact, tvCopy, tvCount, tvCoupons, tvCreateTime,
          tvEmpty, tvInPrice, tvMobile, tvNo, tvPending, tvRemarks, tvRepayment, tvStatus,
          tvStatusTips, tvSupplier, tvTotal, tvVoucher, tvVoucherRemarks);
    }
    // Converts the numeric id left by the last break into its readable package:type/entry name,
    // for example one ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the missing view's resource name as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
