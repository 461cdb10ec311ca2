/*
 * Maps eleven views of the activity_dui_huan layout, three ImageViews and eight TextViews, onto
 * final fields so callers can reach them without their own id lookups. Instances come only from
 * bind, called directly or through either inflate overload. bind checks every id in field order
 * and throws NullPointerException with the resource name of the first missing one, so a returned
 * binding has no null fields.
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

public final class ActivityDuiHuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDh;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvHisCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvThisCount;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvYue;

  /**
   * Private; bind supplies each argument only after its null check passes.
   */
  private ActivityDuiHuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDh,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull TextView tvHisCount,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull TextView tvRule,
      @NonNull TextView tvThisCount, @NonNull TextView tvTj, @NonNull TextView tvYouxiaoqi,
      @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.imgDh = imgDh;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvHisCount = tvHisCount;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvRule = tvRule;
    this.tvThisCount = tvThisCount;
    this.tvTj = tvTj;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; every bound field is a view found below it.
    return rootView;
  }

  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root that bind needs; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_dui_huan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuiHuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.img_dh;
      ImageView imgDh = ViewBindings.findChildViewById(rootView, id);
      if (imgDh == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_his_count;
      TextView tvHisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHisCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_this_count;
      TextView tvThisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisCount == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDuiHuanBinding((LinearLayout) rootView, imgDh, imgLeft, imgRight,
          tvHisCount, tvPrice, tvRmb, tvRule, tvThisCount, tvTj, tvYouxiaoqi, tvYue);
    }
    // Example: if img_dh, img_left and img_right exist but tv_his_count does not, id is the
    // tv_his_count id. The message ends with a name of the form package:id/tv_his_count, and the
    // remaining seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
