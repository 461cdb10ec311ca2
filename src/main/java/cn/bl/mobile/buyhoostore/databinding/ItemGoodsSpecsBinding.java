/*
 * Wraps the item_goods_specs layout: a LinearLayout root holding two image views, two nested
 * LinearLayouts and a text view. Either inflate overload inflates the layout and passes it to
 * bind, which fetches each child by id, throws for the first one missing, and otherwise builds the
 * instance through the private constructor.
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

public final class ItemGoodsSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivItemOpen;

  /**
   * linItemOpen and linSpecs are LinearLayouts found under the root, separate from rootView
   * itself.
   */
  @NonNull
  public final LinearLayout linItemOpen;

  @NonNull
  public final LinearLayout linSpecs;

  @NonNull
  public final TextView tvItemOpen;

  private ItemGoodsSpecsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivItemOpen, @NonNull LinearLayout linItemOpen,
      @NonNull LinearLayout linSpecs, @NonNull TextView tvItemOpen) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivItemOpen = ivItemOpen;
    this.linItemOpen = linItemOpen;
    this.linSpecs = linSpecs;
    this.tvItemOpen = tvItemOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only supplies layout params, and addView below
    // attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpecsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Checks run ivDel, ivItemOpen, linItemOpen, linSpecs, tvItemOpen; e.g. if ivDel and
    // ivItemOpen exist but linItemOpen does not, id is left at R.id.linItemOpen and the last two
    // are never looked up.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivItemOpen;
      ImageView ivItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOpen == null) {
        break missingId;
      }

      id = R.id.linItemOpen;
      LinearLayout linItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (linItemOpen == null) {
        break missingId;
      }

      id = R.id.linSpecs;
      LinearLayout linSpecs = ViewBindings.findChildViewById(rootView, id);
      if (linSpecs == null) {
        break missingId;
      }

      id = R.id.tvItemOpen;
      TextView tvItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here.
      return new ItemGoodsSpecsBinding((LinearLayout) rootView, ivDel, ivItemOpen, linItemOpen,
          linSpecs, tvItemOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
