/*
 * Wraps one item_card row, holding nine child views: an image view, a RecImageLeftView and seven
 * text views. inflate creates the row from R.layout.item_card and may add it to a parent. bind
 * then resolves every child by ID and constructs the binding, or throws a NullPointerException
 * naming the first ID not found. Fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was created from, and a re-inflated row needs its own
 * bind call.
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
import cn.bl.mobile.buyhoostore.view.RecImageLeftView;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDel;

  /**
   * Declared as RecImageLeftView, so bind requires the view with this ID to be of that class or a
   * subclass; any other view type there fails the cast during lookup.
   */
  @NonNull
  public final RecImageLeftView ivItemImg;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemEdit;

  @NonNull
  public final TextView tvItemMe;

  @NonNull
  public final TextView tvItemMobile;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPos;

  @NonNull
  public final TextView tvItemShare;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDel,
      @NonNull RecImageLeftView ivItemImg, @NonNull TextView tvItemCompany,
      @NonNull TextView tvItemEdit, @NonNull TextView tvItemMe, @NonNull TextView tvItemMobile,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPos, @NonNull TextView tvItemShare) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.ivItemImg = ivItemImg;
    this.tvItemCompany = tvItemCompany;
    this.tvItemEdit = tvItemEdit;
    this.tvItemMe = tvItemMe;
    this.tvItemMobile = tvItemMobile;
    this.tvItemName = tvItemName;
    this.tvItemPos = tvItemPos;
    this.tvItemShare = tvItemShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself instead of the parent, which bind
    // needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor to the error
    // path with id still set. If the first six are found and tvItemName is not, id equals
    // R.id.tvItemName, and tvItemPos and tvItemShare are never looked up.
    missingId: {
      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      RecImageLeftView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemEdit;
      TextView tvItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEdit == null) {
        break missingId;
      }

      id = R.id.tvItemMe;
      TextView tvItemMe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMe == null) {
        break missingId;
      }

      id = R.id.tvItemMobile;
      TextView tvItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMobile == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPos;
      TextView tvItemPos = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPos == null) {
        break missingId;
      }

      id = R.id.tvItemShare;
      TextView tvItemShare = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShare == null) {
        break missingId;
      }

      return new ItemCardBinding((LinearLayout) rootView, ivItemDel, ivItemImg, tvItemCompany,
          tvItemEdit, tvItemMe, tvItemMobile, tvItemName, tvItemPos, tvItemShare);
    }
    // getResourceName gives the name in package:id/entry form, so the message identifies the view
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
