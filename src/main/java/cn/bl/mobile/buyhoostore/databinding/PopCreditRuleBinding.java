/*
 * Binds the pop_credit_rule layout, rooted at a ConstraintLayout, to thirteen typed fields: two
 * buttons, one Spinner and ten text views. Control runs from inflate to bind to the private
 * constructor, and bind checks each id in turn, stopping at the first absent one and throwing
 * NullPointerException with that resource's name. Callers therefore never get a partly filled
 * binding. Several text views come in pairs named X and XLabel, such as Money and MoneyLabel; each
 * member of a pair is its own required view, so removing either one from the layout makes bind
 * fail.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class PopCreditRuleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers get the root
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopCreditRuleISee;

  @NonNull
  public final Button btnPopCreditRuleSubmit;

  @NonNull
  public final Spinner spPopCreditRuleDate;

  @NonNull
  public final TextView tvPopCreditRuleLabel;

  @NonNull
  public final TextView tvPopCreditRuleMoney;

  @NonNull
  public final TextView tvPopCreditRuleMoneyLabel;

  @NonNull
  public final TextView tvPopCreditRuleRate;

  @NonNull
  public final TextView tvPopCreditRuleRateLabel;

  @NonNull
  public final TextView tvPopCreditRuleRepayMent;

  @NonNull
  public final TextView tvPopCreditRuleRepayMentLabel;

  @NonNull
  public final TextView tvPopCreditRuleTotal;

  @NonNull
  public final TextView tvPopCreditRuleTotalLabel;

  /**
   * Looked up under R.id.tvPopcCreditRuleDate, an id apart from the Spinner's spPopCreditRuleDate;
   * bind requires both views to exist.
   */
  @NonNull
  public final TextView tvPopcCreditRuleDate;

  /**
   * Takes its arguments in the same order bind looks them up, and only stores them.
   */
  private PopCreditRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPopCreditRuleISee, @NonNull Button btnPopCreditRuleSubmit,
      @NonNull Spinner spPopCreditRuleDate, @NonNull TextView tvPopCreditRuleLabel,
      @NonNull TextView tvPopCreditRuleMoney, @NonNull TextView tvPopCreditRuleMoneyLabel,
      @NonNull TextView tvPopCreditRuleRate, @NonNull TextView tvPopCreditRuleRateLabel,
      @NonNull TextView tvPopCreditRuleRepayMent,
      @NonNull TextView tvPopCreditRuleRepayMentLabel, @NonNull TextView tvPopCreditRuleTotal,
      @NonNull TextView tvPopCreditRuleTotalLabel, @NonNull TextView tvPopcCreditRuleDate) {
    this.rootView = rootView;
    this.btnPopCreditRuleISee = btnPopCreditRuleISee;
    this.btnPopCreditRuleSubmit = btnPopCreditRuleSubmit;
    this.spPopCreditRuleDate = spPopCreditRuleDate;
    this.tvPopCreditRuleLabel = tvPopCreditRuleLabel;
    this.tvPopCreditRuleMoney = tvPopCreditRuleMoney;
    this.tvPopCreditRuleMoneyLabel = tvPopCreditRuleMoneyLabel;
    this.tvPopCreditRuleRate = tvPopCreditRuleRate;
    this.tvPopCreditRuleRateLabel = tvPopCreditRuleRateLabel;
    this.tvPopCreditRuleRepayMent = tvPopCreditRuleRepayMent;
    this.tvPopCreditRuleRepayMentLabel = tvPopCreditRuleRepayMentLabel;
    this.tvPopCreditRuleTotal = tvPopCreditRuleTotal;
    this.tvPopCreditRuleTotalLabel = tvPopCreditRuleTotalLabel;
    this.tvPopcCreditRuleDate = tvPopcCreditRuleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreditRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given parent layout params nor attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's root rather than the parent, which bind needs;
    // when attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_credit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreditRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // With thirteen checks in sequence, a layout missing both tvPopCreditRuleRate and
      // tvPopCreditRuleTotal reports only tvPopCreditRuleRate, since it is checked first; the
      // later one is reported only once the earlier is restored.
      id = R.id.btnPopCreditRuleISee;
      Button btnPopCreditRuleISee = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCreditRuleISee == null) {
        break missingId;
      }

      id = R.id.btnPopCreditRuleSubmit;
      Button btnPopCreditRuleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCreditRuleSubmit == null) {
        break missingId;
      }

      id = R.id.spPopCreditRuleDate;
      // The view under this id must be a Spinner or a subclass; a view of another class makes the
      // assignment throw ClassCastException instead of the missing-view error.
      Spinner spPopCreditRuleDate = ViewBindings.findChildViewById(rootView, id);
      if (spPopCreditRuleDate == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleLabel;
      TextView tvPopCreditRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleLabel == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleMoney;
      TextView tvPopCreditRuleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleMoney == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleMoneyLabel;
      TextView tvPopCreditRuleMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleRate;
      TextView tvPopCreditRuleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleRate == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleRateLabel;
      TextView tvPopCreditRuleRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleRateLabel == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleRepayMent;
      TextView tvPopCreditRuleRepayMent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleRepayMent == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleRepayMentLabel;
      TextView tvPopCreditRuleRepayMentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleRepayMentLabel == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleTotal;
      TextView tvPopCreditRuleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleTotal == null) {
        break missingId;
      }

      id = R.id.tvPopCreditRuleTotalLabel;
      TextView tvPopCreditRuleTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCreditRuleTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvPopcCreditRuleDate;
      TextView tvPopcCreditRuleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopcCreditRuleDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new PopCreditRuleBinding((ConstraintLayout) rootView, btnPopCreditRuleISee,
          btnPopCreditRuleSubmit, spPopCreditRuleDate, tvPopCreditRuleLabel, tvPopCreditRuleMoney,
          tvPopCreditRuleMoneyLabel, tvPopCreditRuleRate, tvPopCreditRuleRateLabel,
          tvPopCreditRuleRepayMent, tvPopCreditRuleRepayMentLabel, tvPopCreditRuleTotal,
          tvPopCreditRuleTotalLabel, tvPopcCreditRuleDate);
    }
    // Reached only through a break; getResourceName turns the int left in id into a
    // package:id/name string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
