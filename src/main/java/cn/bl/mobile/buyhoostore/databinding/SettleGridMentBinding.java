/*
 * Gives typed access to the settle_grid_ment layout: a LinearLayout root with an AsyncImageView
 * and two TextViews. inflate creates the tree and passes it to bind. bind finds shop_img, text_num
 * and text_zpin in that order and builds the binding only when all three are present. A missing
 * child makes bind throw NullPointerException naming the first absent ID.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class SettleGridMentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AsyncImageView is declared in the view.async package. The view under shop_img must be
   * assignable to it, or bind fails with ClassCastException.
   */
  @NonNull
  public final AsyncImageView shopImg;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textZpin;

  private SettleGridMentBinding(@NonNull LinearLayout rootView, @NonNull AsyncImageView shopImg,
      @NonNull TextView textNum, @NonNull TextView textZpin) {
    this.rootView = rootView;
    this.shopImg = shopImg;
    this.textNum = textNum;
    this.textZpin = textZpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettleGridMentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleGridMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.settle_grid_ment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleGridMentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.shop_img;
      AsyncImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_zpin;
      TextView textZpin = ViewBindings.findChildViewById(rootView, id);
      if (textZpin == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a LinearLayout.
      return new SettleGridMentBinding((LinearLayout) rootView, shopImg, textNum, textZpin);
    }
    // For example, if shop_img exists but text_num does not, the message ends in id/text_num, and
    // text_zpin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
