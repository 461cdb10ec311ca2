/*
 * Maps the item_menu_mall layout, a LinearLayout root holding a QMUIRadiusImageView and a
 * TextView, onto one object with typed final fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the two children by ID and throws with the name of whichever
 * one is absent.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMenuMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final TextView tvItemName;

  private ItemMenuMallBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivItemImg, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root, not the parent, reaches bind. The parent
    // only supplies layout params, and the root is added below when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_menu_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The image is searched before the name, so if both are absent, the exception names ivItemImg.
    missingId: {
      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemMenuMallBinding((LinearLayout) rootView, ivItemImg, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
