/*
 * Binds the item_table_cart layout. The inflate methods create the LinearLayout root and pass it
 * to bind. bind looks up seven children: two ImageViews, a RoundImageView and four TextViews. It
 * fails with a NullPointerException naming the first id that is missing. Only when all seven exist
 * is the private constructor called, so each public field of a returned binding refers to a view
 * in that row.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemTableCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogSub;

  /**
   * Typed as RoundImageView, so the lookup that fills it throws ClassCastException if the view
   * under that id is of another class.
   */
  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecs;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ItemTableCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAdd,
      @NonNull ImageView ivDialogSub, @NonNull RoundImageView ivItemImg,
      @NonNull TextView tvDialogCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSpecs) {
    this.rootView = rootView;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogSub = ivDialogSub;
    this.ivItemImg = ivItemImg;
    this.tvDialogCount = tvDialogCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecs = tvItemSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here and done by addView below, so the inflater returns the row itself and
    // bind receives it; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_table_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out with id still set; if ivDialogAdd and ivDialogSub are found but
    // ivItemImg is not, id is R.id.ivItemImg at the break.
    missingId: {
      id = R.id.ivDialogAdd;
      ImageView ivDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAdd == null) {
        break missingId;
      }

      id = R.id.ivDialogSub;
      ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSub == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSpecs;
      TextView tvItemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecs == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type and throws ClassCastException
      // for any other root.
      return new ItemTableCartBinding((LinearLayout) rootView, ivDialogAdd, ivDialogSub, ivItemImg,
          tvDialogCount, tvItemName, tvItemPrice, tvItemSpecs);
    }
    // getResourceName turns the int id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
