/*
 * Binds one row of item_goodlibhistorydetail_layout, a RelativeLayout root holding four text views
 * and one image view, to typed final fields. The two inflate overloads inflate the layout without
 * attaching, add it to the parent only when asked, and then hand it to bind. bind finds the five
 * children by id in field order and throws NullPointerException naming the first missing one, so a
 * half-filled binding is never returned.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodlibhistorydetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGoodlibhistorydetailGoodName;

  @NonNull
  public final TextView itemGoodlibhistorydetailGoodNumber;

  @NonNull
  public final TextView itemGoodlibhistorydetailGoodPrice;

  @NonNull
  public final TextView itemGoodlibhistorydetailGoodType;

  @NonNull
  public final ImageView itemGoodlibhistorydetailImg;

  /**
   * Private so that instances only come from bind, after every argument has been checked for null.
   */
  private ItemGoodlibhistorydetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGoodlibhistorydetailGoodName,
      @NonNull TextView itemGoodlibhistorydetailGoodNumber,
      @NonNull TextView itemGoodlibhistorydetailGoodPrice,
      @NonNull TextView itemGoodlibhistorydetailGoodType,
      @NonNull ImageView itemGoodlibhistorydetailImg) {
    this.rootView = rootView;
    this.itemGoodlibhistorydetailGoodName = itemGoodlibhistorydetailGoodName;
    this.itemGoodlibhistorydetailGoodNumber = itemGoodlibhistorydetailGoodNumber;
    this.itemGoodlibhistorydetailGoodPrice = itemGoodlibhistorydetailGoodPrice;
    this.itemGoodlibhistorydetailGoodType = itemGoodlibhistorydetailGoodType;
    this.itemGoodlibhistorydetailImg = itemGoodlibhistorydetailImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodlibhistorydetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is left detached and the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodlibhistorydetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodlibhistorydetail_layout, parent, false);
    // Attaching is done here by hand after inflation; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodlibhistorydetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null result breaks out with id still set to that
    // view's id, and later lookups are skipped.
    missingId: {
      id = R.id.item_Goodlibhistorydetail_GoodName;
      TextView itemGoodlibhistorydetailGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodlibhistorydetailGoodName == null) {
        break missingId;
      }

      id = R.id.item_Goodlibhistorydetail_GoodNumber;
      TextView itemGoodlibhistorydetailGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodlibhistorydetailGoodNumber == null) {
        break missingId;
      }

      id = R.id.item_Goodlibhistorydetail_GoodPrice;
      TextView itemGoodlibhistorydetailGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodlibhistorydetailGoodPrice == null) {
        break missingId;
      }

      id = R.id.item_Goodlibhistorydetail_GoodType;
      TextView itemGoodlibhistorydetailGoodType = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodlibhistorydetailGoodType == null) {
        break missingId;
      }

      id = R.id.item_Goodlibhistorydetail_Img;
      ImageView itemGoodlibhistorydetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodlibhistorydetailImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type would throw
      // ClassCastException here.
      return new ItemGoodlibhistorydetailLayoutBinding((RelativeLayout) rootView,
          itemGoodlibhistorydetailGoodName, itemGoodlibhistorydetailGoodNumber,
          itemGoodlibhistorydetailGoodPrice, itemGoodlibhistorydetailGoodType,
          itemGoodlibhistorydetailImg);
    }
    // Only reached through a break; the message joins the fixed prefix with the full resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
