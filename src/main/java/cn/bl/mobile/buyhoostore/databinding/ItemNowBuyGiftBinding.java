/*
 * Maps the item_now_buy_gift layout, a RelativeLayout root with two TextViews, onto final fields
 * giftCount and giftTitle of one object. Both inflate overloads inflate the layout and pass the
 * root to bind. bind throws with the name of the first of the two views it cannot find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemNowBuyGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftTitle;

  private ItemNowBuyGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftCount,
      @NonNull TextView giftTitle) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.giftTitle = giftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's own root. The parent only supplies
    // layout params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_now_buy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowBuyGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The count is checked before the title, so a layout missing both reports giftCount.
    missingId: {
      id = R.id.giftCount;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, matching the return type of getRoot;
      // otherwise it throws ClassCastException.
      return new ItemNowBuyGiftBinding((RelativeLayout) rootView, giftCount, giftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
