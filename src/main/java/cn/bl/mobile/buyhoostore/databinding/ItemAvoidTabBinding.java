/*
 * Binds the item_avoid_tab layout, a LinearLayout root, to five TextView fields looked up by their
 * deduction_ ids. Both inflate overloads route through bind, so every way of building a binding
 * checks all five children. The private constructor only stores what bind found. Instances share
 * no state; each binding holds references into one inflated view tree.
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

public final class ItemAvoidTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deductionDate;

  @NonNull
  public final TextView deductionDimondNum;

  @NonNull
  public final TextView deductionMemberNum;

  @NonNull
  public final TextView deductionMoney;

  @NonNull
  public final TextView deductionTime;

  private ItemAvoidTabBinding(@NonNull LinearLayout rootView, @NonNull TextView deductionDate,
      @NonNull TextView deductionDimondNum, @NonNull TextView deductionMemberNum,
      @NonNull TextView deductionMoney, @NonNull TextView deductionTime) {
    this.rootView = rootView;
    this.deductionDate = deductionDate;
    this.deductionDimondNum = deductionDimondNum;
    this.deductionMemberNum = deductionMemberNum;
    this.deductionMoney = deductionMoney;
    this.deductionTime = deductionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvoidTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent. Use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvoidTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avoid_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvoidTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields. The first null stops the search, so later ids are
      // never checked once one is missing.
      id = R.id.deduction_date;
      TextView deductionDate = ViewBindings.findChildViewById(rootView, id);
      if (deductionDate == null) {
        break missingId;
      }

      id = R.id.deduction_dimond_num;
      TextView deductionDimondNum = ViewBindings.findChildViewById(rootView, id);
      if (deductionDimondNum == null) {
        break missingId;
      }

      id = R.id.deduction_member_num;
      TextView deductionMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (deductionMemberNum == null) {
        break missingId;
      }

      id = R.id.deduction_money;
      TextView deductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (deductionMoney == null) {
        break missingId;
      }

      id = R.id.deduction_time;
      TextView deductionTime = ViewBindings.findChildViewById(rootView, id);
      if (deductionTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root passed to bind
      // throws ClassCastException here, after all five lookups succeed.
      return new ItemAvoidTabBinding((LinearLayout) rootView, deductionDate, deductionDimondNum,
          deductionMemberNum, deductionMoney, deductionTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
