/*
 * Inflates or binds the item_goods_cate_img layout, whose root is a FrameLayout, and keeps typed
 * references to that root and two children. The inflate overloads funnel into bind, which resolves
 * the children by id and builds the instance through the private constructor, so every field is
 * non-null once a caller has it. The root is stored twice, as rootView and as flItem.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.RecImageView;

public final class ItemGoodsCateImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final RecImageView ivItemImg;

  private ItemGoodsCateImgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivItemCheck, @NonNull RecImageView ivItemImg) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImg = ivItemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root instead of the parent; the parent still
    // supplies layout params, and the root is added to it by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_cate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCateImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // flItem is the root view itself. findChildViewById searches only below the root, so this
      // view is taken by casting rather than by lookup, and it cannot be missing.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      // The lookup is generic, so the found view is cast to RecImageView on assignment; a view
      // with this id of another type fails with ClassCastException rather than breaking out.
      RecImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      return new ItemGoodsCateImgBinding((FrameLayout) rootView, flItem, ivItemCheck, ivItemImg);
    }
    // id still holds whichever of ivItemCheck or ivItemImg was looked up last, which is the one
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
