/*
 * Binds the activity_bank_card_add layout under a LinearLayout root. It holds three
 * AutoSelectAllEditText fields (editBankName, editBankNum and editBankPhone), a LinearLayout,
 * linAddBankcard, and a TextView, textChooseBank. inflate creates the tree, and bind finds the
 * five children by id, throwing at the first one that is absent, so an instance exists only when
 * all five are present. The fields are public and final, so reading them gives the same view
 * objects for as long as the binding is kept.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityBankCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AutoSelectAllEditText. A layout entry of any other class under
   * edit_bank_name makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText editBankName;

  @NonNull
  public final AutoSelectAllEditText editBankNum;

  @NonNull
  public final AutoSelectAllEditText editBankPhone;

  @NonNull
  public final LinearLayout linAddBankcard;

  @NonNull
  public final TextView textChooseBank;

  private ActivityBankCardAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText editBankName, @NonNull AutoSelectAllEditText editBankNum,
      @NonNull AutoSelectAllEditText editBankPhone, @NonNull LinearLayout linAddBankcard,
      @NonNull TextView textChooseBank) {
    this.rootView = rootView;
    this.editBankName = editBankName;
    this.editBankNum = editBankNum;
    this.editBankPhone = editBankPhone;
    this.linAddBankcard = linAddBankcard;
    this.textChooseBank = textChooseBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the layout itself. When attachToParent is true, root is added to
   * the non-null parent afterwards, so the method still returns the layout root rather than the
   * parent.
   */
  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is edit_bank_name, edit_bank_num, edit_bank_phone, lin_add_bankcard,
    // text_choose_bank. Only the first missing one is named in the exception.
    missingId: {
      id = R.id.edit_bank_name;
      AutoSelectAllEditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_bank_num;
      AutoSelectAllEditText editBankNum = ViewBindings.findChildViewById(rootView, id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.edit_bank_phone;
      AutoSelectAllEditText editBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (editBankPhone == null) {
        break missingId;
      }

      id = R.id.lin_add_bankcard;
      LinearLayout linAddBankcard = ViewBindings.findChildViewById(rootView, id);
      if (linAddBankcard == null) {
        break missingId;
      }

      id = R.id.text_choose_bank;
      TextView textChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (textChooseBank == null) {
        break missingId;
      }

      return new ActivityBankCardAddBinding((LinearLayout) rootView, editBankName, editBankNum,
          editBankPhone, linAddBankcard, textChooseBank);
    }
    // getResourceName maps the id back to a name such as cn.bl.mobile.buyhoostore:id/edit_bank_num
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
