/*
 * Binds the activity_info_shop layout, gathering a QMUIRadiusImageView, two LinearLayout
 * containers and five TextViews from under the LinearLayout root. Both inflate overloads create
 * the tree and delegate to bind. bind looks each child up in a fixed order and builds the binding
 * only after all eight are found, so every public field is non-null. The two LinearLayout children
 * are required like the rest: removing either id from the layout makes bind throw.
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

public final class ActivityInfoShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopId;

  private ActivityInfoShopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivHead, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linName, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvShopId) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.linAddress = linAddress;
    this.linName = linName;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvShopId = tvShopId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind must
    // receive. addView is the separate, optional attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order ivHead, linAddress, linName, tvAddress, tvCopy, tvMobile,
    // tvName, tvShopId. The first null breaks out with id set to that view's id, so a layout
    // missing both tvCopy and tvShopId reports only tvCopy.
    missingId: {
      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.linName;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShopId;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's top element is a LinearLayout.
      return new ActivityInfoShopBinding((LinearLayout) rootView, ivHead, linAddress, linName,
          tvAddress, tvCopy, tvMobile, tvName, tvShopId);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
