/*
 * Binds the item_payment_record row, a LinearLayout root that holds a nested LinearLayout and a
 * TextView. Both inflate overloads feed bind, which either returns an instance with both children
 * set or throws naming the missing one. The private constructor makes bind the only way to obtain
 * an instance.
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

public final class ItemPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPayment;

  @NonNull
  public final TextView tvItemTime;

  private ItemPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPayment, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.linPayment = linPayment;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment is done separately, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the failure path knows which view was absent; e.g. if
      // linPayment exists but tvItemTime does not, id ends as R.id.tvItemTime.
      id = R.id.linPayment;
      LinearLayout linPayment = ViewBindings.findChildViewById(rootView, id);
      if (linPayment == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemPaymentRecordBinding((LinearLayout) rootView, linPayment, tvItemTime);
    }
    // Only reached through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
