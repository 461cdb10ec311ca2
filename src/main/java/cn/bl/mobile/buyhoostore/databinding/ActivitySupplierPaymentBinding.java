/*
 * Binds the activity_supplier_payment layout to its LinearLayout root, the ivAll ImageView and
 * four TextViews: tvConfirm, tvCount, tvMoney and tvTotal. inflate builds the tree from that
 * layout and hands it to bind, which finds the five children by ID in that order and constructs
 * the instance; getRoot returns the root. This class sets no values or listeners on the views; it
 * only finds and holds them.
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

public final class ActivitySupplierPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; reached only from bind, after all five lookups have returned non-null views.
   */
  private ActivitySupplierPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Not attaching here keeps the returned view the
    // root that bind searches and casts.
    View root = inflater.inflate(R.layout.activity_supplier_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before each lookup. If, for example, only tvTotal is missing, the error names
    // tvTotal after the other four succeed.
    missingId: {
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found; another root type
      // throws ClassCastException.
      return new ActivitySupplierPaymentBinding((LinearLayout) rootView, ivAll, tvConfirm, tvCount,
          tvMoney, tvTotal);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
