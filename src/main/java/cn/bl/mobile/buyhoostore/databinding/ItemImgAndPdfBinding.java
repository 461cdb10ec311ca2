/*
 * Gives typed access to the five views of the item_img_and_pdf layout: a frame container, two
 * RecImageView children, an image view and a text view. inflate builds the view tree, attaches it
 * to a parent only on request, and hands the root to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when all five exist.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.RecImageView;

public final class ItemImgAndPdfBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind. getRoot returns it so callers can use it as a list item
   * view or as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  /**
   * ivItemAdd and ivItemImg are both assigned as RecImageView, so the layout must declare those
   * ids with that type for the assignment after lookup to succeed.
   */
  @NonNull
  public final RecImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final RecImageView ivItemImg;

  @NonNull
  public final TextView tvItemLook;

  private ItemImgAndPdfBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flItem,
      @NonNull RecImageView ivItemAdd, @NonNull ImageView ivItemDel,
      @NonNull RecImageView ivItemImg, @NonNull TextView tvItemLook) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivItemAdd = ivItemAdd;
    this.ivItemDel = ivItemDel;
    this.ivItemImg = ivItemImg;
    this.tvItemLook = tvItemLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added by hand below, so a null
    // parent with attachToParent false is allowed.
    View root = inflater.inflate(R.layout.item_img_and_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgAndPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and leaves id holding the first view not found. The checks run
    // in the order flItem, ivItemAdd, ivItemDel, ivItemImg, tvItemLook.
    missingId: {
      id = R.id.flItem;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ivItemAdd;
      RecImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      RecImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemLook;
      TextView tvItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLook == null) {
        break missingId;
      }

      return new ItemImgAndPdfBinding((RelativeLayout) rootView, flItem, ivItemAdd, ivItemDel,
          ivItemImg, tvItemLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
