/*
 * Holds typed references to the views of the activity_diamond_tixian layout so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * eleven child views by id in a fixed order and passes them, with the root, to the private
 * constructor. bind throws on the first id it cannot find, so any instance that exists has every
 * field set. The root must be a LinearLayout, because bind casts it.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityDiamondTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banckLogo;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView diamondNum;

  /**
   * Typed as the project's AutoSelectAllEditText, so the layout must declare that class at
   * edit_diamond_num; any other view there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText editDiamondNum;

  @NonNull
  public final LinearLayout linBankCard;

  @NonNull
  public final TextView textAllTixian;

  @NonNull
  public final Button textBtnWithdrawal;

  @NonNull
  public final TextView textDiamondTake;

  @NonNull
  public final TextView textDimondRule;

  @NonNull
  public final TextView textMoney;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a non-null view for
   * every parameter.
   */
  private ActivityDiamondTixianBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banckLogo, @NonNull TextView cardName, @NonNull TextView cardNum,
      @NonNull TextView diamondNum, @NonNull AutoSelectAllEditText editDiamondNum,
      @NonNull LinearLayout linBankCard, @NonNull TextView textAllTixian,
      @NonNull Button textBtnWithdrawal, @NonNull TextView textDiamondTake,
      @NonNull TextView textDimondRule, @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.banckLogo = banckLogo;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.diamondNum = diamondNum;
    this.editDiamondNum = editDiamondNum;
    this.linBankCard = linBankCard;
    this.textAllTixian = textAllTixian;
    this.textBtnWithdrawal = textBtnWithdrawal;
    this.textDiamondTake = textDiamondTake;
    this.textDimondRule = textDimondRule;
    this.textMoney = textMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container to resolve its layout params
    // against; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater would otherwise return
    // the parent rather than the inflated root, and bind needs the root. A given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_diamond_tixian, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondTixianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check skips the return below and lands on the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.banck_logo;
      ImageView banckLogo = ViewBindings.findChildViewById(rootView, id);
      if (banckLogo == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.diamond_num;
      TextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.edit_diamond_num;
      AutoSelectAllEditText editDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (editDiamondNum == null) {
        break missingId;
      }

      id = R.id.lin_bank_card;
      LinearLayout linBankCard = ViewBindings.findChildViewById(rootView, id);
      if (linBankCard == null) {
        break missingId;
      }

      id = R.id.text_all_tixian;
      TextView textAllTixian = ViewBindings.findChildViewById(rootView, id);
      if (textAllTixian == null) {
        break missingId;
      }

      id = R.id.text_btn_withdrawal;
      Button textBtnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textBtnWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_diamond_take;
      TextView textDiamondTake = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondTake == null) {
        break missingId;
      }

      id = R.id.text_dimond_rule;
      TextView textDimondRule = ViewBindings.findChildViewById(rootView, id);
      if (textDimondRule == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityDiamondTixianBinding((LinearLayout) rootView, banckLogo, cardName, cardNum,
          diamondNum, editDiamondNum, linBankCard, textAllTixian, textBtnWithdrawal,
          textDiamondTake, textDimondRule, textMoney);
    }
    // getResourceName turns the id into a name of the form package:id/entry. For example, if the
    // ten earlier lookups succeed and text_money is absent, the message ends with
    // package:id/text_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
