/*
 * Binds the activity_goods_cate_edit layout to a LinearLayout root with four views: an
 * AutoSelectAllEditText etName, a QMUIRadiusImageView ivImg, and two TextViews, tvConfirm and
 * tvEdit. inflate builds the tree and passes it to bind. bind fetches the four in that order and
 * either constructs the binding or throws, naming the first id it could not find.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityGoodsCateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdit;

  private ActivityGoodsCateEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etName, @NonNull QMUIRadiusImageView ivImg,
      @NonNull TextView tvConfirm, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take its layout params from it; addView below
    // attaches it once, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_cate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // etName is looked up first, so if it is absent the error names etName even when the other
      // three are missing too.
      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivImg;
      // The lookup's result is assigned to QMUIRadiusImageView, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityGoodsCateEditBinding((LinearLayout) rootView, etName, ivImg, tvConfirm,
          tvEdit);
    }
    // Converts the failing id to its resource name so the exception text identifies which of the
    // four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
