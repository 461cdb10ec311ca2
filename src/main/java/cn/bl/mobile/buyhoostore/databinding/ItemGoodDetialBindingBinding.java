/*
 * Binds the item_good_detial_binding layout to four typed view fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which checks every required ID before building the
 * object. If any check fails, bind throws NullPointerException naming the absent ID, so a returned
 * binding never holds a null view.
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

public final class ItemGoodDetialBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodImgBinding;

  @NonNull
  public final TextView tvGoodNameBinding;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodStartData;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ItemGoodDetialBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodImgBinding, @NonNull TextView tvGoodNameBinding,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodStartData) {
    this.rootView = rootView;
    this.ivGoodImgBinding = ivGoodImgBinding;
    this.tvGoodNameBinding = tvGoodNameBinding;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodStartData = tvGoodStartData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the only combination that is safe
   * without a container.
   */
  @NonNull
  public static ItemGoodDetialBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent while leaving attach false gives the root the parent's layout
   * params without adding it. addView runs only when attachToParent is true, and then parent must
   * not be null.
   */
  @NonNull
  public static ItemGoodDetialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_detial_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetialBindingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. id is overwritten before each
    // search, so after a break it identifies the view that was absent. For example, with only
    // tvGoodPrice missing, the first two lookups succeed and the third breaks.
    missingId: {
      id = R.id.ivGoodImgBinding;
      ImageView ivGoodImgBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImgBinding == null) {
        break missingId;
      }

      id = R.id.tvGoodNameBinding;
      TextView tvGoodNameBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNameBinding == null) {
        break missingId;
      }

      id = R.id.tvGoodPrice;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodStartData;
      TextView tvGoodStartData = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStartData == null) {
        break missingId;
      }

      return new ItemGoodDetialBindingBinding((ConstraintLayout) rootView, ivGoodImgBinding,
          tvGoodNameBinding, tvGoodPrice, tvGoodStartData);
    }
    // Builds the error from the resource name of that last-set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
