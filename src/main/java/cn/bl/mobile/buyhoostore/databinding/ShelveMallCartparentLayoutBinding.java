/*
 * Holds typed, final references to the views of one inflated layout whose root is a LinearLayout,
 * so callers can reach the check image, the three image and text pairs numbered 0 to 2, the
 * ConstraintLayout group and the other text views without repeated lookups. Both inflate overloads
 * lead into bind. bind looks up every required child by id and only then calls the private
 * constructor, so an instance exists only when all eleven children were found. getRoot returns the
 * root to place in a container, and every field stays tied to the view tree the binding was built
 * from.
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

/**
 * <p>A ViewBinding for shelve_mall_cartparent_layout.xml.</p>
 */
public final class ShelveMallCartparentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constlFullGiftGroup1;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivMallCarFullGift0;

  @NonNull
  public final ImageView ivMallCarFullGift1;

  @NonNull
  public final ImageView ivMallCarFullGift2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMallCarFullGift0;

  @NonNull
  public final TextView tvMallCarFullGift1;

  @NonNull
  public final TextView tvMallCarFullGift2;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvonPromotionSee;

  /**
   * Private, so instances come only from bind, after each view passed in has been checked
   * non-null.
   */
  private ShelveMallCartparentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constlFullGiftGroup1, @NonNull ImageView ivItemCheck,
      @NonNull ImageView ivMallCarFullGift0, @NonNull ImageView ivMallCarFullGift1,
      @NonNull ImageView ivMallCarFullGift2, @NonNull TextView tvDelete,
      @NonNull TextView tvMallCarFullGift0, @NonNull TextView tvMallCarFullGift1,
      @NonNull TextView tvMallCarFullGift2, @NonNull TextView tvSupport,
      @NonNull TextView tvonPromotionSee) {
    this.rootView = rootView;
    this.constlFullGiftGroup1 = constlFullGiftGroup1;
    this.ivItemCheck = ivItemCheck;
    this.ivMallCarFullGift0 = ivMallCarFullGift0;
    this.ivMallCarFullGift1 = ivMallCarFullGift1;
    this.ivMallCarFullGift2 = ivMallCarFullGift2;
    this.tvDelete = tvDelete;
    this.tvMallCarFullGift0 = tvMallCarFullGift0;
    this.tvMallCarFullGift1 = tvMallCarFullGift1;
    this.tvMallCarFullGift2 = tvMallCarFullGift2;
    this.tvSupport = tvSupport;
    this.tvonPromotionSee = tvonPromotionSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ShelveMallCartparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelveMallCartparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is requested. The parent still supplies the
    // root's layout params, and because attaching happens by hand below, bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.shelve_mall_cartparent_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds these ids, not only on views from inflate. Each
   * lookup searches rootView's children and their descendants, in the order of the checks below.
   */
  @NonNull
  public static ShelveMallCartparentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id the error names. If tv_delete and tv_support are
      // both absent, the block stops at tv_delete, the earlier check, and tv_support is never
      // looked up.
      id = R.id.constlFullGiftGroup1;
      ConstraintLayout constlFullGiftGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (constlFullGiftGroup1 == null) {
        break missingId;
      }

      id = R.id.ivItemCheck;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ivMallCarFullGift0;
      ImageView ivMallCarFullGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCarFullGift0 == null) {
        break missingId;
      }

      id = R.id.ivMallCarFullGift1;
      ImageView ivMallCarFullGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCarFullGift1 == null) {
        break missingId;
      }

      id = R.id.ivMallCarFullGift2;
      ImageView ivMallCarFullGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCarFullGift2 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMallCarFullGift0;
      TextView tvMallCarFullGift0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarFullGift0 == null) {
        break missingId;
      }

      id = R.id.tvMallCarFullGift1;
      TextView tvMallCarFullGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarFullGift1 == null) {
        break missingId;
      }

      id = R.id.tvMallCarFullGift2;
      TextView tvMallCarFullGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCarFullGift2 == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvonPromotionSee;
      TextView tvonPromotionSee = ViewBindings.findChildViewById(rootView, id);
      if (tvonPromotionSee == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even when every child was found.
      return new ShelveMallCartparentLayoutBinding((LinearLayout) rootView, constlFullGiftGroup1,
          ivItemCheck, ivMallCarFullGift0, ivMallCarFullGift1, ivMallCarFullGift2, tvDelete,
          tvMallCarFullGift0, tvMallCarFullGift1, tvMallCarFullGift2, tvSupport, tvonPromotionSee);
    }
    // Reached only through a break. id still holds the lookup that returned null, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout edit that drops or renames one of these ids
    // fails on the first bind rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
