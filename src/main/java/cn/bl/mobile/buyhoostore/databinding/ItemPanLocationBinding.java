/*
 * Inflates or wraps the item_pan_location row and keeps typed references to its two ImageViews and
 * one TextView, which sit under a LinearLayout root. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so an instance exists only when all three
 * children were found. Callers keep the returned object and read its public final fields rather
 * than repeating view lookups.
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

public final class ItemPanLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final TextView tvItemName;

  private ItemPanLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDel,
      @NonNull ImageView ivItemEdit, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.ivItemEdit = ivItemEdit;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching happens separately below, so a true attachToParent with a null parent throws when
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_pan_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // e.g. with ivItemDel present and ivItemEdit absent, id is R.id.ivItemEdit and tvItemName is
    // never searched.
    missingId: {
      id = R.id.ivItemDel;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.ivItemEdit;
      ImageView ivItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEdit == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemPanLocationBinding((LinearLayout) rootView, ivItemDel, ivItemEdit, tvItemName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
