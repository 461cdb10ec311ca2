/*
 * Binds the small item_mall_car_gift layout: a LinearLayout root holding one ImageView and one
 * TextView, both found by id. Inflate builds the layout and passes it to bind, which returns a
 * holder only when both children exist.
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

public final class ItemMallCarGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemCount;

  /**
   * Only bind calls this, with both views already checked non-null.
   */
  private ItemMallCarGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. With attachToParent true, the explicit addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_car_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCarGiftBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order. If ivItemImg is missing, the break happens before tvItemCount is
    // searched, and id still names ivItemImg.
    missingId: {
      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      return new ItemMallCarGiftBinding((LinearLayout) rootView, ivItemImg, tvItemCount);
    }
    // Runs only after a break, turning the id that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
