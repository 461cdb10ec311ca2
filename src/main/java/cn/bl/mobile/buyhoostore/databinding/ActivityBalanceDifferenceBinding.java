/*
 * Holds the views of the activity_balance_difference layout: a QMUIRadiusImageView from the QMUI
 * library and three TextViews under a LinearLayout root. bind looks them up by id and throws if
 * any is absent. inflate only creates the tree and defers to bind, so both routes apply the same
 * checks.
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

public final class ActivityBalanceDifferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI image view, so callers use it without a cast. If the layout declares another
   * class under ivHead, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceIntroduce;

  @NonNull
  public final TextView tvShopName;

  private ActivityBalanceDifferenceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivHead, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceIntroduce, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBalance = tvBalance;
    this.tvBalanceIntroduce = tvBalanceIntroduce;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides where getRoot is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDifferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ivHead, tvBalance, tvBalanceIntroduce, tvShopName. The first null
    // stops the sequence, so later views are not searched.
    missingId: {
      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceIntroduce;
      TextView tvBalanceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceIntroduce == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityBalanceDifferenceBinding((LinearLayout) rootView, ivHead, tvBalance,
          tvBalanceIntroduce, tvShopName);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
