/*
 * Binds the item_tool layout: a RelativeLayout root holding an ImageView and two TextViews. The
 * inflate overloads create the tree and pass it to bind. bind finds ivItemImg, tvItemCount and
 * tvItemName by id in that order, then either returns the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemToolBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings beside it, this root is a RelativeLayout, and getRoot
   * returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  private ItemToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the RelativeLayout root itself. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivItemImg;
      // The declared type sets the cast: the view with this id must be an ImageView or a subclass,
      // or a ClassCastException is thrown here.
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Passing a view from a layout with
      // another root type fails here even if all three children are found.
      return new ItemToolBinding((RelativeLayout) rootView, ivItemImg, tvItemCount, tvItemName);
    }
    // For example, if ivItemImg is present but tvItemCount is not, the loop over checks stops
    // there and the message names tvItemCount, not tvItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
