/*
 * Gives typed access to the fm_home_farm layout: an OutsideLineChart and a set of TextViews under
 * a FrameLayout root. The inflate methods create the view tree from the layout and pass its root
 * to bind, and bind may also be called directly on an existing root. bind looks up each view by id
 * in a fixed order, stops at the first absent one and throws a NullPointerException naming it, so
 * a binding it returns has every field set. getRoot hands back the same FrameLayout that bind
 * received.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.beiing.leafchart.OutsideLineChart;

/**
 * Final and constructible only through bind, which the inflate methods reach after inflating.
 */
public final class FmHomeFarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed to the OutsideLineChart class from the leafchart library, so the view under this id must
   * be of that class or a subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final OutsideLineChart lineChart;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoanTotal;

  @NonNull
  public final TextView tvMonthLoan;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvRecordCredit;

  @NonNull
  public final TextView tvRecordPay;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTodayAgent;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeCount;

  @NonNull
  public final TextView tvTodayLoan;

  @NonNull
  public final TextView tvTodayLoanCount;

  @NonNull
  public final TextView tvTodaySale;

  @NonNull
  public final TextView tvTodaySaleCount;

  /**
   * Many parameters share the TextView type, so their order is checked only by position; bind
   * passes them in the same order as the fields.
   */
  private FmHomeFarmBinding(@NonNull FrameLayout rootView, @NonNull OutsideLineChart lineChart,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoanTotal, @NonNull TextView tvMonthLoan,
      @NonNull TextView tvMonthSale, @NonNull TextView tvRecordCredit,
      @NonNull TextView tvRecordPay, @NonNull TextView tvRepayment, @NonNull TextView tvStaffName,
      @NonNull TextView tvTodayAgent, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvTodayIncomeCount, @NonNull TextView tvTodayLoan,
      @NonNull TextView tvTodayLoanCount, @NonNull TextView tvTodaySale,
      @NonNull TextView tvTodaySaleCount) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvConfirm = tvConfirm;
    this.tvLoanTotal = tvLoanTotal;
    this.tvMonthLoan = tvMonthLoan;
    this.tvMonthSale = tvMonthSale;
    this.tvRecordCredit = tvRecordCredit;
    this.tvRecordPay = tvRecordPay;
    this.tvRepayment = tvRepayment;
    this.tvStaffName = tvStaffName;
    this.tvTodayAgent = tvTodayAgent;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeCount = tvTodayIncomeCount;
    this.tvTodayLoan = tvTodayLoan;
    this.tvTodayLoanCount = tvTodayLoanCount;
    this.tvTodaySale = tvTodaySale;
    this.tvTodaySaleCount = tvTodaySaleCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout attributes on the root are not applied as LayoutParams, and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static FmHomeFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root for bind; with
    // attachment it would return the parent instead.
    View root = inflater.inflate(R.layout.fm_home_farm, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeFarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is left holding the id of the view that failed, which the lines after this block turn
    // into the message.
    missingId: {
      // The order of checks decides which name is reported when several views are missing: with
      // both lineChart and tvConfirm absent, only lineChart is named.
      id = R.id.lineChart;
      OutsideLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLoanTotal;
      TextView tvLoanTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTotal == null) {
        break missingId;
      }

      id = R.id.tvMonthLoan;
      TextView tvMonthLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLoan == null) {
        break missingId;
      }

      id = R.id.tvMonthSale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tvRecordCredit;
      TextView tvRecordCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCredit == null) {
        break missingId;
      }

      id = R.id.tvRecordPay;
      TextView tvRecordPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPay == null) {
        break missingId;
      }

      id = R.id.tvRepayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvTodayAgent;
      TextView tvTodayAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAgent == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayIncomeCount;
      TextView tvTodayIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeCount == null) {
        break missingId;
      }

      id = R.id.tvTodayLoan;
      TextView tvTodayLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLoan == null) {
        break missingId;
      }

      id = R.id.tvTodayLoanCount;
      TextView tvTodayLoanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLoanCount == null) {
        break missingId;
      }

      id = R.id.tvTodaySale;
      TextView tvTodaySale = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySale == null) {
        break missingId;
      }

      id = R.id.tvTodaySaleCount;
      TextView tvTodaySaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySaleCount == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was handed a root of another class,
      // and that only happens after all lookups have succeeded.
      return new FmHomeFarmBinding((FrameLayout) rootView, lineChart, tvConfirm, tvLoanTotal,
          tvMonthLoan, tvMonthSale, tvRecordCredit, tvRecordPay, tvRepayment, tvStaffName,
          tvTodayAgent, tvTodayIncome, tvTodayIncomeCount, tvTodayLoan, tvTodayLoanCount, tvTodaySale,
          tvTodaySaleCount);
    }
    // getResourceName gives the id's package:type/entry name; this runs only on the missing-view
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
