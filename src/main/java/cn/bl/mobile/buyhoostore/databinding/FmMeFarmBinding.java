/*
 * Wraps the fm_me_farm layout in an object with typed references to a header image, three menu
 * images, a menu RecyclerView, and the shop name and address texts. Both inflate overloads pass
 * the new root to bind. bind resolves each id once against the root's children and, if one is
 * absent, throws with that view's name. The root itself must be a NestedScrollView.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FmMeFarmBinding implements ViewBinding {
  /**
   * The scrolling root of the whole layout. The cast in bind makes any other root type fail with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivMenu0;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopName;

  private FmMeFarmBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivMenu0, @NonNull ImageView ivMenu1,
      @NonNull ImageView ivMenu2, @NonNull RecyclerView rvMenu, @NonNull TextView tvAddress,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMenu0 = ivMenu0;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.rvMenu = rvMenu;
    this.tvAddress = tvAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMeFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMeFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching waits for the flag check below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_me_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found in this order: ivHead, the three menu images, rvMenu, then the two texts. When
   * several are absent, the first in that order is the one reported.
   */
  @NonNull
  public static FmMeFarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any null lookup sends control out of the block with id naming that view, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMenu0;
      ImageView ivMenu0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu0 == null) {
        break missingId;
      }

      id = R.id.ivMenu1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.ivMenu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all seven children were found, so no field is null.
      return new FmMeFarmBinding((NestedScrollView) rootView, ivHead, ivMenu0, ivMenu1, ivMenu2,
          rvMenu, tvAddress, tvShopName);
    }
    // getResourceName turns the stored int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
