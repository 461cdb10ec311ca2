/*
 * Binds a layout whose root is a ConstraintLayout holding an AsyncImageView and two TextViews.
 * inflate creates the tree from item_mall_cart_activity, and bind checks that all three views
 * exist before constructing the binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemMallCartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView shoppingImg;

  @NonNull
  public final TextView tvFullCount;

  @NonNull
  public final TextView tvFullName;

  private ItemMallCartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView shoppingImg, @NonNull TextView tvFullCount,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.shoppingImg = shoppingImg;
    this.tvFullCount = tvFullCount;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches separately, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_cart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing view's id. If
    // shopping_img is found but tvFullCount is missing, the error names tvFullCount and tvFullName
    // is never checked.
    missingId: {
      id = R.id.shopping_img;
      AsyncImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.tvFullCount;
      TextView tvFullCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCount == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that type as its
      // root.
      return new ItemMallCartActivityBinding((ConstraintLayout) rootView, shoppingImg, tvFullCount,
          tvFullName);
    }
    // Turns the id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
