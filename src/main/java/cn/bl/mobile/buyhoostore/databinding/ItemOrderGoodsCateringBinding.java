/*
 * Binds the item_order_goods_catering cell: a rounded image and a count text view under a
 * FrameLayout root. The inflate overloads create the cell and delegate to bind. bind checks both
 * children and builds the binding, throwing if either is missing. The binding holds references
 * only, and callers set the image and count.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemOrderGoodsCateringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final TextView tvItemCount;

  private ItemOrderGoodsCateringBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsCateringBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value stays the cell. attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_order_goods_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsCateringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, and the first one to return null breaks out with id naming it
    // for the message below.
    missingId: {
      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ItemOrderGoodsCateringBinding((FrameLayout) rootView, ivItemImg, tvItemCount);
    }
    // getResourceName gives the package:id/name form of the missing id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
