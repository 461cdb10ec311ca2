/*
 * Binds the activity_convert_goods layout: a LinearLayout root holding an AutoSelectAllEditText
 * etCode, the ImageViews ivImg and ivScan, and tvConfirm. The two inflate methods build the tree
 * and forward it to bind, and bind may also be used on a view inflated elsewhere. bind resolves
 * the four ids in a fixed order. All must be present, and the first absent one ends the search
 * with a NullPointerException carrying its resource name.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityConvertGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AutoSelectAllEditText, so the view under R.id.etCode must be of that class or bind
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvConfirm;

  private ActivityConvertGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCode, @NonNull ImageView ivImg, @NonNull ImageView ivScan,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivImg = ivImg;
    this.ivScan = ivScan;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout's root, and parent, if any, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_convert_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCode;
      AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivityConvertGoodsBinding((LinearLayout) rootView, etCode, ivImg, ivScan,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
