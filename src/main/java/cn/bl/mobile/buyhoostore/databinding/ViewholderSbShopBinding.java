/*
 * Inflates or attaches the viewholder_sb_shop layout and holds its ConstraintLayout root with an
 * icon, a LinearLayout and a name text view. inflate always goes through bind, which finds each
 * child by id and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ViewholderSbShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSbShopIcon;

  @NonNull
  public final LinearLayout llSbShop;

  @NonNull
  public final TextView tvSbShopName;

  private ViewholderSbShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSbShopIcon,
      @NonNull LinearLayout llSbShop, @NonNull TextView tvSbShopName) {
    this.rootView = rootView;
    this.ivSbShopIcon = ivSbShopIcon;
    this.llSbShop = llSbShop;
    this.tvSbShopName = tvSbShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSbShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSbShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. It is added through addView only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_sb_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSbShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Lookups run in the order icon, ll_sb_shop, name, and the first one that fails is the one
    // reported.
    missingId: {
      id = R.id.iv_sb_shop_icon;
      ImageView ivSbShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSbShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_sb_shop;
      LinearLayout llSbShop = ViewBindings.findChildViewById(rootView, id);
      if (llSbShop == null) {
        break missingId;
      }

      id = R.id.tv_sb_shop_name;
      TextView tvSbShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbShopName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ViewholderSbShopBinding((ConstraintLayout) rootView, ivSbShopIcon, llSbShop,
          tvSbShopName);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
