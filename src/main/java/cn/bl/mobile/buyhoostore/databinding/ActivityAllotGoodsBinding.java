/*
 * Binds the activity_allot_goods layout, a LinearLayout root holding eight required children, to
 * typed public fields. The inflate overloads build the tree and delegate to bind. bind looks up
 * each child in a fixed order and either returns a complete binding or throws for the first id it
 * cannot find. Callers read the fields directly, and they never change after construction.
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

import org.raphets.roundimageview.RoundImageView;

public final class ActivityAllotGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etCount;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInPrice;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSpecs;

  /**
   * Parameter order must match the argument order at the new call in bind. Six of the parameters
   * are TextViews, so swapping two of them would still compile and bind the wrong views.
   */
  private ActivityAllotGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCount, @NonNull RoundImageView ivImg,
      @NonNull TextView tvConfirm, @NonNull TextView tvInPrice, @NonNull TextView tvKucun,
      @NonNull TextView tvName, @NonNull TextView tvSalePrice, @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
    this.tvInPrice = tvInPrice;
    this.tvKucun = tvKucun;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the check below, so the
    // view is added to a parent at most once.
    View root = inflater.inflate(R.layout.activity_allot_goods, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null leaves this block early with id holding the failed id. For
    // example, if tvInPrice and tvName are both absent, only tvInPrice is reported because it is
    // checked first.
    missingId: {
      id = R.id.etCount;
      AutoSelectAllEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInPrice;
      TextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tvKucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type fails
      // here with ClassCastException.
      return new ActivityAllotGoodsBinding((LinearLayout) rootView, etCount, ivImg, tvConfirm,
          tvInPrice, tvKucun, tvName, tvSalePrice, tvSpecs);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
