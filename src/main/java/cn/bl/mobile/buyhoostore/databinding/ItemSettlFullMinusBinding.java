/*
 * Binds a ConstraintLayout item holding a RadioButton and two TextViews, with one typed field per
 * child. Each inflate overload hands its view to bind, which looks up rbtnCouponUsed, tvFullMinus
 * and tvFullMinusMsg in that order and constructs the binding only when all three are found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemSettlFullMinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbtnCouponUsed;

  @NonNull
  public final TextView tvFullMinus;

  @NonNull
  public final TextView tvFullMinusMsg;

  private ItemSettlFullMinusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbtnCouponUsed, @NonNull TextView tvFullMinus,
      @NonNull TextView tvFullMinusMsg) {
    this.rootView = rootView;
    this.rbtnCouponUsed = rbtnCouponUsed;
    this.tvFullMinus = tvFullMinus;
    this.tvFullMinusMsg = tvFullMinusMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlFullMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlFullMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params but not attached here, so the returned view is the
    // ConstraintLayout itself; addView then attaches it when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_settl_full_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlFullMinusBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rbtnCouponUsed;
      RadioButton rbtnCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCouponUsed == null) {
        break missingId;
      }

      id = R.id.tvFullMinus;
      TextView tvFullMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMinus == null) {
        break missingId;
      }

      id = R.id.tvFullMinusMsg;
      TextView tvFullMinusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFullMinusMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ItemSettlFullMinusBinding((ConstraintLayout) rootView, rbtnCouponUsed, tvFullMinus,
          tvFullMinusMsg);
    }
    // id names the first child that was missing; with tvFullMinus absent, the RadioButton was
    // found, tvFullMinusMsg is never searched, and the message ends with id/tvFullMinus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
