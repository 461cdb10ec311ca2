/*
 * Binds the item_member_tab layout, a LinearLayout root with a QMUIRadiusImageView, an ImageView,
 * three TextViews and an AlwaysMarqueeTextView, to typed fields. Both inflate overloads load the
 * layout and hand the root to bind, which can equally take a view inflated elsewhere. bind finds
 * all six children by id before calling the private constructor, so every field of a returned
 * instance refers to a real view and later code need not search the tree.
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
import cn.bl.mobile.buyhoostore.view.AlwaysMarqueeTextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMemberTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItemHead;

  @NonNull
  public final ImageView ivItemLevel;

  @NonNull
  public final TextView tvItemBalance;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPoints;

  @NonNull
  public final AlwaysMarqueeTextView tvItemUnique;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemMemberTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivItemHead, @NonNull ImageView ivItemLevel,
      @NonNull TextView tvItemBalance, @NonNull TextView tvItemName, @NonNull TextView tvItemPoints,
      @NonNull AlwaysMarqueeTextView tvItemUnique) {
    this.rootView = rootView;
    this.ivItemHead = ivItemHead;
    this.ivItemLevel = ivItemLevel;
    this.tvItemBalance = tvItemBalance;
    this.tvItemName = tvItemName;
    this.tvItemPoints = tvItemPoints;
    this.tvItemUnique = tvItemUnique;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and the root is
    // added afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivItemHead;
      QMUIRadiusImageView ivItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = R.id.ivItemLevel;
      ImageView ivItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLevel == null) {
        break missingId;
      }

      id = R.id.tvItemBalance;
      TextView tvItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBalance == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPoints;
      TextView tvItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoints == null) {
        break missingId;
      }

      // Example: a layout lacking only tvItemUnique passes the first five checks and breaks here
      // with id at R.id.tvItemUnique, so the exception names that view.
      id = R.id.tvItemUnique;
      AlwaysMarqueeTextView tvItemUnique = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnique == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a LinearLayout.
      return new ItemMemberTabBinding((LinearLayout) rootView, ivItemHead, ivItemLevel,
          tvItemBalance, tvItemName, tvItemPoints, tvItemUnique);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
