/*
 * Binds the item_bank_select layout, a LinearLayout root, to a check ImageView, a rounded
 * QMUIRadiusImageView and a name TextView. Both inflate overloads end in bind. bind resolves the
 * three children in that order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemBankSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final TextView tvItemName;

  private ItemBankSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImg = ivItemImg;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If ivItemCheck is missing, the method throws at once even when the other two views exist,
      // because the break skips all later lookups.
      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemBankSelectBinding((LinearLayout) rootView, ivItemCheck, ivItemImg, tvItemName);
    }
    // getResourceName gives the full resource name of id for the message; for example, it names
    // ivItemImg when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
