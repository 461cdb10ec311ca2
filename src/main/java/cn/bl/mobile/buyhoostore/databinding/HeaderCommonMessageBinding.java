/*
 * Binds the header_common_message layout, whose root is a RelativeLayout, to typed final fields
 * for its two FrameLayouts, its SlideLayout and its four TextViews. Both inflate overloads end in
 * bind. bind looks up the seven required ids in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id. The
 * fields never change after construction.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.d.lib.slidelayout.SlideLayout;

public final class HeaderCommonMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvCusFollow;

  @NonNull
  public final TextView tvCusNavi;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private HeaderCommonMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flEdit,
      @NonNull SlideLayout slideLayout, @NonNull TextView tvCusFollow,
      @NonNull TextView tvCusNavi, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.slideLayout = slideLayout;
    this.tvCusFollow = tvCusFollow;
    this.tvCusNavi = tvCusNavi;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout's own root rather than
   * parent, which bind needs; when attachToParent is true the root is added afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static HeaderCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommonMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if fl_delete
    // is found but fl_edit is not, the error path reports fl_edit, and the later ids are never
    // checked.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.tv_cus_follow;
      TextView tvCusFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCusFollow == null) {
        break missingId;
      }

      id = R.id.tv_cus_navi;
      TextView tvCusNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvCusNavi == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new HeaderCommonMessageBinding((RelativeLayout) rootView, flDelete, flEdit,
          slideLayout, tvCusFollow, tvCusNavi, tvIndex, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
