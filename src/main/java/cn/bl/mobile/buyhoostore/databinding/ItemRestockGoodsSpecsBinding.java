/*
 * Binds the item_restock_goods_specs row to typed fields for a check icon, a rounded image and two
 * text views. inflate builds the layout and delegates to bind. bind checks the four children in a
 * fixed order and either returns a filled binding or throws, naming the first missing id.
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

public final class ItemRestockGoodsSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  /**
   * A QMUIRadiusImageView rather than a plain ImageView; if the layout used a different view class
   * under this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemName;

  private ItemRestockGoodsSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull QMUIRadiusImageView ivItemImg,
      @NonNull TextView tvItemBarcode, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImg = ivItemImg;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestockGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestockGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_restock_goods_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestockGoodsSpecsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to that view, so the error reports the first
    // absent child in the order ivItemCheck, ivItemImg, tvItemBarcode, tvItemName.
    int id;
    missingId: {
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

      id = R.id.tvItemBarcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemRestockGoodsSpecsBinding((LinearLayout) rootView, ivItemCheck, ivItemImg,
          tvItemBarcode, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
