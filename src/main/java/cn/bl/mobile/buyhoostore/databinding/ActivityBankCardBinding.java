/*
 * Binds the activity_bank_card layout: a LinearLayout root with a LinearLayout, linAddBankcard,
 * and a SlideListView, listBank. bind looks both up by id and throws, naming the first missing
 * one. Both inflate overloads route through bind.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SlideListView;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddBankcard;

  /**
   * Typed as the project's SlideListView. A different class under list_bank in the layout makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SlideListView listBank;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddBankcard, @NonNull SlideListView listBank) {
    this.rootView = rootView;
    this.linAddBankcard = linAddBankcard;
    this.listBank = listBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // lin_add_bankcard is looked up in this layout's own tree, separately from the same-named id
    // in activity_bank_card_add. If both views are absent, only lin_add_bankcard is reported,
    // because it is checked first.
    missingId: {
      id = R.id.lin_add_bankcard;
      LinearLayout linAddBankcard = ViewBindings.findChildViewById(rootView, id);
      if (linAddBankcard == null) {
        break missingId;
      }

      id = R.id.list_bank;
      SlideListView listBank = ViewBindings.findChildViewById(rootView, id);
      if (listBank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBankCardBinding((LinearLayout) rootView, linAddBankcard, listBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
