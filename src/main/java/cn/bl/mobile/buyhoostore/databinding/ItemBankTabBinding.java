/*
 * Binds the item_bank_tab layout, a LinearLayout root, to eight child views: five TextViews, two
 * ImageViews and a nested LinearLayout. Each view is found by its layout id and stored under a
 * camelCase field, for example card_tvEdit becomes cardTvEdit. inflate creates the tree and calls
 * bind. bind resolves the children in alphabetical id order and returns a binding only when all
 * eight are found; otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemBankTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardNum;

  @NonNull
  public final TextView bankDelete;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardDelete;

  @NonNull
  public final TextView cardTvEdit;

  @NonNull
  public final ImageView imageBackground;

  /**
   * A LinearLayout inside the root, distinct from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout linBank;

  /**
   * The parameters follow the order in which bind finds the views. The argument list is
   * positional, so it must stay aligned with the call in bind.
   */
  private ItemBankTabBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCardNum,
      @NonNull TextView bankDelete, @NonNull ImageView bankLogo, @NonNull TextView bankName,
      @NonNull TextView cardDelete, @NonNull TextView cardTvEdit,
      @NonNull ImageView imageBackground, @NonNull LinearLayout linBank) {
    this.rootView = rootView;
    this.bankCardNum = bankCardNum;
    this.bankDelete = bankDelete;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.cardDelete = cardDelete;
    this.cardTvEdit = cardTvEdit;
    this.imageBackground = imageBackground;
    this.linBank = linBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_tab, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bank_card_num;
      TextView bankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNum == null) {
        break missingId;
      }

      id = R.id.bank_delete;
      TextView bankDelete = ViewBindings.findChildViewById(rootView, id);
      if (bankDelete == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_delete;
      TextView cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling card_tvEdit while the field is cardTvEdit. Renaming
      // the id in the layout means changing this reference too.
      id = R.id.card_tvEdit;
      TextView cardTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardTvEdit == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.lin_bank;
      LinearLayout linBank = ViewBindings.findChildViewById(rootView, id);
      if (linBank == null) {
        break missingId;
      }

      return new ItemBankTabBinding((LinearLayout) rootView, bankCardNum, bankDelete, bankLogo,
          bankName, cardDelete, cardTvEdit, imageBackground, linBank);
    }
    // For example, if the first four lookups succeed and card_delete is absent, id is
    // R.id.card_delete here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
