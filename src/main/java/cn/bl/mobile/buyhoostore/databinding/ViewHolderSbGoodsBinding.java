/*
 * Binds a layout with a ConstraintLayout root holding an icon ImageView and a count TextView,
 * giving callers typed fields instead of lookups by id. inflate creates the tree and passes it to
 * bind. bind checks both ids in order and constructs the binding only when both views exist;
 * otherwise it throws with the first missing id. Because the constructor is private, every
 * instance passed those checks.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * <p>A ViewBinding for view_holder_sb_goods.xml.</p>
 */
public final class ViewHolderSbGoodsBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSbGoodsIcon;

  @NonNull
  public final TextView tvSbGoodsCount;

  private ViewHolderSbGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSbGoodsIcon, @NonNull TextView tvSbGoodsCount) {
    this.rootView = rootView;
    this.ivSbGoodsIcon = ivSbGoodsIcon;
    this.tvSbGoodsCount = tvSbGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ViewHolderSbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater, so bind always receives the layout's own root. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ViewHolderSbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_sb_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSbGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the count, so if both are absent the message names
      // iv_sb_goods_icon.
      id = R.id.iv_sb_goods_icon;
      ImageView ivSbGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSbGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_sb_goods_count;
      TextView tvSbGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSbGoodsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHolderSbGoodsBinding((ConstraintLayout) rootView, ivSbGoodsIcon,
          tvSbGoodsCount);
    }
    // Reached only by break; id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
