/*
 * Binds the item_restock_preview card to typed fields: a remarks editor of the app's
 * AutoSelectAllEditText class, two images, a nested goods list and three text views. inflate
 * builds the layout and feeds the root to bind, which looks up the seven children in order and
 * creates the binding only when every one exists. A missing child stops the lookups and raises an
 * exception naming its id, so a partial binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemRestockPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own edit text class; the layout element under etItemRemarks must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AutoSelectAllEditText etItemRemarks;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemKefu;

  /**
   * Nested RecyclerView returned as found; no adapter or layout manager is configured by this
   * class.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Called only from bind, which guarantees each argument is non-null.
   */
  private ItemRestockPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etItemRemarks, @NonNull ImageView ivItemImg,
      @NonNull ImageView ivItemKefu, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.etItemRemarks = etItemRemarks;
    this.ivItemImg = ivItemImg;
    this.ivItemKefu = ivItemKefu;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestockPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the manual addView below is the only attach and runs at most once;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_restock_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestockPreviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.etItemRemarks;
      AutoSelectAllEditText etItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etItemRemarks == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemKefu;
      ImageView ivItemKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivItemKefu == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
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

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemRestockPreviewBinding((LinearLayout) rootView, etItemRemarks, ivItemImg,
          ivItemKefu, rvItemGoods, tvItemCount, tvItemName, tvItemTotal);
    }
    // Example: if ivItemKefu is absent, etItemRemarks and ivItemImg pass, the block breaks with id
    // equal to R.id.ivItemKefu, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
